/*
 * Drives the account screens end to end under Robolectric: logging in, registering with an SMS
 * code, resetting a forgotten password, and the personal screen's logout, nickname, portrait and
 * password changes. Each test types into fields and presses buttons through the type and press
 * helpers. It then waits with until or settle for replies, and checks toasts, activity results,
 * what SPUtils stores and the users array in server.data. Tests read server.data directly, and
 * sometimes edit it, so they can see what the server side keeps; smsCode reads back the code
 * recorded for a phone. Screens are reached as the app reaches them, by opening the intents that
 * earlier screens started, and results are handed back to Main3Activity by hand.
 */
package com.example.nick.jiujiang_culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.ui.my.ForgetPasswordAty;
import com.example.nick.jiujiang_culture.ui.my.login.AlterPassAty;
import com.example.nick.jiujiang_culture.ui.my.login.ExitLoginActivity;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.ui.my.login.RegistAty;
import com.example.nick.jiujiang_culture.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppCase {

    // ---- helpers ----

    private JSONObject user(String username) throws Exception {
        // Scans the users array in order and returns the first entry whose username matches, or
        // null when there is none; tests use that null to prove an account was not created.
        JSONArray users = server.data.getJSONArray("users");
        for (int i = 0; i < users.size(); i++)
            if (username.equals(users.getJSONObject(i).getString("username"))) return users.getJSONObject(i);
        return null;
    }

    /** The code the stand-in "sent" to the phone. */
    private String smsCode(String phone) throws Exception {
        JSONObject codes = server.data.getJSONObject("smsCodes");
        // The smsCodes object is absent until a code has been requested, so null here means "not
        // sent yet", which the until loops poll on.
        return codes == null ? null : codes.getString(phone);
    }

    /** Types into a field as a person would: it takes the focus, so the field before loses it. */
    private static void type(Activity a, int id, String value) {
        EditText field = (EditText) a.findViewById(id);
        // Focus moves before the text is set, so a focus listener on the field being left sees its
        // final value, and the new field's value is in place before any later step reads it.
        field.requestFocus();
        field.setText(value);
    }

    /** Clicks a view of the screen, then lets the clock run a little (unlike AppCase's click). */
    private static void press(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // The 100 ms settle only lets posted UI work run; steps that need a server reply still
        // wait with until afterwards.
        settle(100);
    }

    /** Starts LoginActivity as its callers do (no extras), logs in and waits for the result. */
    private LoginActivity logIn(String name, String password) throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // typing starts.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(login, name, password);
        return login;
    }

    /**
     * The name is typed before the password, so the name field has already lost focus when the
     * login button is pressed.
     */
    private static void submitLogin(LoginActivity login, String name, String password) throws Exception {
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_password, password);
        press(login, R.id.bt_login);
    }

    private static boolean showsHead(ImageView head, int resId) {
        // A null drawable counts as "not showing", so icon is only asked about an image that is
        // actually set.
        return head.getDrawable() != null && icon(head) == resId;
    }

    /** Logged in as user 1 the way the login presenter leaves it. */
    private static void loggedInAsZhangsan() {
        // Builds the logged-in state by hand and passes it, with a token, to AppCase's logIn,
        // without a network login; its values are the ones later assertions expect, such as
        // integral 20 showing as score "20" and nickname "张三".
        UserVo vo = new UserVo();
        vo.setSucflag(true);
        vo.setUserId("1");
        vo.setUsername("zhangsan");
        vo.setNickname("张三");
        vo.setMobile("13800000001");
        vo.setPortrait("");
        vo.setIntegral(20);
        logIn(vo, "token-1");
    }

    // ---- 1. log in ----

    @Test
    public void loginFromTheMyTabShowsNameAndScore() throws Exception {
        // Before login, the header shows the default my_press head.
        Main3Activity main = myTab();
        assertTrue(showsHead((ImageView) main.findViewById(R.id.iv_my_head), R.mipmap.my_press));
        // While logged out, tapping the collection row starts LoginActivity for a result; opening
        // that exact intent lets the result be routed back to main below.
        main.findViewById(R.id.rl_my_collect).performClick();
        ShadowActivity.IntentForResult start = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = open(LoginActivity.class, start.intent);

        submitLogin(login, "zhangsan", "123456");
        // The login reply is asynchronous, so the test waits for the screen to finish before
        // reading result code 200 and the user ID and UserVo stored in SPUtils.
        until(login::isFinishing);
        assertEquals(200, shadowOf(login).getResultCode());
        assertEquals("1", SPUtils.getInstance().loadUserID());
        assertEquals("13800000001", SPUtils.getInstance().loadUserVo().getMobile());

        // Delivering LoginActivity's result to main plays the return to the My tab; the name shows
        // at once, but the score arrives later, hence the until.
        shadowOf(main).receiveResult(start.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("zhangsan", text(main, R.id.tv_my_login));
        until(() -> "20".equals(text(main, R.id.tv_my_score)));
        // an empty portrait keeps the default head
        assertTrue(showsHead((ImageView) main.findViewById(R.id.iv_my_head), R.mipmap.my_press));
    }

    @Test
    public void wrongPasswordOrEmptyFieldLeavesTheUserLoggedOut() throws Exception {
        // The server refuses the wrong password, so a toast appears and the screen stays open.
        LoginActivity login = logIn("zhangsan", "999999");
        until(() -> ShadowToast.showedToast("用户名或密码不对"));
        assertFalse(login.isFinishing());

        // The toast count is cleared so the zero count below covers only the attempt with an empty
        // password.
        ShadowToast.reset();
        submitLogin(login, "zhangsan", "");
        // Nothing is expected to happen here, so the test settles for a fixed 500 ms rather than
        // waiting on a condition.
        settle(500);
        assertFalse(login.isFinishing());
        // An empty password gets no toast at all, the screen stays open, and SPUtils stays empty.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(SPUtils.getInstance().loadUserID());
        assertNull(SPUtils.getInstance().loadUserVo());
    }

    // ---- 2. register ----

    /** Fills RegistAty in the order of its fields and asks for the SMS code. */
    private static void fillRegistration(RegistAty regist, String name, String password, String phone) throws Exception {
        // Fields are filled in on-screen order and the code button is pressed last, so the checks
        // that run as each field is left see its final value.
        type(regist, R.id.et_user_name, name);
        type(regist, R.id.et_pw_one, password);
        type(regist, R.id.et_pw_two, password);
        type(regist, R.id.et_phone, phone);
        press(regist, R.id.tv_code);
    }

    @Test
    public void registerWithTheSmsCodeThenTheNewUserLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration is reached from the login screen's link; follow opens the activity that
        // login started.
        press(login, R.id.tv_regist);
        RegistAty regist = follow(login, RegistAty.class);

        fillRegistration(regist, "wangwu88", "abc123", "13900000003");
        // The countdown view appears as soon as the code is requested, before any reply.
        assertEquals(View.VISIBLE, regist.findViewById(R.id.timer).getVisibility());
        // The test first waits until server.data holds a code for this phone, then waits for both
        // toasts, and only then types that code.
        until(() -> smsCode("13900000003") != null);
        until(() -> ShadowToast.showedToast("用户名可用") && ShadowToast.showedToast("验证码已发送"));
        type(regist, R.id.et_code, smsCode("13900000003"));
        press(regist, R.id.tv_regist);
        until(regist::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        // The new account is checked in server.data and then logged into; SPUtils must hold the
        // userId that server.data assigned to it.
        assertEquals("13900000003", user("wangwu88").getString("mobile"));

        LoginActivity again = logIn("wangwu88", "abc123");
        until(again::isFinishing);
        assertEquals(200, shadowOf(again).getResultCode());
        assertEquals(user("wangwu88").getString("userId"), SPUtils.getInstance().loadUserID());
    }

    @Test
    public void theLoginScreenBackFromRegistrationSendsItsLoginThroughItself() throws Exception {
        // Keeping the controller lets the test pause, stop and restart the login screen around the
        // registration screen, as happens when the user backs out of it.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        press(login, R.id.tv_regist);
        controller.pause().stop();
        follow(login, RegistAty.class).finish();
        controller.restart().start().resume();

        submitLogin(login, "zhangsan", "123456");
        // The latest dialog, shown after submitting, must belong to the restarted LoginActivity
        // itself; its context is a ContextThemeWrapper whose base context is compared.
        assertSame(login, ((ContextThemeWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        until(login::isFinishing);
    }

    @Test
    public void takenNameOrPhoneIsToldAndRefused() throws Exception {
        RegistAty regist = Robolectric.buildActivity(RegistAty.class).setup().get();
        // lisi01 already exists, so the name check refuses it while the form is filled in; the
        // code is still sent, and submitting gives the same refusal.
        fillRegistration(regist, "lisi01", "abc123", "13900000004");
        until(() -> ShadowToast.showedToast("用户名已存在"));
        until(() -> smsCode("13900000004") != null);
        type(regist, R.id.et_code, smsCode("13900000004"));
        // Clearing the toasts makes the next wait match only a toast caused by the submit, not the
        // one shown while typing.
        ShadowToast.reset();
        press(regist, R.id.tv_regist);
        until(() -> ShadowToast.showedToast("用户名已存在"));
        assertFalse(regist.isFinishing());

        RegistAty other = Robolectric.buildActivity(RegistAty.class).setup().get();
        // 13800000002 already belongs to an account, so the phone is refused in the same two
        // places, and lisi0202 is never created.
        fillRegistration(other, "lisi0202", "abc123", "13800000002");
        until(() -> ShadowToast.showedToast("该手机号已注册"));
        until(() -> smsCode("13800000002") != null);
        type(other, R.id.et_code, smsCode("13800000002"));
        ShadowToast.reset();
        press(other, R.id.tv_regist);
        until(() -> ShadowToast.showedToast("该手机号已注册"));
        assertFalse(other.isFinishing());
        assertNull(user("lisi0202"));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegistAty regist = Robolectric.buildActivity(RegistAty.class).setup().get();
        fillRegistration(regist, "zhaoliu66", "abc123", "13900000005");
        until(() -> smsCode("13900000005") != null);
        // The typed code always differs from the recorded one: 111111 if the recorded code happens
        // to be 000000, otherwise 000000.
        type(regist, R.id.et_code, smsCode("13900000005").equals("000000") ? "111111" : "000000");
        press(regist, R.id.tv_regist);
        until(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(regist.isFinishing());
        assertNull(user("zhaoliu66"));
    }

    // ---- 3. forgotten password ----

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link opens ForgetPasswordAty, which finds the account by phone
        // number alone.
        press(login, R.id.tv_forget);
        ForgetPasswordAty forget = follow(login, ForgetPasswordAty.class);

        type(forget, R.id.et_phone, "13800000002");
        press(forget, R.id.tv_code);
        until(() -> smsCode("13800000002") != null);
        // This is the same trick as in wrongCodeIsRefused: a code that is certain to be wrong, so
        // the first submit fails and the screen stays open.
        type(forget, R.id.et_code, "000000".equals(smsCode("13800000002")) ? "111111" : "000000");
        type(forget, R.id.et_pw_one, "newpass1");
        type(forget, R.id.et_pw_two, "newpass1");
        press(forget, R.id.tv_regist);
        until(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(forget.isFinishing());

        // Only the code is retyped; the new passwords typed earlier are still in their fields, so
        // this submit succeeds and the screen finishes.
        type(forget, R.id.et_code, smsCode("13800000002"));
        press(forget, R.id.tv_regist);
        until(forget::isFinishing);

        // The reset hit lisi01's account, which owns 13800000002: the old password 654321 is now
        // refused, and the new one logs in as user "2".
        LoginActivity old = logIn("lisi01", "654321");
        until(() -> ShadowToast.showedToast("用户名或密码不对"));
        assertFalse(old.isFinishing());
        LoginActivity renewed = logIn("lisi01", "newpass1");
        until(renewed::isFinishing);
        assertEquals("2", SPUtils.getInstance().loadUserID());
    }

    // ---- 4. the personal screen: log out, nickname, portrait, password ----

    private Intent personalStart;

    /**
     * Taps the login row while logged in to open the personal screen, and keeps the started intent
     * in personalStart so a test can deliver its result back to main.
     */
    private ExitLoginActivity personalScreen(Main3Activity main) {
        main.findViewById(R.id.rl_my_login).performClick();
        personalStart = shadowOf(main).getNextStartedActivityForResult().intent;
        return open(ExitLoginActivity.class, personalStart);
    }

    @Test
    public void logoutForgetsTheUserAndResetsTheHeader() throws Exception {
        // The user is stored before the tab is created, so the tab loads as logged in.
        loggedInAsZhangsan();
        Main3Activity main = myTab();
        // Waiting for the score makes sure the tab has finished loading before the personal screen
        // is opened.
        until(() -> "20".equals(text(main, R.id.tv_my_score)));
        ExitLoginActivity exit = personalScreen(main);
        assertEquals("张三", text(exit, R.id.tv_nickname));

        press(exit, R.id.bt_exit);
        // Logout is synchronous: the screen finishes with result code 3 and SPUtils is cleared
        // without any wait.
        assertTrue(exit.isFinishing());
        assertEquals(3, shadowOf(exit).getResultCode());
        assertNull(SPUtils.getInstance().loadUserID());
        assertNull(SPUtils.getInstance().loadUserVo());
        shadowOf(main).receiveResult(personalStart, shadowOf(exit).getResultCode(), shadowOf(exit).getResultIntent());
        // Once main receives code 3, the header goes back to its defaults: the placeholder name,
        // an empty score and the default head.
        assertEquals("用户名", text(main, R.id.tv_my_login));
        assertEquals("", text(main, R.id.tv_my_score));
        assertTrue(showsHead((ImageView) main.findViewById(R.id.iv_my_head), R.mipmap.my_press));

        // With no user stored, the score row leads to the login screen again.
        main.findViewById(R.id.rl_my_score).performClick();
        next(main, LoginActivity.class);
    }

    @Test
    public void nicknameIsChangedInTheDialog() throws Exception {
        loggedInAsZhangsan();
        ExitLoginActivity exit = personalScreen(myTab());
        press(exit, R.id.rl_nickname);
        // The nickname row opens a dialog whose field is filled with the current nickname.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("张三", ((EditText) dialog.findViewById(R.id.et_nickname)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("张小三");
        dialog.findViewById(R.id.tv_ensure).performClick();
        // The server changes first, then the toast appears; after that the dialog is closed and
        // the new name is on screen and in the stored UserVo.
        until(() -> "张小三".equals(user("zhangsan").getString("nickname")));
        until(() -> ShadowToast.showedToast("修改成功"));
        assertFalse(dialog.isShowing());
        assertEquals("张小三", text(exit, R.id.tv_nickname));
        assertEquals("张小三", SPUtils.getInstance().loadUserVo().getNickname());
    }

    @Test
    public void nicknameTheServerRefusesIsKeptAsItWas() throws Exception {
        loggedInAsZhangsan();
        ExitLoginActivity exit = personalScreen(myTab());
        // the server no longer has the account the app is logged in with
        server.data.getJSONArray("users").remove(user("zhangsan"));
        press(exit, R.id.rl_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("张小三");
        dialog.findViewById(R.id.tv_ensure).performClick();
        until(() -> ShadowToast.showedToast("用户不存在"));
        // After the refusal, neither the screen nor SPUtils takes the new name.
        assertEquals("张三", text(exit, R.id.tv_nickname));
        assertEquals("张三", SPUtils.getInstance().loadUserVo().getNickname());
    }

    @Test
    public void portraitIsPickedCroppedUploadedAndSet() throws Exception {
        loggedInAsZhangsan();
        ExitLoginActivity exit = personalScreen(myTab());
        press(exit, R.id.rl_head);
        ShadowActivity.IntentForResult pick = shadowOf(exit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked image's URI comes back as the result, and the screen must then start a crop
        // of that same URI.
        shadowOf(exit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        ShadowActivity.IntentForResult crop = shadowOf(exit).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals("content://media/external/images/media/7", crop.intent.getData().toString());
        // The crop result carries a 150×150 bitmap in the "data" extra, which the screen uploads.
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888));
        shadowOf(exit).receiveResult(crop.intent, Activity.RESULT_OK, cropped);

        // The upload is done once zhangsan's portrait in server.data is no longer empty; the path
        // starts with "head/", and the same path later reaches the stored UserVo.
        until(() -> !"".equals(user("zhangsan").getString("portrait")));
        String portrait = user("zhangsan").getString("portrait");
        assertTrue(portrait.startsWith("head/"));
        until(() -> portrait.equals(SPUtils.getInstance().loadUserVo().getPortrait()));
    }

    @Test
    public void passwordIsChangedWithTheOldOne() throws Exception {
        loggedInAsZhangsan();
        ExitLoginActivity exit = personalScreen(myTab());
        press(exit, R.id.rl_alter_pass);
        AlterPassAty alter = follow(exit, AlterPassAty.class);

        type(alter, R.id.et_pw_old, "123456");
        type(alter, R.id.et_pw_one, "zs888888");
        type(alter, R.id.et_pw_two, "zs888889");
        press(alter, R.id.bt_submit);
        // Mismatched new passwords are rejected on the device: the toast is already there without
        // waiting, and the server password is unchanged.
        assertTrue(ShadowToast.showedToast("两次输入的密码不一致"));
        settle(500);
        assertFalse(alter.isFinishing());
        assertEquals("123456", user("zhangsan").getString("password"));

        // A wrong old password passes the local check but is refused by the server, so nothing
        // changes.
        type(alter, R.id.et_pw_old, "000000");
        type(alter, R.id.et_pw_one, "zs888888");
        type(alter, R.id.et_pw_two, "zs888888");
        press(alter, R.id.bt_submit);
        until(() -> ShadowToast.showedToast("修改失败"));
        assertFalse(alter.isFinishing());
        assertEquals("123456", user("zhangsan").getString("password"));

        // Only the old password is retyped; both new-password fields still hold zs888888 from the
        // step before.
        type(alter, R.id.et_pw_old, "123456");
        press(alter, R.id.bt_submit);
        until(alter::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("zs888888", user("zhangsan").getString("password"));
    }
}
