// Stand-in for the app's backend server: the replies of the app's start, then each part's own.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

class Routes {
    static void register(StandInServer server) {
        // A device's token is derived from its id, so the same device always gets the same token.
        server.route("getToken", p -> {
            JSONObject reply = new JSONObject();
            reply.put("token", UUID.nameUUIDFromBytes(("token:" + p.get("uuid")).getBytes(StandardCharsets.UTF_8)).toString());
            return reply;
        });
        AccountRoutes.register(server);
        HomeRoutes.register(server);
        ActivityRoutes.register(server);
        CourseRoutes.register(server);
        OrgRoutes.register(server);
        VolunteerRoutes.register(server);
        MyRoutes.register(server);
    }
}
