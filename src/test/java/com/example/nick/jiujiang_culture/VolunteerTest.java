/*
 * Drives the volunteer screens: home, the project list with paging and spinner filters, project
 * detail with follow and sign-up, comments, the recruitment plans and join form, and a volunteer's
 * star page with tabs, scroll paging and messages. Each test starts an activity with string
 * extras, waits with until for the data to arrive, taps views, and then checks three things: the
 * latest toast, the extras of the activity that was started, or the lists returned by state. The
 * helpers near the top read views. shown, column and rows read lists, start builds screens, and
 * pick, fill, tapRow and scrollToBottom act as a user would.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerCommentAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerJoinAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerJoinDataAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerProDetailAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerProjectAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersHomeAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersStarAty;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.views.MyScrollView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class VolunteerTest extends AppCase {

    /** Of the texts under a view, the ones shown: visible (empty ones too). */
    private static final Predicate<TextView> VISIBLE = t -> t.getVisibility() == View.VISIBLE;

    /**
     * The list is laid out first because a RecyclerView has child views only for the rows it has
     * laid out, so texts in rows that were never bound would be missed.
     */
    private static List<String> shown(View root, int id) {
        return texts(laidOut(root.findViewById(id)), VISIBLE);
    }

    /** The texts of the views with the id in the rows of a star tab's list. */
    private static List<String> column(View tab, int id) {
        // Reads only the rows that exist as child views, in screen order, and casts each found
        // view to TextView, so every row must hold a TextView with this id.
        List<String> out = new ArrayList<>();
        RecyclerView rv = laidOut(tab.findViewById(R.id.rv_bga));
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static int rows(View root, int id) {
        // Returns -1 while no RecyclerView with the id exists, for example before a tab's view is
        // inflated, so until conditions can be checked early without throwing. Otherwise it
        // returns the adapter's item count, not the number of laid-out rows.
        RecyclerView rv = root.findViewById(id);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        // Extras come in name/value pairs: start(X, "projectId", "1") puts projectId=1. An odd
        // count of strings throws when i + 1 reaches the end of the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks a spinner row as a tap does: the spinner lays out the row, then tells its listener. */
    private static void pick(Spinner spinner, int position) throws Exception {
        // A layout pass runs before the settle so the spinner reports the new row to its listener
        // in the same way a tap would.
        realSpinnerSelection(() -> {
            spinner.setSelection(position);
            laidOut(spinner);
            settle(100);
        });
    }

    @Test
    public void homeShowsBannerProjectsAndStarsAndOpensTheirScreens() throws Exception {
        VolunteersHomeAty home = start(VolunteersHomeAty.class);
        RecyclerView rv = home.findViewById(R.id.rv_bga);
        // The home list has three rows: banner, projects and stars. The wait lasts until the inner
        // project list has 3 items and the star list has 4.
        until(() -> laidOut(rv).getChildCount() == 3 && rows(rv.getChildAt(1), R.id.rv_inner) == 3 && rows(rv.getChildAt(2), R.id.rv_inner) == 4);
        List<String> projects = shown(rv.getChildAt(1), R.id.rv_inner);
        assertTrue(projects.toString(), projects.contains("浔阳江头诗词讲解") && projects.contains("博物馆文明引导") && projects.contains("社区图书角整理"));
        assertTrue(shown(rv.getChildAt(2), R.id.rv_inner).containsAll(Arrays.asList("李四", "周晓梅")));
        assertEquals(3, ((BGABanner) rv.getChildAt(0).findViewById(R.id.banner_volunteer)).getItemCount());

        // While logged out, the join entry leads to LoginActivity. After logIn the same view opens
        // VolunteerJoinAty, so login is checked when the view is tapped, not when the screen is
        // built.
        rv.getChildAt(0).findViewById(R.id.ll_join).performClick();
        next(home, LoginActivity.class);
        logIn();
        rv.getChildAt(0).findViewById(R.id.ll_join).performClick();
        next(home, VolunteerJoinAty.class);
        rv.getChildAt(1).findViewById(R.id.tv_menu).performClick();
        next(home, VolunteerProjectAty.class);
        // The second project row (index 1) must carry projectId "2", and the first star row must
        // carry userId "2".
        row(rv.getChildAt(1).findViewById(R.id.rv_inner), 1, R.id.rl_project).performClick();
        assertEquals("2", next(home, VolunteerProDetailAty.class).getStringExtra("projectId"));
        row(rv.getChildAt(2).findViewById(R.id.rv_inner), 0, R.id.ll_star).performClick();
        assertEquals("2", next(home, VolunteersStarAty.class).getStringExtra("userId"));

        BGARefreshLayout refresh = home.findViewById(R.id.bga_refresh);
        // The status becomes REFRESHING at once. It goes back to IDLE only when the reload has
        // finished, which is what the wait checks.
        refresh.beginRefreshing();
        assertEquals(BGARefreshLayout.RefreshStatus.REFRESHING, refresh.getCurrentRefreshStatus());
        until(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
    }

    @Test
    public void projectsPageThroughLoadMoreAndARowOpensItsProject() throws Exception {
        VolunteerProjectAty projects = start(VolunteerProjectAty.class);
        RecyclerView rv = projects.findViewById(R.id.rv_valunteer_project_root);
        BGARefreshLayout refresh = projects.findViewById(R.id.bga_refresh);
        // Pages hold 3 projects: 3, then 6, then 7 after the third page holds just one. A fourth
        // load-more finds nothing and only shows the no-more toast.
        until(() -> rv.getAdapter().getItemCount() == 3);
        refresh.beginLoadingMore();
        until(() -> rv.getAdapter().getItemCount() == 6);
        refresh.beginLoadingMore();
        until(() -> rv.getAdapter().getItemCount() == 7);
        refresh.beginLoadingMore();
        assertEquals("对不起，没有更多信息", toast());

        // Row index 5 is the sixth project, so it must open projectId "6".
        row(rv, 5, R.id.ll_volun_pro).performClick();
        assertEquals("6", next(projects, VolunteerProDetailAty.class).getStringExtra("projectId"));
        assertTrue(texts(laidOut(rv), VISIBLE).contains("庐山景区助残陪游"));

        // A refresh goes back to the first page, so the count falls from 7 to 3.
        refresh.beginRefreshing();
        until(() -> rv.getAdapter().getItemCount() == 3);
    }

    @Test
    public void typeAreaAndStatusFiltersNarrowTheListFromItsFirstPage() throws Exception {
        VolunteerProjectAty projects = start(VolunteerProjectAty.class);
        RecyclerView rv = projects.findViewById(R.id.rv_valunteer_project_root);
        Spinner type = projects.findViewById(R.id.spinner1), area = projects.findViewById(R.id.spinner2), status = projects.findViewById(R.id.spinner4);
        // Spinners are used only once their options have arrived: 4 types and 5 areas.
        until(() -> rv.getAdapter().getItemCount() == 3 && type.getCount() == 4 && area.getCount() == 5);
        ((BGARefreshLayout) projects.findViewById(R.id.bga_refresh)).beginLoadingMore();
        until(() -> rv.getAdapter().getItemCount() == 6);

        pick(status, 1); // 报名中: 1, 2, 4, 7
        until(() -> texts(laidOut(rv), VISIBLE).contains("浔阳江头诗词讲解"));
        // Four projects match, but only the first page of 3 is shown.
        assertEquals(3, rv.getAdapter().getItemCount());
        pick(type, 2); // 社区服务 and 报名中: 4
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(laidOut(rv), VISIBLE).contains("八里湖净湖行动"));
        pick(area, 2); // 濂溪区: none of them
        until(() -> rv.getAdapter().getItemCount() == 0);
        // Position 0 clears the status filter while type and area stay set, which brings back one
        // row.
        pick(status, 0);
        until(() -> rv.getAdapter().getItemCount() == 1); // 社区图书角整理
        assertTrue(texts(laidOut(rv), VISIBLE).contains("社区图书角整理"));
    }

    @Test
    public void detailShowsTheProjectFollowsAndSignsUp() throws Exception {
        logIn();
        VolunteerProDetailAty detail = start(VolunteerProDetailAty.class, "projectId", "1");
        until(() -> text(detail, R.id.tv_title).equals("浔阳江头诗词讲解"));
        assertEquals("文化宣传", text(detail, R.id.tv_pro_type));
        // Planned count, sign-ups and follows are checked as shown for project 1 before the follow
        // and sign-up below change them.
        assertEquals("20", text(detail, R.id.tv_number));
        assertEquals("1", text(detail, R.id.tv_sing_number));
        assertEquals("关注:2", text(detail, R.id.tv_follow_num));
        assertEquals("浔阳区琵琶亭景区", text(detail, R.id.tv_adress));
        assertEquals("立即报名", text(detail, R.id.tv_enter));
        ImageView heart = detail.findViewById(R.id.img_detail_favorite);

        heart.performClick();
        until(() -> icon(heart) == R.drawable.like_orange);
        // A second screen for the same project also shows the orange heart, so the follow was
        // stored on the server and not only in the first view. The drawable is checked for null
        // before icon reads it.
        VolunteerProDetailAty again = start(VolunteerProDetailAty.class, "projectId", "1");
        ImageView heart2 = again.findViewById(R.id.img_detail_favorite);
        until(() -> heart2.getDrawable() != null && icon(heart2) == R.drawable.like_orange);
        heart2.performClick();
        until(() -> icon(heart2) == R.drawable.like_white);
        // After the unfollow, no follow by user 1 (the user of logIn, as the join test's userId
        // also shows) is left in the server state.
        assertTrue(state("projectFollows").stream().noneMatch(f -> ((JSONObject) f).getString("userId").equals("1")));

        detail.findViewById(R.id.tv_enter).performClick();
        until(() -> "报名成功".equals(toast()));
        // The second tap on the same button must be refused as a duplicate sign-up.
        detail.findViewById(R.id.tv_enter).performClick();
        until(() -> "您已报名该项目，请勿重复报名".equals(toast()));
    }

    @Test
    public void followWhileLoggedOutIsRefused() throws Exception {
        VolunteerProDetailAty detail = start(VolunteerProDetailAty.class, "projectId", "3");
        until(() -> text(detail, R.id.tv_title).equals("社区图书角整理"));
        // Project 3 shows this label where project 1 showed the sign-up label, so the button text
        // depends on the project.
        assertEquals("进行中", text(detail, R.id.tv_enter));
        detail.findViewById(R.id.img_detail_favorite).performClick();
        assertEquals("您还未登录", toast());
        settle(100); // ButterKnife takes clicks again after a post
        detail.findViewById(R.id.tv_enter).performClick();
        // Sign-up is refused the same way while logged out, with its own message.
        assertEquals("请先登录", toast());
    }

    @Test
    public void commentsListAndANewOneIsKept() throws Exception {
        logIn();
        VolunteerProDetailAty detail = start(VolunteerProDetailAty.class, "projectId", "1");
        detail.findViewById(R.id.rl_comment).performClick();
        VolunteerCommentAty comments = follow(detail, VolunteerCommentAty.class);
        // The comment list is filled asynchronously, so the wait lasts until both stored comments
        // are counted.
        until(() -> rows(comments.getWindow().getDecorView(), R.id.rv_bga) == 2);
        List<String> shown = shown(comments.getWindow().getDecorView(), R.id.rv_bga);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("李四", "希望多开几期。", "周晓梅", "讲解很生动，游客反响热烈。")));

        ((EditText) comments.findViewById(R.id.et_comment)).setText("讲得真好，下次还来");
        comments.findViewById(R.id.tv_comemnt).performClick();
        // The comment screen closes itself once the comment is accepted, and the toast is checked
        // after that.
        until(comments::isFinishing);
        assertEquals("评论成功", toast());
        // A new screen for activity 1 must load the new comment from the server, with the author's
        // name shown next to it.
        VolunteerCommentAty reopened = start(VolunteerCommentAty.class, "activityId", "1");
        until(() -> shown(reopened.getWindow().getDecorView(), R.id.rv_bga).contains("讲得真好，下次还来"));
        assertTrue(shown(reopened.getWindow().getDecorView(), R.id.rv_bga).contains("张三"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        logIn();
        VolunteerCommentAty comments = start(VolunteerCommentAty.class, "activityId", "1");
        until(() -> rows(comments.getWindow().getDecorView(), R.id.rv_bga) == 2);
        // Tapping send with the field left empty must be stopped before any request is made.
        comments.findViewById(R.id.tv_comemnt).performClick();
        assertEquals("内容不能为空", toast());
        // The pause gives a request time to arrive, if one were sent, before the stored comment
        // count is checked.
        settle(300);
        assertEquals(2, state("projectComments").size());
    }

    /** Types into a field and moves the focus on, as the user does, so its check runs. */
    private static void fill(Activity a, int id, String value) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(value);
        // Focus always moves to et_profile, so fill cannot be used on et_profile itself. The tests
        // set that field's text directly instead.
        a.findViewById(R.id.et_profile).requestFocus();
    }

    /** Taps the row showing the text in one of the picker's lists. */
    private static void tapRow(ListView list, String text) {
        // Items are compared with equals, so the adapter must hold the shown Strings. The click
        // passes a null view with the row's position as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        // Fails the test at once when the picker has no such row, instead of confirming a wrong
        // address.
        throw new AssertionError(text + " not in the list");
    }

    private VolunteerJoinDataAty joinForm() throws Exception {
        // Logs in, opens the plan list, waits for its 3 plans and checks that the first plan is
        // listed before tapping its join button.
        logIn();
        VolunteerJoinAty join = start(VolunteerJoinAty.class);
        RecyclerView rv = join.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 3);
        assertTrue(shown(join.getWindow().getDecorView(), R.id.rv_bga).contains("九江市文化志愿者协会"));
        row(rv, 0, R.id.tv_jion).performClick();
        // The form is started only after an asynchronous check. peek leaves the started intent in
        // place so follow can still take it.
        until(() -> shadowOf(join).peekNextStartedActivity() != null);
        return follow(join, VolunteerJoinDataAty.class);
    }

    /** Picks 江西省 九江市 濂溪区 in the picker of the current address; the picker's title bar. */
    private static ViewGroup pickNowAddress(VolunteerJoinDataAty form) throws Exception {
        form.findViewById(R.id.et_now_adress).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The picker sits in the dialog's content view: the title bar is its child 0, and the
        // container of the three lists is its child 2.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) picker.getChildAt(0), lists = laidOut((ViewGroup) picker.getChildAt(2));
        tapRow((ListView) lists.getChildAt(0), "江西省");
        // Another city is picked before Jiujiang, so the district list must follow the latest city
        // choice.
        tapRow((ListView) lists.getChildAt(1), "南昌市");
        tapRow((ListView) lists.getChildAt(1), "九江市");
        tapRow((ListView) lists.getChildAt(2), "濂溪区");
        // The bar's third item is the confirm control, the one the join test expects to read 确定.
        bar.getChildAt(2).performClick();
        return bar;
    }

    @Test
    public void joiningSendsTheApplicationWithEachFieldInItsPlace() throws Exception {
        VolunteerJoinDataAty form = joinForm();
        Spinner nation = form.findViewById(R.id.spinner1);
        // The form must have loaded its 10 nation options before one can be picked.
        until(() -> nation.getCount() == 10);
        // Nation index 1 is expected to be sent as 回族, and the second spinner's index 3 is
        // expected to be sent as the politics status checked below.
        pick(nation, 1);
        pick(form.findViewById(R.id.spinner2), 3);
        fill(form, R.id.et_name, "王小红");
        fill(form, R.id.et_id_number, "360402199505054321");
        // The ID number is checked when its field loses focus, and the answer comes back
        // asynchronously, so the test waits for the toast.
        until(() -> "身份证可用".equals(toast()));
        fill(form, R.id.et_adress, "湓浦路12号");
        fill(form, R.id.et_phone, "13912345678");
        fill(form, R.id.et_qq_number, "123456789");
        fill(form, R.id.et_weixin_number, "wxh_2024");
        ((EditText) form.findViewById(R.id.et_profile)).setText("喜欢读书，愿意做讲解");

        // Checks that the picker bar shows these three texts, with the confirm control third.
        assertEquals("[取消, 城市选择, 确定]", texts(pickNowAddress(form), VISIBLE).toString());
        assertEquals("江西省 九江市 濂溪区", text(form, R.id.et_now_adress));

        form.findViewById(R.id.tv_regist).performClick();
        until(form::isFinishing);
        assertEquals("申请已提交，请等待审核", toast());
        // Index 1 is used because one application is already stored before this test sends the new
        // one.
        JSONObject app = state("volunteerApplications").getJSONObject(1);
        assertEquals("王小红", app.getString("realName"));
        assertEquals("1", app.getString("planId"));
        assertEquals("1", app.getString("userId"));
        assertEquals("13912345678", app.getString("phone"));
        assertEquals("123456789", app.getString("qqNumber"));
        assertEquals("wxh_2024", app.getString("wxNumber"));
        assertEquals("喜欢读书，愿意做讲解", app.getString("introduction"));
        assertEquals("共青团员", app.getString("politicsStatus"));
        assertEquals("男", app.getString("sex"));
        assertEquals("江西省 九江市 濂溪区", app.getString("area"));
        assertEquals("湓浦路12号", app.getString("address"));
        assertEquals("回族", app.getString("nation"));
    }

    @Test
    public void aTakenIdNumberAndABadFieldStopTheApplication() throws Exception {
        VolunteerJoinDataAty form = joinForm();
        fill(form, R.id.et_name, "王小红");
        // This number is already registered, so the check answers with a refusal, and the submit
        // that follows is stopped with an ID error.
        fill(form, R.id.et_id_number, "360402199001011234");
        until(() -> "已被注册".equals(toast()));
        form.findViewById(R.id.tv_regist).performClick();
        assertEquals("身份证不正确", toast());

        // Only 17 digits: the format error is checked right after the focus change, with no wait,
        // so this check runs without a request.
        fill(form, R.id.et_id_number, "36040219950505432");
        assertEquals("格式不正确", toast());
        fill(form, R.id.et_id_number, "360402199505054321");
        until(() -> "身份证可用".equals(toast()));
        form.findViewById(R.id.tv_regist).performClick();
        // With a valid ID, submitting stops next at the empty current address.
        assertEquals("现居住地不正确", toast());
        pickNowAddress(form);
        fill(form, R.id.et_adress, "湓浦路12号");
        fill(form, R.id.et_phone, "13912345678");
        // A QQ number with letters must stop the submit after every other field has passed.
        fill(form, R.id.et_qq_number, "12ab");
        form.findViewById(R.id.tv_regist).performClick();
        assertEquals("QQ号不正确", toast());
        settle(300);
        // Only the one earlier application remains, and the form stays open.
        assertEquals(1, state("volunteerApplications").size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void untouchedQqAndWechatFieldsDoNotStopTheApplication() throws Exception {
        VolunteerJoinDataAty form = joinForm();
        fill(form, R.id.et_name, "王小红");
        fill(form, R.id.et_id_number, "360402199505054321");
        until(() -> "身份证可用".equals(toast()));
        pickNowAddress(form);
        fill(form, R.id.et_adress, "湓浦路12号");
        fill(form, R.id.et_phone, "13912345678");
        form.findViewById(R.id.tv_regist).performClick();
        until(form::isFinishing);
        // The untouched QQ field is sent as an empty string.
        assertEquals("", state("volunteerApplications").getJSONObject(1).getString("qqNumber"));
    }

    @Test
    public void plansThatAreFullOrNotStartedAreRefused() throws Exception {
        logIn();
        VolunteerJoinAty join = start(VolunteerJoinAty.class);
        RecyclerView rv = join.findViewById(R.id.rv_bga);
        until(() -> rv.getAdapter().getItemCount() == 3);
        // Plan rows 1 and 2 must be refused, one for being full and one for not having started,
        // and neither may open the form.
        row(rv, 1, R.id.tv_jion).performClick();
        until(() -> "该招募计划人数已满，请重新选择".equals(toast()));
        row(rv, 2, R.id.tv_jion).performClick();
        until(() -> "该招募计划尚未开始，请重新选择".equals(toast()));
        assertNull(shadowOf(join).getNextStartedActivity());
    }

    /** The view of the star page's tab now shown (an empty frame until the tab's view exists). */
    private static View shownTab(Activity star) {
        ViewGroup frame = star.findViewById(R.id.framelayout);
        // Returns the first visible child, or the frame itself while no tab view is visible yet.
        for (int i = 0; i < frame.getChildCount(); i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) return frame.getChildAt(i);
        return frame;
    }

    /** Scrolls the page down to its bottom, as a fling does. */
    private static void scrollToBottom(MyScrollView scroll) {
        // An exact 1080 x 300 measure makes the viewport shorter than the page content, so the
        // page can scroll.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 300);
        // Going back to the top first makes the jump to the bottom a real scroll change, even when
        // an earlier call has already left the page at its bottom.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 1000000);
    }

    /** The views of the star page's tabs now shown. */
    private static int shownTabs(Activity star) {
        ViewGroup frame = star.findViewById(R.id.framelayout);
        int shown = 0;
        // Counts the visible tab views. A count of 1 means tab views added again after recreation
        // do not show on top of each other.
        for (int i = 0; i < frame.getChildCount(); i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        return shown;
    }

    @Test
    public void aRecreatedStarPageShowsOneTabAtATime() throws Exception {
        ActivityController<VolunteersStarAty> page = Robolectric.buildActivity(VolunteersStarAty.class, new Intent().putExtra("userId", "2")).setup();
        // Recreating the page is what would bring back saved tab views alongside new ones, which
        // the count checks.
        page.recreate();
        VolunteersStarAty star = page.get();
        until(() -> text(star, R.id.tv_name).equals("李四"));
        assertEquals(1, shownTabs(star));
        ((TabLayout) star.findViewById(R.id.tl_tab)).getTabAt(3).select();
        until(() -> shown(shownTab(star), R.id.rv_bga).contains("希望多安排周末场次。"));
        assertEquals(1, shownTabs(star));
    }

    @Test
    public void starPageShowsProfileTabsLoadsMoreAndSendsAMessage() throws Exception {
        // 李四 (user 2) also signed up for two more activities and follows the library
        for (String activity : new String[]{"hd2", "hd3"}) state("activitySignups").add(new JSONObject().fluentPut("userId", "2").fluentPut("activityId", activity));
        // Adds a follow of an organization for user 2 on top of the two sign-ups added above,
        // before the page loads its counts.
        state("orgFollows").add(new JSONObject().fluentPut("userId", "2").fluentPut("organizationId", "58c7a094fcb0830fac8be3a1"));
        logIn();
        VolunteersStarAty star = start(VolunteersStarAty.class, "userId", "2");
        until(() -> text(star, R.id.tv_name).equals("李四"));
        // The five profile figures, read in this order: activities, comments, follows, score and
        // service time.
        assertEquals("[3, 3, 1, 5, 128]", Arrays.asList(text(star, R.id.tv_activity), text(star, R.id.tv_comment_num),
                text(star, R.id.tv_follow_num), text(star, R.id.tv_score), text(star, R.id.tv_service_time)).toString());
        TabLayout tabs = star.findViewById(R.id.tl_tab);
        MyScrollView scroll = star.findViewById(R.id.scroll);
        View activities = shownTab(star);
        // The activity tab starts with 2 rows in its list and 3 in its visitor list, and scrolling
        // to the bottom loads a third row.
        until(() -> rows(activities, R.id.rv_bga) == 2 && rows(activities, R.id.rv_visiter) == 3);
        scrollToBottom(scroll);
        until(() -> rows(activities, R.id.rv_bga) == 3);
        assertTrue(shown(activities, R.id.rv_bga).contains("采茶戏《茶童戏主》经典展演"));
        // The third row is the activity added above, so its detail must open with activityID
        // "hd3".
        row(activities.findViewById(R.id.rv_bga), 2, R.id.tv_detail).performClick();
        assertEquals("hd3", next(star, ActivityDetailActivity.class).getStringExtra("activityID"));

        tabs.getTabAt(1).select();
        // The wait lasts until a different tab view is shown, so rows are not counted on the old
        // activity tab.
        until(() -> shownTab(star) != activities && rows(shownTab(star), R.id.rv_bga) == 2);
        assertTrue(shown(shownTab(star), R.id.rv_bga).containsAll(Arrays.asList("浔阳江头诗词讲解", "报名中", "非遗剪纸进社区", "进行中")));
        tabs.getTabAt(2).select();
        until(() -> rows(shownTab(star), R.id.rv_bga) == 1);
        assertTrue(shown(shownTab(star), R.id.rv_bga).contains("九江图书馆"));
        tabs.getTabAt(3).select();
        until(() -> rows(shownTab(star), R.id.rv_bga) == 2);
        View comments = shownTab(star);
        // The first scroll loads a third comment. The second scroll finds no more, and the column
        // must then hold exactly these three comments in order.
        scrollToBottom(scroll);
        until(() -> rows(comments, R.id.rv_bga) == 3);
        scrollToBottom(scroll);
        settle(300);
        assertEquals("[希望多安排周末场次。, 去年看过一场，唱腔地道，乡音亲切！, 庐山云雾画得真好。]", column(comments, R.id.tv_comment_content).toString());

        // the third message comes after a message whose id could be taken for this user's id 2
        for (int i = 1; i <= 3; i++) {
            // Clearing toasts makes each wait need the toast of this send, not the one left from
            // the previous message.
            ShadowToast.reset();
            star.findViewById(R.id.tv_send_msg).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_content)).setText("向您学习！" + i);
            dialog.findViewById(R.id.tv_dialog_positive).performClick();
            until(() -> "发送成功".equals(toast()));
        }
        // The third message sent is at index 2, so the test expects no stored messages before the
        // first send. It must go to receiver 2 from sender 1, even after a message whose id could
        // be taken for user 2.
        JSONObject message = state("messages").getJSONObject(2);
        assertEquals("[2, 1, 向您学习！3]", Arrays.asList(message.get("receiver"), message.get("sender"), message.get("content")).toString());
    }
}
