/*
 * Drives the course screens (course home, category list, course detail, rating) and the resource
 * list against the in-process server that AppCase starts. Screens are read by laying views out and
 * collecting the texts under them. Helpers build each screen and wait with until() for its data to
 * arrive. Tests then click rows, check each intent the click starts with next() or follow(), and
 * check what changed in server.data, such as read counts, comments and scores. Some tests edit or
 * clear server.data first to reach the empty and missing-field cases. The resource filter tests
 * run inside realSpinnerSelection so that spinner picks reach their listeners.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengDetailAty;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengHomeAty;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengRootAty;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengScoreAty;
import com.example.nick.jiujiang_culture.ui.home.ziyuan.ZYHomeAty;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.ui.resources.fragment.BoWuFragment;
import com.example.nick.jiujiang_culture.ui.resources.fragment.FeiYiFragment;
import com.example.nick.jiujiang_culture.ui.resources.fragment.MinSuFragment;
import com.example.nick.jiujiang_culture.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class CourseTest extends AppCase {
    /**
     * Collects the text of each given text view id in argument order. Each id must name a TextView
     * on the screen, or text() fails with a ClassCastException.
     */
    private static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        return out;
    }

    /**
     * Lays the view out at 1080 x 8000 so every list row exists, then returns the texts of all
     * text views under it in tree order. Unlike HomeTest's filtered version, invisible and empty
     * text views are kept.
     */
    private static List<String> shown(Activity a, int id) {
        return texts(laidOut(a.findViewById(id)));
    }

    private static RecyclerView rv(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /**
     * Linear search of the server's "kcCourses" list by Guid. It returns the JSONObject held in
     * server.data itself, so removing a field from the result changes the stored data. Resource
     * entries such as zy-2008 sit in the same list. An unknown guid returns null.
     */
    private JSONObject course(String guid) throws Exception {
        for (Object c : server.data.getJSONArray("kcCourses"))
            if (((JSONObject) c).getString("Guid").equals(guid)) return (JSONObject) c;
        return null;
    }

    private KechengHomeAty courseHome() throws Exception {
        // setup() runs the activity through resume, and its loads answer on worker threads. The
        // wait below idles the main looper until the content list shows exactly 33 texts and both
        // first-tier tabs are shown. An exact count also waits for both sections' nested lists to
        // fill.
        KechengHomeAty home = Robolectric.buildActivity(KechengHomeAty.class).setup().get();
        // the banner's tip, then each section's name, "more" and the title and reads of its 7 courses
        until(() -> shown(home, R.id.rv_content).size() == 1 + 2 * (2 + 7 * 2) && shown(home, R.id.rv_title_one).size() == 2);
        return home;
    }

    /** The course category screen as the course home's second-tier tab at the position opens it. */
    private KechengRootAty category(int position) throws Exception {
        KechengHomeAty home = courseHome();
        // Clicks the title of the second-tier tab at the position. follow() asserts the started
        // intent targets KechengRootAty and builds that screen from it.
        click(row(rv(home, R.id.rv_title_two), position, R.id.tv_item_title));
        return follow(home, KechengRootAty.class);
    }

    /** The detail of the newest course (楷书入门十讲), opened from the course home. */
    private KechengDetailAty newestCourseDetail() throws Exception {
        KechengHomeAty home = courseHome();
        // Row 0 of the content list holds the banner, so row 1 is the newest-courses section. Its
        // nested list's first row is the course clicked next.
        RecyclerView newest = (RecyclerView) row(rv(home, R.id.rv_content), 1, R.id.rv_kecheng_item);
        click(row(newest, 0, R.id.ll_item_kecheng));
        return follow(home, KechengDetailAty.class);
    }

    @Test
    public void courseHomeShowsTabsBannerNewestAndHottestAndOpensCategoriesAndCourses() throws Exception {
        KechengHomeAty home = courseHome();
        assertEquals("[传统文化, 健康生活]", shown(home, R.id.rv_title_one).toString());
        assertEquals("[书法, 国画, 戏曲]", shown(home, R.id.rv_title_two).toString());
        List<String> content = shown(home, R.id.rv_content);
        assertEquals("市民课堂 · 春季开讲", content.get(0));
        // The hottest section is found by its name, because where it starts depends on how many
        // texts the sections before it show.
        int hot = content.indexOf("最热课程");
        // Positions 1 to 6 are the newest section's name, its "more" link, and the first two
        // courses as a title followed by a read count.
        assertEquals("[最新课程, 更多, 楷书入门十讲, 320, 行书技法精讲, 150]", content.subList(1, 7).toString());
        assertEquals("[最热课程, 更多, 写意花鸟入门, 510, 赣北家常菜, 410]", content.subList(hot, hot + 6).toString());

        // Clicking the second first-tier tab replaces the second-tier list with that tab's
        // children, without leaving the screen.
        click(row(rv(home, R.id.rv_title_one), 1, R.id.tv_item_title));
        assertEquals("[养生保健, 家常烹饪]", shown(home, R.id.rv_title_two).toString());
        click(row(rv(home, R.id.rv_title_two), 1, R.id.tv_item_title));
        // The category intent carries the tapped part bean and the positions of both tiers, here 1
        // and 1.
        Intent category = next(home, KechengRootAty.class);
        assertEquals("kc-pengren", ((KechengParts.DataBean.PartsBean) category.getSerializableExtra("partsBean")).getGuid());
        assertEquals(1, category.getIntExtra("posOne", -1));
        assertEquals(1, category.getIntExtra("posTwo", -1));

        // Row 2 is the hottest section. Clicking its second course starts the detail with that
        // course's bean under the "KCbean" extra.
        RecyclerView hottest = (RecyclerView) row(rv(home, R.id.rv_content), 2, R.id.rv_kecheng_item);
        click(row(hottest, 1, R.id.ll_item_kecheng));
        assertEquals("kc-1007", ((KCBean) next(home, KechengDetailAty.class).getSerializableExtra("KCbean")).getGuid());
    }

    @Test
    public void courseHomeWithNoBannersStillShowsNewestAndHottest() throws Exception {
        // Clearing the banner list before the screen loads reaches the no-banner case. The 33-text
        // count that courseHome() waits on no longer holds, so this test waits for a
        // hottest-section title plus answered() instead.
        server.data.getJSONArray("kcBanners").clear();
        KechengHomeAty home = Robolectric.buildActivity(KechengHomeAty.class).setup().get();
        until(() -> shown(home, R.id.rv_content).contains("赣北家常菜") && answered());
        List<String> content = shown(home, R.id.rv_content);
        assertTrue(content.indexOf("最新课程") < content.indexOf("楷书入门十讲"));
        assertFalse(content.contains("市民课堂 · 春季开讲"));
    }

    @Test
    public void courseCategoryRestoresTabsListsCoursesReloadsAndOpensDetail() throws Exception {
        KechengRootAty root = category(0);
        // 9 texts are three course rows, each showing a title, an author line and a brief line.
        until(() -> shown(root, R.id.rv_content).size() == 9);
        assertEquals("[传统文化, 健康生活]", shown(root, R.id.rv_title_one).toString());
        assertEquals("[书法, 国画, 戏曲]", shown(root, R.id.rv_title_two).toString());
        assertEquals("[楷书入门十讲, 作者：王明远, 简介：从笔画到结构，系统学习颜体楷书。, 行书技法精讲, 作者：王明远, 简介：暂无简介]",
                shown(root, R.id.rv_content).subList(0, 6).toString());

        // Row 1 is the second course. Its detail shows that course's title and the no-brief
        // fallback.
        click(row(rv(root, R.id.rv_content), 1, R.id.ll_tushu_renwen));
        KechengDetailAty detail = follow(root, KechengDetailAty.class);
        assertEquals("[行书技法精讲, 暂无简介]", texts(detail, R.id.item_txt_kecheng_title, R.id.tv_jianjie).toString());

        // a course with no author and no brief, in the row that showed 楷书入门十讲
        course("kc-1005").remove("Creator");
        course("kc-1005").remove("Description");
        // Switching to the second tab reloads the list from the server. The course edited above
        // now shows the unknown-author and no-brief fallbacks.
        click(row(rv(root, R.id.rv_title_two), 1, R.id.tv_item_title));
        until(() -> shown(root, R.id.rv_content).contains("写意花鸟入门"));
        assertEquals("[山水画基础, 作者：未知, 简介：暂无简介, 写意花鸟入门, 作者：陈素心, 简介：梅兰竹菊四君子的写意画法。]",
                shown(root, R.id.rv_content).toString());
    }

    @Test
    public void categoryWithNoCoursesSaysSoAndShowsNoRows() throws Exception {
        // The second first-tier tab's first category shows two course rows, which is 6 texts. Its
        // third category has no courses.
        KechengRootAty root = category(1);
        until(() -> shown(root, R.id.rv_content).size() == 6);
        click(row(rv(root, R.id.rv_title_two), 2, R.id.tv_item_title));
        until(() -> shown(root, R.id.rv_content).isEmpty());
        // The empty category both clears the list and reports it with a toast.
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseDetailCountsTheReadShowsCommentsTakesACommentAndEntersForLoggedInUsers() throws Exception {
        // A stored token makes the enter button open the course page; without one it starts the
        // login screen.
        logInZhangsan("张三", "t-1");
        KechengDetailAty detail = newestCourseDetail();
        // Opening the detail raises the course's stored read count from the 320 the home screen
        // showed to 321.
        until(() -> course("kc-1001").getIntValue("Read") == 321);
        // The score 8.6 from 10 raters matches the stored sum of 86 over 10 ratings that the
        // rating test starts from.
        assertEquals("[楷书入门十讲, 主讲人：王明远, 8.6, (10人评分), 从笔画到结构，系统学习颜体楷书。]", texts(detail, R.id.item_txt_kecheng_title,
                R.id.item_txt_kecheng_author, R.id.item_txt_tushu_redtxt, R.id.item_txt_tushu_graytxt, R.id.tv_jianjie).toString());

        // the tab shows the comments that have arrived by the time it is tapped
        until(() -> {
            // The click is repeated inside the wait because the tab shows only the comments
            // already loaded when it is tapped. 6 texts are two comments, each a name, a time and
            // a body.
            detail.findViewById(R.id.radio2).performClick();
            return shown(detail, R.id.rv_comment).size() == 6;
        });
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_comment).getVisibility());
        assertEquals("[张三, 2024-03-08 09:30, 希望多讲讲结构。, 李四, 2024-03-05 20:14, 讲得很细，适合零基础。]",
                shown(detail, R.id.rv_comment).toString());

        // Keeps the count so the new comment can be read at that index once it is sent.
        int comments = server.data.getJSONArray("kcComments").size();
        // An empty box is refused with a toast and adds nothing to the server's comments.
        click(detail.findViewById(R.id.tv_comment_sub3));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edt_comment3)).setText("结构讲得很清楚");
        click(detail.findViewById(R.id.tv_comment_sub3));
        until(() -> "评论成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject added = server.data.getJSONArray("kcComments").getJSONObject(comments);
        // The stored comment carries the course guid as typeId and the logged-in user id 1, and it
        // starts unaudited.
        assertEquals("[kc-1001, 1, 结构讲得很清楚, false]", "[" + added.getString("typeId") + ", " + added.getString("userId") + ", "
                + added.getString("content") + ", " + added.getBoolean("audited") + "]");

        // While logged in, the button opens the course page with flag 1. After clearUser() the
        // same button starts the login screen instead.
        click(detail.findViewById(R.id.bt_enter));
        Intent page = next(detail, WebviewActivity.class);
        assertEquals(address("kc/play/1001"), page.getStringExtra("url"));
        assertEquals(1, page.getIntExtra("flag", 0));
        SPUtils.getInstance().clearUser();
        click(detail.findViewById(R.id.bt_enter));
        next(detail, LoginActivity.class);
    }

    @Test
    public void ratingSendsWholeStarsTimesTwoAndNoStarsIsRefused() throws Exception {
        logInZhangsan("张三", "t-1");
        KechengDetailAty detail = newestCourseDetail();
        // The evaluation row opens the score screen for the same course.
        click(detail.findViewById(R.id.rl_evaluation));
        KechengScoreAty score = follow(detail, KechengScoreAty.class);

        // Submitting with no stars selected is refused with a toast.
        click(score.findViewById(R.id.tv_kc_submit_score));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        View stars = score.findViewById(R.id.rb);
        // Density turns the dp layout of the stars into touch pixels: 3 × 38 dp passes three stars
        // and their gaps, and 10 dp more lands inside the fourth star.
        float density = score.getResources().getDisplayMetrics().density;
        // the left half of the fourth star (30dp stars, 8dp apart): whole stars count it as four
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            stars.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, (3 * 38 + 10) * density, 15 * density, 0));
        // Four whole stars are sent as 8 points, so scoreSum goes from 86 to 94 and ScoreCount
        // from 10 to 11. The screen finishes on success.
        click(score.findViewById(R.id.tv_kc_submit_score));
        until(score::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(86 + 8, course("kc-1001").getIntValue("scoreSum"));
        assertEquals(11, course("kc-1001").getIntValue("ScoreCount"));
    }

    private ZYHomeAty resources() throws Exception {
        ZYHomeAty zy = Robolectric.buildActivity(ZYHomeAty.class).setup().get();
        // Six titles show that the first page arrived, and three entries in the third spinner show
        // that the filter options loaded.
        until(() -> titles(zy).size() == 6 && ((Spinner) zy.findViewById(R.id.spinner3)).getCount() == 3);
        return zy;
    }

    /** The titles of the resource list's rows. */
    private static List<String> titles(Activity a) {
        // Each resource row shows a title and then a brief, so the texts at even indices are the
        // titles.
        List<String> all = shown(a, R.id.rv_bga), out = new ArrayList<>();
        for (int i = 0; i < all.size(); i += 2) out.add(all.get(i));
        return out;
    }

    private static List<Object> entries(Activity a, int spinner) {
        List<Object> out = new ArrayList<>();
        // Reads every spinner entry through its adapter, by position.
        for (int i = 0; i < ((Spinner) a.findViewById(spinner)).getCount(); i++) out.add(((Spinner) a.findViewById(spinner)).getItemAtPosition(i));
        return out;
    }

    /** Picks a spinner entry; the spinner tells its listener on its next layout, as on a device. */
    private static List<String> picked(Activity a, int spinner, int position, int rows) throws Exception {
        // The selection and the wait both run while the property is set, so the spinner's callback
        // and the reload it starts happen inside that scope. The finally block in
        // realSpinnerSelection clears the property even if the wait fails.
        realSpinnerSelection(() -> {
            ((Spinner) a.findViewById(spinner)).setSelection(position);
            until(() -> titles(a).size() == rows);
        });
        return titles(a);
    }

    @Test
    public void resourcesListPagesRefreshesAndOpensTheTappedResourceForLoggedInUsers() throws Exception {
        ZYHomeAty zy = resources();
        // Each spinner lists its filter heading first, then two options.
        assertEquals("[语言分类, 中文, 英文][性质分类, 原创, 引进][类型分类, 视频, 文档]",
                "" + entries(zy, R.id.spinner1) + entries(zy, R.id.spinner2) + entries(zy, R.id.spinner3));
        assertEquals("[庐山历史文化概览, 简介：介绍庐山的人文与自然遗产。]", shown(zy, R.id.rv_bga).subList(0, 2).toString());
        // Index 7 is the fourth row's brief, which shows the no-brief fallback.
        assertEquals("简介：暂无简介", shown(zy, R.id.rv_bga).get(7));

        BGARefreshLayout refresh = (BGARefreshLayout) zy.findViewById(R.id.bga_refresh);
        // Loading more appends the second page, taking the list from 6 to 8 titles.
        refresh.beginLoadingMore();
        until(() -> titles(zy).size() == 8);
        assertEquals("[江西采茶戏选段, Lushan Mountain Guide]", titles(zy).subList(6, 8).toString());
        // A pull-down refresh returns the list to the first page's 6 titles. The wait also
        // requires the layout to go back to IDLE.
        refresh.beginRefreshing();
        until(() -> titles(zy).size() == 6 && refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);

        logInZhangsan("张三", "t-1");
        // While logged in, a row opens its resource page with the stored token appended as a query
        // and flag 2.
        click(row(rv(zy, R.id.rv_bga), 1, R.id.ll_ziyuan_top));
        Intent page = next(zy, WebviewActivity.class);
        assertEquals(address("zy/2002.html?token=t-1"), page.getStringExtra("url"));
        assertEquals(2, page.getIntExtra("flag", 0));
        // Once the user is cleared, tapping a row starts the login screen instead.
        SPUtils.getInstance().clearUser();
        click(row(rv(zy, R.id.rv_bga), 2, R.id.ll_ziyuan_top));
        next(zy, LoginActivity.class);
    }

    @Test
    public void resourceFiltersCombineClearAndRestartPagingAtTheFirstPage() throws Exception {
        ZYHomeAty zy = resources();
        course("zy-2008").remove("Description"); // shown in the row that showed 庐山历史文化概览
        // Choosing the second language option leaves one row. The reload also fetches the entry
        // edited above, which now shows the no-brief fallback.
        assertEquals("[Lushan Mountain Guide]", picked(zy, R.id.spinner1, 2, 1).toString());
        assertEquals("简介：暂无简介", shown(zy, R.id.rv_bga).get(1));
        // A second filter combined with the language filter matches nothing. The list empties and
        // a toast says so.
        assertEquals("[]", picked(zy, R.id.spinner2, 1, 0).toString());
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        // Setting the second filter back to its heading drops only that filter, and the language
        // filter stays.
        assertEquals("[Lushan Mountain Guide]", picked(zy, R.id.spinner2, 0, 1).toString());
        picked(zy, R.id.spinner1, 1, 6);

        ((BGARefreshLayout) zy.findViewById(R.id.bga_refresh)).beginLoadingMore();
        // The wait ends on any change from 6, so the exact count of 7 is checked afterwards rather
        // than waited for.
        until(() -> titles(zy).size() != 6);
        assertEquals(7, titles(zy).size());
        assertEquals("江西采茶戏选段", titles(zy).get(6));
        // The type filter's first option, combined with the other filters at their headings, keeps
        // four titles.
        assertEquals("[庐山历史文化概览, 鄱阳湖候鸟纪录片, 九江方言趣谈, 江西采茶戏选段]", picked(zy, R.id.spinner3, 1, 4).toString());
    }

    @Test
    public void resourcesTabTilesOpenTheirPagesTheCollectionOneOnThisMachine() throws Exception {
        Main3Activity main = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // Selecting the resources tab swaps in its fragment. settle() lets the fragment's view be
        // built and laid out.
        click(main.findViewById(R.id.rb_resources));
        settle(200);
        // The title is found through the root view because the tiles live in the fragment's view.
        // Its parent holds the title and the six tile labels.
        TextView title = main.findViewById(R.id.iv_poyanghu).getRootView().findViewById(R.id.title);
        assertEquals("特色资源", title.getText().toString());
        assertEquals("[特色资源, 非遗资源, 民俗文化, 馆藏资源, 红色文化, 九江名人, 鄱阳湖]", texts((View) title.getParent()).toString());
        click(main.findViewById(R.id.iv_guancang_resources));
        Intent page = next(main, WebviewActivity.class);
        // The collection tile's address is the resource_url setting plus "/ww", and it lies on the
        // app's own server address, with flag 3.
        assertEquals(main.getString(R.string.resource_url) + "/ww", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("url").startsWith(address("")));
        assertEquals(3, page.getIntExtra("flag", 0));
        // The heritage tile opens a fixed page address, not one built from the settings.
        click(main.findViewById(R.id.iv_feiyi_resources));
        assertEquals("http://res.culture.example/fy/M_Index.html", next(main, WebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void museumHeritageAndFolkloreFragmentsShowTheirLabels() throws Exception {
        Main3Activity main = Robolectric.buildActivity(Main3Activity.class).setup().get();
        List<String> labels = new ArrayList<>();
        for (Fragment f : new Fragment[]{new BoWuFragment(), new FeiYiFragment(), new MinSuFragment()}) {
            // commitNow() attaches each fragment at once, so its view exists before its label is
            // read.
            main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, f).commitNow();
            labels.add(((TextView) f.getView().findViewById(R.id.tv_aaa)).getText().toString());
        }
        assertEquals("[博物馆, 非遗, 民俗]", labels.toString());
    }
}
