/*
 * Drives the waybill screens of the driver app under Robolectric, checking what each screen shows
 * and what the backend's rows hold afterwards. Each test logs in seeded user 4 and reaches a
 * screen through one of three helpers. openDetail walks the delivery tab to the detail of the
 * first row of a status tab. openOrders enters the waybill list from the mine tab, and scan feeds
 * a QR result to that list to open a loading slip. Tests change backend rows before the app reads
 * them, then assert on toasts and on the rows after the app writes them. Tab positions and waybill
 * ids match WaybillListTest, whose row, fragment and started helpers are reused here.
 */
package com.drarilin.duomengda.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.mine.activity.ContractActivity;
import com.drarilin.duomengda.mine.activity.EvaluateActivity;
import com.drarilin.duomengda.mine.activity.ImageDetailActivity;
import com.drarilin.duomengda.mine.activity.LoadDetailedInfoActivity;
import com.drarilin.duomengda.mine.activity.OrderActivity;
import com.drarilin.duomengda.mine.activity.OrderDetailActivity;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.zxing.CustomCaptureActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class WaybillDetailTest extends AppTestBase {

    /** A waybill in transit shows status, addresses, insurance and contacts; its photo, dialer and contract open. */
    @Test
    public void detailShowsWaybillAndItsActions() {
        // Tab 4 is the in-transit tab, shown[3] in WaybillListTest, where the QR code of its first
        // row names waybill 5005; unloadedWaybillShowsItsFees edits 5005 before opening this same
        // tab.
        OrderDetailActivity detail = openDetail(4);
        // Waiting on the status text makes the plain asserts below run only after the detail data
        // has arrived.
        waitFor(() -> "运单正在运输中".equals(text(detail.findViewById(R.id.tv_orderStatus))));
        assertEquals("山西省大同市平城区山西省大同市平城区示例煤矿", text(detail.findViewById(R.id.tv_departAddress)));
        assertEquals("河北省唐山市路北区河北省唐山市路北区示例电厂", text(detail.findViewById(R.id.tv_destinationAddress)));
        assertEquals("李经理  13900000001", text(detail.findViewById(R.id.tv_sendConstractTel)));
        assertEquals("32.50", text(detail.findViewById(R.id.tv_truckLoadingQuality)));
        assertEquals("200000.0", text(detail.findViewById(R.id.tv_insured_amount)));
        assertEquals("100.0", text(detail.findViewById(R.id.tv_premium)));
        // An in-transit waybill offers the unloading-bill upload here; unloadedWaybillShowsItsFees
        // clicks this same button.
        assertEquals("上传卸车单", text(detail.findViewById(R.id.btn_orderOperation)));

        click(detail.findViewById(R.id.tv_checkLoadQuality));
        // getNextStartedActivity removes the intent it returns, so the dialer check below reads
        // the intent started after the photo, not the photo again.
        Intent photo = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), photo.getComponent().getClassName());
        // The photo URL is built on the backend's own address, so the expected value follows
        // whatever port the backend was started on.
        assertEquals(backend.url() + "/files/load-bill.png", photo.getStringExtra(ImageDetailActivity.IMAGE_URL));
        click(detail.findViewById(R.id.iv_sendCall));
        // The dial intent carries the sender contact's number as a tel: URI, the same number shown
        // beside the contact name above.
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail.findViewById(R.id.tv_contractContent));
        ContractActivity contract = openNext(detail, ContractActivity.class);
        WebView page = contract.findViewById(R.id.webview_contract);
        // The contract page loads asynchronously, so the test waits for any loaded URL and then
        // checks only that it lies under the backend's /files/ path.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(backend.url() + "/files/"));
    }

    /** The unloading bill sent from the detail page settles the waybill, whose detail then shows the fees. */
    @Test
    public void unloadedWaybillShowsItsFees() {
        // Waybill 5005 is the row behind tab 4; it gets an unload image, an unload time and a pay
        // tonnage of 32.3 before the app first reads it.
        JsonObject w = backend.table("waybills").get(5005L);
        w.addProperty("unloadImage", backend.url() + "/files/unload-bill.png");
        w.addProperty("unloadTime", "2024-05-07 08:00:00");
        w.addProperty("payTonnage", "32.3");
        OrderDetailActivity detail = openDetail(4);
        waitFor(() -> "上传卸车单".equals(text(detail.findViewById(R.id.btn_orderOperation))));
        click(detail.findViewById(R.id.btn_orderOperation));
        UploadOrderBillActivity upload = openNext(detail, UploadOrderBillActivity.class);
        // Both the submit label and the single fuel-payee choice must be present before
        // submitting, so the click does not land on a half-filled form.
        waitFor(() -> "确认卸车".equals(text(upload.findViewById(R.id.btn_submitBillInfo)))
                && ((RadioGroup) upload.findViewById(R.id.rg_fuel_payee_name)).getChildCount() == 1);
        click(upload.findViewById(R.id.btn_submitBillInfo));
        waitFor(upload::isFinishing);
        // A new detail activity built from the first one's intent reads the waybill again, so the
        // fee fields reflect the state after the upload.
        OrderDetailActivity settled = Robolectric.buildActivity(OrderDetailActivity.class, detail.getIntent()).setup().get();
        // The payable amount carries a leading plus sign, while the final payout shows the same
        // figure without it; the paid waybill in paidWaybillIsEvaluated shows the same pair.
        waitFor(() -> "+3876.0".equals(text(settled.findViewById(R.id.tv_amountPayable))));
        assertEquals("3876.0", text(settled.findViewById(R.id.tv_finalPayout)));
    }

    /** Rules: a waybill waiting for confirmation is confirmed from its detail page. */
    @Test
    public void detailConfirmsWaitingWaybill() {
        // Tab 1 is the waiting tab, and its first row is waybill 5002, whose orderType the confirm
        // changes.
        OrderDetailActivity detail = openDetail(1);
        waitFor(() -> "运单等待确认".equals(text(detail.findViewById(R.id.tv_orderStatus))));
        click(detail.findViewById(R.id.btn_confirm));
        // The confirm goes through a dialog, so the screen can only finish after the sure button
        // of the latest dialog is clicked.
        click(((Dialog) latestDialog()).findViewById(R.id.btn_sure));
        waitFor(detail::isFinishing);
        assertEquals("确认运单成功", ShadowToast.getTextOfLatestToast());
        // The confirm writes orderType 9; the list test expects the same value after confirming
        // from a row.
        assertEquals(9, backend.table("waybills").get(5002L).get("orderType").getAsInt());
    }

    /** A scanned loading slip: read and sign the contract, then confirm; the waybill is in transit. */
    @Test
    public void scannedLoadingSlipWithContractIsConfirmed() {
        OrderActivity orders = openOrders();
        // The scanned text is JSON naming a waybill id and a type; type 11 gives the load-and-sign
        // button, while type 12 in the next test gives the unload button.
        LoadDetailedInfoActivity slip = scan(orders, "{\"grabsingleId\":5007,\"type\":11}");
        TextView confirm = slip.findViewById(R.id.btn_confirmLoadInfo);
        waitFor(() -> "确认装车并签署合同".equals(text(confirm)));
        assertEquals("32.5", text(slip.findViewById(R.id.tv_loadQuality)));
        TextView link = slip.findViewById(R.id.tv_transportContract);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // started only peeks at the next intent, which leaves it queued for openNext on the next
        // line.
        waitFor(() -> WaybillListTest.started(slip, ContractActivity.class));
        ContractActivity contract = openNext(slip, ContractActivity.class);
        assertTrue(shadowOf((WebView) contract.findViewById(R.id.webview_contract)).getLastLoadedUrl().startsWith(backend.url()));
        click(contract.findViewById(R.id.btn_signContract));
        waitFor(contract::isFinishing);
        assertEquals("合同签署成功", ShadowToast.getTextOfLatestToast());
        // This row object is read again after the confirm below, so the last assertion expects the
        // backend to update the same object in place.
        JsonObject w = backend.table("waybills").get(5007L);
        assertEquals(1, w.get("contractSigned").getAsInt());

        // The confirm button was looked up before the contract opened and is clicked only now that
        // the contract is signed.
        click(confirm);
        waitFor(slip::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, w.get("orderType").getAsInt());
    }

    /** Rules: unsigned contract is signed on confirming, a slip can be sent back, a stranger's waybill is refused. */
    @Test
    public void slipContractStatesAndRejection() {
        OrderActivity orders = openOrders();
        LoadDetailedInfoActivity load = scan(orders, "{\"grabsingleId\":5007,\"type\":11}");
        waitFor(() -> "确认装车并签署合同".equals(text(load.findViewById(R.id.btn_confirmLoadInfo))));
        // Confirming without ever opening the contract still leaves contractSigned at 1, as the
        // assertions below require.
        click(load.findViewById(R.id.btn_confirmLoadInfo));
        waitFor(load::isFinishing);
        JsonObject loaded = backend.table("waybills").get(5007L);
        assertEquals(1, loaded.get("contractSigned").getAsInt());
        assertEquals(1, loaded.get("orderType").getAsInt());

        LoadDetailedInfoActivity unload = scan(orders, "{\"grabsingleId\":5008,\"type\":12}");
        waitFor(() -> "确认卸车".equals(text(unload.findViewById(R.id.btn_confirmLoadInfo))));
        // The apply-update button reports the slip's data as wrong; the waybill ends with
        // orderType 1.
        click(unload.findViewById(R.id.btn_applyUpdateLoadInfo));
        waitFor(unload::isFinishing);
        assertEquals("确认信息有误完成！", ShadowToast.getTextOfLatestToast());
        JsonObject other = backend.table("waybills").get(5008L);
        assertEquals(1, other.get("orderType").getAsInt());

        // Waybill 5008 is given a userId and ownerId of 1999, so the same scan is now refused with
        // a no-permission toast.
        other.addProperty("userId", 1999);
        other.addProperty("ownerId", 1999);
        LoadDetailedInfoActivity stranger = scan(orders, "{\"grabsingleId\":5008,\"type\":12}");
        // The quantity label appears once the slip has loaded, so the confirm click is not sent
        // before the waybill data.
        waitFor(() -> "装车数量".equals(text(stranger.findViewById(R.id.tv_loadTun))));
        click(stranger.findViewById(R.id.btn_confirmLoadInfo));
        waitFor(stranger::isFinishing);
        assertEquals("您无权操作该运单", ShadowToast.getTextOfLatestToast());
    }

    /** A paid waybill shows its fees and is evaluated with stars, a tag and a text; missing stars or tags are named. */
    @Test
    public void paidWaybillIsEvaluated() {
        // Tab 6 is the paid tab, and its first row is waybill 5006, whose orderType the evaluation
        // changes.
        OrderDetailActivity detail = openDetail(6);
        // On a paid waybill, btn_cancalOrder is labelled for evaluating the owner and opens the
        // evaluation screen.
        waitFor(() -> "评价货主".equals(text(detail.findViewById(R.id.btn_cancalOrder))));
        assertEquals("+3876.0", text(detail.findViewById(R.id.tv_amountPayable)));
        assertEquals("3876.0", text(detail.findViewById(R.id.tv_finalPayout)));
        click(detail.findViewById(R.id.btn_cancalOrder));
        EvaluateActivity evaluate = openNext(detail, EvaluateActivity.class);
        TextView submit = evaluate.findViewById(R.id.btn_submitEvaluate);
        // The first submit has no stars and the second has no tag; each gives its own toast while
        // the screen stays open.
        click(submit);
        assertEquals("请点击评价收货人", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluate.findViewById(R.id.radingBar)).setRating(4);
        assertEquals("非常满意", text(evaluate.findViewById(R.id.tv_ratingBarStatus)));
        click(submit);
        assertEquals("请选择评价标签！", ShadowToast.getTextOfLatestToast());
        click(evaluate.findViewById(R.id.checkbox_attitudeNice));
        type(evaluate.findViewById(R.id.edit_inputEvaluate), "装卸顺利");
        click(submit);
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // get(0) takes the first evaluation kept, so the test relies on none having been sent
        // earlier in this run.
        JsonObject sent = backend.records("driverEvaluations").get(0);
        assertEquals(4, sent.get("EstimateStarDriver").getAsInt());
        // Each tag is sent followed by a comma, so the single tag chosen gives 态度好, with a
        // trailing comma.
        assertEquals("态度好,", sent.get("EvaluateTagDriver").getAsString());
        assertEquals("装卸顺利", sent.get("EvaluateContentDriver").getAsString());
        assertEquals(6, backend.table("waybills").get(5006L).get("orderType").getAsInt());
    }

    /**
     * Tab numbers follow the order checked in WaybillListTest: 1 is waiting, 4 is in transit and 6
     * is paid.
     */
    private OrderDetailActivity openDetail(int tab) {
        logInSeededUser(4);
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_delivery));
        android.view.View delivery = WaybillListTest.fragment(main, DeliveryFragment.class).getView();
        ViewPager pager = delivery.findViewById(R.id.vp_allOrder);
        ((TabLayout) delivery.findViewById(R.id.tl_allOrder)).getTabAt(tab).select();
        // Rows load asynchronously, and a null row means the first holder is not yet a waybill
        // row.
        waitFor(() -> WaybillListTest.row(pager, 0) != null);
        click(WaybillListTest.row(pager, 0));
        return openNext(main, OrderDetailActivity.class);
    }

    /** The mine tab's waybill entry opens the waybill list screen. */
    private OrderActivity openOrders() {
        logInSeededUser(4);
        // The camera permission is granted before launch because scan expects the scanner activity
        // to be started directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        click(main.findViewById(R.id.rl_wait_confirm));
        OrderActivity orders = openNext(main, OrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp_allOrder);
        // The waiting-confirmation entry opens the list on page 1, whose first row must show the
        // waiting status.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> WaybillListTest.row(pager, 0) != null);
        assertEquals("待确认", text(WaybillListTest.row(pager, 0).findViewById(R.id.tv_orderStatus)));
        return orders;
    }

    /** The scanner returns the code it read. */
    private LoadDetailedInfoActivity scan(OrderActivity orders, String code) {
        click(orders.findViewById(R.id.iv_scamQrCode));
        // The scan icon starts the scanner for a result; taking that request here lets the test
        // answer its intent.
        ShadowActivity.IntentForResult scanner = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // Answering with RESULT_OK and the code under SCAN_RESULT hands the scanned text to the
        // list screen, which then starts the slip screen.
        shadowOf(orders).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        return openNext(orders, LoadDetailedInfoActivity.class);
    }
}
