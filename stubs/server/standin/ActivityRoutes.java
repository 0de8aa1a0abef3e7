// Stand-in for the app's backend server: the replies of cultural activities, collection, comments, sign-up and seats.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.Json.*;

class ActivityRoutes {
    private static final int LIST_PAGE = 4;
    private static final int COMMENT_PAGE = 10;

    static void register(StandInServer server) {
        JSONObject d = server.data;
        server.route("activityType", p -> reply(true, null).fluentPut("listcategory", d.getJSONArray("activityTypes")));
        server.route("ageType", p -> reply(true, null).fluentPut("list", d.getJSONArray("activityAges")));
        server.route("orgType", p -> reply(true, null).fluentPut("organizationTypeTs", d.getJSONArray("activityOrgTypes")));

        // 五个筛选：活动类型 categoryId、年龄 age、机构分类 orgType、区域 area、状态 status；"全部…" 或空为不限
        server.route("activityList", p -> {
            List<Object> found = new ArrayList<>();
            for (Object o : d.getJSONArray("activities")) {
                JSONObject a = (JSONObject) o;
                if (matches(p.get("categoryId"), a.getString("type")) && matches(p.get("age"), a.getString("age"))
                        && matches(p.get("orgType"), a.getString("orgType")) && matches(p.get("area"), a.getString("area"))
                        && matches(statusCode(p.get("status")), a.getString("status"))) {
                    JSONObject first = sessions(a).getJSONObject(0);
                    found.add(new JSONObject().fluentPut("activityT", activityT(a)).fluentPut("startTime", first.getString("start"))
                            .fluentPut("endTime", first.getString("end")).fluentPut("fieldname", a.getString("fieldname")));
                }
            }
            return reply(!found.isEmpty(), found.isEmpty() ? "暂无活动" : null).fluentPut("pageSize", pages(found.size(), LIST_PAGE))
                    .fluentPut("activityFrontLists", page(found, pageNo(p.get("currentPage")), LIST_PAGE));
        });

        server.route("getActivityDetial2", p -> {
            JSONObject a = find(d.getJSONArray("activities"), "id", p.get("activityId"));
            if (a == null) return reply(false, "活动不存在");
            JSONArray list = new JSONArray();
            for (Object o : sessions(a)) {
                JSONObject s = (JSONObject) o;
                list.add(new JSONObject().fluentPut("id", s.getString("id")).fluentPut("holdStartTime", time(s.getString("start")))
                        .fluentPut("holdEndTime", time(s.getString("end"))));
            }
            return reply(true, null).fluentPut("activityT", activityT(a)).fluentPut("activityInfo", info(d, a, null)).fluentPut("sessionTList", list);
        });

        // 场次的座位：fieldType 0 座位图、1 座位文字、2 无座
        server.route("getSignTwo", p -> {
            JSONObject a = owner(d, p.get("sessionId"));
            if (a == null) return reply(false, "场次不存在");
            JSONObject reply = reply(true, null).fluentPut("activityT", activityT(a)).fluentPut("activityInfo", info(d, a, p.get("sessionId")))
                    .fluentPut("fieldT", new JSONObject().fluentPut("type", a.getIntValue("fieldType")));
            if (a.containsKey("seats")) reply.put("seatT", new JSONObject().fluentPut("seatInfo", String.join(",", seatMap(a))));
            return reply;
        });

        server.route("activitySignOne", p -> {
            JSONObject a = owner(d, p.get("sessionId"));
            if (a == null) return reply(false, "场次不存在");
            int taken = 0;
            for (Object o : list(d, "activitySignups")) {
                JSONObject s = (JSONObject) o;
                if (s.getString("sessionId").equals(p.get("sessionId")) && s.getString("userId").equals(p.get("userId")))
                    taken += s.getJSONArray("seats").size();
            }
            JSONObject reply = reply(true, null).fluentPut("tag", a.containsKey("seats") ? "2" : "1").fluentPut("title", a.getString("name"))
                    .fluentPut("takitNumber", taken).fluentPut("count", a.getIntValue("limit"));
            if (a.containsKey("seats"))
                reply.fluentPut("seatinfo", String.join(",", seatMap(a))).fluentPut("usedseat", ",," + String.join(",", sold(d, p.get("sessionId"))));
            return reply;
        });

        // 查询时 sucflag false 表示已收藏（app 按此读取）
        server.route("getCollection", p -> {
            boolean collected = collection(d, p.get("userId"), p.get("activityId")) != null;
            return reply(!collected, collected ? "已收藏" : "未收藏");
        });

        server.route("addCollection", p -> {
            JSONObject a = owner(d, p.get("sessionId"));
            if (a == null || empty(p.get("userId"))) return reply(false, "收藏失败");
            JSONObject old = collection(d, p.get("userId"), a.getString("id"));
            if (old != null) {
                list(d, "activityCollections").remove(old);
                return reply(false, "取消收藏");
            }
            list(d, "activityCollections").add(new JSONObject().fluentPut("userId", p.get("userId")).fluentPut("activityId", a.getString("id"))
                    .fluentPut("sessionId", p.get("sessionId")).fluentPut("createTime", now()));
            return reply(true, "收藏成功");
        });

        server.route("report", p -> {
            String user = p.get("userId"), session = p.get("sessionId");
            JSONObject a = owner(d, session);
            if (empty(user)) return reply(false, "请先登录");
            if (a == null) return reply(false, "请选择场次");
            if (a.getIntValue("status") != 3) return reply(false, "该活动当前不在报名中");
            JSONArray signups = list(d, "activitySignups");
            for (Object o : signups) {
                JSONObject s = (JSONObject) o;
                if (s.getString("sessionId").equals(session) && s.getString("userId").equals(user)) return reply(false, "您已报名该场次");
            }
            List<String> seats = new ArrayList<>();
            if (a.containsKey("seats")) {
                List<String> all = seatMap(a), taken = sold(d, session);
                for (String key : String.valueOf(p.get("seatInfo")).split(",")) {
                    if (key.isEmpty()) continue;
                    String seat = null;
                    for (String s : all) {
                        // 应用的座位键：行+1、列+1、"2"、行、列（行列从 0 起），如 "14203"
                        String[] rc = s.split("#")[0].split("&");
                        int r = Integer.parseInt(rc[0]), c = Integer.parseInt(rc[1]);
                        if (s.contains("#2|") && key.equals(r + "" + c + "2" + (r - 1) + (c - 1))) seat = s;
                    }
                    if (seat == null) return reply(false, "座位不存在");
                    if (taken.contains(seat) || seats.contains(seat)) return reply(false, "座位已被预订，请重新选择");
                    seats.add(seat);
                }
                if (seats.isEmpty()) return reply(false, "请选择座位");
                if (a.getIntValue("limit") > 0 && seats.size() > a.getIntValue("limit"))
                    return reply(false, "每人最多选择" + a.getIntValue("limit") + "个座位");
            }
            String id = nextId(signups);
            signups.add(new JSONObject().fluentPut("id", id).fluentPut("userId", user).fluentPut("activityId", a.getString("id"))
                    .fluentPut("sessionId", session).fluentPut("phone", p.get("phone")).fluentPut("seats", seats)
                    .fluentPut("code", String.format("HD%04d", Integer.parseInt(id))).fluentPut("createTime", now()));
            return reply(true, "报名成功，请凭报名码入场");
        });

        // 新评论待审核（status 0），活动评论列表只列审核通过的
        server.route("addComment", p -> {
            if (empty(p.get("userId"))) return reply(false, "请先登录");
            if (p.get("content") == null || p.get("content").trim().isEmpty()) return reply(false, "评论内容不能为空");
            if (find(d.getJSONArray("activities"), "id", p.get("activityId")) == null) return reply(false, "活动不存在");
            JSONArray comments = list(d, "activityComments");
            comments.add(new JSONObject().fluentPut("id", nextId(comments)).fluentPut("activityId", p.get("activityId"))
                    .fluentPut("userId", p.get("userId")).fluentPut("content", p.get("content")).fluentPut("createTime", now()).fluentPut("status", 0));
            return reply(true, "评论成功，等待审核").fluentPut("state", "待审核");
        });

        server.route("selectComment", p -> {
            List<Object> found = new ArrayList<>();
            for (JSONObject c : newestFirst(list(d, "activityComments")))
                if (c.getString("activityId").equals(p.get("activityId")) && c.getIntValue("status") == 1) {
                    JSONObject u = find(d.getJSONArray("users"), "userId", c.getString("userId"));
                    found.add(new JSONObject().fluentPut("name", u == null ? "游客" : u.getString("nickname"))
                            .fluentPut("createTime", c.getString("createTime")).fluentPut("msg", c.getString("content")));
                }
            return reply(true, null).fluentPut("pageSize", pages(found.size(), COMMENT_PAGE))
                    .fluentPut("activityCommentAppVos", page(found, pageNo(p.get("currentPage")), COMMENT_PAGE));
        });
    }

    private static boolean matches(String key, String value) {
        return empty(key) || key.startsWith("全部") || key.equals(value);
    }

    /** 状态名对应的状态码（见 Json.STATUS），其余原样 */
    private static String statusCode(String status) {
        for (int i = 0; i < STATUS.length; i += 2)
            if (STATUS[i + 1].equals(status)) return STATUS[i];
        return status;
    }

    /** 页码：空为第 1 页，不是数字则出错（0 也当第 1 页，见 Json.page） */
    private static int pageNo(String currentPage) {
        return empty(currentPage) ? 1 : Integer.parseInt(currentPage);
    }

    private static JSONArray sessions(JSONObject a) {
        return a.getJSONArray("sessions");
    }

    /** 场次所属的活动 */
    private static JSONObject owner(JSONObject d, String sessionId) {
        for (Object o : d.getJSONArray("activities"))
            if (find(sessions((JSONObject) o), "id", sessionId) != null) return (JSONObject) o;
        return null;
    }

    private static JSONObject collection(JSONObject d, String userId, String activityId) {
        for (Object o : list(d, "activityCollections")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("userId").equals(userId) && c.getString("activityId").equals(activityId)) return c;
        }
        return null;
    }

    private static JSONObject activityT(JSONObject a) {
        JSONObject t = new JSONObject();
        for (String k : new String[]{"id", "name", "hPoster", "price", "status", "content", "limit"}) t.put(k, a.get(k));
        return t;
    }

    private static JSONObject info(JSONObject d, JSONObject a, String sessionId) {
        return new JSONObject().fluentPut("price", a.getIntValue("price")).fluentPut("venueName", a.getString("place"))
                .fluentPut("fieldname", a.getString("fieldname")).fluentPut("fieldInfo", a.getString("address"))
                .fluentPut("seatinfo", sold(d, sessionId));
    }

    /** 座位表 "行&列#标记|行x列"，按行再按列；标记 2 为座位，其余为过道 */
    private static List<String> seatMap(JSONObject a) {
        List<String> seats = new ArrayList<>();
        JSONArray rows = a.getJSONArray("seats");
        for (int r = 1; r <= rows.size(); r++)
            for (int c = 1; c <= rows.getString(r - 1).length(); c++)
                seats.add(r + "&" + c + "#" + rows.getString(r - 1).charAt(c - 1) + "|" + r + "x" + c);
        return seats;
    }

    /** 场次已售的座位 */
    private static List<String> sold(JSONObject d, String sessionId) {
        List<String> seats = new ArrayList<>();
        for (Object o : list(d, "activitySignups")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("sessionId").equals(sessionId)) seats.addAll(s.getJSONArray("seats").toJavaList(String.class));
        }
        return seats;
    }

    private static String nextId(JSONArray array) {
        int max = 0;
        for (Object o : array) max = Math.max(max, Integer.parseInt(((JSONObject) o).getString("id")));
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
