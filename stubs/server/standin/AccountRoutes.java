// Stand-in for the app's backend server: the replies of login, registration, passwords and the user's profile.
// Users live under "users"; the SMS code sent to each phone under "smsCodes" (phone -> code), and
// each code is written to the log in place of the SMS gateway.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

import static standin.Json.*;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        JSONObject d = server.data;
        server.route("login", p -> {
            JSONObject user = find(d, "users", "username", p.get("userName"));
            if (user == null || !user.getString("password").equals(p.get("password"))) return reply(false, "用户名或密码错误");
            JSONObject vo = reply(true, "登录成功");
            for (String key : new String[]{"userId", "username", "nickname", "mobile", "portrait", "integral"}) vo.put(key, user.get(key));
            return vo;
        });
        server.route("isUserName", p -> find(d, "users", "username", p.get("userName")) == null
                ? reply(true, "用户名可用") : reply(false, "用户名已存在"));
        server.route("isIphone", p -> find(d, "users", "mobile", p.get("phone")) == null
                ? reply(true, "手机号可用") : reply(false, "该手机号已注册"));
        server.route("getCode", p -> {
            String phone = p.get("phone"), code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(server).put(phone, code);
            System.out.println("[stand-in SMS] " + phone + ": 验证码 " + code);
            return "验证码已发送";
        });
        server.route("postRegist", p -> {
            String name = p.get("userName"), phone = p.get("phone");
            if (find(d, "users", "username", name) != null) return reply(false, "用户名已存在");
            if (find(d, "users", "mobile", phone) != null) return reply(false, "该手机号已注册");
            if (!takeCode(server, phone, p.get("code"))) return reply(false, "验证码错误");
            JSONArray users = d.getJSONArray("users");
            int id = 0;
            for (int i = 0; i < users.size(); i++) id = Math.max(id, Integer.parseInt(users.getJSONObject(i).getString("userId")));
            JSONObject user = new JSONObject();
            user.put("userId", String.valueOf(id + 1));
            user.put("username", name);
            user.put("password", p.get("password"));
            user.put("nickname", name);
            user.put("mobile", phone);
            user.put("portrait", "");
            user.put("integral", 0);
            users.add(user);
            return reply(true, "注册成功");
        });
        server.route("getScoreCount", p -> {
            JSONObject user = user(d, p.get("userId"));
            JSONObject count = new JSONObject();
            count.put("count", user == null ? "0" : user.getString("integral"));
            return count;
        });
        server.route("getForgetPassword", p -> {
            JSONObject user = find(d, "users", "mobile", p.get("phone"));
            if (user == null) return reply(false, "该手机号未注册");
            if (!takeCode(server, p.get("phone"), p.get("code"))) return reply(false, "验证码错误");
            user.put("password", p.get("password"));
            return reply(true, "密码已重置");
        });
        server.route("getRevisePassword", p -> {
            JSONObject user = user(d, p.get("userId"));
            if (user == null || !user.getString("password").equals(p.get("oldPassword"))) return reply(false, "原密码错误");
            user.put("password", p.get("newPassword"));
            return reply(true, "修改成功");
        });
        server.route("getReviseName", p -> {
            JSONObject user = user(d, p.get("userId"));
            if (user == null) return reply(false, "用户不存在");
            user.put("nickname", p.get("nickname"));
            return reply(true, "修改成功");
        });
        // The uploaded head image gets a new path under head/, which updatePortrait then sets.
        server.route("updateHead", p -> {
            int n = d.getIntValue("headUploads") + 1;
            d.put("headUploads", n);
            return "head/upload" + n + ".jpg";
        });
        server.route("updatePortrait", p -> {
            JSONObject user = user(d, p.get("userId"));
            if (user == null) return reply(false, "用户不存在");
            user.put("portrait", p.get("portrait"));
            return reply(true, "修改成功");
        });
    }

    private static JSONObject codes(StandInServer server) {
        if (server.data.getJSONObject("smsCodes") == null) server.data.put("smsCodes", new JSONObject());
        return server.data.getJSONObject("smsCodes");
    }

    /** A code is good once: the one last sent to the phone. */
    private static boolean takeCode(StandInServer server, String phone, String code) {
        if (code == null || !code.equals(codes(server).getString(phone))) return false;
        codes(server).remove(phone);
        return true;
    }
}
