/*
 * Robolectric tests for the loading and unloading bill pages, the unloading QR page, the modify
 * page and province location reporting. start logs the seeded user in, grants camera, media and
 * location permissions and launches the app; openTab opens a delivery tab and waits for its first
 * row; openBill opens the bill page from that row. takePhoto and pickFromGallery answer the app's
 * camera and gallery requests the way those apps would. After each submit the tests check the
 * backend's waybills table and its qrMessages, waybillLocation and provinceLocationLog records,
 * through WaybillListTest's row, list, fragment and started helpers.
 */
package com.drarilin.duomengda.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.main.fragment.DeliveryFragment;
import com.drarilin.duomengda.mine.activity.ContractActivity;
import com.drarilin.duomengda.mine.activity.TransportOrderQRCodeActivity;
import com.drarilin.duomengda.mine.activity.UpdateOrderBillActivity;
import com.drarilin.duomengda.mine.activity.UploadOrderBillActivity;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationEntity;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationPreference;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationService;
import com.drarilin.duomengda.provinceLocation.ProvinceLocationStatus;
import com.drarilin.duomengda.waybillLocation.enums.LocationAddressType;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class WaybillBillTest extends AppTestBase {

    /** Loading bill by camera, pound OCR prefill, picked time, contract link, submit moves the waybill on. */
    @Test
    public void loadingBillByCameraWithOcrAndPickedTime() throws Exception {
        // Tab 3's first row opens a loading bill, for waybill 5004.
        UploadOrderBillActivity upload = openBill(3);
        TextView time = upload.findViewById(R.id.tv_loadVehicleTime);
        TextView quantity = upload.findViewById(R.id.edit_loadQuality);
        TextView submit = upload.findViewById(R.id.btn_submitBillInfo);
        // The submit label shows the page has loaded as a loading bill that also signs the
        // contract.
        waitFor(() -> "确认装车并签署合同".equals(text(submit)));
        takePhoto(upload, R.id.iv_uploadBill);
        // The bill number OCR returns shows the photo was read; the time and quantity filled from
        // the same result are checked next.
        waitFor(() -> "BD20240501001".equals(text(upload.findViewById(R.id.edit_weightSysWaybillId))));
        assertEquals("2024-05-01 08:30:00", text(time));
        assertEquals("32.5", text(quantity));

        click(upload.findViewById(R.id.rl_chooseLoadTime));
        // The time picker is the DialogFragment that is first in the page's fragment manager.
        AlertDialog picker = (AlertDialog) ((DialogFragment) upload.getSupportFragmentManager().getFragments().get(0)).getDialog();
        ((TimePicker) picker.findViewById(R.id.time_picker)).setHour(10);
        ((TimePicker) picker.findViewById(R.id.time_picker)).setMinute(15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Picking 10:15 changes only the time part, keeps the date and sets the seconds to 00.
        assertEquals("2024-05-01 10:15:00", text(time));

        TextView contract = upload.findViewById(R.id.tv_transportContract);
        ((Spanned) contract.getText()).getSpans(0, 11, ClickableSpan.class)[0].onClick(contract);
        waitFor(() -> WaybillListTest.started(upload, ContractActivity.class));
        Intent contractPage = shadowOf(upload).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), contractPage.getComponent().getClassName());
        // The contract page gets a URL under the backend's /files/ path.
        assertTrue(contractPage.getStringExtra("conractUrlFlag").contains("/files/"));
        ((Spanned) contract.getText()).getSpans(12, 20, ClickableSpan.class)[0].onClick(contract);
        assertTrue(shadowOf(upload).getNextStartedActivity().getStringExtra("web_view_url").contains("collectionAgreement?grabsingleId=5004"));

        // The typed 31.2 replaces the OCR's 32.5 and is what is stored as actualTonnage.
        type(quantity, "31.2");
        click(submit);
        waitFor(upload::isFinishing);
        assertEquals("上传装车单成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = backend.table("waybills").get(5004L);
        // orderType 11 after loading; the unloading test expects 12.
        assertEquals(11, w.get("orderType").getAsInt());
        assertEquals("2024-05-01 10:15:00", w.get("departTime").getAsString());
        assertEquals(31.2, w.get("actualTonnage").getAsDouble(), 0.001);
        assertEquals("BD20240501001", w.get("weightSysLoadWaybillId").getAsString());
        assertTrue(w.get("departImage").getAsString().startsWith(backend.url() + "/files/"));
    }

    /** Unloading bill from the gallery with the fuel payee; no photo gives its message. */
    @Test
    public void unloadingBillFromGalleryWithPayee() throws Exception {
        UploadOrderBillActivity upload = openBill(4);
        TextView submit = upload.findViewById(R.id.btn_submitBillInfo);
        RadioGroup payees = upload.findViewById(R.id.rg_fuel_payee_name);
        // One payee radio button shows that the payee list has loaded.
        waitFor(() -> payees.getChildCount() == 1);
        assertEquals("张三 13800000000", text(payees.getChildAt(0)));
        assertEquals("确认卸车", text(submit));
        click(submit);
        // Submitting with no photo is refused with the missing unloading bill message.
        assertEquals("请上传卸车单！", ShadowToast.getTextOfLatestToast());

        pickFromGallery(upload);
        waitFor(() -> "BD20240501001".equals(text(upload.findViewById(R.id.edit_weightSysWaybillId))));
        // The earlier tap on submit would otherwise make this one too soon and drop it.
        Thread.sleep(1100);
        click(submit);
        waitFor(upload::isFinishing);
        assertEquals("上传卸车单成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = backend.table("waybills").get(5005L);
        assertEquals(12, w.get("orderType").getAsInt());
        assertEquals("2024-05-01 08:30:00", w.get("unloadTime").getAsString());
        assertEquals(32.5, w.get("payTonnage").getAsDouble(), 0.001);
        // No payee was tapped, yet the only payee's account 1001 is submitted.
        assertEquals(1001, w.get("fuelAccountId").getAsLong());
        assertTrue(w.get("unloadImage").getAsString().startsWith(backend.url() + "/files/"));
    }

    /** Rules: a stored loading time is submitted as shown; an empty quantity gives its message. */
    @Test
    public void storedLoadTimeIsSubmittedAsShown() throws Exception {
        JsonObject w = backend.table("waybills").get(5004L);
        // With a stored time and image, the page opens without a photo and shows the stored time.
        w.addProperty("departTime", "2024-05-04 18:00:00");
        w.addProperty("departImage", backend.url() + "/files/load-bill.png");
        UploadOrderBillActivity upload = openBill(3);
        waitFor(() -> "2024-05-04 18:00:00".equals(text(upload.findViewById(R.id.tv_loadVehicleTime))));
        click(upload.findViewById(R.id.btn_submitBillInfo));
        // The stored image is enough, but an empty quantity is refused first.
        assertEquals("请输入装车数量！", ShadowToast.getTextOfLatestToast());
        type(upload.findViewById(R.id.edit_loadQuality), "30");
        Thread.sleep(1100); // a second tap on the same button within 1 s is dropped
        click(upload.findViewById(R.id.btn_submitBillInfo));
        waitFor(upload::isFinishing);
        // The stored time is sent back unchanged.
        assertEquals("2024-05-04 18:00:00", w.get("departTime").getAsString());
    }

    /** Rules: a failed photo upload says so and leaves the submit button's label. */
    @Test
    public void failedPhotoUploadKeepsSubmitLabel() throws Exception {
        UploadOrderBillActivity upload = openBill(3);
        TextView submit = upload.findViewById(R.id.btn_submitBillInfo);
        waitFor(() -> "确认装车并签署合同".equals(text(submit)));
        // With the backend stopped the photo upload fails, and the submit label must stay as it
        // was.
        backend.stop();
        takePhoto(upload, R.id.iv_uploadBill);
        waitFor(() -> "上传图片失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认装车并签署合同", text(submit));
    }

    /** The unloading QR page notifies the shipper; the modify request saves the new unloading bill. */
    @Test
    public void unloadQrPageNotifiesShipperAndModifiesBill() throws Exception {
        MainActivity main = start();
        ViewPager pager = openTab(main, 0);
        // Tab 0's first row is waybill 5008, whose operation opens the unloading QR page.
        click(WaybillListTest.row(pager, 0).findViewById(R.id.tv_operation));
        TransportOrderQRCodeActivity qr = openNext(main, TransportOrderQRCodeActivity.class);
        waitFor(() -> "32.3吨".equals(text(qr.findViewById(R.id.tv_loadingQuality))));
        assertEquals("卸车信息二维码", text(qr.findViewById(R.id.tv_qrCodeTitle)));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_transportQRCode)).getDrawable());
        click(qr.findViewById(R.id.btn_sendConfirmMessage));
        waitFor(() -> "发送消息成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = backend.records("qrMessages").get(0);
        assertEquals(5008, message.get("grabsingleId").getAsLong());
        // Sending records one message for waybill 5008, of type 2.
        assertEquals(2, message.get("type").getAsInt());
        // After sending, the QR page returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());

        click(qr.findViewById(R.id.btn_updateBillInfo));
        UpdateOrderBillActivity update = openNext(qr, UpdateOrderBillActivity.class);
        assertEquals("请上传您申请修改的卸车单凭证照片", text(update.findViewById(R.id.tv_updateBillTip)));
        assertEquals("XC20240507001", text(update.findViewById(R.id.edit_weightSysWaybillId)));
        takePhoto(update, R.id.iv_updateBill);
        waitFor(() -> "上传一张图片成功".equals(ShadowToast.getTextOfLatestToast()));
        type(update.findViewById(R.id.edit_loadQuality), "32.0");
        click(update.findViewById(R.id.btn_updateBillInfo));
        waitFor(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = backend.table("waybills").get(5008L);
        assertEquals(32.0, w.get("payTonnage").getAsDouble(), 0.001);
        // The saved unloading image is a new upload under /files/, named with digits and -kbb.png.
        assertTrue(w.get("unloadImage").getAsString().matches(".*/files/\\d+-kbb.png"));
    }

    /** Rules: the loading bill's modify page says 装车单, shows the loading bill number and asks for a cleared quantity; an unloading one without photo says 卸车单, even with a lone dot as quantity. */
    @Test
    public void modifyPagesNameTheirBill() {
        // With the unloading image removed, the unloading modify page has no photo to fall back
        // on.
        backend.table("waybills").get(5008L).remove("unloadImage");
        MainActivity main = start();
        ViewPager pager = openTab(main, 0);
        // Scrolling makes the list bind row 1, the loading bill's QR entry, before it is read.
        WaybillListTest.list(pager).scrollToPosition(1);
        waitFor(() -> WaybillListTest.row(pager, 1) != null);
        click(WaybillListTest.row(pager, 1).findViewById(R.id.tv_operation));
        TransportOrderQRCodeActivity qr = openNext(main, TransportOrderQRCodeActivity.class);
        waitFor(() -> "32.5吨".equals(text(qr.findViewById(R.id.tv_loadingQuality))));
        click(qr.findViewById(R.id.btn_updateBillInfo));
        UpdateOrderBillActivity update = openNext(qr, UpdateOrderBillActivity.class);
        assertEquals("请上传您申请修改的装车单凭证照片", text(update.findViewById(R.id.tv_updateBillTip)));
        assertEquals("ZC20240506001", text(update.findViewById(R.id.edit_weightSysWaybillId)));
        // The quantity is cleared so the empty-quantity message is shown.
        type(update.findViewById(R.id.edit_loadQuality), "");
        click(update.findViewById(R.id.btn_updateBillInfo));
        assertEquals("请输入装车数量！", ShadowToast.getTextOfLatestToast());

        WaybillListTest.list(pager).scrollToPosition(0);
        waitFor(() -> WaybillListTest.row(pager, 0) != null);
        click(WaybillListTest.row(pager, 0).findViewById(R.id.tv_operation));
        TransportOrderQRCodeActivity unloadQr = openNext(main, TransportOrderQRCodeActivity.class);
        waitFor(() -> "32.3吨".equals(text(unloadQr.findViewById(R.id.tv_loadingQuality))));
        click(unloadQr.findViewById(R.id.btn_updateBillInfo));
        UpdateOrderBillActivity unload = openNext(unloadQr, UpdateOrderBillActivity.class);
        assertEquals("请上传您申请修改的卸车单凭证照片", text(unload.findViewById(R.id.tv_updateBillTip)));
        type(unload.findViewById(R.id.edit_loadQuality), ".");
        click(unload.findViewById(R.id.btn_updateBillInfo));
        // A lone point as the quantity still gets the missing-photo message and not the quantity
        // one.
        assertEquals("请上传卸车单！", ShadowToast.getTextOfLatestToast());
    }

    /** Loading starts the provincial report and a track point, the service loop sends due entries, unloading stops. */
    @Test
    public void locationReportingFromLoadingToUnloading() throws Exception {
        MainActivity main = start();
        // Launching the app starts ProvinceLocationService; its intent is reused below to build
        // the service directly.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(ProvinceLocationService.class.getName(), serviceIntent.getComponent().getClassName());
        click(WaybillListTest.row(openTab(main, 3), 0).findViewById(R.id.tv_operation));
        submitWithPhoto(openNext(main, UploadOrderBillActivity.class));
        List<JsonObject> points = backend.records("waybillLocation");
        List<JsonObject> logs = backend.records("provinceLocationLog");
        // Loading sends one start point and one log marked as sending.
        waitFor(() -> points.size() == 1 && logs.size() == 1);
        assertEquals("5004", points.get(0).get("waybillId").getAsString());
        assertEquals(LocationAddressType.startAddress.getCode(), points.get(0).get("addressType").getAsInt());
        assertEquals(ProvinceLocationStatus.sending.getKey(), logs.get(0).get("status").getAsInt());

        ProvinceLocationPreference pref = ProvinceLocationPreference.getInstance(app);
        // The saved entry for 5004 is JSON; copies stored under 5004 and 5005 with nextSendTime 0
        // are both due at the next loop.
        String started = pref.getDmdShippingNoteInfo().get("5004");
        for (String number : new String[]{"5004", "5005"}) {
            ProvinceLocationEntity due = new Gson().fromJson(started, ProvinceLocationEntity.class);
            due.getShippingNoteInfo().setShippingNoteNumber(number);
            due.setNextSendTime(0);
            pref.saveDmdShippingNoteInfo(due);
        }
        ServiceController<ProvinceLocationService> service = Robolectric.buildService(ProvinceLocationService.class, serviceIntent).create();
        service.startCommand(0, 1);
        // Two start commands on one service.
        service.startCommand(0, 2);
        int sent = shadowOf(app).getBroadcastIntents().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // Four minutes of idling add exactly one broadcast, so two starts still run a single loop.
        assertEquals("one 4-minute loop after two starts", sent + 1, shadowOf(app).getBroadcastIntents().size());
        // Each of the two due entries sends one point and one log: 1 + 2 = 3 of each.
        waitFor(() -> points.size() == 3 && logs.size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("5004", "5005")),
                new HashSet<>(Arrays.asList(points.get(1).get("waybillId").getAsString(), points.get(2).get("waybillId").getAsString())));
        // Points sent by the loop carry no addressType, unlike the one sent at loading.
        assertFalse(points.get(1).has("addressType"));

        // Waybill 5004 gets orderType 1 in the backend before tab 4 is opened, and the unloading
        // submitted from its row 1 is checked against 5004's reporting.
        backend.table("waybills").get(5004L).addProperty("orderType", 1);
        ViewPager pager = openTab(main, 4);
        WaybillListTest.list(pager).scrollToPosition(1);
        waitFor(() -> WaybillListTest.row(pager, 1) != null);
        click(WaybillListTest.row(pager, 1).findViewById(R.id.tv_operation));
        submitWithPhoto(openNext(main, UploadOrderBillActivity.class));
        waitFor(() -> points.size() == 4 && logs.size() == 4);
        assertEquals(LocationAddressType.endAddress.getCode(), points.get(3).get("addressType").getAsInt());
        assertEquals(ProvinceLocationStatus.stopping.getKey(), logs.get(3).get("status").getAsInt());
        // Unloading sends an end point and a stopping log and removes 5004 from the saved entries.
        assertFalse(pref.getDmdShippingNoteInfo().containsKey("5004"));
    }

    /**
     * Waits for the vehicle number so the page has loaded, then submits once OCR has filled the
     * bill number.
     */
    void submitWithPhoto(UploadOrderBillActivity upload) throws Exception {
        waitFor(() -> "京A54321".equals(text(upload.findViewById(R.id.tv_vehicle_no))));
        takePhoto(upload, R.id.iv_uploadBill);
        waitFor(() -> "BD20240501001".equals(text(upload.findViewById(R.id.edit_weightSysWaybillId))));
        click(upload.findViewById(R.id.btn_submitBillInfo));
        waitFor(upload::isFinishing);
    }

    /**
     * Opens the bill page from the first row of the given delivery tab.
     */
    UploadOrderBillActivity openBill(int tab) {
        MainActivity main = start();
        ViewPager pager = openTab(main, tab);
        click(WaybillListTest.row(pager, 0).findViewById(R.id.tv_operation));
        return openNext(main, UploadOrderBillActivity.class);
    }

    MainActivity start() {
        logInSeededUser(4);
        // Permissions are granted before launch so the camera, gallery and location requests are
        // not refused.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return launchApp();
    }

    ViewPager openTab(MainActivity main, int tab) {
        click(main.findViewById(R.id.ll_delivery));
        // The delivery fragment's view holds the order tabs and their pager.
        View delivery = WaybillListTest.fragment(main, DeliveryFragment.class).getView();
        ViewPager pager = delivery.findViewById(R.id.vp_allOrder);
        ((TabLayout) delivery.findViewById(R.id.tl_allOrder)).getTabAt(tab).select();
        // Waits until the selected tab's first row is bound, since callers tap it right away.
        waitFor(() -> WaybillListTest.row(pager, 0) != null);
        return pager;
    }

    /** The camera writes the photo where the app asked and returns RESULT_OK. */
    void takePhoto(Activity activity, int imageView) throws Exception {
        click(activity.findViewById(imageView));
        click(((Dialog) latestDialog()).findViewById(R.id.tv_takeImage));
        // The camera request must be an image capture with an output URI.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("files", output.getPathSegments().get(0));
        // The photo bytes go under getFilesDir with the URI's last segment as the name, where the
        // checked first segment "files" points.
        Files.write(new File(activity.getFilesDir(), output.getLastPathSegment()).toPath(), "pound bill photo".getBytes());
        // The result carries no data, because the camera's answer is the file at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** The gallery returns the content URI of the picked photo. */
    void pickFromGallery(Activity activity) {
        click(activity.findViewById(R.id.iv_uploadBill));
        click(((Dialog) latestDialog()).findViewById(R.id.tv_chooseImage));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Registering the stream lets the app read the picked content URI through its
        // ContentResolver.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("pound bill photo".getBytes()));
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
