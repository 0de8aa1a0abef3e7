/*
 * Robolectric tests for the screens under the MY tab: sign-ups, collections, score, comments,
 * venue applications, followed organizations, messages and the volunteer screen. Each test logs a
 * user in, adds records to the shared lists that state(key) returns, opens a screen from a MY-tab
 * row, waits with until for lists to fill and replies to be answered, and then checks row texts,
 * toasts and the records the screen writes back. The helpers near the top wrap the repeated steps:
 * opening a screen, laying out a row, tapping with one-second spacing, reaching a pager's pages
 * and driving BGARefreshLayout's load-more. A before/after pair sets and clears a system property,
 * so spinners select the way they do on a device. The static lastTap keeps the tap spacing across
 * tests.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerJoinAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerProDetailAty;
import com.example.nick.jiujiang_culture.ui.my.CommentAty;
import com.example.nick.jiujiang_culture.ui.my.MessageAty;
import com.example.nick.jiujiang_culture.ui.my.MyApplyAty;
import com.example.nick.jiujiang_culture.ui.my.MyCollectAty;
import com.example.nick.jiujiang_culture.ui.my.MyCommentAty;
import com.example.nick.jiujiang_culture.ui.my.MyFollowAty;
import com.example.nick.jiujiang_culture.ui.my.MyScoreActivity;
import com.example.nick.jiujiang_culture.ui.my.MyVolunteerAty;
import com.example.nick.jiujiang_culture.ui.my.MysignAty;
import com.example.nick.jiujiang_culture.ui.my.fragment.VolunEssentialInfoFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Helpers such as state, logIn, until, settle, answered, follow, myTab, click, text and texts come
 * from AppCase. Each test starts from what state(key) holds, plus the records the test adds
 * itself.
 */
public class MyTest extends AppCase {
    /**
     * Titles the lists are expected to show for the activities hd1, hd2, hd5, hd6 and hd7,
     * compared against the tv_title and tv_name texts.
     */
    private static final String HD1 = "采茶戏《茶童戏主》经典展演", HD2 = "“浔阳讲坛”：白居易与《琵琶行》", HD5 = "“匡庐丹青”书画作品展",
            HD6 = "亲子绘本剧《小蝌蚪找妈妈》", HD7 = "白鹿洞书院国学研学营";

    /** Spinners report a selection with its row view after layout, as on a device (the screens draw on that view). */
    @Before
    public void realSpinnerSelection() {
        // Set before each test, so spinner selections made by pick reach the listeners with a
        // laid-out row view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void plainSpinnerSelection() {
        // Cleared after each test, so the property does not carry over to other test classes in
        // the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // ---- helpers ----

    /** Logged in as the login presenter leaves it: user 1 zhangsan or user 2 lisi01. */
    private static void login(String id) {
        // Id "1" gets one username and any other id gets the other one. The token is "token-" plus
        // the id, for example "token-2".
        UserVo vo = new UserVo();
        vo.setUserId(id);
        vo.setUsername(id.equals("1") ? "zhangsan" : "lisi01");
        vo.setPortrait("");
        logIn(vo, "token-" + id);
    }

    private JSONObject record(String key, String field, String value) {
        // Linear scan that returns the first record whose field, read as a string, equals value.
        // Comparing with value.equals means a record without the field is skipped rather than
        // failing. Callers use the returned object directly, so a missing record ends in a
        // NullPointerException. Tests also put new values on it, which changes the live state the
        // screens read.
        for (Object o : state(key)) if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        return null;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        // Reads key/value pairs. For example, obj("userId", "1", "status", 0) gives
        // {"userId":"1","status":0}. An odd number of arguments throws at kv[i + 1], a non-String
        // key throws on the cast, and a repeated key keeps the later value.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The MY tab's row → the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> type) throws Exception {
        // Opens the MY tab, taps the given row and returns the activity that the tap started, cast
        // to type.
        Main3Activity main = myTab();
        click(main, row);
        return follow(main, type);
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out 720 wide and 6000 tall so that every row in these tests gets a view
        // holder. A position that is not laid out returns no holder, and itemView then throws.
        return laidOut(rv, 720, 6000).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Time of the last row tap in milliseconds. It is static, so the spacing also holds for a
     * test's first tap after the previous test's last one.
     */
    private static long lastTap;

    /** Taps a view of a row, a second after the last tap as a person would (rows ignore quicker taps). */
    private static void clickRow(RecyclerView rv, int position, int id) throws InterruptedException {
        // Waits only for the part of the second that is left. For example, a last tap at 10,000 ms
        // and a current time of 10,300 ms gives a 700 ms sleep. The initial 0 or an older tap
        // gives a negative value, which max turns into no wait.
        Thread.sleep(Math.max(0, lastTap + 1000 - System.currentTimeMillis()));
        row(rv, position).findViewById(id).performClick();
        lastTap = System.currentTimeMillis();
        // Runs the work that the click posted to the main looper, such as starting an activity or
        // showing a dialog, before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Fragment f, int id) {
        // The fragment must already have its view, otherwise getView is null.
        return (RecyclerView) f.getView().findViewById(id);
    }

    private static Fragment page(FragmentActivity a, int index) {
        ViewPager vp = (ViewPager) a.findViewById(R.id.vp_viewpage);
        // Callers read getView on this fragment, so the adapter's item at index must be the page
        // that the pager shows.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(index);
    }

    private static void loadMore(View screen) throws Exception {
        BGARefreshLayout refresh = (BGARefreshLayout) screen.findViewById(R.id.bga_refresh);
        // Starts loading as a user's pull-up would, then lets the layout's animation time pass and
        // waits until the screen's request has been answered.
        refresh.beginLoadingMore();
        settle(100);
        until(MyTest::answered);
    }

    /** The page's list once its first page of 5 rows has come, after loading its second one of 1 row. */
    private static RecyclerView secondPage(Fragment page) throws Exception {
        RecyclerView rv = list(page, R.id.rv_bga);
        // The first page of 5 must be in before loading more, otherwise the load-more request
        // could run alongside the first load.
        until(() -> rv.getAdapter().getItemCount() == 5);
        loadMore(page.getView());
        until(() -> rv.getAdapter().getItemCount() == 6);
        return rv;
    }

    /** Loading more once the list has ended (its footer gone) only says there is no more. */
    private static void noMorePages(Fragment page) throws Exception {
        // Waits out the footer, which hides 300 ms after a page arrives. The toast reset means the
        // assertion sees only the toast from this load.
        settle(400);
        ShadowToast.reset();
        loadMore(page.getView());
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    // ---- 1. my sign-ups ----

    @Test
    public void signUpsShowOngoingAndPastWithTheOrderCodeAsQrCode() throws Exception {
        login("2");
        // A past sign-up for user 2 on hd7 with no seats. The ongoing HD0001 row comes from the
        // existing state.
        state("activitySignups").add(obj("id", "2", "userId", "2", "activityId", "hd7", "sessionId", "hd7s1", "phone", "13800000002",
                "seats", new JSONArray(), "code", "HD0002", "createTime", "2026-07-01 09:00"));
        MysignAty sign = open(R.id.rl_my_order, MysignAty.class);
        RecyclerView ongoing = list(page(sign, 0), R.id.rv_bga), past = list(page(sign, 1), R.id.rv_bga);
        // Both pager pages load on opening, so both lists are waited for together.
        until(() -> ongoing.getAdapter().getItemCount() == 1 && past.getAdapter().getItemCount() == 1);

        assertEquals(Collections.singletonList(HD1), texts(ongoing, R.id.tv_title));
        assertEquals("订单号：HD0001", texts(ongoing, R.id.tv_order_num).get(0));
        assertEquals("报名中", texts(ongoing, R.id.tv_state).get(0));
        assertEquals("2027-01-09 19:30:00", texts(ongoing, R.id.tv_time).get(0));
        assertEquals(Collections.singletonList(HD7), texts(past, R.id.tv_title));
        assertEquals("已结束", texts(past, R.id.tv_state).get(0));

        // The code button opens a dialog whose image holds a QR bitmap.
        clickRow(ongoing, 0, R.id.tv_code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.iv_dialog_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the ARGB pixels row by row, with the stride equal to the width, into the form
        // RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The code carries "1", not the order number that the row shows.
        assertEquals("1", decoded);
    }

    // ---- 2. my collection ----

    @Test
    public void collectionListsTheCollectedActivitiesPaged() throws Exception {
        login("1");
        ActivityDetailActivity detail = detail("hd2");
        // Collects hd2 through the detail screen, so it is the newest collection. The other five
        // are written straight into state.
        click(detail, R.id.img_detail_favorite);
        until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        String[][] earlier = {{"hd1", "hd1s2"}, {"hd3", "hd3s1"}, {"hd4", "hd4s1"}, {"hd5", "hd5s1"}, {"hd6", "hd6s1"}};
        for (int i = 0; i < earlier.length; i++)
            state("activityCollections").add(obj("userId", "1", "activityId", earlier[i][0], "sessionId", earlier[i][1], "createTime", "2026-11-0" + (i + 1) + " 10:00"));

        MyCollectAty collect = open(R.id.rl_my_collect, MyCollectAty.class);
        RecyclerView rv = collect.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 5);
        // Newest first: hd2, then hd6, hd5, hd4, hd3 by descending createTime. hd1 is the oldest
        // and is left for the second page of 5.
        assertEquals(Arrays.asList(HD2, HD6, HD5, "少儿剪纸非遗体验课", "九江出土瓷器精品展"), texts(rv, R.id.tv_title));
        assertEquals(Arrays.asList("报名中", "报名中", "已结束", "筹办中", "举办中"), texts(rv, R.id.tv_state));
        assertEquals("2027-01-10 09:30:00", texts(rv, R.id.tv_time).get(0));

        // This screen is an activity, so its refresh layout is found from the window's decor view.
        loadMore(collect.getWindow().getDecorView());
        until(() -> rv.getAdapter().getItemCount() == 6);
        assertEquals(HD1, texts(rv, R.id.tv_title).get(5));
        assertEquals("2027-01-16 19:30:00", texts(rv, R.id.tv_time).get(5));
        loadMore(collect.getWindow().getDecorView());
        // Past the last page, this screen shows a different toast from the pages that noMorePages
        // checks.
        assertEquals("对不起，没有更多信息", ShadowToast.getTextOfLatestToast());
    }

    // ---- 3. my score ----

    @Test
    public void scoreEntriesArePagedAndAddUpToTheHeaderCount() throws Exception {
        login("1");
        Main3Activity main = myTab();
        // The header total must show before opening, and the seven entries below must sum to it.
        until(() -> "20".equals(text(main, R.id.tv_my_score)));
        click(main, R.id.rl_my_score);
        MyScoreActivity score = follow(main, MyScoreActivity.class);
        RecyclerView rv = score.findViewById(R.id.recyclerview);
        until(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("我的积分", text(score, R.id.title));
        assertEquals(Arrays.asList("每日签到", "兑换文化馆演出门票", "发表活动评论", "参加“浔阳讲坛”讲座", "每日签到"), texts(rv, R.id.tv_score_info));
        assertEquals("2026-12-03", texts(rv, R.id.tv_score_time).get(0));

        loadMore(score.getWindow().getDecorView());
        until(() -> rv.getAdapter().getItemCount() == 7);
        int sum = 0;
        // Drops the plus sign and parses. A negative entry keeps its minus sign, so spent points
        // subtract. The first and second pages together (5 + 2) add up to 20.
        for (String s : texts(rv, R.id.tv_score_inout)) sum += Integer.parseInt(s.replace("+", ""));
        assertEquals(20, sum);
        loadMore(score.getWindow().getDecorView());
        assertEquals("对不起，没有更多信息", ShadowToast.getTextOfLatestToast());
    }

    // ---- 4. my comments ----

    @Test
    public void commentsShowTheUsersCommentsAndPullDownReloads() throws Exception {
        login("2");
        MyCommentAty comments = open(R.id.rl_my_comment, MyCommentAty.class);
        RecyclerView rv = comments.findViewById(R.id.rv_comment);
        // User 2 has three comments in the existing state, newest first.
        until(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("希望多安排周末场次。", "去年看过一场，唱腔地道，乡音亲切！", "庐山云雾画得真好。"), texts(rv, R.id.tv_comment_title));
        assertEquals("lisi01", texts(rv, R.id.tv_comment_username).get(0));

        // made in the same minute as the newest, so it comes first by being the later one
        state("activityComments").add(obj("id", "4", "activityId", "hd6", "userId", "2", "content", "孩子看得很开心。", "createTime", "2026-12-05 09:40", "status", 0));
        BGARefreshLayout refresh = comments.findViewById(R.id.bga_refresh);
        refresh.beginRefreshing();
        // Waits for the layout to return to idle and for the reload's request to be answered, so
        // the count is final.
        until(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE && answered());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("孩子看得很开心。", texts(rv, R.id.tv_comment_title).get(0));
    }

    @Test
    public void aPostedCommentShowsTheStateTheServerReplies() throws Exception {
        login("1");
        // as the order list's comment button starts it
        CommentAty comment = open(CommentAty.class, new Intent(RuntimeEnvironment.getApplication(), CommentAty.class).putExtra("activityId", "hd7"));
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("讲解很细致。");
        click(comment, R.id.tv_comment_submit);
        // showedToast accepts a toast shown at any point. The latest toast can then be the state
        // text shown after it.
        until(() -> ShadowToast.showedToast("评论成功,请等待审核"));
        // the new comment's review state
        assertEquals("待审核", ShadowToast.getTextOfLatestToast());
        // The status is stored as 0, which getString reads as "0".
        assertEquals("0", record("activityComments", "content", "讲解很细致。").getString("status"));
    }

    // ---- 5. my venue applications ----

    @Test
    public void venueApplicationsAreSplitIntoConfirmedAndUnconfirmed() throws Exception {
        login("1");
        // Status "0" should land on the unconfirmed page (index 1) and status "1" on the confirmed
        // page (index 0).
        state("fieldBookings").add(obj("userId", "1", "fieldLeaseTimeId", "cd101_2027-01-12_0", "contact", "张三", "phone", "13800000001", "summary", "读书会",
                "fieldId", "cd101", "fieldName", "报告厅", "organizationId", "58c7a094fcb0830fac8be3a1", "createTime", 1796000000000L, "status", "0"));
        state("fieldBookings").add(obj("userId", "1", "fieldLeaseTimeId", "cd301_2027-01-08_2", "contact", "张三", "phone", "13800000001", "summary", "合唱排练",
                "fieldId", "cd301", "fieldName", "排练厅", "organizationId", "58a7c05d8cc9660728f59785", "createTime", 1795000000000L, "status", "1"));
        MyApplyAty apply = open(R.id.rl_my_apply, MyApplyAty.class);
        RecyclerView confirmed = list(page(apply, 0), R.id.rv_bga), pending = list(page(apply, 1), R.id.rv_bga);
        until(() -> confirmed.getAdapter().getItemCount() == 1 && pending.getAdapter().getItemCount() == 1);
        assertEquals("排练厅", texts(confirmed, R.id.tv_title).get(0));
        // The state text comes with surrounding whitespace, so it is trimmed before comparing.
        assertEquals("已确认", texts(confirmed, R.id.tv_state).get(0).trim());
        // The start and end of the booked slot, each shown with a two-digit year.
        assertEquals("27-01-08 19:00-27-01-08 21:00", texts(confirmed, R.id.tv_time).get(0));
        assertEquals("活动空间", texts(confirmed, R.id.tv_class).get(0));
        assertEquals("报告厅", texts(pending, R.id.tv_title).get(0));
        assertEquals("未确认", texts(pending, R.id.tv_state).get(0));
    }

    // ---- 6. my followed organizations ----

    @Test
    public void followedOrganizationsShowTheirActivitiesAndOneOpensItsDetail() throws Exception {
        login("1");
        // A follow for user 1 of the organization that owns hd2, hd6 and hd7.
        state("orgFollows").add(obj("userId", "1", "organizationId", "58c7a094fcb0830fac8be3a1", "createTime", 1796000000000L));
        MyFollowAty follow = open(R.id.rl_my_organization, MyFollowAty.class);
        RecyclerView rv = follow.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("九江图书馆", texts(rv, R.id.tv_name).get(0));
        // The follower count: this is the only follow of that organization.
        assertEquals("关注1", texts(rv, R.id.tv_follow_num).get(0));
        // Each organization row holds its own list of activities. row lays out the outer list, so
        // this inner list is already bound.
        RecyclerView inner = row(rv, 0).findViewById(R.id.rv_activity);
        assertEquals(Arrays.asList(HD2, HD6, HD7), texts(inner, R.id.tv_name));
        clickRow(inner, 1, R.id.tv_name);
        // The detail screen receives the tapped activity's id under the key "activityID".
        assertEquals("hd6", follow(follow, ActivityDetailActivity.class).getIntent().getStringExtra("activityID"));
    }

    // ---- 7. messages ----

    @Test
    public void messagesArePagedAndAReplyGoesToTheTappedMessage() throws Exception {
        login("1");
        // Eleven messages from user 2 to user 1, one minute apart, so m11 is the newest and m1 the
        // oldest.
        for (int i = 1; i <= 11; i++)
            state("messages").add(obj("id", "m" + i, "receiver", "1", "sender", "2", "content", "第" + i + "条：周末一起去看展吗？", "createTime", 1796000000000L + i * 60000L));
        MessageAty messages = open(R.id.rl_my_msg, MessageAty.class);
        RecyclerView rv = messages.findViewById(R.id.rv_bga);
        // Newest first, five per page: 11 messages make pages of 5, 5 and 1.
        until(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("第11条：周末一起去看展吗？", texts(rv, R.id.tv_msg_content).get(0));
        assertEquals("李四的私信", texts(rv, R.id.tv_msg_type).get(0));
        loadMore(messages.getWindow().getDecorView());
        // The second page brings the count to 10.
        until(() -> rv.getAdapter().getItemCount() >= 10);
        settle(400); // the load-more footer hides 300 ms after the page arrives
        // Loading again before the footer has hidden would not request the third page.
        loadMore(messages.getWindow().getDecorView());
        until(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("第1条：周末一起去看展吗？", texts(rv, R.id.tv_msg_content).get(10));

        // Row 10 is m1. The reply must point to m1 and go back to that message's sender.
        clickRow(rv, 10, R.id.tv_reply);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_comment_edit).getVisibility());
        ((EditText) messages.findViewById(R.id.et_comment)).setText("好的，周六上午见");
        click(messages, R.id.tv_comemnt);
        until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject reply = record("messages", "content", "好的，周六上午见");
        // replyTo is m1, the receiver is the original sender "2", and the sender is the logged-in
        // user "1".
        assertEquals(Arrays.asList("m1", "2", "1"), Arrays.asList(reply.getString("replyTo"), reply.getString("receiver"), reply.getString("sender")));
    }

    // ---- 8. my volunteer ----

    private MyVolunteerAty myVolunteer() throws Exception {
        // User 2 has a volunteer application (id 1) in the existing state, so the screen shows
        // details instead of the no-volunteer image.
        login("2");
        MyVolunteerAty volunteer = open(R.id.rl_my_volun, MyVolunteerAty.class);
        until(() -> text(volunteer, R.id.tv_name).length() > 0 && answered());
        return volunteer;
    }

    private static void pick(Activity a, int spinner, int position, int page) throws Exception {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // A selection switches the pager. The wait covers both the page change and the new page's
        // request.
        until(() -> ((ViewPager) a.findViewById(R.id.vp_viewpage)).getCurrentItem() == page && answered());
    }

    @Test
    public void volunteerDetailsAreShownEditedAndSavedInTheirOwnFields() throws Exception {
        MyVolunteerAty volunteer = myVolunteer();
        assertEquals(0, ((ViewPager) volunteer.findViewById(R.id.vp_viewpage)).getCurrentItem());
        assertEquals("360402199001011234", text(volunteer, R.id.tv_id_number));
        assertEquals("江西省 九江市 浔阳区", text(volunteer, R.id.tv_now_adress));
        assertEquals("13800000002", text(volunteer, R.id.et_phone));

        // Each field gets focus before its text changes, as when a user taps into it. The index
        // picks that field's new value.
        for (int[] f : new int[][]{{R.id.et_phone, 0}, {R.id.et_qq_number, 1}, {R.id.et_weixing_number, 2}}) {
            TextView field = volunteer.findViewById(f[0]);
            field.requestFocus();
            field.setText(new String[]{"13912345678", "8801234", "lisi_jj01"}[f[1]]);
        }
        click(volunteer, R.id.tv_enter);
        // Saving is asynchronous, so the wait ends once the stored QQ number has changed.
        until(() -> "8801234".equals(record("volunteerApplications", "id", "1").getString("qqNumber")));
        JSONObject kept = record("volunteerApplications", "id", "1");
        // The three edited numbers are stored, and the address and sex that were not touched keep
        // their earlier values.
        assertEquals(Arrays.asList("13912345678", "8801234", "lisi_jj01", "湓浦路8号", "男"),
                Arrays.asList(kept.getString("phone"), kept.getString("qqNumber"), kept.getString("wxNumber"), kept.getString("address"), kept.getString("sex")));
    }

    @Test
    public void spinnersSwitchThePagesOfSignUpsFollowsAndRecords() throws Exception {
        MyVolunteerAty volunteer = myVolunteer();
        // On spinner2, position 1 shows page 2 and position 0 shows page 1. Spinners 3, 4 and 1
        // show pages 3, 4 and 0.
        pick(volunteer, R.id.spinner2, 1, 2);
        RecyclerView partake = list(page(volunteer, 2), R.id.rv_bga);
        until(() -> partake.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("浔阳江头诗词讲解", "非遗剪纸进社区"), texts(partake, R.id.tv_title));
        pick(volunteer, R.id.spinner2, 0, 1);
        RecyclerView sign = list(page(volunteer, 1), R.id.rv_bga);
        // The first sign-up is still under review, and the second has been approved.
        assertEquals("[等待审核]", ((TextView) row(sign, 0).findViewById(R.id.tv_auditing_state)).getText().toString());
        assertEquals("审核通过", ((TextView) row(sign, 1).findViewById(R.id.tv_auditing_state)).getText().toString());

        pick(volunteer, R.id.spinner3, 0, 3);
        RecyclerView follows = list(page(volunteer, 3), R.id.rv_bga);
        until(() -> follows.getAdapter().getItemCount() == 1);
        assertEquals("报名中", texts(follows, R.id.tv_state).get(0));
        clickRow(follows, 0, R.id.ll_volun_pro);
        // Tapping a followed project opens its detail with the project's id under "projectId".
        assertEquals("1", follow(volunteer, VolunteerProDetailAty.class).getIntent().getStringExtra("projectId"));

        pick(volunteer, R.id.spinner4, 0, 4);
        assertEquals("浔阳区青年志愿者服务队", texts(list(page(volunteer, 4), R.id.rv_bga), R.id.tv_title).get(0));
        pick(volunteer, R.id.spinner1, 0, 0);
    }

    @Test
    public void applicationRecordButtonQuitsWithdrawsAndReappliesAndAFailedChangeShowsTheError() throws Exception {
        MyVolunteerAty volunteer = myVolunteer();
        pick(volunteer, R.id.spinner4, 0, 4);
        RecyclerView rv = list(page(volunteer, 4), R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("申请成功", "退出机构"), Arrays.asList(texts(rv, R.id.tv_state).get(0), texts(rv, R.id.tv_auditing_state).get(0)));

        // Each tap toggles the application: quitting leaves it pending with a cancel button, and
        // cancelling restores it with a quit button. Each pair is the state text expected after
        // the tap and the new button label.
        for (String[] step : new String[][]{{"等待审核", "取消申请"}, {"申请成功", "退出机构"}, {"等待审核", "取消申请"}}) {
            clickRow(rv, 0, R.id.tv_auditing_state);
            until(() -> step[0].equals(texts(rv, R.id.tv_state).get(0)) && answered());
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertEquals(step[1], texts(rv, R.id.tv_auditing_state).get(0));
        }
        // After three taps, the stored record holds type 2 and status 1.
        assertEquals(Arrays.asList(2, 1), Arrays.asList(record("volunteerApplications", "id", "1").getIntValue("type"), record("volunteerApplications", "id", "1").getIntValue("status")));

        // the organization lets the volunteer go before the withdrawal arrives
        record("volunteerApplications", "id", "1").put("status", 2);
        clickRow(rv, 0, R.id.tv_auditing_state);
        // The server refuses the change with this toast, and the row keeps its state.
        until(() -> "您已退出该机构".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("等待审核", texts(rv, R.id.tv_state).get(0));

        BGARefreshLayout refresh = (BGARefreshLayout) page(volunteer, 4).getView().findViewById(R.id.bga_refresh);
        // A pull-down reload reads the changed status and shows it in the row.
        refresh.beginRefreshing();
        until(() -> "退出成功".equals(texts(rv, R.id.tv_state).get(0)) && answered());
        ShadowToast.reset();
        // With the quit finished, the row's button starts the join screen, and the same toast
        // follows.
        clickRow(rv, 0, R.id.tv_auditing_state);
        follow(volunteer, VolunteerJoinAty.class);
        until(() -> "您已退出该机构".equals(ShadowToast.getTextOfLatestToast()) && answered());
    }

    @Test
    public void volunteerDetailsKeepWhatIsNotEditedRefuseAnEmptyAddressAndTakeClearedNumbers() throws Exception {
        // Set on the live record before opening, so the screen shows these numbers and must keep
        // them when only the address is edited.
        JSONObject app = record("volunteerApplications", "id", "1");
        app.put("qqNumber", "8801234");
        app.put("wxNumber", "lisi_jj01");
        MyVolunteerAty volunteer = myVolunteer();
        TextView address = volunteer.findViewById(R.id.et_adress), qq = volunteer.findViewById(R.id.et_qq_number), wx = volunteer.findViewById(R.id.et_weixing_number);
        address.requestFocus();
        address.setText("");
        click(volunteer, R.id.tv_enter);
        // An empty address is refused with a toast and nothing is saved.
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());

        address.requestFocus();
        address.setText("湓浦路9号");
        click(volunteer, R.id.tv_enter);
        until(() -> "湓浦路9号".equals(app.getString("address")) && answered());
        // Saving the new address keeps the QQ and WeChat numbers that were not edited.
        assertEquals(Arrays.asList("8801234", "lisi_jj01"), Arrays.asList(app.getString("qqNumber"), app.getString("wxNumber")));

        // a wrong WeChat id is cleared again, and the QQ number is cleared
        wx.requestFocus();
        wx.setText("wx");
        qq.requestFocus();
        // Moving focus away from the WeChat field checks its format, which shows this toast.
        assertEquals("微信格式不正确", ShadowToast.getTextOfLatestToast());
        qq.setText("");
        wx.requestFocus();
        wx.setText("");
        click(volunteer, R.id.tv_enter);
        // Both cleared numbers are stored as empty strings, not left at their old values.
        until(() -> "".equals(app.getString("qqNumber")) && "".equals(app.getString("wxNumber")) && answered());
    }

    @Test
    public void volunteerListsLoadTheirNextPagesAndARowOfThemActsOnItsOwnItem() throws Exception {
        // Together with the records already in state, each of the three lists now has 6 rows: a
        // first page of 5 and a second page of 1.
        for (String id : new String[]{"2", "3", "4", "5"})
            state("projectSignups").add(obj("userId", "2", "projectId", id, "status", 1, "createTime", 1710000000000L));
        for (String id : new String[]{"2", "3", "4", "5", "6"}) state("projectFollows").add(obj("userId", "2", "projectId", id));
        for (int i = 0; i < 5; i++)
            state("volunteerApplications").add(obj("id", "r" + i, "userId", "2", "planId", "3", "type", 1, "status", 3, "createTime", 1700000000000L + i, "checkTime", 0));
        MyVolunteerAty volunteer = myVolunteer();
        secondPage(page(volunteer, 1));
        noMorePages(page(volunteer, 1));

        pick(volunteer, R.id.spinner3, 0, 3);
        RecyclerView follow = secondPage(page(volunteer, 3));
        // Row 5 arrives with the second page. It is the last follow added, project 6.
        clickRow(follow, 5, R.id.ll_volun_pro);
        assertEquals("6", follow(volunteer, VolunteerProDetailAty.class).getIntent().getStringExtra("projectId"));
        noMorePages(page(volunteer, 3));

        pick(volunteer, R.id.spinner4, 0, 4);
        RecyclerView rv = secondPage(page(volunteer, 4));
        // Row 0 is application 1. Only that record's type and status change.
        clickRow(rv, 0, R.id.tv_auditing_state);
        until(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && answered());
        assertEquals(Arrays.asList(2, 1), Arrays.asList(record("volunteerApplications", "id", "1").getIntValue("type"), record("volunteerApplications", "id", "1").getIntValue("status")));
    }

    @Test
    public void leavingTheVolunteerScreenWhileTheCitiesAreReadShowsNoPicker() throws Exception {
        login("2");
        Main3Activity main = myTab();
        click(main, R.id.rl_my_volun);
        // The activity is built from the intent the tap produced, so the test holds the controller
        // and can destroy the screen.
        ActivityController<MyVolunteerAty> screen = Robolectric.buildActivity(MyVolunteerAty.class, next(main, MyVolunteerAty.class)).setup();
        until(() -> text(screen.get(), R.id.tv_name).length() > 0 && answered());
        click(screen.get(), R.id.tv_now_adress);
        // the cities are read on a worker thread, which then posts the picker to the main looper
        Field reader = VolunEssentialInfoFragment.class.getDeclaredField("thread");
        reader.setAccessible(true);
        ((Thread) reader.get(page(screen.get(), 0))).join();
        // The screen is destroyed before the looper runs, so the posted picker runs against a
        // finished activity.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The test passes if the posted work runs without throwing and nothing is left unanswered.
        assertTrue(answered());
    }

    // ---- empty replies ----

    @Test
    public void aNewUserSeesEmptyPagesAndTheNoInformationToasts() throws Exception {
        login("1");
        open(R.id.rl_my_comment, MyCommentAty.class);
        // User 1 has no comments, so the screen shows this toast.
        until(() -> "对不起，没有您需要的信息".equals(ShadowToast.getTextOfLatestToast()));
        open(R.id.rl_my_msg, MessageAty.class);
        until(() -> "对不起，没有更多信息".equals(ShadowToast.getTextOfLatestToast()));
        MysignAty sign = open(R.id.rl_my_order, MysignAty.class);
        until(MyTest::answered);
        // User 1 has no sign-ups, so the ongoing page stays empty.
        assertEquals(0, list(page(sign, 0), R.id.rv_bga).getAdapter().getItemCount());
        MyVolunteerAty volunteer = open(R.id.rl_my_volun, MyVolunteerAty.class);
        // Without a volunteer application, the screen shows the no-volunteer image and hides the
        // details' scroll view.
        until(() -> volunteer.findViewById(R.id.iv_novolunteer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, volunteer.findViewById(R.id.sv_scrollview).getVisibility());
    }
}
