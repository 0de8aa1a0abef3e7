// Stand-in for the app's backend server: the replies of the home page, search and news.
// News and its categories, banners and areas are this part's; the home page's and the search's
// activities are read from "activities" (activity part), the search's resources from "kcCourses" of
// the resource site (course part), the venue news from "orgAnnouncements" and "orgs" (org part).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.Json.*;

class HomeRoutes {
    private static final int NEWS_PAGE = 5;

    static void register(StandInServer server) {
        JSONObject d = server.data;
        // 轮播图：图片与页面在数据里是路径，回复里是本服务器上的完整地址；各页面由其标题与正文生成
        for (JSONObject b : objects(d, "homeBanners")) server.page(b.getString("url"), b.getString("title"), b.getString("text"));
        server.route("getHomeBarner", p -> {
            JSONArray banners = new JSONArray();
            for (JSONObject b : objects(d, "homeBanners"))
                banners.add(obj("title", b.get("title"), "pathUrl", server.address(b.getString("pathUrl")), "url", server.address(b.getString("url"))));
            return reply("bannerTList", banners);
        });
        server.route("getArea", p -> {
            JSONArray areas = new JSONArray();
            for (Object a : d.getJSONArray("areas")) areas.add(new JSONObject().fluentPut("area", a));
            return ok("list", areas);
        });
        // 最新的两条资讯
        server.route("zixunNew", p -> {
            JSONArray heads = new JSONArray();
            for (JSONObject n : news(d, "", "")) {
                if (heads.size() == 2) break;
                heads.add(new JSONObject().fluentPut("id", n.getString("id")).fluentPut("title", n.getString("title")));
            }
            return reply("informationT", heads);
        });
        // 文化菜单：活动按页取，url 的 "=" 之后是活动 id；数据里带 url 的活动回复它自己的 url
        server.route("getHomeActivity", p -> {
            JSONArray rows = new JSONArray();
            for (JSONObject a : page(objects(d, "activities"), num(p.get("currentPage"), 1), num(p.get("pageSize"), 4)))
                rows.add(new JSONObject().fluentPut("url", a.containsKey("url") ? a.getString("url") : "activity/detail?activityId=" + a.getString("id"))
                        .fluentPut("pathUrl", a.getString("hPoster")).fluentPut("title", a.getString("name")));
            return ok("recomment", rows);
        });
        server.route("getInforType", p -> ok("informationCategoryT", d.getJSONArray("newsTypes")));
        server.route("getInforList", p -> {
            List<JSONObject> all = news(d, p.get("categoryId"), p.get("area"));
            JSONArray rows = new JSONArray();
            for (JSONObject n : page(all, num(p.get("currentPage"), 1), NEWS_PAGE))
                rows.add(row(n, "imagepath", server.address(n.getString("imagepath")), n.getString("area")));
            return ok("list", rows).fluentPut("pageSize", pages(all.size(), NEWS_PAGE));
        });
        server.route("getInforDetail", p -> {
            for (JSONObject n : objects(d, "homeNews"))
                if (n.getString("id").equals(p.get("informationId"))) {
                    JSONObject t = new JSONObject();
                    for (String k : new String[]{"content", "title", "createTime", "source"}) t.put(k, n.get(k));
                    t.put("imagepath", server.address(n.getString("imagepath")));
                    return ok("informationT", t);
                }
            return Json.reply(false, "该资讯不存在或已删除");
        });
        // 机构资讯：所在区域的机构发布的公告，新的在前
        server.route("postInfoOrg", p -> {
            List<JSONObject> all = new ArrayList<>();
            Map<String, String> areaOf = new HashMap<>();
            for (JSONObject o : objects(d, "orgs")) areaOf.put(o.getString("organizationId"), o.getString("addressarea"));
            for (JSONObject a : objects(d, "orgAnnouncements"))
                if (allAreas(p.get("area")) || p.get("area").equals(areaOf.get(a.getString("organizationId")))) all.add(a);
            all.sort(Comparator.comparingLong((JSONObject a) -> a.getLongValue("createTime")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject a : page(all, num(p.get("currentPage"), 1), NEWS_PAGE))
                rows.add(row(a, "poster", a.getString("poster"), areaOf.get(a.getString("organizationId"))));
            return ok("list", rows).fluentPut("pageSize", pages(all.size(), NEWS_PAGE));
        });
        // 搜索标题含关键字的活动（类型 0）、资讯（1）和资源站的资源（2）
        server.route("seachSubmit", p -> {
            String word = p.get("title");
            List<JSONObject> hits = new ArrayList<>();
            if (word != null && !word.isEmpty()) {
                for (JSONObject a : objects(d, "activities"))
                    if (a.getString("name").contains(word)) hits.add(hit(a.getString("id"), "0", a.getString("name"), ""));
                for (JSONObject n : news(d, "", ""))
                    if (n.getString("title").contains(word)) hits.add(hit(n.getString("id"), "1", n.getString("title"), ""));
                for (JSONObject c : objects(d, "kcCourses"))
                    if ("zy".equals(c.getString("site")) && c.getString("Title").contains(word))
                        hits.add(hit(c.getString("Guid"), "2", c.getString("Title"), server.address(c.getString("Creator"))));
            }
            if (hits.isEmpty()) return Json.reply(false, "没有找到相关信息");
            int size = num(p.get("pageSize"), 15);
            return ok("tmpLists", new JSONArray(new ArrayList<>(page(hits, num(p.get("currentPage"), 1), size)))).fluentPut("max", pages(hits.size(), size));
        });
    }

    /** News of a category ("" or null: all) in an area ("" or 全部区域: all), newest first. */
    private static List<JSONObject> news(JSONObject d, String type, String area) {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject n : objects(d, "homeNews"))
            if ((type == null || type.isEmpty() || type.equals(n.getString("typeId"))) && (allAreas(area) || area.equals(n.getString("area")))) all.add(n);
        all.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("createTime")).reversed());
        return all;
    }

    private static boolean allAreas(String area) {
        return area == null || area.isEmpty() || area.equals("全部区域");
    }

    private static JSONObject row(JSONObject item, String imageKey, String image, String area) {
        return new JSONObject().fluentPut("id", item.getString("id")).fluentPut(imageKey, image).fluentPut("title", item.getString("title"))
                .fluentPut("createTime", item.getLongValue("createTime")).fluentPut("area2", area);
    }

    private static JSONObject hit(String id, String type, String title, String url) {
        return new JSONObject().fluentPut("id", id).fluentPut("type", new JSONArray().fluentAdd(type))
                .fluentPut("title_txt", new JSONArray().fluentAdd(title)).fluentPut("url", new JSONArray().fluentAdd(url));
    }

    private static JSONObject reply(String key, Object value) {
        return new JSONObject().fluentPut(key, value);
    }

    private static JSONObject ok(String key, Object value) {
        return reply(key, value).fluentPut("sucflag", true);
    }
}
