/*
 * Drives the organization screens end to end under Robolectric: the organization list tab with its
 * swipe follow menu, an organization's four tabs (home, announcements, activities, venues), venue
 * booking, and the nearby map tab. The static helpers build activities, lay views out at 720 x
 * 4000, replay touch gestures and step animations by hand. Tests read and change backend data
 * through state and server.data, and some edit that data before opening a screen so the screen
 * loads the edited copy. A slot booking is stored with a fieldLeaseTimeId built as field id, date
 * and slot index joined by underscores.
 */
package com.example.nick.jiujiang_culture;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.orgaination.AnnouncementDetailAty;
import com.example.nick.jiujiang_culture.ui.orgaination.FieldAty;
import com.example.nick.jiujiang_culture.ui.orgaination.OrganizationActivity;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.OrganiAcitivityFragment;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

public class OrgTest extends AppCase {
    /**
     * Organization ids used both as the orgId extra and as organizationId values in backend
     * records; tests match list rows and follow records against them.
     */
    private static final String TSG = "58c7a094fcb0830fac8be3a1", MSG = "58e5ad65cc15ac11f8c16f88", BWG = "58e5a862cc15ac11f8c16f87";

    /** A row of a list, laid out at 720 x 4000 (the swipe gestures count on that width). */
    private static View row(RecyclerView rv, int position) {
        // The 4000 px height lets all rows the tests touch be laid out and bound; a position that
        // was never bound has no view holder, so findViewHolderForAdapterPosition returns null and
        // this line throws.
        return laidOut(rv, 720, 4000).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Main3Activity mainOnTab(int tabId) throws Exception {
        // setup() runs the activity through create, start and resume, so the tab button can be
        // clicked straight away.
        Main3Activity main = Robolectric.buildActivity(Main3Activity.class).setup().get();
        main.findViewById(tabId).performClick();
        settle(200);
        return main;
    }

    private static RecyclerView orgList(Main3Activity main, int rows) throws Exception {
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Waits for an exact count, not just a non-empty list, so a test only starts once the
        // whole list has loaded.
        until(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Drags a row of the swipe list to the left and returns its right menu item. */
    private static View swipeMenuItem(RecyclerView rv, int position) throws Exception {
        View row = row(rv, position);
        // Gestures run along the row's vertical middle, so every event falls inside that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The press starts at x = 700, near the right edge of the 720 px layout, so dragging left
        // has room to open the right-hand menu.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 700, y, 0));
        // Thirteen moves from x = 680 down to x = 200 in 40 px steps; the event time t + 700 - x
        // grows from t + 20 to t + 500, so time only moves forward, and the release at t + 600
        // comes last.
        for (int x = 680; x >= 200; x -= 40) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 700 - x, MotionEvent.ACTION_MOVE, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 200, y, 0));
        // Lets the row settle into its opened position before its menu child is read.
        frames(row);
        return ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0);
    }

    /** Taps a swipe menu item; the menu then closes frame by frame. */
    private static void tapMenu(View item) throws Exception {
        item.performClick();
        // The item's grandparent is the row (swipe_right sits between them), and that row's scroll
        // is what animates the menu closed.
        frames((View) item.getParent().getParent());
    }

    /** Runs a row's scroll animation as drawn frames would (Robolectric draws none). */
    private static void frames(View row) {
        // Twenty 20 ms steps move the main looper forward 400 ms in total, and computeScroll after
        // each step pulls the row's scroller forward as a drawn frame would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            row.computeScroll();
        }
    }

    private static OrganizationActivity orgDetail(String id, String name, int tab) throws Exception {
        // The activity reads the organization from the orgId and name extras; tests use the same
        // pair when they check intents sent to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrganizationActivity.class).putExtra("orgId", id).putExtra("name", name);
        OrganizationActivity org = open(OrganizationActivity.class, intent);
        ((ViewPager) org.findViewById(R.id.viewPager_organi)).setCurrentItem(tab);
        settle(200);
        return org;
    }

    /** The activities the stand-in holds for an organization (the activities part's data). */
    private List<JSONObject> activitiesOf(String orgId) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        // Keeps data order, so index i here is compared with row i on screen.
        for (Object a : state("activities")) if (orgId.equals(((JSONObject) a).getString("organizationId"))) out.add((JSONObject) a);
        // At least two activities are required because callers open row 1.
        assertTrue(out.size() > 1);
        return out;
    }

    private static View tab(OrganizationActivity org, Class<?> type) {
        // The announcements tab also has a list with id recyclerview, so the lookup is limited to
        // the fragment of the given type instead of the whole activity.
        for (Fragment f : org.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type + " not shown");
    }

    private static FieldAty booking(String fieldId) {
        // fieldId is the only extra; the booking screen loads its dates and slots from it.
        return open(FieldAty.class, new Intent(RuntimeEnvironment.getApplication(), FieldAty.class).putExtra("fieldId", fieldId));
    }

    /** Index in the screen's seven dates of the first day after today that is (or is not) a Monday. */
    private static int day(boolean monday) {
        // Index 0 of the date list is today, so counting starts at 1 and moves the calendar one
        // day per step. Example: if tomorrow is a Monday, day(true) returns 1 and day(false)
        // returns 2.
        Calendar c = Calendar.getInstance();
        for (int i = 1; ; i++) {
            c.add(Calendar.DATE, 1);
            if ((c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) == monday) return i;
        }
    }

    private static String date(int index) {
        Calendar c = Calendar.getInstance();
        // Uses the same day offset as day(), so date(day(x)) is the text for the date at that
        // index.
        c.add(Calendar.DATE, index);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static RecyclerView pickDate(FieldAty field, int index) throws Exception {
        RecyclerView dates = (RecyclerView) field.findViewById(R.id.rv_date_out), slots = (RecyclerView) field.findViewById(R.id.rv_time);
        // Slots must have loaded once before a date is clicked; the list of dates is fixed at
        // seven.
        until(() -> slots.getAdapter().getItemCount() > 0);
        assertEquals(7, dates.getAdapter().getItemCount());
        String before = text(field, R.id.tv_lease_time);
        row(dates, index).findViewById(R.id.tv_site_date).performClick();
        // The lease time text changes when a new date is picked, which marks the new date as
        // loaded; picking the date that is already selected would leave it unchanged and make this
        // wait run out.
        until(() -> !text(field, R.id.tv_lease_time).equals(before));
        return slots;
    }

    private static void apply(FieldAty field, String contact, String phone, String summary) {
        ((EditText) field.findViewById(R.id.et_contact)).setText(contact);
        ((EditText) field.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) field.findViewById(R.id.et_summary)).setText(summary);
        // No waiting here: callers either read the toast right after or wait until the activity
        // finishes.
        field.findViewById(R.id.tv_applyLease).performClick();
    }

    private static List<View> markers(MapView map) {
        List<View> out = new ArrayList<>();
        // Only children whose class is exactly View count as markers, which leaves out the map's
        // own subclassed child views.
        for (int i = 0; i < map.getChildCount(); i++) if (map.getChildAt(i).getClass() == View.class) out.add(map.getChildAt(i));
        return out;
    }

    @Test
    public void loggedOutTheOrganizationTabListsAllAndAFollowAsksToLogIn() throws Exception {
        RecyclerView rv = orgList(mainOnTab(R.id.rb_organization), 5);
        // The list's context is the main activity, so the title can be read from it without
        // keeping the activity.
        assertEquals("机构广场", text((Activity) rv.getContext(), R.id.title));
        List<String> first = texts(row(rv, 0));
        // The whole text list goes into the failure message to show what the row did contain.
        assertTrue(first.toString(), first.containsAll(asList("九江图书馆", "馆场: 3个", "访问量:3521", "未关注")));
        assertTrue(texts(row(rv, 4)).contains("濂溪区文化站"));

        View follow = swipeMenuItem(rv, 0);
        assertTrue(texts(follow).contains("添加关注"));
        tapMenu(follow);
        // While logged out the follow action only shows a log-in prompt.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        settle(300);
        // The wait gives any follow request time to land; the follow list must still be empty.
        assertEquals(0, state("orgFollows").size());
    }

    @Test
    public void loggedInTheFollowedComeFirstAndTheSwipeMenuFollowsAndUnfollows() throws Exception {
        logInZhangsan(null, "t-1");
        // One follow record for user "1" on BWG, put in place before the list loads so it is
        // sorted to the top.
        server.data.put("orgFollows", JSONArray.parseArray("[{\"userId\":\"1\",\"organizationId\":\"" + BWG + "\"}]"));
        RecyclerView rv = orgList(mainOnTab(R.id.rb_organization), 5);
        assertTrue(texts(row(rv, 0)).containsAll(asList("九江博物馆", "已关注")));
        assertTrue(texts(row(rv, 2)).containsAll(asList("九江美术馆", "未关注")));

        View follow = swipeMenuItem(rv, 2);
        assertTrue(texts(follow).contains("添加关注"));
        tapMenu(follow);
        until(() -> texts(row(rv, 2)).contains("已关注"));
        // The new follow is appended, so the earlier seeded record stays at index 0.
        assertEquals(2, state("orgFollows").size());
        assertEquals(MSG, state("orgFollows").getJSONObject(1).getString("organizationId"));

        View unfollow = swipeMenuItem(rv, 0);
        assertTrue(texts(unfollow).contains("取消关注"));
        tapMenu(unfollow);
        until(() -> texts(row(rv, 0)).contains("未关注"));
        assertEquals(1, state("orgFollows").size());
        // Unfollowing row 0 removes the seeded BWG record and leaves only MSG.
        assertEquals(MSG, state("orgFollows").getJSONObject(0).getString("organizationId"));
    }

    @Test
    public void aRowOpensTheOrganizationWhoseHomeTabShowsItsContactsMapAndWebsite() throws Exception {
        Main3Activity main = mainOnTab(R.id.rb_organization);
        RecyclerView rv = orgList(main, 5);
        row(rv, 0).findViewById(R.id.ll_subscribe_jigou).performClick();
        OrganizationActivity org = follow(main, OrganizationActivity.class);
        assertEquals("九江图书馆", text(org, R.id.title));
        // Four pages, one per tab index that orgDetail accepts.
        assertEquals(4, ((ViewPager) org.findViewById(R.id.viewPager_organi)).getAdapter().getCount());
        // Waits for the details to load; before that the website line does not start with the 官网
        // label.
        until(() -> text(org, R.id.txt_guanwang).startsWith("官网"));
        assertEquals("官网: http://tsg.jiujiang.example/", text(org, R.id.txt_guanwang));
        assertEquals("机构电话: 0792-8225361", text(org, R.id.txt_guanwang_mobile));
        assertEquals("机构邮箱: tsg@jiujiang.example", text(org, R.id.txt_guanwang_email));
        assertEquals("机构地址: 江西省九江市浔阳区浔阳东路115号", text(org, R.id.txt_guanwang_address));
        assertTrue(text(org, R.id.txt_guanwang_describe).startsWith("机构简介: 九江图书馆是市级综合性公共图书馆"));
        // 地图以机构为中心，标注在中心点
        MapView map = laidOut((MapView) org.findViewById(R.id.baidumap), 720, 4000);
        List<View> marks = markers(map);
        assertEquals(1, marks.size());
        // 360 and 2000 are half of 720 and 4000: the marker's bottom centre sits on the map
        // centre, where the organization is shown.
        assertEquals(360, (marks.get(0).getLeft() + marks.get(0).getRight()) / 2);
        assertEquals(2000, marks.get(0).getBottom());

        org.findViewById(R.id.txt_guanwang).performClick();
        Intent web = next(org, WebviewActivity.class);
        assertEquals("http://tsg.jiujiang.example/", web.getStringExtra("url"));
        // The web view is opened with the website URL, flag 6 and the organization name as title.
        assertEquals(6, web.getIntExtra("flag", 0));
        assertEquals("九江图书馆", web.getStringExtra("title"));

        OrganizationActivity station = orgDetail("5900a1b2cc15ac11f8c16f90", "濂溪区文化站", 0);
        until(() -> text(station, R.id.txt_guanwang).equals("暂无"));
        station.findViewById(R.id.txt_guanwang).performClick();
        // With no website ("暂无" is shown) tapping the line opens nothing.
        assertNull(shadowOf(station).getNextStartedActivity());

        // 没有官网和坐标的机构：官网显示暂无，地图不显示
        JSONObject art = (JSONObject) state("orgs").stream().filter(o -> MSG.equals(((JSONObject) o).getString("organizationId"))).findFirst().get();
        // The record is edited before the screen opens, so the screen loads it already without
        // website and location.
        art.remove("website");
        art.remove("location");
        OrganizationActivity noMap = orgDetail(MSG, "九江美术馆", 0);
        until(() -> text(noMap, R.id.txt_guanwang).equals("暂无"));
        assertEquals("机构电话: 0792-8120546", text(noMap, R.id.txt_guanwang_mobile));
        // Without a location the map is hidden while the other contact lines still show.
        assertEquals(View.GONE, noMap.findViewById(R.id.baidumap).getVisibility());
    }

    @Test
    public void theAnnouncementsTabRefreshesAndARowOpensTheDetailWhoseViewsGoUp() throws Exception {
        OrganizationActivity org = orgDetail(TSG, "九江图书馆", 1);
        RecyclerView rv = (RecyclerView) org.findViewById(R.id.recyclerview);
        // The adapter is set only after loading, so it is checked for null before its count.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(rv, 0)).containsAll(asList("“浔阳讲坛”三月讲座预告", "来源：九江图书馆")));
        assertTrue(texts(row(rv, 2)).contains("读者证办理须知"));

        refresh((SwipeRefreshLayout) org.findViewById(R.id.swipe));
        // A refresh reloads the same three announcements without duplicating them.
        assertEquals(3, rv.getAdapter().getItemCount());

        row(rv, 0).findViewById(R.id.ll_affiche).performClick();
        Intent next = shadowOf(org).getNextStartedActivity();
        // Rows pass only the announcement id; the detail screen loads everything else itself.
        assertEquals("gg102", next.getStringExtra("id"));
        AnnouncementDetailAty detail = open(AnnouncementDetailAty.class, next);
        until(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("“浔阳讲坛”三月讲座预告", text(detail, R.id.tv_title));
        assertEquals("来源:九江图书馆", text(detail, R.id.tv_sourse));
        assertEquals("浏览量：87", text(detail, R.id.tv_number));
        assertTrue(text(detail, R.id.tv_time).startsWith("时间:2024-02-26"));
        // After the detail opens, the stored read count of that announcement (index 1 in the data)
        // equals the 87 shown on screen.
        assertEquals(87, state("orgAnnouncements").getJSONObject(1).getIntValue("redCount"));

        // 没有公告的机构：下拉刷新也会停下
        OrganizationActivity station = orgDetail("5900a1b2cc15ac11f8c16f90", "濂溪区文化站", 1);
        RecyclerView none = (RecyclerView) station.findViewById(R.id.recyclerview);
        settle(500);
        assertEquals(0, none.getAdapter().getItemCount());
        // With an empty list the refresh must still stop, or this call would not return.
        refresh((SwipeRefreshLayout) station.findViewById(R.id.swipe));
    }

    @Test
    public void theActivitiesTabListsTheOrganizationsActivitiesAndARowOpensOne() throws Exception {
        List<JSONObject> own = activitiesOf(TSG);
        OrganizationActivity org = orgDetail(TSG, "九江图书馆", 2);
        RecyclerView rv = (RecyclerView) tab(org, OrganiAcitivityFragment.class).findViewById(R.id.recyclerview);
        // Each row shows the activity name and the start of its first session, in data order.
        until(() -> rv.getAdapter().getItemCount() == own.size());
        for (int i = 0; i < own.size(); i++) assertTrue(texts(row(rv, i)).containsAll(asList(own.get(i).getString("name"),
                own.get(i).getJSONArray("sessions").getJSONObject(0).getString("start"))));
        row(rv, 1).findViewById(R.id.ll_affiche).performClick();
        // Opening a row passes that activity's id as activityID.
        assertEquals(own.get(1).getString("id"), next(org, ActivityDetailActivity.class).getStringExtra("activityID"));
    }

    @Test
    public void theVenuesTabListsFieldsAndAFieldOpensItsBooking() throws Exception {
        OrganizationActivity org = orgDetail(TSG, "九江图书馆", 3);
        RecyclerView rv = (RecyclerView) org.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 3);
        // Each venue row lists its name, seat count and every piece of equipment.
        assertTrue(texts(row(rv, 0)).containsAll(asList("报告厅", "座位数: 200", "投影仪", "音响", "话筒")));
        assertTrue(texts(row(rv, 1)).containsAll(asList("多功能活动室", "座位数: 40", "电视", "白板")));
        row(rv, 1).findViewById(R.id.ll_field).performClick();
        assertEquals("cd102", next(org, FieldAty.class).getStringExtra("fieldId"));
    }

    @Test
    public void bookingAFreeSlotIsKeptAndTheSlotThenShowsRentedAndIsRefused() throws Exception {
        logInZhangsan(null, "t-1");
        // A date that is not a Monday, where slots can be booked.
        int d = day(false);
        FieldAty field = booking("cd102");
        RecyclerView slots = pickDate(field, d);
        // A free slot has three texts: the time range, 空闲 (free), and an empty third one.
        assertEquals(asList("09:00-11:00", "空闲", ""), texts(row(slots, 0)));
        assertEquals(asList("14:00-16:00", "空闲", ""), texts(row(slots, 1)));
        row(slots, 1).findViewById(R.id.tv_item_time).performClick();
        // Choosing slot 1 shows the chosen date plus the slot's start and end with seconds.
        assertEquals(date(d) + " 14:00:00-16:00:00", text(field, R.id.tv_lease_time));
        apply(field, "王芳", "13912345678", "读书会");
        until(field::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JSONObject kept = state("fieldBookings").getJSONObject(0);
        assertEquals("1", kept.getString("userId"));
        // Index 1 ends the id, matching the chosen 14:00-16:00 slot.
        assertEquals("cd102_" + date(d) + "_1", kept.getString("fieldLeaseTimeId"));
        assertEquals("王芳/13912345678/读书会/" + date(d) + " 14:00:00", kept.getString("contact") + "/" + kept.getString("phone") + "/" + kept.getString("summary") + "/" + kept.getString("startTime"));

        FieldAty again = booking("cd102");
        RecyclerView slots2 = pickDate(again, d);
        // Opening the same field and date again now shows the slot as 已出租 (rented).
        assertEquals("已出租", texts(row(slots2, 1)).get(1));
        row(slots2, 1).findViewById(R.id.tv_item_time).performClick();
        apply(again, "李雷", "13812345678", "排练");
        assertEquals("对不起，该场次已被其他人租用", ShadowToast.getTextOfLatestToast());
        settle(300);
        // A refused booking keeps the screen open and adds no record.
        assertFalse(again.isFinishing());
        assertEquals(1, state("fieldBookings").size());
    }

    @Test
    public void bookingChecksThePhoneTheFieldsAndTheSlotAndTakesTheShownSlotByDefault() throws Exception {
        logInZhangsan(null, "t-1");
        FieldAty field = booking("cd101");
        pickDate(field, day(true));
        // The phone check runs first: a 7-digit number is refused before the other fields are
        // checked.
        apply(field, "王芳", "1391234", "讲座");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        apply(field, "", "13912345678", "讲座");
        assertEquals("请输入申请人和场地用途", ShadowToast.getTextOfLatestToast());
        // 周一闭馆，场次都不可租
        apply(field, "王芳", "13912345678", "讲座");
        // Every slot is closed on a Monday, so even valid input gets the please-choose toast.
        assertEquals("请选择你要租用的", ShadowToast.getTextOfLatestToast());

        // 另选一天，不点场次时用显示出的第一场
        int d = day(false);
        RecyclerView slots = pickDate(field, d);
        // A slot is chosen on this date, then a neighbouring date is opened; the choice does not
        // carry over.
        row(slots, 2).findViewById(R.id.tv_item_time).performClick();
        // A neighbouring index inside the seven dates; for d = 1 it is 2.
        RecyclerView shown = pickDate(field, d == 6 ? d - 1 : d + 1);
        assertEquals(0xFFFFFFFF & RuntimeEnvironment.getApplication().getResources().getColor(R.color.apply_state_orange),
                ((ColorDrawable) row(shown, 0).findViewById(R.id.tv_item_time).getBackground()).getColor());
        // No slot is clicked on the new date, so the first shown slot, drawn in orange, is booked.
        apply(field, "王芳", "13912345678", "讲座");
        until(field::isFinishing);
        // Slot index 0 on the neighbouring date confirms the default choice.
        assertEquals("cd101_" + date(d == 6 ? d - 1 : d + 1) + "_0", state("fieldBookings").getJSONObject(0).getString("fieldLeaseTimeId"));
    }

    @Test
    public void aDateWithoutSlotsEmptiesTheSlotListAndBooksNothing() throws Exception {
        logInZhangsan(null, "t-1");
        FieldAty field = booking("cd103");
        RecyclerView dates = (RecyclerView) field.findViewById(R.id.rv_date_out), slots = (RecyclerView) field.findViewById(R.id.rv_time);
        // Waits for the first date's two slots to load before the data is changed.
        until(() -> slots.getAdapter().getItemCount() == 2);
        // 场地次日起不再开放场次
        for (Object v : state("orgVenues"))
            for (Object f : ((JSONObject) v).getJSONArray("fields"))
                if ("cd103".equals(((JSONObject) f).getString("id"))) ((JSONObject) f).put("slots", new JSONArray());
        // Slots are fetched again when a date is clicked, so the emptied slot list is what this
        // date loads.
        row(dates, 1).findViewById(R.id.tv_site_date).performClick();
        until(() -> slots.getAdapter().getItemCount() == 0);
        apply(field, "王芳", "13912345678", "讲座");
        assertEquals("请选择你要租用的", ShadowToast.getTextOfLatestToast());
        settle(300);
        // With no slot to choose, nothing is booked and the screen stays open.
        assertFalse(field.isFinishing());
        assertEquals(0, state("fieldBookings").size());
    }

    @Test
    public void theNearTabAsksForLocationThenShowsVenuesWhoseMarkersOpenTheirActivities() throws Exception {
        // 站在图书馆门口
        System.setProperty("baidu.location.lat", "29.714601");
        System.setProperty("baidu.location.lng", "116.000277");
        try {
            ActivityController<Main3Activity> screen = Robolectric.buildActivity(Main3Activity.class).setup();
            Main3Activity main = screen.get();
            main.findViewById(R.id.rb_near).performClick();
            settle(200);
            // Opening the near tab first starts the permission screen.
            Intent ask = next(main, PermissionActivity.class);
            String[] wanted = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE};
            // Permissions are granted to the application before the result is delivered, so a
            // later permission check also passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(wanted);
            PermissionActivity dialog = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
            dialog.onRequestPermissionsResult(0, wanted, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

            MapView map = (MapView) main.findViewById(R.id.bmapView);
            // Markers are only placed after the first location fix arrives.
            until(() -> map.getMap().getLocationData() != null);
            List<View> marks = markers(laidOut(map, 720, 4000));
            assertEquals(4, marks.size());
            // Marker 1 sits at the map centre (half of 720 and 4000), the user's position, which
            // is the library's spot.
            assertEquals(360, (marks.get(1).getLeft() + marks.get(1).getRight()) / 2);
            assertEquals(2000, marks.get(1).getBottom());

            marks.get(1).performClick();
            // The popup view is added only after the marker is tapped.
            until(() -> main.findViewById(R.id.tv_org_name) != null);
            TextView name = (TextView) main.findViewById(R.id.tv_org_name);
            assertEquals("九江图书馆", name.getText().toString());
            List<JSONObject> own = activitiesOf(TSG);
            RecyclerView acts = (RecyclerView) main.findViewById(R.id.rv_loction_huodong);
            // The popup lists all of that organization's activities.
            assertEquals(own.size(), acts.getAdapter().getItemCount());
            View act = row(acts, 0).findViewById(R.id.tv_item_pop);
            assertEquals(own.get(0).getString("name"), ((TextView) act).getText().toString());
            act.performClick();
            assertEquals(own.get(0).getString("id"), next(main, ActivityDetailActivity.class).getStringExtra("activityID"));
            name.performClick();
            // Tapping the name opens the organization with its id and name as extras.
            Intent detail = next(main, OrganizationActivity.class);
            assertEquals(TSG, detail.getStringExtra("orgId"));
            assertEquals("九江图书馆", detail.getStringExtra("name"));

            // A tap near the bottom-left corner, away from all markers, closes the popup.
            tap(laidOut(map, 720, 4000), 5, 3990);
            assertNull(main.findViewById(R.id.tv_org_name));

            // 离开时停止定位，回来再开始
            screen.pause();
            // While paused no new fix arrives within 2.5 s, so the same object is still held.
            MyLocationData last = map.getMap().getLocationData();
            settle(2500);
            assertSame(last, map.getMap().getLocationData());
            screen.resume();
            // After resume a new location object replaces the last one.
            until(() -> map.getMap().getLocationData() != last);
        } finally {
            System.clearProperty("baidu.location.lat");
            System.clearProperty("baidu.location.lng");
        }
    }
}
