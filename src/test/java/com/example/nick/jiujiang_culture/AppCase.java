package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;
import standin.StandInServer;

/**
 * Base of the app's tests: the stand-in server runs in-process on the address of the app's
 * setting, and requests answer from worker threads while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife re-enables clicks through a post that a finished test may have left unrun.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Each test starts its own server and stopServer stops it. It listens on the address of
        // R.string.server_url, so the app's requests reach it without other setup.
        server = StandInServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The address of a path on the app's server, as its setting gives it. */
    protected static String address(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.server_url) + path;
    }

    /** Runs the main looper, with the clock moving, for the given time. */
    public static void settle(long millis) throws InterruptedException {
        // The looper advances in 50 ms steps, and each step sleeps 20 ms of real time so worker
        // threads can answer. The step count rounds up: settle(100) runs 100 ms of looper time,
        // and settle(120) runs 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (fails after 10 seconds). */
    public static void until(Callable<Boolean> condition) throws Exception {
        // The deadline is in wall-clock time, not looper time, so 10 real seconds pass whatever
        // the looper clock does.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the first step, so one that already holds returns
        // without running the looper at all.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("screen did not reach the expected state");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Stores the user as logged in, as the login presenter leaves it, and the token unless it is null. */
    protected static void logIn(UserVo user, String token) {
        SPUtils.getInstance().saveUserID(user.getUserId());
        SPUtils.getInstance().saveUserVo(user);
        // A null token makes no call, so any token stored earlier stays in place.
        if (token != null) SPUtils.getInstance().saveToken(token);
    }

    /** Logged in as user 1 zhangsan with the nickname and token (either may be null: not stored). */
    protected static void logInZhangsan(String nickname, String token) {
        UserVo user = new UserVo();
        user.setUserId("1");
        user.setUsername("zhangsan");
        user.setNickname(nickname);
        logIn(user, token);
    }

    /** Logged in as user 1 zhangsan (张三) with token-1. */
    protected static void logIn() {
        logInZhangsan("张三", "token-1");
    }

    /** What the stand-in holds under a key (an empty list it keeps, when it holds nothing yet). */
    protected JSONArray state(String key) {
        // The empty list is stored in the server's data rather than only returned. Callers then
        // add to the list the server holds, and a second call returns that same list.
        if (server.data.getJSONArray(key) == null) server.data.put(key, new JSONArray());
        return server.data.getJSONArray(key);
    }

    /** Clicks a view of the screen, then lets the looper run what the click posted. */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // idle() runs only what is due now and does not move the clock, so delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view once the previous click's debounce has passed. */
    protected static void click(View view) throws Exception {
        // The 100 ms of looper time lets ButterKnife's re-enabling post run. Without it, a click
        // soon after another would be dropped. Nothing is idled after the click, so callers wait
        // with until or settle.
        settle(100);
        view.performClick();
    }

    /** Taps the view at (x, y) as a finger would. */
    protected static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time t, and the up comes 50 ms after it, so the view sees a
        // short tap rather than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The intent the activity started last, checked for the screen it opens. */
    protected static Intent next(Activity from, Class<?> screen) {
        // Each call takes the next started intent off Robolectric's queue, so a second call sees a
        // later start. With none started it fails with NullPointerException rather than an
        // assertion message.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the intent opens, checked for its class and set up. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, checked for its class and set up. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /** The main screen on its MY tab, once it holds a token. */
    protected static Main3Activity myTab() throws Exception {
        Main3Activity main = Robolectric.buildActivity(Main3Activity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_main)).check(R.id.rb_my);
        // Both must hold: the MY tab's login view exists and a token has been stored.
        until(() -> main.findViewById(R.id.tv_my_login) != null && SPUtils.getInstance().loadToken() != null);
        return main;
    }

    /** The activity detail screen of the activity, once its title and requests are in. */
    protected static ActivityDetailActivity detail(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("activityID", id);
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.txt_detail_headtitle);
        // The title being set alone is not enough. The wait also needs every loading dialog
        // closed, so the detail's other requests have answered.
        until(() -> title.getText().length() > 0 && answered());
        return detail;
    }

    /** No request with a loading dialog is out (the app shows one while each such request runs). */
    protected static boolean answered() {
        // The shown-dialogs list also keeps dialogs already dismissed, so each dialog's
        // isShowing() decides.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing()) return false;
        return true;
    }

    /** Lays the view out at the size (in pixels), so list rows exist as views. */
    protected static <T extends View> T laidOut(T view, int width, int height) {
        // EXACTLY specs give the view this size whatever its layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // A RecyclerView binds only the rows that fit in this height. A position beyond them has
        // no view holder, and the row and text helpers then fail with NullPointerException.
        view.layout(0, 0, width, height);
        return view;
    }

    /** Lays the view out tall enough for all its rows (1080 x 8000). */
    protected static <T extends View> T laidOut(T view) {
        return laidOut(view, 1080, 8000);
    }

    /** The view with the given id in the list's row at the position, after a 1080 x 8000 layout. */
    protected static View row(RecyclerView rv, int position, int id) {
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The texts of one view in each row, after a 720 x 6000 layout. */
    protected static List<String> texts(RecyclerView rv, int id) {
        // The smaller 720 x 6000 layout must still fit every row, or a missing holder fails the
        // loop.
        laidOut(rv, 720, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            out.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        return out;
    }

    /** The texts of the text views under a view that the filter keeps, in order. */
    protected static List<String> texts(View view, Predicate<TextView> keep) {
        List<String> out = new ArrayList<>();
        // The walk is depth-first, a parent before its children and children in index order. It
        // does not check visibility, so hidden and gone text views are included.
        if (view instanceof TextView && keep.test((TextView) view)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), keep));
        return out;
    }

    /** The texts of all the text views under a view, in order. */
    protected static List<String> texts(View view) {
        return texts(view, t -> true);
    }

    /** The text of a text view of the screen. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view shows. */
    protected static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Pulls a list down: the spinner shows and the list's refresh listener runs, then the spinner stops. */
    protected static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // setRefreshing(true) shows the spinner without calling the listener. The private
        // mListener is read so the refresh runs as a pull would start it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The app's refresh handling must turn the spinner off; otherwise until fails after 10
        // seconds.
        until(() -> !swipe.isRefreshing());
    }

    /** Test steps that may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with spinners telling their listener on their next layout, as on a device. */
    protected static void realSpinnerSelection(Steps steps) throws Exception {
        // Robolectric reads this property when a spinner's selection changes. The finally block
        // clears it even when the steps fail, so later tests see the default.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            steps.run();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }
}
