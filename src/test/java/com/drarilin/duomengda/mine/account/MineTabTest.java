/*
 * Robolectric tests for the mine tab and the settings pages reached from it. They cover the tab's
 * figures and entries, the guest and expired-document behaviour, the recommendation switch,
 * version update, agreement page, logout, deregistration and device binding. Each test seeds or
 * edits rows in the in-memory backend, drives the screens by clicks, and checks the displayed
 * text, the activity each click starts and the backend state afterwards. Backend rows edited after
 * a screen has loaded are seen only once reopenMineTab makes the tab fetch again. The private
 * helpers walk the settings path to the device page and run the request-code-and-commit steps that
 * all three binding rounds share.
 */
package com.drarilin.duomengda.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.MessageActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.BindDeviceActivity;
import com.drarilin.duomengda.mine.activity.CreditCenterActivity;
import com.drarilin.duomengda.mine.activity.LoginActivity;
import com.drarilin.duomengda.mine.activity.LogoutAccountActivity;
import com.drarilin.duomengda.mine.activity.OrderActivity;
import com.drarilin.duomengda.mine.activity.SettingActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyActivity;
import com.drarilin.duomengda.mine.activity.news.NewsActivity;
import com.drarilin.duomengda.mine.activity.refund.RefundListActivity;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.ExpirationReminderDialog;
import com.drarilin.duomengda.ui.VersionUpdateDialog;
import com.drarilin.duomengda.ui.badgeview.QBadgeView;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MineTabTest extends AccountTestBase {
    /** The mine tab shows the user's data, counts and unread badge; entries open their screens. */
    @Test
    public void mineTabShowsDataAndOpensEntries() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        // The four figures fill in from backend replies, so the test waits on all of them
        // together; the other labels come from the same replies and are asserted straight after.
        waitFor(() -> text(main.findViewById(R.id.tv_freight_balance)).equals("1000.00")
                && text(main.findViewById(R.id.tv_fuel_balance)).equals("500.00")
                && text(main.findViewById(R.id.tv_refunding_count)).equals("1")
                && text(main.findViewById(R.id.tv_trailer_quantity)).equals("1辆"));
        assertEquals("张三", text(main.findViewById(R.id.tv_contact_phone)));
        assertEquals("司机身份 >", text(main.findViewById(R.id.tv_validate_real_name)));
        assertEquals("1", text(main.findViewById(R.id.tv_messageContent)));
        assertEquals("1", text(main.findViewById(R.id.tv_wait_confirm_count)));
        // The badge is visible at this point because the seeded messages include an unread one.
        assertTrue(badge(main).isShown());
        tap(main.findViewById(R.id.rl_customerService));
        assertTrue(text(((Dialog) latestDialog()).findViewById(R.id.tv_service_phone)).contains("400-000-0000"));
        ((Dialog) latestDialog()).dismiss();
        // Each pair is {tapped view id, activity class expected to start}. getNextStartedActivity
        // consumes the intent it returns, so each round sees only the activity its own tap
        // started.
        Object[][] entries = {{R.id.rl_message_mine, MessageActivity.class}, {R.id.rl_wait_confirm, OrderActivity.class},
                {R.id.rl_creditCenter, CreditCenterActivity.class}, {R.id.rl_news_information, NewsActivity.class},
                {R.id.rl_my_refund, RefundListActivity.class}, {R.id.iv_setting, SettingActivity.class}};
        for (Object[] entry : entries) {
            tap(main.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Marking every stored message with messageStatus 1 and reopening the tab removes the
        // badge. This shows the badge follows the unread state.
        backend.table("messages").values().forEach(m -> m.addProperty("messageStatus", 1));
        reopenMineTab(main);
        waitFor(() -> !badge(main).isShown());
    }

    /** Rules: logged out, entries ask for login; expired documents show the reminder leading to re-verification. */
    @Test
    public void loggedOutEntriesAndExpiredDocuments() throws Exception {
        // The app is launched without logging in, so the mine entries are in their guest state.
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        tap(main.findViewById(R.id.rl_myVehicle));
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.iv_goLogin).isShown());

        // The past ID-card end date on the user produces the reminder text and the
        // document-anomaly label. The past licence end date on seeded vehicle 2001 produces the
        // anomaly note after the vehicle count.
        loggedIn().addProperty("idCardEndDate", "2020-01-01");
        backend.table("vehicles").get(2001L).addProperty("vehicleLicenseDateEnd", "2020-01-01");
        reopenMineTab(main);
        waitFor(() -> latestDialog() instanceof ExpirationReminderDialog && ((Dialog) latestDialog()).isShowing());
        Dialog reminder = (Dialog) latestDialog();
        assertEquals("身份证已过期，请重新认证", text(reminder.findViewById(R.id.tv_content)));
        waitFor(() -> text(main.findViewById(R.id.tv_validate_real_name)).equals("证件异常 >"));
        assertEquals("1辆 证件异常", text(main.findViewById(R.id.tv_vehicleNumber)));
        click(reminder.findViewById(R.id.btn_sure));
        Intent verify = shadowOf(main).getNextStartedActivity();
        assertEquals(UserVerifyActivity.class.getName(), verify.getComponent().getClassName());
        // The default passed is true, so the assertion also fails if the extra is missing.
        assertFalse(verify.getBooleanExtra("is_first_authentication", true));
    }

    /** Settings switch (read by the home tab), version check and update, agreement page, log out (the backend drops the token; news still loads). */
    @Test
    public void settingsSwitchUpdateAgreementAndLogout() throws Exception {
        // Location is granted before the tab opens so the home tab's nearby-goods list can load.
        // The later switch check needs that list to hold more than one item first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loggedIn();
        // The backend's version entry is raised to versionCode 2 before settings opens; the
        // settings page then shows its new-version mark.
        backend.settings().getAsJsonObject("version").addProperty("versionCode", 2);
        MainActivity main = mineTab();
        RecyclerView near = main.findViewById(R.id.recycle_near_goods);
        waitFor(() -> near.getAdapter().getItemCount() > 1);
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);
        waitFor(() -> setting.findViewById(R.id.iv_newVersion).isShown());
        // Turning the personalized-recommendation switch off is saved in the preferences at once,
        // and the home tab's nearby list then shrinks to at most one item.
        click(setting.findViewById(R.id.switch_personalized_recommendation));
        assertFalse(new DmdPreference(app).isOpenPersonalizedRecommendation());
        click(main.findViewById(R.id.ll_home_page));
        waitFor(() -> near.getAdapter().getItemCount() <= 1);
        click(setting.findViewById(R.id.rl_checkUpdate));
        waitFor(() -> latestDialog() instanceof VersionUpdateDialog);
        click(((Dialog) latestDialog()).findViewById(R.id.btn_update));
        // peek leaves the intent queued, so the wait does not consume it. getNextStartedActivity
        // then reads its MIME type, which marks an Android package install.
        waitFor(() -> Intent.ACTION_VIEW.equals(actionOf(shadowOf(app).peekNextStartedActivity())));
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        click(setting.findViewById(R.id.rl_privacy_policy));
        assertTrue(openNext(setting, WebViewActivity.class).getIntent().getStringExtra("web_view_url").contains("隐私政策"));
        click(setting.findViewById(R.id.btn_exitApp));
        waitFor(setting::isFinishing);
        assertFalse(new DmdPreference(app).getLoginStatus());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Whatever token the preferences hold after logout is no longer a key in the backend's
        // token map.
        assertFalse(backend.tokens().containsKey(new DmdPreference(app).getToken()));
        // Hands the finished settings page's result to the main activity, as the system would, so
        // the tab reacts to the logout before it is reopened.
        shadowOf(main).receiveResult(setting.getIntent(), Activity.RESULT_OK, shadowOf(setting).getResultIntent());
        reopenMineTab(main);
        // After logout the tab shows the go-login icon and a zero freight balance.
        assertTrue(main.findViewById(R.id.iv_goLogin).isShown());
        assertEquals("0.00", text(main.findViewById(R.id.tv_freight_balance)));
        tap(main.findViewById(R.id.rl_news_information));
        RecyclerView news = openNext(main, NewsActivity.class).findViewById(R.id.recycle_discoverNews);
        // News still loads for a guest.
        waitFor(() -> news.getAdapter().getItemCount() > 1);
    }

    /** Settings → deregister → apply: logged out and on the login screen; the account is inactive. */
    @Test
    public void deregisterLogsOutToLogin() throws Exception {
        loggedIn();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);
        click(setting.findViewById(R.id.rl_logout_account));
        LogoutAccountActivity logout = openNext(setting, LogoutAccountActivity.class);
        click(logout.findViewById(R.id.btn_apply_logout_account));
        waitFor(logout::isFinishing);
        assertEquals("申请注销账户成功，请等待审核。", ShadowToast.getTextOfLatestToast());
        // LoginActivity is the activity the deregister page started as it finished.
        openNext(logout, LoginActivity.class);
        assertFalse(new DmdPreference(app).getLoginStatus());
        // Deregistering clears the activated flag on stored user 1001.
        assertFalse(backend.table("users").get(1001L).get("activated").getAsBoolean());
    }

    /** Settings → device: unbound status, code, bind; then bound status and unbind; another account holding the id made from this user's phone gives 413. */
    @Test
    public void bindAndUnbindDevice() throws Exception {
        JsonObject u = loggedIn();
        BindDeviceActivity device = openDevice();
        assertEquals("未绑定", text(device.findViewById(R.id.tv_bind_device_status)));
        // Round one is on an unbound device, so committing the code binds it and stores the id
        // derived from PHONE on the user.
        enterCode(device);
        waitFor(device::isFinishing);
        assertEquals("绑定设备成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(AndroidUtil.getDeviceId(PHONE), u.get("deviceId").getAsString());

        BindDeviceActivity unbind = openDevice();
        assertEquals("已绑定", text(unbind.findViewById(R.id.tv_bind_device_status)));
        // Round two is on the bound device, so committing opens a confirmation dialog, and only
        // its confirm button unbinds and removes deviceId.
        enterCode(unbind);
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(unbind::isFinishing);
        assertFalse(u.has("deviceId"));

        // A second user, 1999, holds the same device id that round one stored, so round three is
        // refused with the message dialog naming the customer service number.
        JsonObject other = new JsonObject();
        other.addProperty("telephone", "13900000005");
        other.addProperty("deviceId", AndroidUtil.getDeviceId(PHONE));
        backend.table("users").put(1999L, other);
        BindDeviceActivity refused = openDevice();
        enterCode(refused);
        waitFor(() -> latestDialog() instanceof CommonMsgDialog && ((Dialog) latestDialog()).isShowing());
        Dialog msg = (Dialog) latestDialog();
        assertEquals("该设备已被其他账号绑定", text(msg.findViewById(R.id.tv_remind_text)));
        assertEquals("客服电话：400-000-0000", text(msg.findViewById(R.id.tv_service_phone)));
    }

    /**
     * Opens the device page from a fresh mine tab. The settings page finishes as it starts the
     * device page, and the status label stays empty until the bind status arrives, so the helper
     * waits on both before returning.
     */
    private BindDeviceActivity openDevice() throws Exception {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.iv_setting));
        SettingActivity setting = openNext(main, SettingActivity.class);
        click(setting.findViewById(R.id.rl_bind_device));
        waitFor(setting::isFinishing);
        BindDeviceActivity device = openNext(setting, BindDeviceActivity.class);
        waitFor(() -> !text(device.findViewById(R.id.tv_bind_device_status)).isEmpty());
        return device;
    }

    /**
     * Requests a code for PHONE and waits for the sent toast, so the backend has issued the code.
     * It then types the backend's last code for that phone and commits. What the commit does
     * depends on the bind state the page loaded.
     */
    private void enterCode(BindDeviceActivity device) {
        click(device.findViewById(R.id.bt_request_verification_code));
        waitFor(() -> "验证码已经发送到手机！".equals(ShadowToast.getTextOfLatestToast()));
        type(device.findViewById(R.id.et_verification_code), backend.lastCode(PHONE));
        click(device.findViewById(R.id.bt_commit));
    }

    /**
     * peekNextStartedActivity gives null while nothing has been started yet, so this returns null
     * instead of throwing inside the wait.
     */
    private static String actionOf(Intent intent) {
        return intent == null ? null : intent.getAction();
    }

    /**
     * Returns the first QBadgeView among the message row's direct children; if the row has none,
     * the test fails with an AssertionError.
     */
    private static View badge(MainActivity main) {
        ViewGroup row = main.findViewById(R.id.rl_message_mine);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof QBadgeView) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no badge on the message row");
    }
}
