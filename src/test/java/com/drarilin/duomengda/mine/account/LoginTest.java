/*
 * Runs the login flows of LoginActivity and BindPhoneActivity against the backend: SMS code login,
 * a malformed phone and a wrong code, account activation, and WeChat login followed by phone
 * binding. Codes are read with backend.lastCode after the obtain button is tapped. Outcomes are
 * checked in DmdPreference and in the backend users table. The WeChat reply is produced by sending
 * an SDK message to the app and running WXEntryActivity with the intent that message starts.
 */
package com.drarilin.duomengda.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.BindPhoneActivity;
import com.drarilin.duomengda.mine.activity.LoginActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.UserActivateDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {
    /** Mine tab → login, SMS code, log in; user, token and phone stored, mine tab shows the user. */
    @Test
    public void smsLoginShowsUserOnMineTab() throws Exception {
        // The app starts logged out, so the mine tab shows the login button.
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        click(main.findViewById(R.id.iv_goLogin));
        LoginActivity login = openNext(main, LoginActivity.class);
        loginWithCode(login, PHONE);
        waitFor(login::isFinishing);
        DmdPreference p = new DmdPreference(app);
        assertTrue(p.getLoginStatus());
        assertEquals(1001L, (long) p.getUserInfo().getUserId());
        assertEquals(PHONE, p.getUserPhone());
        // The backend maps the stored token to user 1001.
        assertEquals(1001L, (long) backend.tokens().get(p.getToken()));
        reopenMineTab(main);
        // Reopening the tab refreshes it, and the contact field then shows the user's name.
        waitFor(() -> text(main.findViewById(R.id.tv_contact_phone)).equals("张三"));
        assertFalse(main.findViewById(R.id.iv_goLogin).isShown());
    }

    /** Rules: a malformed phone and a wrong code (406) give their messages; a re-login replaces a stored user of another account. */
    @Test
    public void wrongCodeAndReloginOverStoredUser() throws Exception {
        // A stored user 999 stands for another account. After login it must be replaced by user
        // 1001.
        UserInfo old = new UserInfo();
        old.setUserId(999L);
        old.setIdCardName("旧用户");
        new DmdPreference(app).saveUserInfo(old);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A seven-digit number is rejected at once, with no backend request, so the toast is
        // checked without waiting.
        type(login.findViewById(R.id.edit_userPhoneNum), "1380000");
        click(login.findViewById(R.id.tv_obtainCode));
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        type(login.findViewById(R.id.edit_userPhoneNum), PHONE);
        // tap waits just over a second, so the obtain button does not drop this second tap.
        tap(login.findViewById(R.id.tv_obtainCode));
        waitFor(() -> backend.lastCode(PHONE) != null);
        // Types a code that always differs from the issued one: 111111 when the real code is
        // 000000, otherwise 000000.
        type(login.findViewById(R.id.edit_verifyCode), "000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "登陆失败，验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With the issued code, the same activity now logs in and finishes.
        type(login.findViewById(R.id.edit_verifyCode), backend.lastCode(PHONE));
        tap(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        UserInfo stored = new DmdPreference(app).getUserInfo();
        assertEquals(1001L, (long) stored.getUserId());
        assertEquals("张三", stored.getIdCardName());
    }

    /** An inactive account (517) shows UserActivateDialog; activating logs in. */
    @Test
    public void inactiveAccountActivatesAndLogsIn() throws Exception {
        // The user is marked inactive before logging in.
        backend.table("users").get(1001L).addProperty("activated", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        loginWithCode(login, PHONE);
        // The dialog appears only after the login answer, so the test waits for it to be the
        // latest dialog and showing.
        waitFor(() -> latestDialog() instanceof UserActivateDialog && ((Dialog) latestDialog()).isShowing());
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(login::isFinishing);
        assertTrue(backend.table("users").get(1001L).get("activated").getAsBoolean());
        assertTrue(new DmdPreference(app).getLoginStatus());
    }

    /** WeChat login of a new WeChat user: 417 opens BindPhoneActivity; binding a phone with a code enters the app. */
    @Test
    public void weChatLoginBindsPhone() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((CheckBox) login.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // With no API object set, the WeChat tap ends in the install toast.
        DriverApplication.setWxapi(null);
        // The property turns on Robolectric's receiver export-flag check for this click only.
        // finally clears it even if the click throws.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            click(login.findViewById(R.id.iv_weixin));
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        assertEquals("请安装微信应用程序", ShadowToast.getTextOfLatestToast());
        // The activity is paused while the reply is delivered and resumed afterwards, the
        // lifecycle it goes through when another app returns to it.
        controller.pause();
        weChatAnswers("c1");
        controller.resume();
        waitFor(login::isFinishing);
        // For a new WeChat user, LoginActivity finishes and starts BindPhoneActivity, passing the
        // access token the backend issued for code c1.
        BindPhoneActivity bind = openNext(login, BindPhoneActivity.class);
        assertEquals("wx-access-c1", bind.getIntent().getStringExtra("accessToken"));
        String phone = "13900009999";
        type(bind.findViewById(R.id.edit_user_phone), phone);
        click(bind.findViewById(R.id.tv_obtainCode));
        waitFor(() -> backend.lastCode(phone) != null);
        type(bind.findViewById(R.id.edit_verifyCode), backend.lastCode(phone));
        click(bind.findViewById(R.id.btn_bind));
        waitFor(bind::isFinishing);
        // Binding starts MainActivity and stores the new phone. The backend row for that phone is
        // now linked to openId wx-c1.
        openNext(bind, MainActivity.class);
        assertEquals(phone, new DmdPreference(app).getUserPhone());
        assertEquals("wx-c1", user(phone).get("openId").getAsString());
    }

    /** Rule: binding the phone of an inactive account activates the typed phone (none is stored yet). */
    @Test
    public void weChatBindOfInactiveAccountActivatesTypedPhone() throws Exception {
        backend.table("users").get(1001L).addProperty("activated", false);
        Intent intent = new Intent(app, BindPhoneActivity.class).putExtra("openId", "wx-2").putExtra("accessToken", "wx-access-2");
        // BindPhoneActivity is built directly with the openId and access token a WeChat login
        // would pass.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind.findViewById(R.id.edit_user_phone), PHONE);
        click(bind.findViewById(R.id.tv_obtainCode));
        waitFor(() -> backend.lastCode(PHONE) != null);
        type(bind.findViewById(R.id.edit_verifyCode), backend.lastCode(PHONE));
        click(bind.findViewById(R.id.btn_bind));
        waitFor(() -> latestDialog() instanceof UserActivateDialog && ((Dialog) latestDialog()).isShowing());
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        // Activation ends with a toast telling the user to go and log in, and the backend row for
        // the typed phone becomes activated.
        waitFor(() -> "激活成功，请前去登录。".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user(PHONE).get("activated").getAsBoolean());
    }

    private JsonObject user(String phone) {
        // Returns the first user row with that telephone. get() throws if there is none.
        return backend.table("users").values().stream()
                .filter(u -> phone.equals(u.get("telephone").getAsString())).findFirst().get();
    }

    /**
     * Builds an SDK auth reply carrying the given code and sends it to this app's package.
     * WXEntryActivity is then run with the started intent so that its handler receives the reply.
     */
    private void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent callback = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, callback).setup();
    }

    /**
     * Requests a code, types the one the backend issued, and accepts the protocol. The login tap
     * goes through tap so the one-second guard does not drop it.
     */
    private void loginWithCode(LoginActivity login, String phone) throws Exception {
        type(login.findViewById(R.id.edit_userPhoneNum), phone);
        click(login.findViewById(R.id.tv_obtainCode));
        waitFor(() -> backend.lastCode(phone) != null);
        type(login.findViewById(R.id.edit_verifyCode), backend.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        tap(login.findViewById(R.id.btn_login));
    }
}
