/*
 * Exercises the activity screens: a list with five filter spinners and paging, the detail page,
 * the collection heart, the place map, comments, and sign-up with or without choosing seats. Tests
 * seed or inspect the server's collections through state(...) and wait with until and answered()
 * for replies. They then compare visible row texts, toasts and the records kept. The helpers chain
 * the way a user's taps do: signScreen opens sign-up from a detail page, signUp also picks a
 * session and phone, and seats follows that to the seat map. HD1 to HD7 are the activity names in
 * list order; the first page holds the first four.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityCommentAty;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityLocationAty;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityRootActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivitySeatAty;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivitySignAty;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.views.SeatTable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ActivityTest extends AppCase {
    /**
     * HD1 to HD7 belong to hd1 to hd7, for example hd2 is HD2 at row 1 below; load-more adds HD5
     * to HD7 after the first page.
     */
    private static final String HD1 = "采茶戏《茶童戏主》经典展演", HD2 = "“浔阳讲坛”：白居易与《琵琶行》", HD3 = "九江出土瓷器精品展",
            HD4 = "少儿剪纸非遗体验课", HD5 = "“匡庐丹青”书画作品展", HD6 = "亲子绘本剧《小蝌蚪找妈妈》", HD7 = "白鹿洞书院国学研学营";

    private static void clickRow(RecyclerView rv, int position, int id) {
        // The list is given a 720 by 6000 layout first, because findViewHolderForAdapterPosition
        // returns null for a row that has no bound view.
        laidOut(rv, 720, 6000).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Detail → its sign-up button → the screen it opens. */
    private ActivitySignAty signScreen(String activityId) throws Exception {
        ActivityDetailActivity detail = detail(activityId);
        click(detail, R.id.tv_immediately);
        return follow(detail, ActivitySignAty.class);
    }

    /**
     * Opens the list as the home page does and waits for its first page and filters. The area
     * filter applies its first entry when it arrives (a reload unless that entry is "全部区域").
     */
    private ActivityRootActivity list() throws Exception {
        ActivityRootActivity root = Robolectric.buildActivity(ActivityRootActivity.class).setup().get();
        Spinner type = root.findViewById(R.id.spinner1), age = root.findViewById(R.id.spinner2), org = root.findViewById(R.id.spinner3),
                area = root.findViewById(R.id.spinner4);
        // The first page counts as stable only when the type, age and org spinners each hold 5
        // entries, the area spinner shows a TextView with its right-hand compound drawable ([2])
        // set, and no request is pending.
        until(() -> type.getCount() == 5 && age.getCount() == 5 && org.getCount() == 5 && area.getSelectedView() instanceof TextView
                && ((TextView) area.getSelectedView()).getCompoundDrawables()[2] != null && answered());
        assertEquals(Arrays.asList(HD1, HD2, HD3, HD4), texts(root.findViewById(R.id.recycler_activityroot), R.id.tv_huodong_name));
        return root;
    }

    /** Detail → sign-up button → the session grid, with a session picked and a phone given. */
    private ActivitySignAty signUp(String activityId, int session, String phone) throws Exception {
        ActivitySignAty sign = signScreen(activityId);
        // The session is chosen by its position in the session grid.
        clickRow(sign.findViewById(R.id.recy_select2), session, R.id.ll_selectpro_item);
        ((TextView) sign.findViewById(R.id.et_phone)).setText(phone);
        click(sign, R.id.btn_sign_next);
        return sign;
    }

    private ActivitySeatAty seats(String activityId, int session) throws Exception {
        ActivitySignAty sign = signUp(activityId, session, "13912345678");
        // The seat screen is started only after a reply, so the test waits for a started intent
        // before following it.
        until(() -> shadowOf(sign).peekNextStartedActivity() != null);
        return follow(sign, ActivitySeatAty.class);
    }

    /** Taps the seat at (row, column) of the seat map as a finger would. */
    private static void tapSeat(Activity screen, int columns, int row, int column) {
        SeatTable table = screen.findViewById(R.id.seatView);
        float d = table.getResources().getDisplayMetrics().density;
        // Seats are 36 dp, shrunk to fit the width minus 48 dp across the columns, centred, with
        // rows starting 64 dp down; for example, at density 1 and width 720 with 5 columns the
        // size is min(36, 134.4) = 36, so seat (0,3) is tapped at x = 270 + 3.5·36 = 396, y = 82.
        float size = Math.min(36 * d, (table.getWidth() - 48 * d) / columns);
        tap(table, (table.getWidth() - size * columns) / 2 + (column + 0.5f) * size, 64 * d + (row + 0.5f) * size);
    }

    // 1. Activity list: filters, paging, row

    @Test
    public void listLoadsItsFiltersAndEachFilterNarrowsTheList() throws Exception {
        ActivityRootActivity root = list();
        RecyclerView rv = root.findViewById(R.id.recycler_activityroot);
        Spinner type = root.findViewById(R.id.spinner1), age = root.findViewById(R.id.spinner2), org = root.findViewById(R.id.spinner3),
                area = root.findViewById(R.id.spinner4), status = root.findViewById(R.id.spinner5);
        assertEquals("展览展示", type.getItemAtPosition(2));
        assertEquals("少儿", age.getItemAtPosition(1));
        assertEquals("图书馆", org.getItemAtPosition(1));
        int lianxi = 0;
        while (!"濂溪区".equals(area.getItemAtPosition(lianxi))) lianxi++;

        // Each case holds a spinner, the position to select and then the expected names; after
        // each case the spinner goes back to 0 and the first page must return, so filters are
        // tested one at a time.
        Object[][] cases = {{type, 2, HD3, HD5}, {age, 1, HD4, HD6}, {org, 1, HD2, HD6, HD7}, {area, lianxi, HD3, HD4}, {status, 4, HD5, HD7}};
        for (Object[] c : cases) {
            Spinner spinner = (Spinner) c[0];
            spinner.setSelection((Integer) c[1]);
            List<Object> expected = Arrays.asList(c).subList(2, c.length);
            until(() -> texts(rv, R.id.tv_huodong_name).equals(expected));
            spinner.setSelection(0);
            until(() -> texts(rv, R.id.tv_huodong_name).equals(Arrays.asList(HD1, HD2, HD3, HD4)));
        }

        // Row 1 of the unfiltered list is HD2; its place, points and state lines are checked
        // before its click passes "hd2" as activityID.
        assertEquals("场地：报告厅", texts(rv, R.id.tv_huodong_address).get(1));
        assertEquals("积分：10", texts(rv, R.id.tv_price).get(1));
        assertEquals("报名中", texts(rv, R.id.tv_state).get(1));
        clickRow(rv, 1, R.id.ll_huodong);
        assertEquals("hd2", shadowOf(root).getNextStartedActivity().getStringExtra("activityID"));
    }

    @Test
    public void loadMoreShowsEachActivityOnceAndPullDownStartsAgain() throws Exception {
        ActivityRootActivity root = list();
        RecyclerView rv = root.findViewById(R.id.recycler_activityroot);
        BGARefreshLayout refresh = root.findViewById(R.id.bga_refresh);

        // The first load-more adds HD5 to HD7; a second finds nothing and shows its toast at once.
        refresh.beginLoadingMore();
        until(() -> !refresh.isLoadingMore() && answered());
        assertEquals(Arrays.asList(HD1, HD2, HD3, HD4, HD5, HD6, HD7), texts(rv, R.id.tv_huodong_name));
        refresh.beginLoadingMore();
        assertEquals("对不起，没有更多信息", ShadowToast.getTextOfLatestToast());

        // Pulling down replaces the list with the first page instead of adding to it.
        refresh.beginRefreshing();
        until(() -> refresh.getCurrentRefreshStatus() != BGARefreshLayout.RefreshStatus.REFRESHING && answered());
        assertEquals(Arrays.asList(HD1, HD2, HD3, HD4), texts(rv, R.id.tv_huodong_name));
    }

    @Test
    public void aFilterSetBackToAllAfterLoadMoreShowsTheFirstPage() throws Exception {
        for (int i = 1; i <= 3; i++) {
            // Three copies of the record at index 2, which is HD3's, get new ids and names, so the
            // type filter at position 2 has more results than one page holds: four first, then one
            // more.
            JSONObject copy = (JSONObject) state("activities").getJSONObject(2).clone();
            state("activities").add(copy.fluentPut("id", "hd3c" + i).fluentPut("name", HD3 + i));
        }
        ActivityRootActivity root = list();
        RecyclerView rv = root.findViewById(R.id.recycler_activityroot);
        Spinner type = root.findViewById(R.id.spinner1);
        type.setSelection(2);
        until(() -> texts(rv, R.id.tv_huodong_name).equals(Arrays.asList(HD3, HD5, HD3 + 1, HD3 + 2)));
        ((BGARefreshLayout) root.findViewById(R.id.bga_refresh)).beginLoadingMore();
        until(() -> texts(rv, R.id.tv_huodong_name).size() == 5);
        // Setting the filter back to all after a load-more must show the first page again, not add
        // to the filtered list.
        type.setSelection(0);
        until(() -> texts(rv, R.id.tv_huodong_name).equals(Arrays.asList(HD1, HD2, HD3, HD4)));
    }

    // 2. Detail

    @Test
    public void detailShowsTheActivityAndExpandsItsBody() throws Exception {
        ActivityDetailActivity detail = detail("hd2");
        assertEquals(HD2, text(detail, R.id.txt_detail_headtitle));
        assertEquals("2027-01-10 09:30", text(detail, R.id.tv_detail__start_time));
        assertEquals("2027-01-10 11:30", text(detail, R.id.tv_detail_end_time));
        assertEquals("10", text(detail, R.id.txt_detail_account));
        assertEquals("九江市浔阳区浔阳东路115号", text(detail, R.id.txt_detail_local));
        assertEquals("报名中", text(detail, R.id.txt_detail_describe_one));
        assertEquals("报名中", text(detail, R.id.tv_immediately));
        WebView body = detail.findViewById(R.id.wv_detail_content);
        // The body is loaded with loadDataWithBaseURL and starts collapsed; the expand row toggles
        // it each time it is pressed.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("《琵琶行》背后的九江故事"));

        assertEquals(View.GONE, body.getVisibility());
        click(detail, R.id.rl_detail_expand);
        assertEquals(View.VISIBLE, body.getVisibility());
        click(detail, R.id.rl_detail_expand);
        assertEquals(View.GONE, body.getVisibility());

        // hd5 shows the free price and the ended state both in its account line and in its
        // describe line.
        ActivityDetailActivity ended = detail("hd5");
        assertEquals("免费", text(ended, R.id.txt_detail_account));
        assertEquals("已结束", text(ended, R.id.txt_detail_describe_one));
    }

    // 3. Collection

    @Test
    public void heartTogglesTheCollectionAndItSurvivesReopening() throws Exception {
        // Collection needs a user, so AppCase's logIn runs first.
        logIn();
        ActivityDetailActivity detail = detail("hd1");
        ImageView heart = detail.findViewById(R.id.img_detail_favorite);
        click(detail, R.id.img_detail_favorite);
        until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.like_orange, icon(heart));
        JSONObject kept = state("activityCollections").getJSONObject(0);
        // The kept record ties user 1 to hd1 and to its first session, hd1s1.
        assertEquals(Arrays.asList("1", "hd1", "hd1s1"), Arrays.asList(kept.getString("userId"), kept.getString("activityId"), kept.getString("sessionId")));

        ActivityDetailActivity again = detail("hd1");
        ImageView heart2 = again.findViewById(R.id.img_detail_favorite);
        // A reopened detail learns the collection state from a reply, so the heart turns orange
        // only after waiting.
        until(() -> icon(heart2) == R.drawable.like_orange);
        click(again, R.id.img_detail_favorite);
        until(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.like_white, icon(heart2));
        assertTrue(state("activityCollections").isEmpty());
    }

    // 4. Place

    @Test
    public void placeRowShowsThePlaceByNameAndAddressAndNothingForAnActivityNotFound() throws Exception {
        ActivityDetailActivity detail = detail("hd1");
        click(detail, R.id.rl_detail_local);
        ActivityLocationAty place = follow(detail, ActivityLocationAty.class);
        assertEquals("九江文化馆", text(place, R.id.tv_location_name));
        assertEquals("九江市浔阳区庐山北路8号", text(place, R.id.tv_location_adress));
        assertTrue(place.findViewById(R.id.bmapView).isShown());

        // hd404 is not in the data, so a toast is shown and the place row afterwards starts
        // nothing.
        ActivityDetailActivity gone = open(ActivityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityID", "hd404"));
        until(() -> "对不起，暂时没有相关信息".equals(ShadowToast.getTextOfLatestToast()) && answered());
        click(gone, R.id.rl_detail_local);
        assertNull(shadowOf(gone).getNextStartedActivity());
    }

    // 5. Comments

    @Test
    public void commentsListTheActivitysCommentsAndANewOneIsKeptForReview() throws Exception {
        logIn();
        ActivityDetailActivity detail = detail("hd1");
        click(detail, R.id.rl_detail_comment);
        ActivityCommentAty comments = follow(detail, ActivityCommentAty.class);
        RecyclerView rv = comments.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("希望多安排周末场次。", "去年看过一场，唱腔地道，乡音亲切！"), texts(rv, R.id.tv_comment_content));
        assertEquals(Arrays.asList("李四", "李四"), texts(rv, R.id.tv_comment_username));
        assertEquals("2026-12-05 09:40", texts(rv, R.id.tv_comment_time).get(0));

        TextView input = comments.findViewById(R.id.et_comment);
        input.setText("演员功底扎实，很精彩");
        click(comments, R.id.tv_comemnt);
        until(() -> "评论成功,请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", input.getText().toString());
        // The new comment is the fourth record, index 3, after the three already in
        // activityComments; the input is cleared on success.
        JSONObject kept = state("activityComments").getJSONObject(3);
        assertEquals(Arrays.asList("hd1", "1", "演员功底扎实，很精彩"), Arrays.asList(kept.getString("activityId"), kept.getString("userId"), kept.getString("content")));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        logIn();
        ActivityCommentAty comments = open(ActivityCommentAty.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCommentAty.class).putExtra("activityId", "hd1"));
        RecyclerView rv = comments.findViewById(R.id.rv_bga);
        // Waiting for answered() means no request is pending, so answered() still being true after
        // the empty click shows nothing was sent.
        until(() -> rv.getAdapter().getItemCount() == 2 && answered());
        click(comments, R.id.tv_comemnt);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(answered());
        assertEquals(3, state("activityComments").size());
    }

    // 6. Sign-up

    @Test
    public void signUpWithoutSeatsReportsAndOpensTheList() throws Exception {
        logIn();
        ActivitySignAty sign = signUp("hd2", 0, "13912345678");
        assertEquals(Arrays.asList("2027-01-10 09:30"), texts(sign.findViewById(R.id.recy_select2), R.id.txt_select1));
        assertEquals("周日", texts(sign.findViewById(R.id.recy_select2), R.id.txt_select2).get(0));
        until(() -> shadowOf(sign).peekNextStartedActivity() != null);
        next(sign, ActivityRootActivity.class);
        assertTrue(ShadowToast.showedToast("报名成功，请凭报名码入场"));
        // Index 1 is the new sign-up, because one record already exists, as the size check in the
        // next test shows.
        JSONObject kept = state("activitySignups").getJSONObject(1);
        assertEquals(Arrays.asList("1", "hd2", "hd2s1", "13912345678"),
                Arrays.asList(kept.getString("userId"), kept.getString("activityId"), kept.getString("sessionId"), kept.getString("phone")));
    }

    @Test
    public void signUpNeedsAUserASessionAndAGoodPhone() throws Exception {
        ActivityDetailActivity detail = detail("hd2");
        click(detail, R.id.tv_immediately);
        // Without a user, the sign-up button leads to the login screen instead.
        next(detail, LoginActivity.class);

        logIn();
        ActivitySignAty sign = signScreen("hd2");
        ((TextView) sign.findViewById(R.id.et_phone)).setText("13912345678");
        click(sign, R.id.btn_sign_next);
        // The session is checked before the phone; the seven-digit number then fails the phone
        // format check.
        assertEquals("请选择场次", ShadowToast.getTextOfLatestToast());
        clickRow(sign.findViewById(R.id.recy_select2), 0, R.id.ll_selectpro_item);
        ((TextView) sign.findViewById(R.id.et_phone)).setText("1391234");
        click(sign, R.id.btn_sign_next);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // After settling, there is still only the one existing sign-up record and no screen was
        // started.
        settle(300);
        assertEquals(1, state("activitySignups").size());
        assertNull(shadowOf(sign).getNextStartedActivity());
    }

    @Test
    public void chosenSeatsAreReportedAndShowAsSoldNextTime() throws Exception {
        logIn();
        ActivitySeatAty seats = seats("hd1", 0);
        assertEquals("13912345678", seats.getIntent().getStringExtra("phone"));
        assertEquals("hd1s1", seats.getIntent().getStringExtra("sessionID"));
        tapSeat(seats, 5, 0, 3);
        // Tapping a seat toasts its zero-based row and column.
        assertEquals("点击了0---3", ShadowToast.getTextOfLatestToast());
        tapSeat(seats, 5, 2, 2);
        click(seats, R.id.tv_report);
        until(() -> shadowOf(seats).peekNextStartedActivity() != null);
        next(seats, ActivityRootActivity.class);
        assertEquals("报名成功，请凭报名码入场", ShadowToast.getTextOfLatestToast());
        JSONObject kept = state("activitySignups").getJSONObject(1);
        // Each stored seat carries its 1-based row and column: seat (0,3) becomes "1&4…|1x4" and
        // seat (2,2) becomes "3&3…|3x3".
        assertEquals(Arrays.asList("1&4#2|1x4", "3&3#2|3x3"), kept.getJSONArray("seats").toJavaList(String.class));

        ActivitySeatAty again = seats("hd1", 0);
        // Seat (0,3) was sold by the first sign-up, so tapping it selects nothing and the report
        // is refused.
        tapSeat(again, 5, 0, 3);
        click(again, R.id.tv_report);
        assertEquals("您还没有选择座位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSoldSeatCannotBeChosen() throws Exception {
        logIn();
        ActivitySeatAty seats = seats("hd1", 0);
        // Seat (0,0) is already sold in the seed data, so it cannot be chosen and no sign-up
        // record is added.
        tapSeat(seats, 5, 0, 0);
        click(seats, R.id.tv_report);
        assertEquals("您还没有选择座位", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(1, state("activitySignups").size());
    }
}
