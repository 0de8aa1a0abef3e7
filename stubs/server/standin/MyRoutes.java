// Stand-in for the app's backend server: the replies of the MY tab's pages. Each page reads what the
// user did elsewhere: activitySignups, activityCollections, activityComments (activities),
// fieldBookings (venues), messages, projectSignups, projectFollows, volunteerApplications
// (volunteers); score entries are kept here under "scoreEntries" {userId, createTime, integralType,
// integral, explain}, and a user's entries add up to the user's integral.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Json.*;

class MyRoutes {
    static final int PAGE = 5;
    private static final String[] INFO = {"realName", "idNumber", "sex", "nation", "politicsStatus", "area", "address", "phone", "qqNumber", "wxNumber", "introduction"};
    private static final String[] EDITABLE = {"sex", "nation", "politicsStatus", "area", "address", "phone", "qqNumber", "wxNumber", "introduction"};
    // 申请记录的按钮可做的状态变更："当前类型,状态" -> "新类型,状态"（取消申请、申请退出、取消退出、再次申请退出）
    private static final String[] CHANGES = {"1,1", "1,3", "1,2", "2,1", "2,1", "1,2", "2,3", "2,1"};

    static void register(StandInServer server) {
        JSONObject d = server.data;

        // 我的报名：活动未结束的在"即将进行"，已结束（8）的在"往期活动"
        server.route("getMySign", p -> signs(d, p, false));
        server.route("getMySignEnd", p -> signs(d, p, true));

        server.route("getMyCollect", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject c : newestFirst(where(d, "activityCollections", byUser(p)))) {
                JSONObject a = find(d, "activities", "id", c.getString("activityId"));
                if (a == null) continue;
                JSONObject s = find(a.getJSONArray("sessions"), "id", c.getString("sessionId"));
                rows.add(obj("activityimg", a.get("hPoster"), "activityname", a.get("name"),
                        "startTime", time((s != null ? s : a.getJSONArray("sessions").getJSONObject(0)).get("start")), "status", status(a)));
            }
            return paged(true, rows, p, "collocation");
        });

        server.route("getScoreList", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject e : newestFirst(where(d, "scoreEntries", byUser(p))))
                rows.add(obj("createTime", time(e.get("createTime")), "integralType", e.get("integralType"), "integral", e.get("integral"), "explain", e.get("explain")));
            return paged(!rows.isEmpty(), rows, p, "integralList");
        });

        // 场地申请：场地方确认前 status 为 "0"
        server.route("getMyApply", p -> applies(server, p, false));
        server.route("getMyApplyConfirmed", p -> applies(server, p, true));

        server.route("getMessage", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject m : newestFirst(where(d, "messages", x -> x.getString("receiver").equals(p.get("userId")))))
                rows.add(obj("id", m.get("id"), "createTime", time(m.get("createTime")), "content", m.get("content"),
                        "messagetype", nickname(d, m.getString("sender")) + (m.containsKey("replyTo") ? "的回复" : "的私信")));
            return paged(!page(rows, number(p.get("currentPage")), PAGE).isEmpty(), rows, p, "notificatMessageTs");
        });

        // 订单：每次报名一单；页大小为 0 时给全部
        server.route("getOrderList", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject s : newestFirst(where(d, "activitySignups", byUser(p)))) {
                JSONObject a = find(d, "activities", "id", s.getString("activityId"));
                if (a == null) continue;
                JSONObject session = find(a.getJSONArray("sessions"), "id", s.getString("sessionId"));
                boolean commented = !where(d, "activityComments", x -> byUser(p).test(x) && a.getString("id").equals(x.getString("activityId"))).isEmpty();
                JSONArray seats = s.getJSONArray("seats");
                rows.add(obj("activityId", a.get("id"), "img", a.get("hPoster"), "name", a.get("name"), "time", session == null ? "" : session.get("start"),
                        "address", a.get("address"), "count", seats == null || seats.isEmpty() ? 1 : seats.size(), "commentStatus", commented ? "1" : "0"));
            }
            int size = number(p.get("pageSize"));
            JSONObject reply = reply(!rows.isEmpty(), rows.isEmpty() ? "暂无订单" : null);
            reply.put("pageSize", size > 0 ? pages(rows.size(), size) : 1);
            return reply.fluentPut("orderListVos", size > 0 ? page(rows, number(p.get("currentPage")), size) : rows);
        });

        // 我的志愿：报名（projectSignups）、关注（projectFollows）、资料与申请记录（volunteerApplications）
        server.route("getMyEnrollList", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject s : newestFirst(where(d, "projectSignups", byUser(p)))) {
                JSONObject pro = find(d, "volunteerProjects", "id", s.getString("projectId"));
                if (pro != null) rows.add(obj("project", pro, "projectEnroll", obj("status", s.get("status"))));
            }
            return volunteerPage(true, rows, p);
        });

        server.route("getMyfollowVolun", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject f : where(d, "projectFollows", byUser(p))) {
                JSONObject pro = find(d, "volunteerProjects", "id", f.getString("projectId"));
                if (pro != null) rows.add(pick(pro, "id", "imgUrl", "pname", "beginTime", "address", "status"));
            }
            return volunteerPage(!page(rows, number(p.get("currentPage")), PAGE).isEmpty(), rows, p);
        });

        server.route("getVolunteerInfo", p -> {
            JSONObject app = volunteer(d, p.get("userId"));
            return app == null ? obj("flag", false) : obj("flag", true, "content", obj("data", pick(app, INFO)));
        });

        // 只改送来的项，空串即清空该项
        server.route("getVolunteerInfoChange", p -> {
            if (volunteer(d, p.get("userId")) == null) return obj("flag", false);
            for (JSONObject app : where(d, "volunteerApplications", byUser(p)))
                for (String key : EDITABLE)
                    if (p.get(key) != null) app.put(key, p.get(key));
            return obj("flag", true);
        });

        server.route("getMyVolunApplyRecord", p -> {
            List<Object> rows = new ArrayList<>();
            for (JSONObject app : newestFirst(where(d, "volunteerApplications", byUser(p)))) {
                JSONObject plan = find(d, "recruitPlans", "id", app.getString("planId"));
                rows.add(obj("organizationT", obj("name", plan == null ? "" : plan.get("orgName"), "hposter", plan == null ? "" : plan.get("hposter")),
                        "planApply", pick(app, "id", "type", "status", "createTime", "checkTime")));
            }
            return volunteerPage(true, rows, p);
        });

        server.route("postcChangeApplyStatus", p -> {
            JSONObject app = find(d, "volunteerApplications", "id", p.get("applyId"));
            String from = app == null || !byUser(p).test(app) ? "" : app.getIntValue("type") + "," + app.getIntValue("status");
            for (int i = 0; i < CHANGES.length; i += 2)
                if (CHANGES[i].equals(from) && CHANGES[i + 1].equals(p.get("type") + "," + p.get("status"))) {
                    app.putAll(obj("type", number(p.get("type")), "status", number(p.get("status")), "createTime", System.currentTimeMillis(), "checkTime", 0));
                    return obj("flag", true);
                }
            return obj("flag", false, "content", obj("error", from.isEmpty() ? "申请记录不存在" : from.equals("2,2") ? "您已退出该机构" : "申请状态已变更，请刷新后重试"));
        });
    }

    private static JSONObject signs(JSONObject d, Map<String, String> p, boolean ended) {
        List<Object> rows = new ArrayList<>();
        for (JSONObject s : newestFirst(where(d, "activitySignups", byUser(p)))) {
            JSONObject a = find(d, "activities", "id", s.getString("activityId"));
            if (a == null || (a.getIntValue("status") == 8) != ended) continue;
            JSONObject session = find(a.getJSONArray("sessions"), "id", s.getString("sessionId"));
            rows.add(obj("activityT", pick(a, "id", "name", "hPoster", "status"),
                    "activitySessionT", obj("id", s.get("sessionId"), "holdStartTime", session == null ? 0 : time(session.get("start")),
                            "holdEndTime", session == null ? 0 : time(session.get("end"))),
                    "orderT", obj("id", s.get("id"), "code", s.get("code"))));
        }
        return paged(true, rows, p, "registrationVos");
    }

    private static JSONObject applies(StandInServer server, Map<String, String> p, boolean confirmed) {
        JSONObject d = server.data;
        List<Object> rows = new ArrayList<>();
        for (JSONObject b : newestFirst(where(d, "fieldBookings", byUser(p)))) {
            if ("0".equals(b.getString("status")) == confirmed) continue;
            JSONObject org = find(d, "orgs", "organizationId", b.getString("organizationId"));
            long[] slot = slot(d, b);
            rows.add(obj("organizationImg", org == null ? "" : server.address(org.getString("img")), "fieldName", b.get("fieldName"),
                    "createTime", slot[0], "endTime", slot[1], "type", "2", "status", b.get("status")));
        }
        return paged(true, rows, p, "apply");
    }

    /** The booked slot's start and end: its id is fieldId_date_index into the field's "HH:mm-HH:mm" slots. */
    private static long[] slot(JSONObject d, JSONObject booking) {
        String[] id = String.valueOf(booking.getString("fieldLeaseTimeId")).split("_");
        for (JSONObject v : where(d, "orgVenues", x -> true))
            for (Object f : v.getJSONArray("fields"))
                if (id.length == 3 && ((JSONObject) f).getString("id").equals(id[0])) {
                    String[] hours = ((JSONObject) f).getJSONArray("slots").getString(number(id[2])).split("-");
                    return new long[]{time(id[1] + " " + hours[0]), time(id[1] + " " + hours[1])};
                }
        return new long[]{booking.getLongValue("createTime"), booking.getLongValue("createTime")};
    }

    /** The user's volunteer record while a member (joined, or asking to quit), else null. */
    static JSONObject volunteer(JSONObject d, String userId) {
        for (JSONObject app : newestFirst(where(d, "volunteerApplications", byUser(userId))))
            if (app.getIntValue("type") == 1 ? app.getIntValue("status") == 2 : app.getIntValue("status") != 2) return app;
        return null;
    }

    private static JSONObject paged(boolean ok, List<Object> rows, Map<String, String> p, String key) {
        return reply(ok, ok ? null : "暂无信息").fluentPut("pageSize", pages(rows.size(), PAGE)).fluentPut(key, page(rows, number(p.get("currentPage")), PAGE));
    }

    private static JSONObject volunteerPage(boolean ok, List<Object> rows, Map<String, String> p) {
        return obj("flag", ok, "content", obj("totalPage", pages(rows.size(), PAGE), "data", page(rows, number(p.get("currentPage")), PAGE)));
    }

    private static String nickname(JSONObject d, String userId) {
        JSONObject user = user(d, userId);
        return user == null ? "志愿者" : user.getString("nickname");
    }
}
