/*
 * Drives the load-detail screen against the seeded backend and checks both what the screen shows
 * and the records the backend keeps. Each test logs in a seeded user, opens a near-goods row
 * through openNearGoods and taps buttons on the live activity. The first test follows the plain
 * grab, the second the quote path, and the third changes fields on the backend's user and carriage
 * rows between taps so that each pre-grab rule shows its own dialog in turn. Row edits are made
 * inside synchronized (backend), so they cannot interleave with other code that locks the backend
 * while the screen's requests are being served.
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.mine.activity.AddDrivingLicenceActivity;
import com.drarilin.duomengda.mine.activity.LoginActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.ui.CheckStatusDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.LoginRemindDialog;
import com.drarilin.duomengda.ui.UploadDriverLicenseDialog;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.util.DmdPreference;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailTest extends GrabTestBase {

    /** The detail of a near load shows it, favourites it and back, dials the shipper and grabs it. */
    @Test
    public void detailShowsFavouritesDialsAndGrabs() {
        logInSeededUser(4);
        // Row 1 is the 动力煤 load with id 4001; the controller is kept so the screen's lifecycle can
        // be driven again at the end.
        ActivityController<LogisticsDetailActivity> page = openNearGoods(1);
        LogisticsDetailActivity detail = page.get();
        assertEquals("4001", text(detail.findViewById(R.id.tv_goods_id)));
        assertEquals("动力煤", text(detail.findViewById(R.id.tv_mineralType)));
        assertEquals("示例煤矿", text(detail.findViewById(R.id.tv_startingPlace)));
        // The guide price is shown with a currency sign in front and a unit after it, so a stored
        // price of 120 reads as the full string checked here.
        assertEquals("￥120.0元", text(detail.findViewById(R.id.tv_guidePrice)));
        assertEquals("立即抢单", text(detail.findViewById(R.id.tv_confirm)));

        // The collection label toggles: the first tap stores a favourite and flips the label, and
        // the second tap removes it again.
        click(detail.findViewById(R.id.tv_collection));
        waitFor(() -> "货源收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消收藏", text(detail.findViewById(R.id.tv_collection)));
        // get(0) relies on the favorites table being empty before this tap, so the single new
        // record is the one for load 4001.
        assertEquals(4001L, backend.records("favorites").get(0).get("carriageId").getAsLong());
        click(detail.findViewById(R.id.tv_collection));
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.records("favorites").isEmpty());

        // getNextStartedActivity consumes the dial intent, so the peek after the grab tap sees
        // only the screen the grab itself starts.
        click(detail.findViewById(R.id.iv_phone1));
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail.findViewById(R.id.tv_confirm));
        // The grab first passes a backend check and only then starts the confirm screen, so the
        // test waits until an activity has been started.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent confirm = next(detail, ConfirmOrderActivity.class);
        assertEquals(4001L, confirm.getLongExtra("carriage_id", 0));
        assertEquals("AC4001-1001", ((CarriageAgentContract) confirm.getSerializableExtra("carriage_agent_contract")).getContractId());
        // The grab check sent to the backend carries the load owner's employee id 3002, not the
        // driver's id.
        assertEquals(3002L, backend.records("grabChecks").get(0).get("ownerEmployeesId").getAsLong());
        // Pausing and resuming the screen is expected to reload it, which shows the progress
        // dialog with its loading message.
        page.pause().resume();
        assertEquals("正在加载...", shadowOf((ProgressDialog) latestDialog()).getMessage());
    }

    /** Price-competition goods take a quote instead of a grab; an empty quote is refused. */
    @Test
    public void priceCompetitionGoodsTakeAQuote() {
        logInSeededUser(4);
        // Row 0 is the 焦炭 load 4003, a price-competition load, so the confirm button reads as a
        // quote and the freight field is visible.
        LogisticsDetailActivity detail = openNearGoods(0).get();
        assertEquals("焦炭", text(detail.findViewById(R.id.tv_mineralType)));
        assertEquals("立即报价", text(detail.findViewById(R.id.tv_confirm)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_freight_quotation).getVisibility());

        // With the freight field still empty, a toast refuses the quote and the test expects no
        // offer to be sent.
        click(detail.findViewById(R.id.tv_confirm));
        assertEquals("请输入运费", ShadowToast.getTextOfLatestToast());
        type((EditText) detail.findViewById(R.id.et_freight_quotation), "140");
        click(detail.findViewById(R.id.tv_confirm));
        CommonMsgDialog sent = dialog(CommonMsgDialog.class);
        assertEquals("报价已成功提交！请耐心等待货主审核！", text(sent.findViewById(R.id.tv_remind_text)));
        JsonObject offer = backend.records("offers").get(0);
        // The typed "140" reaches the backend as the number 140.0; a delta of 0 works because 140
        // is exact as a double.
        assertEquals(140.0, offer.get("price").getAsDouble(), 0);
        assertEquals(4003L, offer.get("carriageId").getAsLong());
        // driverId 1001 is the seeded user's id, the same key the third test reads from the users
        // table.
        assertEquals(1001L, offer.get("driverId").getAsLong());
    }

    /** Rules: a grab is sent to login, refused with the service phone, asks for the licence, is refused when sold out, asks for verification. */
    @Test
    public void grabChecksShowTheirDialogs() {
        logInSeededUser(4);
        LogisticsDetailActivity detail = openNearGoods(1).get();
        // The user row is the live object held in the backend table, so each change below is seen
        // by the next request the screen makes.
        JsonObject user = backend.table("users").get(1001L);

        // With the login flag in preferences cleared, the grab stops at the login prompt; the flag
        // is set again afterwards so the later rules can be reached.
        new DmdPreference(app).setLoginStatus(false);
        click(detail.findViewById(R.id.tv_confirm));
        click(dialog(LoginRemindDialog.class).findViewById(R.id.btn_goLogin));
        next(detail, LoginActivity.class);
        new DmdPreference(app).setLoginStatus(true);

        synchronized (backend) {
            // A blacklisted driver gets the status dialog, whose service icon dials the service
            // line.
            user.addProperty("isBlacklist", 1);
        }
        click(detail.findViewById(R.id.tv_confirm));
        CheckStatusDialog blacklisted = dialog(CheckStatusDialog.class);
        assertEquals("您已被列入黑名单，请联系客服", text(blacklisted.findViewById(R.id.tv_remind_text)));
        click(blacklisted.findViewById(R.id.iv_call_service));
        assertEquals("tel:400-000-0000", shadowOf(detail).getNextStartedActivity().getDataString());

        synchronized (backend) {
            user.addProperty("isBlacklist", 0);
            // Removing the licence URL makes the next grab ask for a licence upload; confirming
            // opens the add-licence screen with its self flag set.
            user.remove("drivingLicenseUrl");
        }
        click(detail.findViewById(R.id.tv_confirm));
        click(dialog(UploadDriverLicenseDialog.class).findViewById(R.id.btn_sure));
        assertTrue(next(detail, AddDrivingLicenceActivity.class).getBooleanExtra("isAddVehicleSelfFlag", false));

        synchronized (backend) {
            // The licence URL is restored to a file on the fake backend, and grabTons is set to
            // 3000 so that the load reads as sold out.
            user.addProperty("drivingLicenseUrl", backend.url() + "/files/license-front.png");
            backend.table("carriages").get(4001L).addProperty("grabTons", 3000);
        }
        click(detail.findViewById(R.id.tv_confirm));
        assertEquals("该货源已被抢完", text(dialog(CommonMsgDialog.class).findViewById(R.id.tv_remind_text)));

        synchronized (backend) {
            // grabTons is still 3000 here, yet the verification dialog is expected, so with
            // userStatus 1 that check is expected to come before the sold-out one.
            user.addProperty("userStatus", 1);
        }
        click(detail.findViewById(R.id.tv_confirm));
        click(dialog(VerifyRemindDialog.class).findViewById(R.id.btn_sure));
        assertTrue(next(detail, UserIdentitySelectActivity.class).getBooleanExtra("is_first_authentication", false));
        // Confirming the verification dialog opens identity selection as a first authentication
        // and finishes the detail screen.
        assertTrue(detail.isFinishing());
    }
}
