/*
 * Checks that the test runner's application object is the app's own application class and is the
 * same object as its static instance. Also checks that the app name and server address resources
 * load with the values the tests rely on.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.example.nick.jiujiang_culture.appliction.MyAppliction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestStartsWithAppResources() {
        MyAppliction app = (MyAppliction) RuntimeEnvironment.getApplication();
        assertSame(app, MyAppliction.getInstance());
        assertEquals("九江文化", app.getString(R.string.app_name));
        assertEquals("http://127.0.0.1:8208/", app.getString(R.string.server_url));
    }
}
