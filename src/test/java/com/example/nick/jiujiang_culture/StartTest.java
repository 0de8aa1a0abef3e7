/*
 * Tests the first-start flow. On a fresh start GuideActivity shows its guide, and either the enter
 * button or the skip text finishes it, stores true under "log" in the "isLog" preferences and
 * opens Main3Activity with five tabs and HomeFragment shown. When that flag is already set,
 * GuideActivity moves on to Main3Activity by itself after a delay. Main3Activity stores a
 * 36-character token. The preferences file is the state the tests share: guideDone reads it, and
 * the second-launch test writes it before building the activity.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.example.nick.jiujiang_culture.ui.home.fragment.HomeFragment;
import com.example.nick.jiujiang_culture.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppCase {

    /**
     * Builds GuideActivity through its full setup lifecycle, then settles for 1200 ms before
     * returning it, so every check sees the guide's first screen.
     */
    private GuideActivity launch() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        settle(1200);
        return guide;
    }

    /**
     * Defaults to false, so this stays false until the guide has written the flag.
     */
    private boolean guideDone() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("isLog", Context.MODE_PRIVATE).getBoolean("log", false);
    }

    @Test
    public void firstLaunchShowsGuideAndEnterOpensMainWithFiveTabs() throws Exception {
        GuideActivity guide = launch();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.banner_guide_foreground).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_guide_skip).getVisibility());
        // Nothing has been started yet, so on a first launch the guide waits for the user instead
        // of moving on.
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Either this button or the skip text in the next test must finish the guide and store the
        // flag.
        guide.findViewById(R.id.btn_guide_enter).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(guideDone());
        Main3Activity main = follow(guide, Main3Activity.class);
        assertEquals(5, ((RadioGroup) main.findViewById(R.id.rg_main)).getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof HomeFragment);
    }

    @Test
    public void skipOpensMainAndStoresTheGuideFlag() throws Exception {
        GuideActivity guide = launch();
        guide.findViewById(R.id.tv_guide_skip).performClick();
        assertTrue(guideDone());
        follow(guide, Main3Activity.class);
    }

    @Test
    public void secondLaunchGoesFromSplashToMain() throws Exception {
        // commit writes synchronously, so the flag is already stored when the activity is created
        // on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("isLog", Context.MODE_PRIVATE).edit().putBoolean("log", true).commit();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Still running right after setup, which shows the move to the main screen is delayed and
        // not made in onCreate.
        assertFalse(guide.isFinishing());
        settle(1200);
        assertTrue(guide.isFinishing());
        follow(guide, Main3Activity.class);
    }

    @Test
    public void mainScreenStoresTheTokenFromTheServer() throws Exception {
        Robolectric.buildActivity(Main3Activity.class).setup();
        // loadToken is null until the main screen has received the token, so the wait ends only
        // once it is stored.
        until(() -> SPUtils.getInstance().loadToken() != null);
        assertNotNull(SPUtils.getInstance().loadToken());
        assertEquals(36, SPUtils.getInstance().loadToken().length());
    }
}
