/*
 * Exercises the main screen's home tab, search, the news list and detail, and the web page screens
 * against AppCase's in-process server. homePage() builds the main screen and waits until the
 * headline and the first four section grids have content. grid(n) reaches a section's nested list
 * through the home list's row n + 1. Tests seed or trim server lists with state() before a screen
 * loads, click rows found after layout, and check each started intent with next() or follow().
 * Text checks use SHOWN so that hidden or empty text views don't count.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.PropertyBean;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityRootActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.HomeBannerWebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.InforDetailActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.InformationActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.SeachActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengDetailAty;
import com.example.nick.jiujiang_culture.ui.home.kecheng.KechengHomeAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersHomeAty;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteersStarAty;
import com.example.nick.jiujiang_culture.ui.home.ziyuan.ZYHomeAty;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.ui.orgaination.AnnouncementDetailAty;
import com.example.nick.jiujiang_culture.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.function.Predicate;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class HomeTest extends AppCase {
    private static final String NEWEST = "九江市第五届浔阳江头诗会圆满落幕";
    private static final String SECOND = "濂溪区公共文化场馆五一开放安排";

    /**
     * main and home are set by homePage(). search() builds main only if no earlier step did.
     */
    private Main3Activity main;
    private RecyclerView home;

    /** Of the texts under a view, the ones shown: visible and not empty. */
    private static final Predicate<TextView> SHOWN = t -> t.getVisibility() == View.VISIBLE && t.length() > 0;

    /**
     * Lays the view out at 1080 x 8000 and keeps only the shown texts, in tree order.
     */
    private static List<String> shown(Activity a, int id) {
        return texts(laidOut(a.findViewById(id)), SHOWN);
    }

    /** The grid of the home page's section row (0 文化菜单 … 4 数字展馆). */
    private RecyclerView grid(int section) {
        // Row 0 of the home list is the header with the banner, areas and headlines, so section n
        // is row n + 1. row() lays the list out first, so this works before any other layout.
        return (RecyclerView) row(home, section + 1, R.id.item_recyclerview);
    }

    /** The app's main screen with its home page filled: header and the five section rows. */
    private void homePage() throws Exception {
        main = Robolectric.buildActivity(Main3Activity.class).setup().get();
        home = main.findViewById(R.id.rv_include);
        // Grid 0 must hold exactly 4 cells. The last section's grid is not part of the wait.
        until(() -> texts(laidOut(home), SHOWN).contains(NEWEST) && grid(0).getAdapter().getItemCount() == 4
                && grid(1).getAdapter().getItemCount() > 0 && grid(2).getAdapter().getItemCount() > 0
                && grid(3).getAdapter().getItemCount() > 0);
    }

    @Test
    public void homePageShowsBannerAreasHeadlinesAndFiveRowsAndPullDownReloads() throws Exception {
        homePage();
        BGABanner banner = main.findViewById(R.id.banner);
        // The banner's tips follow the order of the server's banner list.
        assertEquals(Arrays.asList("浔阳楼诗词大会开幕", "庐山文化旅游节", "全民阅读月"), banner.getTips());
        assertEquals("[全部区域, 浔阳区, 濂溪区, 柴桑区, 庐山市]", shown(main, R.id.recycler_area).toString());
        assertEquals("[资讯, " + NEWEST + ", " + SECOND + ", 更多]", shown(main, R.id.rl_hottop).toString());
        // The header row fills the list's width: at a 720-pixel layout it is 720 wide.
        assertEquals(720, laidOut(home, 720, 6000).findViewHolderForAdapterPosition(0).itemView.getWidth());
        List<String> page = texts(laidOut(home), SHOWN);
        // The slice from the first section's name to the second's holds the name, its "more" link
        // and four cell titles.
        assertEquals("[文化菜单, 更多, 采茶戏《茶童戏主》经典展演, “浔阳讲坛”：白居易与《琵琶行》, 九江出土瓷器精品展, 少儿剪纸非遗体验课, 市民课堂]",
                page.subList(page.indexOf("文化菜单"), page.indexOf("市民课堂") + 1).toString());
        // The last section runs to the end of the page: its name, "more" and four venue names.
        assertEquals("[数字展馆, 更多, 图书馆, 美术馆, 文化馆, 博物馆]", page.subList(page.indexOf("数字展馆"), page.size()).toString());
        for (String section : new String[]{"志愿风采", "精品资源"}) assertTrue(page.contains(section));

        // refresh() calls the list's refresh listener directly and waits for the spinner to stop.
        // The headline is still there after the reload.
        refresh((SwipeRefreshLayout) main.findViewById(R.id.ref_swiperefresh));
        assertTrue(texts(laidOut(home), SHOWN).contains(NEWEST));
    }

    @Test
    public void homeHeaderAndRowMenusOpenTheirScreens() throws Exception {
        homePage();
        BGABanner banner = main.findViewById(R.id.banner);
        // Clicks whichever slide is current. The path is built from its index plus one, so slide 0
        // opens page/banner1.html.
        int slide = banner.getCurrentItem();
        click(banner.getItemView(slide));
        String path = next(main, HomeBannerWebviewActivity.class).getStringExtra("path");
        assertEquals(address("page/banner" + (slide + 1) + ".html"), path);
        // Fetches that path over HTTP from the in-process server and checks that the page's title
        // element matches the slide's tip.
        HttpURLConnection page = (HttpURLConnection) new URL(path).openConnection();
        assertTrue(page.getContentType().startsWith("text/html"));
        assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("<title>" + banner.getTips().get(slide) + "</title>"));

        // Area row 2 opens the news list with position 2. The "more" link opens it with no
        // position extra.
        click(row((RecyclerView) main.findViewById(R.id.recycler_area), 2, R.id.tv_item_area));
        assertEquals(2, next(main, InformationActivity.class).getIntExtra("position", -1));
        click(main.findViewById(R.id.txt_morehot));
        assertFalse(next(main, InformationActivity.class).hasExtra("position"));
        click(main.findViewById(R.id.txt_hot_two));
        assertEquals("zx2", next(main, InforDetailActivity.class).getStringExtra("informationID"));

        // The "more" links of sections 0 to 3 open their list screens in this order.
        Class<?>[] lists = {ActivityRootActivity.class, KechengHomeAty.class, VolunteersHomeAty.class, ZYHomeAty.class};
        for (int section = 0; section < 4; section++) {
            click(row(home, section + 1, R.id.item_menu));
            next(main, lists[section]);
        }
        // The last section's "more" only toasts and starts no screen.
        click(row(home, 5, R.id.item_menu));
        assertEquals("暂无更多", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anEmptyBannerAndASingleHeadlineStillAnswerTaps() throws Exception {
        // Both lists are trimmed before the home page loads, so the banner has no slides and only
        // one headline shows.
        state("homeBanners").clear();
        state("homeNews").removeIf(n -> !((JSONObject) n).getString("id").equals("zx1"));
        homePage();
        assertEquals("[资讯, " + NEWEST + ", 更多]", shown(main, R.id.rl_hottop).toString());
        BGABanner banner = main.findViewById(R.id.banner);
        click(banner.getItemView(banner.getCurrentItem())); // the placeholder slide
        assertNull(shadowOf(main).getNextStartedActivity());
        // The single headline still opens its own news id.
        click(main.findViewById(R.id.txt_hot_one));
        assertEquals("zx1", next(main, InforDetailActivity.class).getStringExtra("informationID"));
    }

    @Test
    public void homeGridCellsOpenTheirDetailsAndResourcesNeedALogin() throws Exception {
        state("activities").getJSONObject(3).put("url", address("page/banner1.html")); // a link without an activity id
        homePage();
        // An activity cell opens the activity detail with its id. Cell 3, whose link carries no
        // activity id, starts nothing.
        click(row(grid(0), 0, R.id.item_rl_click));
        assertEquals("hd1", next(main, ActivityDetailActivity.class).getStringExtra("activityID"));
        click(row(grid(0), 3, R.id.item_rl_click));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(grid(1), 1, R.id.item_rl_click));
        KCBean course = (KCBean) next(main, KechengDetailAty.class).getSerializableExtra("KCbean");
        // The course bean passed on carries a Title property equal to the first shown text of the
        // tapped cell.
        assertEquals(texts(row(grid(1), 1, R.id.item_rl_click), SHOWN).get(0), property(course, "Title"));
        click(row(grid(2), 0, R.id.item_rl_click));
        assertNotNull(next(main, VolunteersStarAty.class).getStringExtra("userId"));
        // Venue cell 2 opens its page with flag 4.
        click(row(grid(4), 2, R.id.item_rl_click));
        Intent venue = next(main, WebviewActivity.class);
        assertEquals("http://360.whjjyun.gov.cn/whg/index.html", venue.getStringExtra("url"));
        assertEquals(4, venue.getIntExtra("flag", 0));

        // With no user stored, a resource cell starts the login screen.
        click(row(grid(3), 0, R.id.item_rl_click));
        next(main, LoginActivity.class);
        logInZhangsan(null, null); // a stored user without a token of its own
        click(row(grid(3), 1, R.id.item_rl_click));
        Intent resource = next(main, WebviewActivity.class);
        assertEquals(2, resource.getIntExtra("flag", 0));
        // The expected token is read from storage after the click, so the check matches whatever
        // token the tap leaves stored.
        assertTrue(resource.getStringExtra("url").matches("http://.+\\?token=" + SPUtils.getInstance().loadToken()));
    }

    private static String property(KCBean bean, String tag) {
        // Returns the value of the first property with the tag, or null if none has it.
        for (PropertyBean p : bean.getProperty()) if (p.getElementPTagName().equals(tag)) return p.getPropertyValue();
        return null;
    }

    /** The search screen as the home page's search icon opens it. */
    private SeachActivity search() throws Exception {
        // The main screen is built only once per test, so later calls open search from the same
        // screen. settle() lets its first loads start.
        if (main == null) {
            main = Robolectric.buildActivity(Main3Activity.class).setup().get();
            settle(300);
        }
        click(main.findViewById(R.id.home_search));
        SeachActivity search = follow(main, SeachActivity.class);
        // Gives the search screen time to load the stored history.
        settle(100);
        return search;
    }

    private static void submit(SeachActivity search, String word) throws Exception {
        ((EditText) search.findViewById(R.id.edit_seach)).setText(word);
        // Goes through click(View), which waits out the previous click's debounce.
        click(search.findViewById(R.id.search_submit));
    }

    @Test
    public void searchFindsActivitiesNewsAndResourcesKeepsHistoryAndOpensResultsByType() throws Exception {
        SeachActivity search = search();
        // The history panel stays hidden while no search has been stored.
        assertEquals(View.GONE, search.findViewById(R.id.ll_rvandtv).getVisibility());
        submit(search, "采茶戏");
        // 6 texts are three results, each a title and a type label.
        until(() -> shown(search, R.id.rv_bga).size() == 6);
        assertEquals("[采茶戏《茶童戏主》经典展演, 文化活动, 柴桑区采茶戏传承班开课, 九江资讯, 江西采茶戏选段, 特色资源]", shown(search, R.id.rv_bga).toString());
        ((BGARefreshLayout) search.findViewById(R.id.bga_refresh)).beginLoadingMore();
        assertEquals("没有更多信息", ShadowToast.getTextOfLatestToast());

        RecyclerView results = search.findViewById(R.id.rv_bga);
        // Each result opens by its type: an activity detail, a news detail, then a resource page
        // with flag 3.
        click(row(results, 0, R.id.ll_search_item));
        assertEquals("hd1", next(search, ActivityDetailActivity.class).getStringExtra("activityID"));
        click(row(results, 1, R.id.ll_search_item));
        assertEquals("zx5", next(search, InforDetailActivity.class).getStringExtra("informationID"));
        click(row(results, 2, R.id.ll_search_item));
        Intent resource = next(search, WebviewActivity.class);
        assertEquals(address("zy/2007.html"), resource.getStringExtra("url"));
        assertEquals(3, resource.getIntExtra("flag", 0));

        // Each search() opens a new search screen from the main screen. The third one shows the
        // stored history, newest word first.
        SeachActivity again = search();
        submit(again, "琵琶");
        until(() -> shown(again, R.id.rv_bga).contains("浔阳江头话琵琶行"));
        SeachActivity third = search();
        assertEquals(View.VISIBLE, third.findViewById(R.id.ll_rvandtv).getVisibility());
        assertEquals("[琵琶, 采茶戏]", shown(third, R.id.rv_bga).toString());
        // Tapping a history word fills the box with it and runs that search again.
        click(row((RecyclerView) third.findViewById(R.id.rv_bga), 1, R.id.ll_search_item));
        until(() -> shown(third, R.id.rv_bga).contains("江西采茶戏选段"));
        assertEquals("采茶戏", ((EditText) third.findViewById(R.id.edit_seach)).getText().toString());

        ((EditText) third.findViewById(R.id.edit_seach)).setText("");
        assertEquals("[采茶戏, 琵琶]", shown(third, R.id.rv_bga).toString());
        // Clearing empties the history. A new search screen then hides the panel.
        click(third.findViewById(R.id.tv_clear));
        assertTrue(shown(third, R.id.rv_bga).isEmpty());
        assertEquals(View.GONE, search().findViewById(R.id.ll_rvandtv).getVisibility());
    }

    @Test
    public void aNewSearchAfterLoadMoreShowsTheFirstPageOfItsOwnResults() throws Exception {
        // Twenty extra news items share the search word, so their results span pages: 15 on the
        // first and 20 after loading more.
        for (int i = 1; i <= 20; i++)
            state("homeNews").add(new JSONObject().fluentPut("id", "jz" + i).fluentPut("typeId", "nt1").fluentPut("area", "浔阳区")
                    .fluentPut("title", "周末讲座第" + i + "期").fluentPut("createTime", 1700000000000L + i));
        SeachActivity search = search();
        RecyclerView results = search.findViewById(R.id.rv_bga);
        BGARefreshLayout refresh = search.findViewById(R.id.bga_refresh);
        // Runs once with a typed word and once with a history tap. Both times the new search must
        // show its own 3 results and not add to the 20 rows already loaded.
        for (boolean byHistory : new boolean[]{false, true}) {
            submit(search, "讲座");
            until(() -> results.getAdapter().getItemCount() == 15);
            refresh.beginLoadingMore();
            until(() -> results.getAdapter().getItemCount() == 20);
            if (byHistory) {
                ((EditText) search.findViewById(R.id.edit_seach)).setText("");
                // The history row is found by its word, because its position depends on the order
                // of the stored words.
                click(row(results, shown(search, R.id.rv_bga).indexOf("采茶戏"), R.id.ll_search_item));
            } else {
                submit(search, "采茶戏");
            }
            until(() -> shown(search, R.id.rv_bga).size() == 6); // 3 results, each a title and a type
        }
    }

    @Test
    public void pullingTheHistoryListDownSearchesTheTypedWordAndItsResultsOpen() throws Exception {
        SeachActivity search = search();
        submit(search, "琵琶");
        until(() -> shown(search, R.id.rv_bga).contains("浔阳江头话琵琶行"));
        EditText box = search.findViewById(R.id.edit_seach);
        box.setText("");
        box.setText("采茶戏");
        // Typing alone does not search: the list still shows the history, which holds only the
        // earlier word.
        assertEquals("[琵琶]", shown(search, R.id.rv_bga).toString());
        ((BGARefreshLayout) search.findViewById(R.id.bga_refresh)).beginRefreshing();
        until(() -> shown(search, R.id.rv_bga).contains("江西采茶戏选段"));
        click(row((RecyclerView) search.findViewById(R.id.rv_bga), 0, R.id.ll_search_item));
        assertEquals("hd1", next(search, ActivityDetailActivity.class).getStringExtra("activityID"));
    }

    @Test
    public void emptySearchSendsNothingAndAWordWithoutMatchesSaysSo() throws Exception {
        SeachActivity search = search();
        // An empty word sends nothing. After 300 ms there is still no toast and no stored history.
        submit(search, "");
        settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().loadSeachHistory());
        submit(search, "不存在的词");
        // A word with no matches is answered with a toast.
        until(() -> "对不起，找不到您需要的信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String time(long millis) {
        // Uses the default time zone, as the expected news times are built the same way, so the
        // checks hold in any zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    @Test
    public void newsListsByCategoryAndAreaPagesAndOpensNewsAndVenueNews() throws Exception {
        homePage();
        // Area row 2 opens the list with that area selected. 6 texts are two items, each a title,
        // a time and an area.
        click(row((RecyclerView) main.findViewById(R.id.recycler_area), 2, R.id.tv_item_area));
        InformationActivity news = follow(main, InformationActivity.class);
        until(() -> shown(news, R.id.recycler_activityroot).size() == 6);
        assertEquals("[" + SECOND + ", " + time(1714262400000L) + ", 濂溪区, 周敦颐《爱莲说》主题书法展开展, " + time(1711411200000L) + ", 濂溪区]",
                shown(news, R.id.recycler_activityroot).toString());
        Spinner categories = news.findViewById(R.id.spinner4);
        Spinner areas = news.findViewById(R.id.spinner5);
        assertEquals("濂溪区", areas.getSelectedItem());
        assertEquals(5, areas.getCount());
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < categories.getCount(); i++) names.add(categories.getItemAtPosition(i));
        assertEquals("[全部资讯, 文化动态, 通知公告, 非遗传承, 机构资讯]", names.toString());

        // Setting the area back to all shows 15 texts, which is 5 items.
        areas.setSelection(0);
        until(() -> shown(news, R.id.recycler_activityroot).size() == 15);
        BGARefreshLayout refresh = news.findViewById(R.id.bga_refresh);
        refresh.beginLoadingMore();
        // Loading more reaches 21 texts (7 items). A further load finds nothing and toasts.
        until(() -> shown(news, R.id.recycler_activityroot).size() == 21);
        refresh.beginLoadingMore();
        assertEquals("对不起，没有更多信息", ShadowToast.getTextOfLatestToast());

        // Category 3 narrows the list to two items, and row 1 opens its news detail.
        categories.setSelection(3);
        until(() -> shown(news, R.id.recycler_activityroot).size() == 6);
        assertTrue(shown(news, R.id.recycler_activityroot).containsAll(Arrays.asList("九江剪纸入选省级非遗代表性项目", "柴桑区采茶戏传承班开课")));
        click(row((RecyclerView) news.findViewById(R.id.recycler_activityroot), 1, R.id.ll_huodong));
        assertEquals("zx5", next(news, InforDetailActivity.class).getStringExtra("informationID"));

        // Category 4 with area 2 leaves one item. That category opens the announcement detail
        // screen, not the news detail.
        categories.setSelection(4);
        until(() -> shown(news, R.id.recycler_activityroot).contains("“匡庐丹青”书画作品展开幕"));
        areas.setSelection(2);
        until(() -> shown(news, R.id.recycler_activityroot).size() == 3);
        assertTrue(shown(news, R.id.recycler_activityroot).containsAll(Arrays.asList("周一闭馆及预约参观说明", "濂溪区")));
        click(row((RecyclerView) news.findViewById(R.id.recycler_activityroot), 0, R.id.ll_huodong));
        assertEquals("gg401", next(news, AnnouncementDetailAty.class).getStringExtra("id"));
    }

    @Test
    public void newsCategorySetBackToAllAfterLoadMoreShowsTheFirstPage() throws Exception {
        // Five seeded items of category nt1 make that category span more than one page.
        for (int i = 1; i <= 5; i++)
            state("homeNews").add(new JSONObject().fluentPut("id", "dt" + i).fluentPut("typeId", "nt1").fluentPut("area", "浔阳区")
                    .fluentPut("imagepath", "news/dt.jpg").fluentPut("title", "文化动态第" + i + "期").fluentPut("createTime", 1700000000000L + i));
        InformationActivity news = open(InformationActivity.class, new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class));
        Spinner categories = news.findViewById(R.id.spinner4);
        // answered() makes each wait also cover the loading dialog closing.
        until(() -> categories.getCount() == 5 && shown(news, R.id.recycler_activityroot).size() == 15 && answered());
        categories.setSelection(1);
        until(() -> shown(news, R.id.recycler_activityroot).contains("文化动态第5期") && answered());
        ((BGARefreshLayout) news.findViewById(R.id.bga_refresh)).beginLoadingMore();
        // After loading more the category shows 24 texts.
        until(() -> shown(news, R.id.recycler_activityroot).size() == 24);
        // Setting the category back to all shows the first page again, 15 texts with the newest
        // headline first.
        categories.setSelection(0);
        until(() -> shown(news, R.id.recycler_activityroot).size() == 15 && answered());
        assertEquals(NEWEST, shown(news, R.id.recycler_activityroot).get(0));
    }

    @Test
    public void headlineOpensTheNewsWithTitleTimeSourceAndBody() throws Exception {
        homePage();
        // The first headline opens its detail. The title, time and source come with their label
        // prefixes.
        click(main.findViewById(R.id.txt_hot_one));
        InforDetailActivity detail = follow(main, InforDetailActivity.class);
        until(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("标题:" + NEWEST, text(detail, R.id.tv_name));
        assertEquals("时间:" + time(1714521600000L), text(detail, R.id.tv_time));
        assertEquals("来源:九江文化网", text(detail, R.id.tv_sourse));
        // The body is loaded into the WebView as HTML data, not from a URL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("两百余名诗词爱好者"));
    }

    @Test
    public void unknownNewsItemToastsAndCloses() throws Exception {
        // An unknown news id makes the detail toast and finish.
        InforDetailActivity detail = open(InforDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InforDetailActivity.class).putExtra("informationID", "zx404"));
        until(detail::isFinishing);
        assertEquals("该资讯不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesShowTheirTitleAndUrlAndWalkBackThroughLinks() throws Exception {
        homePage();
        // Venue cell 0 opens the web screen titled with the section's name.
        click(row(grid(4), 0, R.id.item_rl_click));
        WebviewActivity venue = follow(main, WebviewActivity.class);
        assertEquals("数字展馆", text(venue, R.id.title));
        WebView web = venue.findViewById(R.id.webView_activity);
        assertEquals("http://360.whjjyun.gov.cn/tsg/index.html", shadowOf(web).getLastLoadedUrl());
        // The client handles a link by loading it into the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://360.whjjyun.gov.cn/tsg/floor2.html"));
        assertEquals("http://360.whjjyun.gov.cn/tsg/floor2.html", shadowOf(web).getLastLoadedUrl());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back with history goes back one page and keeps the screen open. With no history left,
        // back finishes it.
        shadowOf(web).setCanGoBack(true);
        venue.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(venue.isFinishing());
        shadowOf(web).setCanGoBack(false);
        venue.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(venue.isFinishing());

        // A title extra sets the screen's title.
        WebviewActivity titled = open(WebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", address("page/org.html")).putExtra("flag", 6).putExtra("title", "九江图书馆"));
        assertEquals("九江图书馆", text(titled, R.id.title));

        BGABanner banner = main.findViewById(R.id.banner);
        // The banner page loads the path it was given, and its client loads links into the same
        // view.
        click(banner.getItemView(banner.getCurrentItem()));
        HomeBannerWebviewActivity page = follow(main, HomeBannerWebviewActivity.class);
        WebView bannerWeb = page.findViewById(R.id.wv_banner);
        assertEquals(page.getIntent().getStringExtra("path"), shadowOf(bannerWeb).getLastLoadedUrl());
        assertTrue(shadowOf(bannerWeb).getWebViewClient().shouldOverrideUrlLoading(bannerWeb, address("page/more.html")));
        assertEquals(address("page/more.html"), shadowOf(bannerWeb).getLastLoadedUrl());
    }
}
