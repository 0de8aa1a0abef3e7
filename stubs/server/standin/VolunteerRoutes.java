// Stand-in for the app's backend server: the replies of volunteers (home, projects, follows,
// sign-ups, comments, recruit plans and applications, volunteer stars, messages).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.Json.*;

class VolunteerRoutes {
    static final int PROJECT_PAGE = 3, STAR_PAGE = 2, LIST_PAGE = 10;

    static void register(StandInServer server) {
        JSONObject data = server.data;

        // 志愿者总数：在册（已加入或申请退出中）的用户数
        server.route("getTotalNumber", p -> {
            Set<String> members = new HashSet<>();
            for (JSONObject app : objects(data, "volunteerApplications"))
                if (MyRoutes.volunteer(data, app.getString("userId")) != null) members.add(app.getString("userId"));
            return content(true, "totalNumber", members.size());
        });

        server.route("getVolunteerBanner", p -> {
            JSONArray rows = new JSONArray();
            for (Object img : list(data, "volunteerBanners")) rows.add(obj("imgUrl", img));
            return content(true, "data", rows);
        });

        server.route("getProTypeList", p -> content(true, "data", list(data, "projectTypes")));

        // 最近发布的项目
        server.route("getHomeProjectList", p -> {
            JSONArray rows = new JSONArray(list(data, "volunteerProjects"));
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            return content(true, "data", new JSONArray(rows.subList(0, Math.min(3, rows.size()))));
        });

        // 按类型、地区、状态（15 = 全部）筛选，分页
        server.route("getProjectList", p -> {
            String type = val(p, "projectTypeId"), area = val(p, "area"), status = val(p, "status");
            JSONArray rows = new JSONArray();
            for (JSONObject pro : where(data, "volunteerProjects", x -> (type.isEmpty() || type.equals(x.getString("typeId")))
                    && (area.isEmpty() || area.equals(x.getString("area")))
                    && (status.isEmpty() || status.equals("15") || status.equals(x.getString("status"))))) {
                JSONObject row = obj("project", pro);
                row.put("enrollNum", ofProject(data, "projectSignups", pro));
                row.put("attentionNum", ofProject(data, "projectFollows", pro));
                rows.add(row);
            }
            JSONObject reply = content(true, "data", page(rows, p, PROJECT_PAGE));
            reply.getJSONObject("content").put("totalPage", pages(rows.size(), PROJECT_PAGE));
            return reply;
        });

        server.route("getVolunteerDetail", p -> {
            JSONObject pro = project(data, p.get("projectId"));
            if (pro == null) return flag("flag", false);
            JSONObject type = first(where(data, "projectTypes", x -> x.getString("id").equals(pro.getString("typeId"))));
            JSONObject reply = content(true, "data", pro);
            JSONObject content = reply.getJSONObject("content");
            content.put("typeName", type == null ? "" : type.getString("name"));
            content.put("attentionNum", ofProject(data, "projectFollows", pro));
            content.put("enrollNum", ofProject(data, "projectSignups", pro));
            return reply;
        });

        server.route("selectVolunteerFollow", p -> flag("flag", !where(data, "projectFollows", mine(p, "projectId")).isEmpty()));

        server.route("addVolunteerFollow", p -> {
            if (val(p, "userId").isEmpty() || project(data, p.get("projectId")) == null) return flag("flag", false);
            if (where(data, "projectFollows", mine(p, "projectId")).isEmpty())
                list(data, "projectFollows").add(obj("userId", p.get("userId"), "projectId", p.get("projectId")));
            return flag("flag", true);
        });

        server.route("cancelVolunteerFollow", p -> flag("flag", list(data, "projectFollows").removeAll(where(data, "projectFollows", mine(p, "projectId")))));

        // 报名：项目须在报名中（4），未报过名，且未满员
        server.route("postPrejectSign", p -> {
            JSONObject pro = project(data, p.get("projectId"));
            String error = val(p, "userId").isEmpty() ? "请先登录" : pro == null ? "项目不存在"
                    : pro.getIntValue("status") != 4 ? "该项目不在报名时间内"
                    : !where(data, "projectSignups", mine(p, "projectId")).isEmpty() ? "您已报名该项目，请勿重复报名"
                    : ofProject(data, "projectSignups", pro) >= pro.getIntValue("maxNumber") ? "报名人数已满"
                    : null;
            if (error != null) return content(false, "error", error);
            list(data, "projectSignups").add(obj("userId", p.get("userId"), "projectId", p.get("projectId"), "status", 1, "createTime", System.currentTimeMillis()));
            return flag("flag", true);
        });

        server.route("getVolunteerCommentList", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject c : where(data, "projectComments", x -> val(p, "projectId").equals(x.getString("projectId")))) {
                rows.add(0, obj("comment", obj("username", nameOf(data, c.getString("userId")), "msg", c.getString("msg"),
                        "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.getLongValue("createTime"))))));
            }
            JSONObject reply = flag("sucflag", true);
            reply.put("frontActivityCommentVos", page(rows, p, LIST_PAGE));
            return reply;
        });

        server.route("getVolunteerCommentAdd", p -> {
            if (val(p, "userId").isEmpty() || project(data, p.get("projectId")) == null || val(p, "content").trim().isEmpty()) return flag("sucflag", false);
            list(data, "projectComments").add(obj("projectId", p.get("projectId"), "userId", p.get("userId"), "msg", p.get("content"), "createTime", System.currentTimeMillis()));
            return flag("sucflag", true);
        });

        server.route("getVolunteerOrg", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject plan : where(data, "recruitPlans", x -> true)) {
                rows.add(obj("organizationT", obj("name", plan.getString("orgName"), "hposter", plan.getString("hposter")),
                        "recruitPlan", obj("id", plan.getString("id"), "beginTime", plan.getLongValue("beginTime"),
                                "maxNumber", plan.getIntValue("maxNumber"), "content", plan.getString("content"))));
            }
            return content(true, "data", page(rows, p, LIST_PAGE));
        });

        // 0 可申请；1 计划不存在；2 未开始；3 已满；4 可重新申请；5 有待审核的申请；6 已是志愿者
        server.route("postIsApply", p -> {
            JSONObject plan = first(where(data, "recruitPlans", x -> x.getString("id").equals(p.get("planId"))));
            List<JSONObject> mine = where(data, "volunteerApplications", byUser(p.get("userId")));
            int type = plan == null ? 1
                    : !where(mine, x -> x.getIntValue("type") == 1 && x.getIntValue("status") == 2).isEmpty() ? 6
                    : !where(mine, x -> x.getIntValue("status") == 1).isEmpty() ? 5
                    : plan.getLongValue("beginTime") > System.currentTimeMillis() ? 2
                    : taken(data, plan) >= plan.getIntValue("maxNumber") ? 3
                    : !where(mine, x -> plan.getString("id").equals(x.getString("planId"))).isEmpty() ? 4
                    : 0;
            return content(true, "type", type);
        });

        // 对曾被拒绝或已退出的计划重新申请
        server.route("anewJoin", p -> {
            JSONObject app = first(where(data, "volunteerApplications", x -> x.getString("userId").equals(p.get("userId"))
                    && x.getString("planId").equals(p.get("planId")) && x.getIntValue("status") != 1
                    && !(x.getIntValue("type") == 1 && x.getIntValue("status") == 2)));
            if (app == null) return content(false, "error", "没有可重新申请的记录");
            app.putAll(obj("type", 1, "status", 1, "createTime", System.currentTimeMillis(), "checkTime", 0));
            return flag("flag", true);
        });

        server.route("postIsIdCard", p -> flag("flag", !where(data, "volunteerApplications", x -> x.getString("idNumber").equals(p.get("idNumber"))).isEmpty()));

        server.route("getVolunteerApply", p -> {
            String[] keys = {"realName", "sex", "idNumber", "nation", "politicsStatus", "area", "address", "phone", "qqNumber", "wxNumber", "introduction", "planId", "userId"};
            if (val(p, "userId").isEmpty() || val(p, "realName").isEmpty() || val(p, "idNumber").isEmpty()
                    || where(data, "recruitPlans", x -> x.getString("id").equals(p.get("planId"))).isEmpty())
                return content(false, "success", "信息不完整");
            if (!where(data, "volunteerApplications", x -> x.getString("idNumber").equals(p.get("idNumber"))).isEmpty())
                return content(false, "success", "身份证号已被注册");
            if (!where(data, "volunteerApplications", x -> x.getString("userId").equals(p.get("userId"))
                    && (x.getIntValue("status") == 1 || x.getIntValue("type") == 1 && x.getIntValue("status") == 2)).isEmpty())
                return content(false, "success", "您已有申请记录");
            JSONArray apps = list(data, "volunteerApplications");
            JSONObject app = obj("id", String.valueOf(apps.size() + 1), "type", 1, "status", 1, "createTime", System.currentTimeMillis(), "checkTime", 0);
            for (String k : keys) app.put(k, val(p, k));
            apps.add(app);
            return content(true, "success", "申请已提交，请等待审核");
        });

        server.route("getVolunteerStarList", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject s : where(data, "volunteerStars", x -> true))
                rows.add(obj("userId", s.get("userId"), "imageUrl", s.get("imageUrl"), "vname", s.get("vname"), "introduce", s.get("introduce")));
            return content(true, "data", rows);
        });

        // 志愿者主页：资料取自志愿者名录与用户，数字取自其报名、评论与关注
        server.route("getVolunteerStarInfo", p -> {
            String id = p.get("userId");
            JSONObject star = star(data, id), user = user(data, id);
            return obj("person", obj("userName", nameOf(data, id),
                    "imgUrl", star != null ? star.getString("imageUrl") : user != null ? user.getString("portrait") : "",
                    "integral", user != null ? user.getIntValue("integral") : 0,
                    "service", star != null ? star.getIntValue("service") : 0,
                    "activityNum", joined(data, id).size(),
                    "commentNum", where(data, "activityComments", byUser(id)).size(),
                    "attention", where(data, "orgFollows", byUser(id)).size()));
        });

        // 志愿者报名过的文化活动
        server.route("getVolunteerStarJoinAcitvity", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject a : joined(data, p.get("userId")))
                rows.add(obj("id", a.get("id"), "hPoster", a.get("hPoster"), "name", a.get("name"), "summary", a.get("place"), "status", a.get("status")));
            JSONObject reply = flag("sucflag", true);
            reply.put("pageSize", pages(rows.size(), STAR_PAGE));
            reply.put("activity", page(rows, p, STAR_PAGE));
            return reply;
        });

        // 志愿者报名过的项目
        server.route("getVolunteerStarJoinVo", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject s : where(data, "projectSignups", byUser(p.get("userId")))) {
                JSONObject pro = project(data, s.getString("projectId"));
                if (pro != null) rows.add(obj("imgUrl", pro.get("imgUrl"), "pname", pro.get("pname"), "status", pro.get("status")));
            }
            JSONObject reply = flag("sucflag", true);
            reply.put("activity", page(rows, p, LIST_PAGE));
            return reply;
        });

        server.route("getVolunteerStarVisiter", p -> {
            JSONArray rows = new JSONArray();
            JSONObject owner = star(data, p.get("userId"));
            for (Object id : owner == null ? new JSONArray() : owner.getJSONArray("visitors")) {
                JSONObject star = star(data, (String) id), user = user(data, (String) id);
                rows.add(obj("imgUrl", star != null ? star.getString("imageUrl") : user != null ? user.getString("portrait") : ""));
            }
            return rows;
        });

        // 用户关注的机构（orgFollows），各附该机构的活动
        server.route("getMyOrgFollow", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject f : where(data, "orgFollows", byUser(p.get("userId")))) {
                String orgId = f.getString("organizationId");
                JSONObject org = first(where(data, "orgs", x -> orgId.equals(x.getString("organizationId"))));
                if (org == null) continue;
                JSONArray activities = new JSONArray();
                for (JSONObject a : where(data, "activities", x -> orgId.equals(x.getString("organizationId"))))
                    activities.add(obj("id", a.get("id"), "name", a.get("name"), "hPoster", a.get("hPoster"), "status", a.get("status")));
                rows.add(obj("followId", orgId, "follownum", where(data, "orgFollows", x -> orgId.equals(x.getString("organizationId"))).size(),
                        "organizationT", obj("name", org.get("organizationName"), "hposter", server.address(org.getString("img")), "summary", org.get("summary")),
                        "activityTs", activities));
            }
            JSONObject reply = flag("sucflag", true);
            reply.put("followVos", rows);
            return reply;
        });

        // 用户的活动评论（activityComments，含待审核），每条一项附其活动，新的在前；带 currentPage 时分页
        server.route("getCommentList", p -> {
            JSONObject user = user(data, p.get("userId"));
            List<JSONObject> comments = newestFirst(where(data, "activityComments", byUser(p.get("userId"))));
            JSONArray rows = new JSONArray();
            for (JSONObject c : comments) {
                JSONObject a = first(where(data, "activities", x -> x.getString("id").equals(c.getString("activityId"))));
                if (user == null || a == null) continue;
                rows.add(obj("activityT", obj("id", a.get("id"), "name", a.get("name"), "hPoster", a.get("hPoster"), "status", a.get("status")),
                        "commentVos", new JSONArray(Collections.singletonList(obj(
                                "commentT", obj("msg", c.get("content"), "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(c.getString("createTime")).getTime()),
                                "userT", obj("nickname", user.get("nickname"), "portrait", user.get("portrait")))))));
            }
            JSONObject reply = obj("sucflag", !rows.isEmpty(), "msg", rows.isEmpty() ? "暂无评论" : null);
            reply.put("activityCommentVos", val(p, "currentPage").isEmpty() ? rows : page(rows, p, STAR_PAGE));
            return reply;
        });

        // 发给志愿者的消息，或对一条消息的回复（targetId 为该消息的 id 时发给其发送者）；消息 id 以 m 开头，不会与用户 id 相同
        server.route("getSendMessage", p -> {
            if (val(p, "userId").isEmpty() || val(p, "content").trim().isEmpty()) throw new IllegalArgumentException("userId and content required");
            JSONArray messages = list(data, "messages");
            JSONObject to = first(where(messages, x -> x.getString("id").equals(p.get("targetId"))));
            JSONObject msg = obj("id", "m" + (messages.size() + 1), "receiver", to != null ? to.getString("sender") : p.get("targetId"),
                    "sender", p.get("userId"), "content", p.get("content"), "createTime", System.currentTimeMillis());
            if (to != null) msg.put("replyTo", to.getString("id"));
            messages.add(msg);
            return "ok";
        });
    }

    private static String val(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static JSONObject flag(String name, boolean value) {
        return obj(name, value);
    }

    /** {flag, content: {key: value}} */
    private static JSONObject content(boolean flag, String key, Object value) {
        return obj("flag", flag, "content", obj(key, value));
    }

    private static JSONObject first(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Page currentPage (from 1; "0" or none is the first) of rows; past the last page always [] (Json.page can overflow). */
    private static JSONArray page(JSONArray rows, Map<String, String> p, int size) {
        int page = Math.max(1, val(p, "currentPage").isEmpty() ? 1 : Integer.parseInt(val(p, "currentPage")));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static Predicate<JSONObject> mine(Map<String, String> p, String key) {
        return x -> x.getString("userId").equals(p.get("userId")) && x.getString(key).equals(p.get(key));
    }

    private static JSONObject project(JSONObject data, String id) {
        return first(where(data, "volunteerProjects", x -> x.getString("id").equals(id)));
    }

    /** How many entries under key are for the project. */
    private static int ofProject(JSONObject data, String key, JSONObject pro) {
        return where(data, key, x -> pro.getString("id").equals(x.getString("projectId"))).size();
    }

    private static JSONObject star(JSONObject data, String userId) {
        return first(where(data, "volunteerStars", x -> x.getString("userId").equals(userId)));
    }

    private static String nameOf(JSONObject data, String userId) {
        JSONObject star = star(data, userId), user = user(data, userId);
        return star != null ? star.getString("vname") : user != null ? user.getString("nickname") : "";
    }

    /** The activities the user signed up for (activitySignups), each once. */
    private static List<JSONObject> joined(JSONObject data, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : where(data, "activitySignups", byUser(userId))) {
            JSONObject a = first(where(data, "activities", x -> x.getString("id").equals(s.getString("activityId"))));
            if (a != null && !out.contains(a)) out.add(a);
        }
        return out;
    }

    /** Places of a plan held by pending or accepted applications. */
    private static int taken(JSONObject data, JSONObject plan) {
        return where(data, "volunteerApplications", x -> plan.getString("id").equals(x.getString("planId"))
                && x.getIntValue("type") == 1 && x.getIntValue("status") != 3).size();
    }
}
