// Stand-in for the app's backend server: the replies of courses and the resource platform.
// The platform speaks its own shapes: PascalCase fields, bare JSON arrays, site ids (kcSites maps
// each site id to "kc" courses or "zy" resources).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.Json.*;

class CourseRoutes {
    private static final String[] TAGS = {"Title", "Creator", "Description", "Subject"};

    static void register(StandInServer server) {
        JSONObject d = server.data;
        // 分类：一级分类及其二级分类（资源站为三组筛选条件）
        server.route("getKechengTitle", p -> {
            JSONArray data = new JSONArray();
            for (JSONObject part : objects(d, "kcParts")) {
                if (!part.getString("site").equals(site(d, p))) continue;
                JSONObject o = (JSONObject) part.clone();
                o.remove("site");
                o.put("SiteId", p.get("siteId"));
                data.add(o);
            }
            JSONObject reply = new JSONObject();
            reply.put("Data", data);
            return reply;
        });
        server.route("getNetBanner", p -> {
            JSONArray reply = new JSONArray();
            for (JSONObject b : objects(d, "kcBanners"))
                if (b.getString("site").equals(site(d, p)) && b.getString("theme").equals(p.get("themeId"))
                        && b.getString("area").equals(p.get("areaCode")))
                    reply.add(b);
            reply.sort(Comparator.comparingInt(b -> ((JSONObject) b).getIntValue("ShowOrder")));
            return reply;
        });
        // 最新（order 1）或最热（order 3）的前 topNumber 个
        server.route("getKCNewHot", p -> {
            List<JSONObject> all = sorted(courses(d, p, null), p.get("order"));
            return beans(server, all.subList(0, Math.min(all.size(), num(p.get("topNumber"), 0))));
        });
        // 一个分类下的一页；aId 连着资源站各组选中的分类 Guid，资源须含其中每一个
        server.route("getKCroot", p -> {
            List<String> keys = new ArrayList<>();
            for (JSONObject part : objects(d, "kcParts"))
                for (Object sub : part.getJSONArray("Parts"))
                    if (p.get("aId") != null && p.get("aId").contains(((JSONObject) sub).getString("Guid")))
                        keys.add(((JSONObject) sub).getString("Guid"));
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject c : sorted(courses(d, p, p.get("partId")), p.get("of")))
                if (c.getJSONArray("aids") == null ? keys.isEmpty() : c.getJSONArray("aids").containsAll(keys)) all.add(c);
            return beans(server, page(all, num(p.get("currentPage"), 1), num(p.get("pageSize"), 10)));
        });
        server.route("getKCDetail", p -> {
            JSONObject c = course(d, p.get("albumId"));
            return c == null ? "" : bean(server, c).toJSONString();
        });
        // 阅读数加一，回复新的阅读数
        server.route("addNumber", p -> {
            JSONObject c = course(d, p.get("rsGuid"));
            if (c == null) return "0";
            c.put("Read", c.getIntValue("Read") + 1);
            return String.valueOf(c.getIntValue("Read"));
        });
        // 评分（1-10）计入总分与评分人数；resultMsg "2" 为失败
        server.route("getKCScore", p -> {
            JSONObject c = course(d, p.get("rsGuid"));
            int score = num(p.get("score"), 0);
            JSONObject reply = new JSONObject();
            reply.put("resultMsg", c == null || score < 1 || score > 10 ? "2" : "1");
            if ("1".equals(reply.getString("resultMsg"))) {
                c.put("scoreSum", c.getIntValue("scoreSum") + score);
                c.put("ScoreCount", c.getIntValue("ScoreCount") + 1);
            }
            return reply;
        });
        // 课程的已审核评论，新的在前
        server.route("postKCComment", p -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject c : objects(d, "kcComments"))
                if (c.getString("typeId").equals(p.get("typeId")) && c.getBooleanValue("audited")) all.add(0, c);
            JSONArray rows = new JSONArray();
            for (JSONObject c : page(all, num(p.get("currentPage"), 1), num(p.get("pageSize"), 10))) {
                JSONObject user = user(d, c.getString("userId"));
                JSONObject row = new JSONObject();
                row.put("username", user == null ? "" : user.getString("nickname"));
                row.put("time", c.getString("time"));
                row.put("comments", c.getString("content"));
                rows.add(row);
            }
            JSONObject reply = new JSONObject();
            reply.put("list", rows);
            return reply;
        });
        // 新评论待审核；课程、用户不存在或内容为空则失败
        server.route("addKCComment", p -> {
            String content = p.get("content") == null ? "" : p.get("content").trim();
            boolean ok = course(d, p.get("typeId")) != null && user(d, p.get("userId")) != null && !content.isEmpty();
            if (ok) {
                JSONObject c = new JSONObject();
                c.put("typeId", p.get("typeId"));
                c.put("userId", p.get("userId"));
                c.put("content", content);
                c.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
                c.put("audited", false);
                list(d, "kcComments").add(c);
            }
            return reply(ok, ok ? "评论成功，等待审核" : "评论失败");
        });
        // 课程的播放页（Subject）与资源的页面（Creator 为路径时），由其标题与简介生成
        for (JSONObject c : objects(d, "kcCourses"))
            for (String tag : new String[]{"Subject", "Creator"})
                if (c.getString(tag).startsWith("/")) server.page(c.getString(tag), c.getString("Title"), "<p>" + c.getString("Description") + "</p>");
        // 特色资源里“馆藏资源”的页面（resource_url + "/ww"）：资源站的各资源，链到其页面
        StringBuilder held = new StringBuilder();
        for (JSONObject c : objects(d, "kcCourses"))
            if ("zy".equals(c.getString("site"))) held.append("<p><a href=\"").append(c.getString("Creator")).append("\">").append(c.getString("Title")).append("</a></p>");
        server.page("/ww", "馆藏资源", held.toString());
    }

    private static String site(JSONObject d, Map<String, String> p) {
        return d.getJSONObject("kcSites").getString(p.get("siteId"));
    }

    private static List<JSONObject> courses(JSONObject d, Map<String, String> p, String part) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject c : objects(d, "kcCourses"))
            if (c.getString("site").equals(site(d, p)) && (part == null || part.equals(c.getString("part")))) all.add(c);
        return all;
    }

    private static JSONObject course(JSONObject d, String guid) {
        return find(d, "kcCourses", "Guid", guid);
    }

    /** Order 1: newest first; 3: most read first; otherwise as stored. */
    private static List<JSONObject> sorted(List<JSONObject> all, String order) {
        if ("1".equals(order)) all.sort(Comparator.comparing((JSONObject c) -> c.getString("date")).reversed());
        if ("3".equals(order)) all.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("Read")).reversed());
        return all;
    }

    private static JSONArray beans(StandInServer server, List<JSONObject> courses) {
        JSONArray reply = new JSONArray();
        for (JSONObject c : courses) reply.add(bean(server, c));
        return reply;
    }

    /** A course or resource in the platform's shape: Score is the average of the ratings, page paths are full addresses, a field it lacks gives no property. */
    private static JSONObject bean(StandInServer server, JSONObject c) {
        JSONObject o = new JSONObject(true);
        int count = c.getIntValue("ScoreCount");
        o.put("Guid", c.getString("Guid"));
        o.put("Icon", c.getString("Icon"));
        o.put("Score", count == 0 ? "0" : String.format(Locale.ROOT, "%.1f", c.getDoubleValue("scoreSum") / count));
        o.put("ScoreCount", count);
        o.put("Read", c.getIntValue("Read"));
        JSONArray props = new JSONArray();
        for (String tag : TAGS) {
            if (!c.containsKey(tag)) continue;
            JSONObject prop = new JSONObject(true);
            prop.put("ElementPTagName", tag);
            prop.put("PropertyClearValue", server.address(c.getString(tag)));
            prop.put("PropertyValue", server.address(c.getString(tag)));
            props.add(prop);
        }
        o.put("Property", props);
        return o;
    }
}
