/*
 * End-to-end Robolectric tests of grabbing load 4001 through ConfirmOrderActivity against the test
 * backend. One test picks the vehicle, driver and trailer on web pages and signs the agent-pay
 * contract. Another walks the checks that gate a grab in order: countdown, agreement box,
 * insurance tips, bound device and driving licence. A third checks the trailer prompt after
 * insurance. Backend tables are edited under the backend's lock before or between steps, and
 * results are checked both on screen and in the waybills table through newest().
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.ConfirmOrderActivity;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.mine.activity.AddDrivingLicenceActivity;
import com.drarilin.duomengda.mine.activity.OrderActivity;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.ui.BindTrailerTipsDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.CreateOrderRemindDialog;
import com.drarilin.duomengda.ui.InsureTipsDialog;
import com.drarilin.duomengda.ui.PaymentBehalfDialog;
import com.drarilin.duomengda.ui.UploadDriverLicenseDialog;
import com.drarilin.duomengda.util.AndroidUtil;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConfirmOrderTest extends GrabTestBase {

    /** An owner picks vehicle, driver and trailer in their pages, signs the agent-pay contract and grabs; the waybill is listed. */
    @Test
    public void ownerGrabsWithVehicleDriverAndTrailerFromPages() {
        synchronized (backend) {
            // Makes the seeded user an owner, level 3, to match the login below.
            backend.table("users").get(1001L).addProperty("verifyDriver", 3);
            // A second verified user who has a driving licence, to be picked as the driver.
            JsonObject driver = JsonParser.parseString("{\"userId\":1002,\"idCardName\":\"李四\",\"telephone\":\"13800000002\",\"userStatus\":2,"
                    + "\"verifyDriver\":4,\"drivingLicenseUrl\":\"license.png\"}").getAsJsonObject();
            backend.table("users").put(1002L, driver);
            // A second active vehicle of user 1001, to be picked instead of the default one.
            backend.table("vehicles").put(2002L, JsonParser.parseString("{\"driverAttestationId\":2002,\"userId\":1001,\"plateNumber\":\"京C11111\","
                    + "\"vehicleTypeId\":1,\"driverAttestationStatus\":1,\"oilType\":1}").getAsJsonObject());
            JsonObject goods = backend.table("carriages").get(4001L);
            // With a trailer plate required and split account on, the agent-pay dialog below is
            // expected.
            goods.addProperty("isNeedTrailerPlate", 1);
            goods.addProperty("isSplitAccount", 1);
        }
        logInSeededUser(3);
        ConfirmOrderActivity confirm = openConfirm();
        // The screen first fills in the logged-in user, the default vehicle and its trailer, and
        // waiting on the driver name makes sure that loading finished.
        waitFor(() -> "张三".equals(text(confirm.findViewById(R.id.tv_driver_name))));
        assertEquals("京A12345", text(confirm.findViewById(R.id.tv_vehicle_no)));
        assertEquals("京B6789挂", text(confirm.findViewById(R.id.tv_trailer_no)));

        click(confirm.findViewById(R.id.ll_choose_vehicle));
        WebViewActivity cars = openNext(confirm, WebViewActivity.class);
        // The vehicle page reports its choice through the JavaScript bridge named native. The
        // chosen type has isNeedTrailerPlate 1, after which the bind-trailer link is expected to
        // be visible.
        bridge(cars, "native").selectVehicle("{\"driverAttestationId\":2002,\"plateNumber\":\"京C11111\",\"vehicleTypeName\":\"重型半挂牵引车\","
                + "\"vehicleTypeVO\":{\"id\":\"1\",\"name\":\"重型半挂牵引车\",\"isNeedTrailerPlate\":1},\"oilType\":1}");
        returnTo(confirm, cars);
        assertEquals("京C11111", text(confirm.findViewById(R.id.tv_vehicle_no)));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_bind_trailer).getVisibility());

        click(confirm.findViewById(R.id.ll_driver_info));
        WebViewActivity drivers = openNext(confirm, WebViewActivity.class);
        bridge(drivers, "native").selectDriver("{\"userId\":1002,\"idCardName\":\"李四\",\"telephone\":\"13800000002\"}");
        returnTo(confirm, drivers);
        assertEquals("李四", text(confirm.findViewById(R.id.tv_driver_name)));

        click(confirm.findViewById(R.id.tv_bind_trailer));
        WebViewActivity trailers = openNext(confirm, WebViewActivity.class);
        assertEquals("绑定挂车", text(trailers.findViewById(R.id.tv_title)));
        synchronized (backend) {
            // The trailer is stored before bindTrailerSuccess, so the confirm screen finds it when
            // it reloads after the return.
            backend.table("vehicles").get(2002L).add("trailer", JsonParser.parseString("{\"id\":2202,\"no\":\"京D2222挂\"}"));
        }
        bridge(trailers, "native").bindTrailerSuccess();
        returnTo(confirm, trailers);
        waitFor(() -> "京D2222挂".equals(text(confirm.findViewById(R.id.tv_trailer_no))));

        ((CheckBox) confirm.findViewById(R.id.cb_agency_agreement)).setChecked(true);
        // The agreement box was ticked first, because otherwise the grab stops at a toast, as the
        // second test shows.
        click(confirm.findViewById(R.id.tv_confirmOrder));
        PaymentBehalfDialog agentPay = dialog(PaymentBehalfDialog.class);
        ((CheckBox) agentPay.findViewById(R.id.cb_agree_agent_agreement)).setChecked(true);
        click(agentPay.findViewById(R.id.tv_confirm));
        CreateOrderRemindDialog done = dialog(CreateOrderRemindDialog.class);
        assertEquals("抢单成功", text(done.findViewById(R.id.tv_commonTip)));
        // The contract id combines goods 4001 and user 1001.
        assertEquals("AC4001-1001", backend.records("agentContracts").get(0).get("contractId").getAsString());
        JsonObject waybill = newest();
        // The waybill goes to the picked driver 1002 and vehicle 2002, not to the logged-in owner.
        // It also carries the device id derived from the login phone.
        assertEquals(1002L, waybill.get("userId").getAsLong());
        assertEquals(2002L, waybill.get("driverAttestationId").getAsLong());
        assertEquals("京D2222挂", waybill.get("trailerNo").getAsString());
        assertEquals(AndroidUtil.getDeviceId("13800000000"), waybill.get("deviceId").getAsString());

        // This dialog button leads to the order list, where the new waybill is expected as the
        // first row.
        click(done.findViewById(R.id.btn_goBindBank));
        OrderActivity orders = openNext(confirm, OrderActivity.class);
        ViewPager pages = orders.findViewById(R.id.vp_allOrder);
        // Waits until the list on the current page has laid out rows from the backend.
        waitFor(() -> list(pages).getChildCount() > 0);
        View first = list(pages).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("京C11111", text(first.findViewById(R.id.tv_plateNumber)));
        assertEquals("京D2222挂", text(first.findViewById(R.id.tv_trailer_no)));
    }

    /** Rules: countdown, agreement box, insurance tips, the fence location, a device bound elsewhere, a missing licence. */
    @Test
    public void grabWaitsForStartAndChecksInsuranceFenceDeviceAndLicence() {
        // Fetched outside the lock but edited only inside it, and the same object is changed again
        // later in the test.
        JsonObject user = backend.table("users").get(1001L);
        synchronized (backend) {
            JsonObject goods = backend.table("carriages").get(4001L);
            // The grab opens one minute from now, written in the yyyy-MM-dd HH:mm:ss form that the
            // goods use.
            goods.addProperty("grabsingleStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 60000)));
            goods.addProperty("forceInsure", 1);
            goods.addProperty("insurancePayerType", 2);
            goods.addProperty("isGrabOrderFenceRestrictions", "YES");
            // A device id that differs from this phone's, so the device check refuses the grab.
            user.addProperty("deviceId", "another-phone");
        }
        logInSeededUser(4);
        ConfirmOrderActivity confirm = openConfirm();
        View grab = confirm.findViewById(R.id.tv_confirmOrder);
        // Until the start time the button shows a countdown and stays disabled.
        waitFor(() -> text(grab).startsWith("抢单倒计时：00:0"));
        assertFalse(grab.isEnabled());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_insurance_information).getVisibility());
        // Advances the main looper clock by 61 seconds, one past the start, so the countdown ends
        // and the button shows the grab label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("立即抢单", text(grab));

        click(grab);
        // The first rule checked is that the agency agreement box must be ticked.
        assertEquals("请您勾选代开协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.cb_agency_agreement)).setChecked(true);
        click(grab);
        // Forced insurance with payer type 2 brings up the insurance tips first, and after
        // confirming them the device check refuses.
        click(dialog(InsureTipsDialog.class).findViewById(R.id.btn_sure));
        CommonMsgDialog refused = dialog(CommonMsgDialog.class);
        assertEquals("请使用已绑定的设备抢单", text(refused.findViewById(R.id.tv_remind_text)));
        click(refused.findViewById(R.id.btn_close));

        synchronized (backend) {
            // Binds this phone's device id and removes the licence, so the next attempt passes the
            // device check and stops at the licence.
            user.addProperty("deviceId", AndroidUtil.getDeviceId("13800000000"));
            user.remove("drivingLicenseUrl");
        }
        click(grab);
        click(dialog(InsureTipsDialog.class).findViewById(R.id.btn_sure));
        click(dialog(UploadDriverLicenseDialog.class).findViewById(R.id.btn_sure));
        // next only checks the started intent and does not open the licence screen. The intent
        // must name this screen as its origin and carry the current vehicle.
        Intent licence = next(confirm, AddDrivingLicenceActivity.class);
        assertEquals("ConfirmOrderActivity", licence.getStringExtra("from_activity"));
        assertEquals("京A12345", ((Vehicle) licence.getSerializableExtra("vehicle")).getPlateNumber());

        synchronized (backend) {
            // With the licence restored, every check passes and the grab succeeds.
            user.addProperty("drivingLicenseUrl", "license.png");
        }
        click(grab);
        click(dialog(InsureTipsDialog.class).findViewById(R.id.btn_sure));
        dialog(CreateOrderRemindDialog.class);
        // The start latitude of the new waybill, compared to within 1e-6.
        assertEquals(34.2232, newest().get("startLat").getAsDouble(), 1e-6);
    }

    /** Confirming the forced insurance still leads to the trailer check; no waybill is placed without the trailer the goods need. */
    @Test
    public void confirmedInsuranceStillAsksForTheTrailer() {
        synchronized (backend) {
            JsonObject goods = backend.table("carriages").get(4001L);
            goods.addProperty("forceInsure", 1);
            goods.addProperty("insurancePayerType", 2);
            goods.addProperty("isNeedTrailerPlate", 1);
            // The goods need a trailer while vehicle 2001 has none.
            backend.table("vehicles").get(2001L).remove("trailer");
        }
        // Counted before the attempt, so the assertion below proves that no waybill was added.
        int waybills = backend.table("waybills").size();
        logInSeededUser(4);
        ConfirmOrderActivity confirm = openConfirm();
        ((CheckBox) confirm.findViewById(R.id.cb_agency_agreement)).setChecked(true);
        click(confirm.findViewById(R.id.tv_confirmOrder));
        click(dialog(InsureTipsDialog.class).findViewById(R.id.btn_sure));
        // Confirming the insurance leads to the trailer prompt and not to placing the order.
        dialog(BindTrailerTipsDialog.class);
        assertEquals(waybills, backend.table("waybills").size());
    }

    /** From the app's start: the detail of the near load 4001, then its grab button. */
    private ConfirmOrderActivity openConfirm() {
        LogisticsDetailActivity detail = openNearGoods(1).get();
        click(detail.findViewById(R.id.tv_confirm));
        // The detail page starts the confirm screen after an asynchronous step, so the test waits
        // until an intent is queued.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = openNext(detail, ConfirmOrderActivity.class);
        // The screen is ready when the goods id and a default vehicle plate are both shown.
        waitFor(() -> "4001".equals(text(confirm.findViewById(R.id.tv_goods_id))) && text(confirm.findViewById(R.id.tv_vehicle_no)).length() > 0);
        return confirm;
    }

    private JsonObject newest() {
        // Reads under the backend's lock and copies the values, taking the last one as the newest
        // waybill.
        synchronized (backend) {
            List<JsonObject> all = new ArrayList<>(backend.table("waybills").values());
            return all.get(all.size() - 1);
        }
    }

    private static RecyclerView list(ViewPager pages) {
        // The RecyclerView inside the fragment view of the currently selected page.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem())
                .getView().findViewById(R.id.recycle_transportationsOrder);
    }
}
