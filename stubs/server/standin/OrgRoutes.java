// Stand-in for the app's backend server: the replies of organizations, venues and booking, the near map.
// Organizations live under "orgs", their announcements under "orgAnnouncements", their venues (each
// with fields, each field with its daily time slots "HH:mm-HH:mm") under "orgVenues"; follows are
// kept under "orgFollows" {userId, organizationId, createTime}, bookings under "fieldBookings". An
// organization's activities are those under "activities" whose organizationId is its id.
// A slot's id is fieldId_date_index; it is taken (isUse 1) once booked, and closed (isUse 2) on
// Mondays (闭馆) and once it has begun.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Map;

import static standin.Json.*;

class OrgRoutes {
    static void register(StandInServer server) {
        server.route("getOrgList", p -> orgList(server, p, null));
        server.route("getOrg", p -> orgList(server, p, true));
        server.route("getOrgNo", p -> orgList(server, p, false));
        server.route("addFollow", p -> {
            String org = p.get("organizationId"), user = p.get("userId");
            if (find(server.data, "orgs", "organizationId", org) == null || empty(user)) return reply(false, "关注失败");
            if (follows(server, user, org)) return reply(false, "已关注该机构");
            JSONObject follow = new JSONObject();
            follow.put("userId", user);
            follow.put("organizationId", org);
            follow.put("createTime", System.currentTimeMillis());
            list(server.data, "orgFollows").add(follow);
            return reply(true, "关注成功");
        });
        server.route("cancleFollow", p -> list(server.data, "orgFollows").removeIf(f -> ((JSONObject) f).getString("userId").equals(p.get("userId"))
                && ((JSONObject) f).getString("organizationId").equals(p.get("organizationId"))) ? reply(true, "已取消关注") : reply(false, "未关注该机构"));
        server.route("getOrgDetail", p -> {
            JSONObject org = find(server.data, "orgs", "organizationId", p.get("organizationId"));
            if (org == null) return reply(false, "机构不存在");
            JSONObject detail = reply(true, null), t = new JSONObject();
            for (String key : new String[]{"website", "contact", "email", "qq", "addressProvince", "addressCity", "addressarea", "addressInfo", "summary", "location"})
                t.put(key, org.get(key));
            t.put("name", org.get("organizationName"));
            t.put("hposter", server.address(org.getString("img")));
            detail.put("organizationT", t);
            detail.put("oriname", org.get("organizationName"));
            detail.put("oriimg", server.address(org.getString("img")));
            detail.put("oristatus", "1");
            int followers = 0;
            for (Object f : list(server.data, "orgFollows")) if (((JSONObject) f).getString("organizationId").equals(org.getString("organizationId"))) followers++;
            detail.put("orifoolernumber", followers);
            return detail;
        });
        server.route("getOrgAffiche", p -> {
            JSONArray rows = new JSONArray();
            for (Object o : list(server.data, "orgAnnouncements")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("organizationId").equals(p.get("organizationId"))) rows.add(pick(a, "id", "poster", "title", "createTime", "source"));
            }
            rows.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
            return page(rows, p.get("currentPage"), p.get("pageSize"), "list");
        });
        server.route("getAnnouncementDetailA", p -> {
            JSONObject a = find(server.data, "orgAnnouncements", "id", p.get("announcementId")), reply = new JSONObject();
            if (a == null) return reply;
            a.put("redCount", a.getIntValue("redCount") + 1);
            reply.put("information", pick(a, "content", "title", "createTime", "source", "redCount"));
            return reply;
        });
        server.route("getOrgActivity", p -> {
            JSONArray rows = new JSONArray();
            for (Object o : list(server.data, "activities")) {
                JSONObject a = (JSONObject) o;
                if (!p.get("organizationId").equals(a.getString("organizationId"))) continue;
                JSONObject row = new JSONObject();
                row.put("activityId", a.getString("id"));
                row.put("img", a.get("hPoster"));
                row.put("name", a.get("name"));
                JSONArray sessions = a.getJSONArray("sessions");
                row.put("time", sessions == null || sessions.isEmpty() ? "" : sessions.getJSONObject(0).getString("start"));
                row.put("status", status(a));
                rows.add(row);
            }
            return page(rows, p.get("currentPage"), null, "list");
        });
        server.route("getFieldList", p -> {
            JSONArray venues = new JSONArray();
            for (Object o : list(server.data, "orgVenues")) {
                JSONObject v = (JSONObject) o;
                if (!v.getString("organizationId").equals(p.get("organizationId"))) continue;
                JSONObject venue = new JSONObject();
                venue.put("venueT", pick(v, "name"));
                JSONArray fields = new JSONArray();
                for (Object f : v.getJSONArray("fields")) {
                    JSONObject field = (JSONObject) f, row = new JSONObject(), fieldT = pick(field, "id", "name");
                    JSONArray devices = new JSONArray();
                    for (Object d : field.getJSONArray("devices")) devices.add(new JSONObject().fluentPut("name", d));
                    row.put("seatnum", field.get("seatnum"));
                    row.put("fieldT", fieldT);
                    row.put("listDevice", devices);
                    fields.add(row);
                }
                venue.put("fieldevicevo", fields);
                venues.add(venue);
            }
            return reply(true, null).fluentPut("listVenue", venues);
        });
        server.route("getFieldLease", p -> {
            JSONArray vo = new JSONArray();
            JSONObject field = field(server, p.get("fieldId"));
            if (field == null || empty(p.get("date"))) return new JSONObject().fluentPut("vo", vo);
            JSONArray slots = field.getJSONArray("slots");
            for (int i = 0; i < slots.size(); i++) {
                String id = p.get("fieldId") + "_" + p.get("date") + "_" + i;
                JSONObject time = new JSONObject();
                time.put("id", id);
                time.put("startTime", millis(p.get("date"), slots.getString(i).split("-")[0]));
                time.put("endTime", millis(p.get("date"), slots.getString(i).split("-")[1]));
                vo.add(new JSONObject().fluentPut("isUse", isUse(server, id, time.getLongValue("startTime"))).fluentPut("fieldLeaseTime", time));
            }
            return new JSONObject().fluentPut("vo", vo);
        });
        server.route("postFieldApply", p -> {
            String id = p.get("fieldLeaseTimeId");
            String[] parts = empty(id) ? new String[0] : id.split("_");
            JSONObject field = parts.length == 3 ? field(server, parts[0]) : null;
            if (field == null || empty(p.get("userId")) || !parts[2].matches("\\d+") || Integer.parseInt(parts[2]) >= field.getJSONArray("slots").size())
                return reply(false, "场次不存在");
            String[] slot = field.getJSONArray("slots").getString(Integer.parseInt(parts[2])).split("-");
            if (isUse(server, id, millis(parts[1], slot[0])) != 0) return reply(false, "该场次不可租用");
            JSONObject booking = pick(p, "userId", "fieldLeaseTimeId", "contact", "phone", "summary", "startTime", "endTime");
            booking.put("fieldId", parts[0]);
            booking.put("fieldName", field.get("name"));
            booking.put("organizationId", field.get("organizationId"));
            booking.put("createTime", System.currentTimeMillis());
            booking.put("status", "0");
            list(server.data, "fieldBookings").add(booking);
            return reply(true, "申请成功");
        });
    }

    // 登录时 getOrg 给已关注的、getOrgNo 给未关注的；未登录时 getOrgList 给全部，都是未关注
    private static JSONObject orgList(StandInServer server, Map<String, String> p, Boolean followed) {
        JSONArray rows = new JSONArray();
        for (Object o : list(server.data, "orgs")) {
            JSONObject org = (JSONObject) o;
            boolean follow = followed != null && follows(server, p.get("userId"), org.getString("organizationId"));
            if (followed != null && follow != followed) continue;
            JSONObject row = pick(org, "organizationId", "organizationName", "volumeCount");
            row.put("img", server.address(org.getString("img")));
            int fields = 0;
            for (Object v : list(server.data, "orgVenues"))
                if (((JSONObject) v).getString("organizationId").equals(org.getString("organizationId"))) fields += ((JSONObject) v).getJSONArray("fields").size();
            row.put("fieldCount", fields);
            row.put("isFollow", follow ? "1" : "0");
            rows.add(row);
        }
        return page(rows, p.get("currentPage"), p.get("pageSize"), "list");
    }

    // 页码 0 和 1 都是第一页；没有页大小时每页 10 条
    private static JSONObject page(JSONArray rows, String currentPage, String pageSize, String key) {
        int page = Math.max(1, number(currentPage)), size = number(pageSize) > 0 ? number(pageSize) : 10;
        JSONArray part = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) part.add(rows.get(i));
        JSONObject reply = reply(true, null).fluentPut(key, part);
        reply.put("pageSize", pages(rows.size(), size));
        reply.put("totalCount", rows.size());
        return reply;
    }

    private static int isUse(StandInServer server, String slotId, long start) {
        for (Object b : list(server.data, "fieldBookings")) if (slotId.equals(((JSONObject) b).getString("fieldLeaseTimeId"))) return 1;
        return LocalDate.parse(slotId.split("_")[1]).getDayOfWeek() == DayOfWeek.MONDAY || start < System.currentTimeMillis() ? 2 : 0;
    }

    private static long millis(String date, String time) {
        return LocalDate.parse(date).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JSONObject field(StandInServer server, String id) {
        for (Object v : list(server.data, "orgVenues"))
            for (Object f : ((JSONObject) v).getJSONArray("fields"))
                if (((JSONObject) f).getString("id").equals(id))
                    return ((JSONObject) f).clone().fluentPut("organizationId", ((JSONObject) v).get("organizationId"));
        return null;
    }

    private static boolean follows(StandInServer server, String user, String org) {
        for (Object f : list(server.data, "orgFollows"))
            if (((JSONObject) f).getString("userId").equals(user) && ((JSONObject) f).getString("organizationId").equals(org)) return true;
        return false;
    }
}
