/*
 * Robolectric tests for identity verification and vehicle management. They cover choosing driver
 * or owner, uploading documents through camera and gallery results, OCR-filled forms, phone and
 * identity changes, audit failures, adding and editing vehicles, invitations between owners and
 * drivers, the liveness check and the image viewer. Each test logs in seeded user 1001 with a role
 * value. It seeds extra users, vehicles and driver-vehicle relations by copying seeded rows,
 * drives the screens with clicks and fake activity results, and checks screen text, started
 * activities and backend rows. The camera and gallery are replaced by writing a small file and
 * delivering RESULT_OK. Views, list rows and dialogs are found by the text or views they contain.
 * Toast waits reset the toast record, so a repeated message is never matched by an older toast.
 */
package com.drarilin.duomengda.mine.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.vehicle.AddVehicleActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.AddDrivingLicenceActivity;
import com.drarilin.duomengda.mine.activity.AddVehicleResultActivity;
import com.drarilin.duomengda.mine.activity.AuditFailureActivity;
import com.drarilin.duomengda.mine.activity.ChangeIdentifyActivity;
import com.drarilin.duomengda.mine.activity.ConfirmDriverActivity;
import com.drarilin.duomengda.mine.activity.ImageDetailActivity;
import com.drarilin.duomengda.mine.activity.InviteDriverActivity;
import com.drarilin.duomengda.mine.activity.LivenessDetectionActivity;
import com.drarilin.duomengda.mine.activity.LivenessDetectionConfirmActivity;
import com.drarilin.duomengda.mine.activity.MyVehicleActivity;
import com.drarilin.duomengda.mine.activity.UpdateUserTelphoneActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyResultActivity;
import com.drarilin.duomengda.mine.activity.VehicleDetailedInfoActivity;
import com.drarilin.duomengda.mine.activity.VerifyResultActivity;
import com.drarilin.duomengda.mine.bean.PlatformLivenessDetectionAction;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;

public class VerifyTest extends AppTestBase {

    /** An unverified user picks driver, uploads ID card and licence (camera) and a certificate (gallery), OCR fills the form, submits. */
    @Test
    public void identityChoiceAndRealNameVerification() throws Exception {
        // Role 1 with userStatus 0 makes the real-name entry open the identity choice rather than
        // a profile page.
        JsonObject u = loggedIn(1);
        u.addProperty("userStatus", 0);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_validate_real_name));
        UserIdentitySelectActivity select = openNext(main, UserIdentitySelectActivity.class);
        click(select.findViewById(R.id.layout_driver));
        UserVerifyActivity verify = openNext(select, UserVerifyActivity.class);
        assertEquals("司机信息认证", text(verify.findViewById(R.id.page_title)));
        // The four document slots are filled through the camera path, and each one waits for its
        // upload toast before the next slot is tapped.
        for (int id : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_driver_license_front, R.id.iv_driver_license_back}) {
            takePhoto(verify, id, "图片上传成功");
        }
        // The work certificate comes through the gallery path instead.
        pickPhoto(verify, R.id.iv_workCertification, "图片上传成功");
        // The name and ID number appear only after OCR of the uploaded ID card, so the test waits
        // on the name before reading the number.
        waitFor(() -> text(verify.findViewById(R.id.edit_driverName)).equals("张三"));
        assertEquals("110101199001011234", text(verify.findViewById(R.id.edit_id_card_no)));
        click(verify.findViewById(R.id.bt_commit));
        // The wait uses peek, so the started intent stays queued for openNext.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        UserVerifyResultActivity result = openNext(verify, UserVerifyResultActivity.class);
        click(result.findViewById(R.id.btn_close));
        assertTrue(result.isFinishing());
        // The stored user now holds the licence type that OCR read and a certificate URL under the
        // backend's files path.
        assertEquals("A2", u.get("drivingLicenseType").getAsString());
        assertTrue(u.get("qualificationCertificateUrl").getAsString().contains("/files/"));
        // Leaving the user tab and coming back refreshes the real-name label, which then shows the
        // pending-review state.
        click(main.findViewById(R.id.ll_home_page));
        click(main.findViewById(R.id.ll_user));
        waitFor(() -> text(main.findViewById(R.id.tv_validate_real_name)).equals("待审核 >"));
    }

    /** Rules: the form wants the ID photo and an 18-digit number; an owner's evidence is stored and sent with the form. */
    @Test
    public void verificationFormChecksAndOwnerEvidence() throws Exception {
        loggedIn(1);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_validate_real_name));
        UserIdentitySelectActivity select = openNext(main, UserIdentitySelectActivity.class);
        click(select.findViewById(R.id.layout_owner));
        UserVerifyActivity owner = openNext(select, UserVerifyActivity.class);
        // Submitting the empty form stops at the first missing item, the ID-card portrait photo.
        click(owner.findViewById(R.id.bt_commit));
        assertEquals("请上传身份证人像面照片！", ShadowToast.getTextOfLatestToast());
        // One owner evidence photo reveals the second evidence slot and stores one evidence row at
        // once, before the form is submitted.
        takePhoto(owner, R.id.iv_owner_certification_1, "图片上传成功");
        assertEquals(View.VISIBLE, owner.findViewById(R.id.rl_owner_certification_2).getVisibility());
        assertEquals(1, backend.table("evidences").size());
        takePhoto(owner, R.id.iv_id_card_front, "图片上传成功");
        takePhoto(owner, R.id.iv_id_card_back, "图片上传成功");
        // The test waits for OCR to fill the name and for the newest dialog to have closed, so the
        // following clicks reach the form.
        waitFor(() -> !text(owner.findViewById(R.id.edit_driverName)).isEmpty() && !((Dialog) latestDialog()).isShowing());
        // A four-digit number is refused with the wrong-ID toast. The 18-digit number typed next
        // passes.
        type(owner.findViewById(R.id.edit_id_card_no), "1101");
        click(owner.findViewById(R.id.bt_commit));
        assertEquals("认证失败，身份证号不正确！", ShadowToast.getTextOfLatestToast());
        type(owner.findViewById(R.id.edit_id_card_no), "110101199001011234");
        click(owner.findViewById(R.id.bt_commit));
        waitFor(() -> shadowOf(owner).peekNextStartedActivity() != null);
        JsonObject u = backend.table("users").get(1001L);
        // An owner's accepted submission sets the stored role to 3.
        assertEquals(3, u.get("verifyDriver").getAsInt());
        // Submitting adds no second evidence row: the one stored at upload time stays, and its
        // imageUrl is an http URL.
        assertEquals(1, backend.table("evidences").size());
        assertTrue(backend.table("evidences").values().iterator().next().get("imageUrl").getAsString().startsWith("http://"));
    }

    /** Risk path: an expired driving licence sends a verified user back to the form, which names it. */
    @Test
    public void expiredLicenceShowsWarningOnReverification() throws Exception {
        // Role 4 with a past licence validity date gives the document-anomaly label. The form then
        // shows the licence warning only, hides the ID-card warning, and marks the licence voucher
        // as required.
        loggedIn(4).addProperty("drivingLicenseValidDate", "2020-01-01");
        MainActivity main = mineTab();
        assertEquals("证件异常 >", text(main.findViewById(R.id.tv_validate_real_name)));
        click(main.findViewById(R.id.tv_validate_real_name));
        UserVerifyActivity verify = openNext(main, UserVerifyActivity.class);
        TextView warning = verify.findViewById(R.id.tv_driver_license_warn_msg);
        waitFor(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("驾驶证已过期，请重新认证", text(warning));
        assertEquals(View.GONE, verify.findViewById(R.id.tv_id_card_warn_msg).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_driving_license_verification_voucher_required).getVisibility());
    }

    /** The verified profile shows the identity; the phone is changed with a code; an identity change is applied for. */
    @Test
    public void verifiedProfileChangePhoneAndIdentity() throws Exception {
        JsonObject u = loggedIn(4);
        MainActivity main = mineTab();
        assertEquals("司机身份 >", text(main.findViewById(R.id.tv_validate_real_name)));
        click(main.findViewById(R.id.tv_validate_real_name));
        VerifyResultActivity profile = openNext(main, VerifyResultActivity.class);
        // The profile page is opened with a parcelable extra under VERITY_RESULT_FLAG.
        assertNotNull(profile.getIntent().getParcelableExtra(VerifyResultActivity.VERITY_RESULT_FLAG));
        waitFor(() -> text(profile.findViewById(R.id.tv_userName)).equals("张三"));
        assertEquals("110101199001011234", text(profile.findViewById(R.id.tv_userIdCardNumber)));

        click(profile.findViewById(R.id.rl_driverTelphone));
        UpdateUserTelphoneActivity phone = openNext(profile, UpdateUserTelphoneActivity.class);
        // Entering the number already bound is refused before any code is requested.
        type(phone.findViewById(R.id.edit_userPhoneNum), "13800000000");
        click(phone.findViewById(R.id.tv_obtainCode));
        assertEquals("该手机号与当前绑定手机号相同", ShadowToast.getTextOfLatestToast());
        type(phone.findViewById(R.id.edit_userPhoneNum), "13911112222");
        click(phone.findViewById(R.id.tv_obtainCode));
        waitToast("验证码已经发送到手机");
        // A wrong five-digit code gives the code-error toast. The correct code is the backend's
        // last one for the new number, and accepting it updates the stored telephone.
        type(phone.findViewById(R.id.edit_verifyCode), "12345");
        click(phone.findViewById(R.id.btn_submitUpdateTel));
        waitToast("验证码错误");
        type(phone.findViewById(R.id.edit_verifyCode), backend.lastCode("13911112222"));
        click(phone.findViewById(R.id.btn_submitUpdateTel));
        waitToast("提交申请成功!");
        assertEquals("13911112222", u.get("telephone").getAsString());

        click(profile.findViewById(R.id.tv_changeIdentify));
        ChangeIdentifyActivity change = openNext(profile, ChangeIdentifyActivity.class);
        // A role-4 user is offered the owner identity. An empty reason is refused, and the stored
        // request has askType "1", whereas the owner-to-driver case below stores "2".
        assertEquals("申请成为车主", text(change.findViewById(R.id.tv_applyIdentify)));
        click(change.findViewById(R.id.btn_applyChange));
        assertEquals("请输入更换身份的理由！", ShadowToast.getTextOfLatestToast());
        type(change.findViewById(R.id.edit_changeReason), "自购车辆");
        click(change.findViewById(R.id.btn_applyChange));
        waitToast("提交申请成功");
        assertTrue(change.isFinishing());
        JsonObject ask = backend.records("askIdentity").get(0);
        assertEquals("1", ask.get("askType").getAsString());
        assertEquals("自购车辆", ask.get("content").getAsString());
    }

    /** A failed audit shows the reason; re-verifying goes through the identity choice again, prefilled. */
    @Test
    public void auditFailureShowsReasonAndReverifies() throws Exception {
        JsonObject u = loggedIn(4);
        // userStatus 1 with an auditContent text gives the audit-failure label, and the failure
        // page prefixes the reason with its label.
        u.addProperty("userStatus", 1);
        u.addProperty("auditContent", "身份证照片模糊");
        MainActivity main = mineTab();
        assertEquals("认证失败 >", text(main.findViewById(R.id.tv_validate_real_name)));
        click(main.findViewById(R.id.tv_validate_real_name));
        AuditFailureActivity failure = openNext(main, AuditFailureActivity.class);
        waitFor(() -> text(failure.findViewById(R.id.tv_failureReason)).equals("未通过原因：身份证照片模糊"));
        click(failure.findViewById(R.id.btn_upload_again));
        // Re-uploading finishes the failure page and goes through the identity choice again. The
        // owner form then opens prefilled with the stored name.
        assertTrue(failure.isFinishing());
        UserIdentitySelectActivity select = openNext(failure, UserIdentitySelectActivity.class);
        click(select.findViewById(R.id.layout_owner));
        UserVerifyActivity verify = openNext(select, UserVerifyActivity.class);
        assertEquals("车主信息认证", text(verify.findViewById(R.id.page_title)));
        waitFor(() -> text(verify.findViewById(R.id.edit_driverName)).equals("张三"));
    }

    /** An owner without a licence applying to drive uploads the licence (OCR) first, then the application is sent. */
    @Test
    public void ownerUploadsDrivingLicenceToBecomeDriver() throws Exception {
        JsonObject u = loggedIn(3);
        // The three licence fields are removed from the role-3 owner, so applying to drive leads
        // to the licence upload before the request is sent.
        u.remove("drivingLicenseUrl");
        u.remove("drivingLicenseBackUrl");
        u.remove("drivingLicenseType");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_validate_real_name));
        VerifyResultActivity profile = openNext(main, VerifyResultActivity.class);
        click(profile.findViewById(R.id.tv_changeIdentify));
        ChangeIdentifyActivity change = openNext(profile, ChangeIdentifyActivity.class);
        assertEquals("申请成为司机", text(change.findViewById(R.id.tv_applyIdentify)));
        type(change.findViewById(R.id.edit_changeReason), "想自己跑车");
        click(change.findViewById(R.id.btn_applyChange));
        AddDrivingLicenceActivity licence = openNext(change, AddDrivingLicenceActivity.class);
        // Submitting with no licence photos gives the recognition-error toast.
        click(licence.findViewById(R.id.btn_submit_driver_license));
        assertEquals("证件识别有误，请重新上传。", ShadowToast.getTextOfLatestToast());
        takePhoto(licence, R.id.iv_driver_license_front, "上传一张图片成功");
        takePhoto(licence, R.id.iv_driver_license_back, "上传一张图片成功");
        click(licence.findViewById(R.id.btn_submit_driver_license));
        waitFor(() -> shadowOf(licence).peekNextStartedActivity() != null);
        // After the licence is submitted the app starts MainActivity. The identity request is
        // recorded afterwards, so the test waits for it.
        assertEquals(MainActivity.class.getName(), shadowOf(licence).getNextStartedActivity().getComponent().getClassName());
        assertEquals("A2", u.get("drivingLicenseType").getAsString());
        waitFor(() -> !backend.records("askIdentity").isEmpty());
        assertEquals("2", backend.records("askIdentity").get(0).get("askType").getAsString());
    }

    /** A vehicle is added with licence OCR, plate keyboard and type picker; the result page leads to my vehicles. */
    @Test
    public void addVehicleWithOcrKeyboardAndPicker() throws Exception {
        loggedIn(4);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_myVehicle));
        MyVehicleActivity vehicles = openNext(main, MyVehicleActivity.class);
        click(vehicles.findViewById(R.id.tv_addVehicle));
        AddVehicleActivity add = openNext(vehicles, AddVehicleActivity.class);
        // The licence front photo is run through OCR, which fills the vehicle type the test waits
        // on.
        takePhoto(add, R.id.iv_driving_license_front, "上传一张图片成功");
        waitFor(() -> text(add.findViewById(R.id.tv_vehicle_type)).equals("重型半挂牵引车"));
        ViewGroup plate = add.findViewById(R.id.input_view);
        // input_view's children are the plate character boxes. Clicking index 6, the seventh box,
        // and typing 8 on the plate keyboard replaces the last character, which gives the plate
        // looked up below.
        click(plate.getChildAt(6));
        click(withText(add.getWindow().getDecorView(), "8"));
        // The pause clears the screen's one-second guard against repeated taps before the type
        // picker is tapped.
        sleep();
        View picker = typePicker(add, "重型厢式货车");
        click(withText(picker, "重型厢式货车"));
        click(withText(picker, "确定"));
        sleep();
        takePhoto(add, R.id.iv_driving_license_back, "上传一张图片成功");
        sleep();
        click(add.findViewById(R.id.btn_submit_vehicle_info));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        AddVehicleResultActivity result = openNext(add, AddVehicleResultActivity.class);
        // The stored vehicle has type id 2 for the type chosen in the picker, and the
        // identification code that OCR read from the licence.
        JsonObject v = vehicleByPlate("京A12348");
        assertEquals("2", v.get("vehicleTypeId").getAsString());
        assertEquals("LFWSRXSJ0J1A00001", v.get("vehicleIdentificationCode").getAsString());
        click(result.findViewById(R.id.btn_VehicleInfo));
        MyVehicleActivity list = openNext(result, MyVehicleActivity.class);
        waitFor(() -> withText(list.findViewById(R.id.recycle_myVehicle), "京A12348") != null);
        // A newly added vehicle shows the in-review icon.
        assertEquals(R.mipmap.in_review, statusIcon(row(list.findViewById(R.id.recycle_myVehicle), "京A12348")));
    }

    /** An owner's vehicles: set default, trailer page, unbind; edit: a failed one is re-uploaded, updated and audited again. */
    @Test
    public void myVehiclesDefaultTrailerUnbindAndEdit() throws Exception {
        loggedIn(3);
        // Vehicle 2002 is added for user 1001. Seeded vehicle 2001 gets driverAttestationStatus 2
        // and a past licence end date, which give its row the expired note and the re-upload
        // button.
        JsonObject second = vehicle(2002, 1001, "京C33333", 2);
        backend.table("vehicles").get(2001L).addProperty("driverAttestationStatus", 2);
        backend.table("vehicles").get(2001L).addProperty("vehicleLicenseDateEnd", "2020-01-01");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_myVehicle));
        MyVehicleActivity vehicles = openNext(main, MyVehicleActivity.class);
        View list = vehicles.findViewById(R.id.recycle_myVehicle);
        waitFor(() -> withText(list, "京C33333") != null);
        click(row(list, "京C33333").findViewById(R.id.tv_commonly_used));
        // Setting the second vehicle as default flips defaultStatus on stored vehicle 2002.
        waitFor(() -> second.get("defaultStatus").getAsBoolean());
        View first = row(list, "京A12345");
        assertEquals("行驶证过期", text(first.findViewById(R.id.tv_expired_reminder)));
        // Seeded vehicle 2001 keeps its trailer (id 2201), so its button offers to change the
        // trailer, and the trailer page URL carries type=edit together with that id.
        assertEquals("更换挂车", text(first.findViewById(R.id.tv_bind_trailer)));
        click(first.findViewById(R.id.tv_bind_trailer));
        Intent web = shadowOf(vehicles).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_view_url").contains("SelectTrailer?userId=1001&vehicleId=2001&isWechat=2&trailerId=2201&type=edit"));

        click(row(list, "京C33333").findViewById(R.id.tv_unbind_vehicle));
        // The unbind confirmation dialog is found by its message view and names the plate.
        View dialog = dialogShowing(v -> v.findViewById(R.id.tv_remindContent) != null);
        assertEquals("您确认解绑\"京C33333\" 车辆吗？", text(dialog.findViewById(R.id.tv_remindContent)));
        click(dialog.findViewById(R.id.btn_deleteVehicle));
        waitFor(() -> withText(list, "京C33333") == null);
        // Confirming removes vehicle 2002 both from the list and from the backend.
        assertNull(backend.table("vehicles").get(2002L));

        // Re-upload finishes the list page and opens the add page in edit mode, prefilled with the
        // vehicle's type and the expired-licence warning.
        click(row(list, "京A12345").findViewById(R.id.tv_re_upload));
        assertTrue(vehicles.isFinishing());
        AddVehicleActivity edit = openNext(vehicles, AddVehicleActivity.class);
        waitFor(() -> text(edit.findViewById(R.id.tv_vehicle_type)).equals("重型半挂牵引车"));
        assertEquals("修改车辆", text(edit.findViewById(R.id.tv_toolbar_title)));
        waitFor(() -> text(edit.findViewById(R.id.tv_vehicle_license_warn_msg)).equals("行驶证已过期，请重新认证"));
        View picker = typePicker(edit, "重型自卸货车");
        click(withText(picker, "重型自卸货车"));
        click(withText(picker, "确定"));
        sleep();
        click(edit.findViewById(R.id.btn_submit_vehicle_info));
        waitToast("修改车辆信息成功！");
        // The type picked during the edit is stored as type id 3.
        assertEquals("3", backend.table("vehicles").get(2001L).get("vehicleTypeId").getAsString());
        View edited = openNext(edit, MyVehicleActivity.class).findViewById(R.id.recycle_myVehicle);
        waitFor(() -> withText(edited, "京A12345") != null);
        // After the edit, the row's re-upload button is hidden and the row shows the in-review
        // icon again.
        assertFalse(row(edited, "京A12345").findViewById(R.id.tv_re_upload).isShown());
        assertEquals(R.mipmap.in_review, statusIcon(row(edited, "京A12345")));
    }

    /** A driver answers owners' invitations: agree binds, refuse drops the vehicle; the own vehicle opens its detail, where a failed audit still lets the driver unbind. */
    @Test
    public void driverAnswersInvitations() throws Exception {
        loggedIn(4);
        // User 1002 has role 3 and owns vehicles 2002 and 2003. Relations 2102 and 2103 invite
        // driver 1001 to them with inviteStatus 1. Agreeing moves 2102 to 2, while refusing moves
        // 2103 to 3 and drops its row from the list.
        user(1002, "13900000002", 3);
        vehicle(2002, 1002, "京C33333", 2);
        vehicle(2003, 1002, "京D44444", 2);
        JsonObject agreed = relation(2102, 1001, 2002, 1);
        JsonObject refused = relation(2103, 1001, 2003, 1);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_myVehicle));
        MyVehicleActivity vehicles = openNext(main, MyVehicleActivity.class);
        View list = vehicles.findViewById(R.id.recycle_myVehicle);
        waitFor(() -> withText(list, "京D44444") != null);
        click(row(list, "京C33333").findViewById(R.id.tv_driver_agree_bind));
        waitFor(() -> agreed.get("inviteStatus").getAsInt() == 2);
        click(row(list, "京D44444").findViewById(R.id.tv_driver_refuse));
        waitFor(() -> withText(list, "京D44444") == null);
        assertEquals(3, refused.get("inviteStatus").getAsInt());
        // The failed audit is set on vehicle 2001 before its detail opens. The manage menu then
        // still shows unbind and hides repeat upload.
        backend.table("vehicles").get(2001L).addProperty("driverAttestationStatus", 2);
        click(row(list, "京A12345"));
        VehicleDetailedInfoActivity detail = openNext(vehicles, VehicleDetailedInfoActivity.class);
        waitFor(() -> text(detail.findViewById(R.id.tv_licensePlate)).equals("京A12345"));
        click(detail.findViewById(R.id.tv_managerVehicle));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_unbindVehicle).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_repeatUpload).getVisibility());
    }

    /** The owner confirms a driver who agreed, from the vehicle's drivers; then invites by phone (own phone leads to the licence upload). */
    @Test
    public void vehicleDriversConfirmAndInvite() throws Exception {
        loggedIn(3);
        // Driver 1002 is given a name, and relation 2102 links that driver to vehicle 2001 at
        // inviteStatus 2, so the driver row offers confirmation. Confirming moves the relation to
        // 4.
        user(1002, "13900000002", 4).addProperty("idCardName", "李四");
        user(1003, "13900000003", 4);
        JsonObject asked = relation(2102, 1002, 2001, 2);
        asked.addProperty("driverName", "李四");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_myVehicle));
        MyVehicleActivity vehicles = openNext(main, MyVehicleActivity.class);
        View list = vehicles.findViewById(R.id.recycle_myVehicle);
        waitFor(() -> withText(list, "京A12345") != null);
        click(row(list, "京A12345"));
        VehicleDetailedInfoActivity detail = openNext(vehicles, VehicleDetailedInfoActivity.class);
        ViewGroup drivers = detail.findViewById(R.id.recycle_vehicleDriver);
        waitFor(() -> withText(drivers, "李四") != null);
        View driverRow = row(drivers, "李四");
        assertEquals("确认司机", text(driverRow.findViewById(R.id.btn_vehicleOwnerOperation)));
        click(driverRow.findViewById(R.id.btn_vehicleOwnerOperation));
        ConfirmDriverActivity confirm = openNext(detail, ConfirmDriverActivity.class);
        waitFor(() -> text(confirm.findViewById(R.id.tv_userName)).equals("李四"));
        // The ID number is shown masked: the first six and last six of the 18 digits stay, and the
        // middle six become asterisks.
        assertEquals("110101******011234", text(confirm.findViewById(R.id.tv_userIdCardNumber)));
        click(confirm.findViewById(R.id.btn_confirmDriver));
        waitToast("司机已确认");
        assertEquals(4, asked.get("inviteStatus").getAsInt());

        // The add-driver entry is a list row found by its text.
        click(row(drivers, "+ 添加司机"));
        InviteDriverActivity invite = openNext(detail, InviteDriverActivity.class);
        TextView phone = invite.findViewById(R.id.edit_driverTelphoneNumber);
        View send = invite.findViewById(R.id.btn_inviteDriver);
        // The invite checks run in order: empty phone, a 7-digit phone, an unregistered phone,
        // then the user's own phone. The own phone opens the licence page with vehicle 2001 as an
        // extra. The registered driver 1003 is invited last.
        click(send);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phone, "1390000");
        click(send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(phone, "13900000009");
        click(send);
        waitToast("该手机号未注册");
        type(phone, "13800000000");
        click(send);
        waitFor(() -> shadowOf(invite).peekNextStartedActivity() != null);
        Intent self = shadowOf(invite).getNextStartedActivity();
        assertEquals(AddDrivingLicenceActivity.class.getName(), self.getComponent().getClassName());
        assertEquals(2001L, self.getLongExtra("addVehicleSelfParamFlag", 0));
        type(phone, "13900000003");
        click(send);
        waitToast("邀请司机成功");
        assertTrue(invite.isFinishing());
        // The loop keeps the last relation whose driverId is 1003. If there is none, invited stays
        // null and the assertion throws.
        JsonObject invited = null;
        for (JsonObject dv : backend.table("driverVehicles").values()) {
            invited = dv.get("driverId").getAsLong() == 1003 ? dv : invited;
        }
        assertEquals(1, invited.get("inviteStatus").getAsInt());

        // Giving waybill 5001 orderType 1 makes the unbind fail with the unfinished-waybill toast.
        // The dialog closes and vehicle 2001 stays in the backend.
        backend.table("waybills").get(5001L).addProperty("orderType", 1);
        click(detail.findViewById(R.id.tv_managerVehicle));
        click(detail.findViewById(R.id.tv_unbindVehicle));
        dialogShowing(v -> v.findViewById(R.id.btn_deleteVehicle) != null);
        Dialog unbind = (Dialog) latestDialog();
        click(unbind.findViewById(R.id.btn_deleteVehicle));
        waitToast("该车辆有未完成的运单");
        assertTrue(!unbind.isShowing() && backend.table("vehicles").containsKey(2001L));
    }

    /** Consent, then the front camera records the actions, the video goes to COS and the check is sent. */
    @Test
    public void livenessCheckRecordsUploadsAndChecks() throws Exception {
        loggedIn(4);
        ArrayList<PlatformLivenessDetectionAction> actions = new ArrayList<>();
        // Each action is built by writing its code into a Parcel and reading it back through
        // CREATOR. setDataPosition(0) rewinds the parcel so the read starts at the written string.
        for (String code : new String[]{"BLINK", "NOD"}) {
            Parcel parcel = Parcel.obtain();
            parcel.writeString(code);
            parcel.setDataPosition(0);
            actions.add(PlatformLivenessDetectionAction.CREATOR.createFromParcel(parcel));
        }
        Intent start = new Intent(app, LivenessDetectionConfirmActivity.class).putExtra("user_id", 1001L)
                .putExtra("from_activity", "UserCenterFragment").putParcelableArrayListExtra("action_list", actions);
        LivenessDetectionConfirmActivity confirm = Robolectric.buildActivity(LivenessDetectionConfirmActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_tips).getVisibility());
        click(confirm.findViewById(R.id.btn_begin_liveness_detection));
        // Without the consent box ticked, the begin button starts nothing.
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        click(confirm.findViewById(R.id.cb_agree_liveness_detection));
        click(confirm.findViewById(R.id.btn_begin_liveness_detection));
        LivenessDetectionActivity live = openNext(confirm, LivenessDetectionActivity.class);
        TextureView preview = live.findViewById(R.id.texture);
        // The preview's listener is called by hand with a 480 by 480 texture, so the page proceeds
        // as if the camera preview were ready.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 480);
        // The file is named after user 1001, and the uploaded URL asserted below ends with this
        // same name.
        try (FileOutputStream video = new FileOutputStream(new File(app.getFilesDir(), "liveness_1001.mp4"))) {
            video.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // The main looper is advanced in steps: the first prompt shows at 1 s, the second at 4 s,
        // and the success layout after 7 s, when the check has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请眨眼", text(live.findViewById(R.id.tv_action)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("请点头", text(live.findViewById(R.id.tv_action)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> live.findViewById(R.id.ll_certification_success).getVisibility() == View.VISIBLE);
        JsonObject check = backend.records("lifeCheck").get(0);
        assertEquals("BLINK,NOD", check.get("action").getAsString());
        // The upload path holds the current day as yyyyMMdd, computed here at assertion time.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        assertTrue(check.get("url").getAsString().endsWith("/face-video/" + day + "/liveness_1001.mp4"));
    }

    /** A verified document opens full screen in the viewer; a tap on the image closes it. */
    @Test
    public void imageViewerShowsAndTapCloses() throws Exception {
        loggedIn(4);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_validate_real_name));
        VerifyResultActivity profile = openNext(main, VerifyResultActivity.class);
        waitFor(() -> text(profile.findViewById(R.id.tv_userName)).equals("张三"));
        // The ID-card front link opens the viewer with a URL ending in the stored front image's
        // file name.
        click(profile.findViewById(R.id.tv_idCardRight));
        ImageDetailActivity viewer = openNext(profile, ImageDetailActivity.class);
        assertTrue(viewer.getIntent().getStringExtra(ImageDetailActivity.IMAGE_URL).endsWith("/files/id-front.png"));
        ImageView photo = viewer.findViewById(R.id.photo_view);
        assertNotNull(photo.getDrawable());
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 40 ms apart, form a single tap on the
        // image.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 20, 20, 0));
        // Main-looper tasks posted within the next 400 ms run, and the viewer closes among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(viewer.isFinishing());
    }

    // ---- helpers ----

    /** Logs the seeded user in as LoginActivity does, as the given role; grants the camera, gallery and microphone. */
    private JsonObject loggedIn(int verifyDriver) throws Exception {
        JsonObject u = backend.table("users").get(1001L);
        // The role is stored first, so the user row already carries it when logInSeededUser runs.
        u.addProperty("verifyDriver", verifyDriver);
        logInSeededUser(verifyDriver);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO);
        return u;
    }

    private MainActivity mineTab() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        // Every label state these tests expect ends with ">", so this waits until the label has
        // been filled from the profile reply.
        waitFor(() -> text(main.findViewById(R.id.tv_validate_real_name)).endsWith(">"));
        return main;
    }

    private JsonObject user(long id, String phone, int verifyDriver) {
        // Copies the seeded user with a new id, phone and role. It drops userToken, so the copy
        // carries no token of the seeded user.
        JsonObject u = backend.table("users").get(1001L).deepCopy();
        u.addProperty("userId", id);
        u.addProperty("telephone", phone);
        u.addProperty("verifyDriver", verifyDriver);
        u.remove("userToken");
        backend.table("users").put(id, u);
        return u;
    }

    private JsonObject relation(long id, long driver, long vehicle, int inviteStatus) {
        // Copies seeded relation 2101 and overrides its id, driver, vehicle and inviteStatus; the
        // test reads and watches the returned row.
        JsonObject dv = backend.table("driverVehicles").get(2101L).deepCopy();
        dv.addProperty("id", id);
        dv.addProperty("driverId", driver);
        dv.addProperty("vehicleId", vehicle);
        dv.addProperty("inviteStatus", inviteStatus);
        backend.table("driverVehicles").put(id, dv);
        return dv;
    }

    private JsonObject vehicle(long id, long owner, String plate, int type) {
        // Copies seeded vehicle 2001 under a new id, owner, plate and type. The copy is not the
        // default vehicle and has no trailer, unlike the seed.
        JsonObject v = backend.table("vehicles").get(2001L).deepCopy();
        v.addProperty("driverAttestationId", id);
        v.addProperty("userId", owner);
        v.addProperty("plateNumber", plate);
        v.addProperty("vehicleTypeId", type);
        v.addProperty("defaultStatus", false);
        v.remove("trailer");
        backend.table("vehicles").put(id, v);
        return v;
    }

    private JsonObject vehicleByPlate(String plate) {
        // Linear search by plate; the test fails with an AssertionError if no vehicle has it.
        for (JsonObject v : backend.table("vehicles").values()) {
            if (plate.equals(v.get("plateNumber").getAsString())) {
                return v;
            }
        }
        throw new AssertionError("no vehicle " + plate);
    }

    private void takePhoto(Activity activity, int slot, String toast) throws Exception {
        click(activity.findViewById(slot));
        // Taps the slot, then the take-photo option in the chooser dialog that appears, and reads
        // the capture intent's EXTRA_OUTPUT uri.
        click(dialogShowing(v -> v.findViewById(R.id.tv_takeImage) != null).findViewById(R.id.tv_takeImage));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The image is written in the files directory under the uri's last path segment.
        writeJpeg(new File(app.getFilesDir(), out.getLastPathSegment()));
        // The result carries no data intent, since the image is already at the output uri. The
        // helper then waits for the slot's upload toast.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitToast(toast);
    }

    private void pickPhoto(Activity activity, int slot, String toast) throws Exception {
        click(activity.findViewById(slot));
        click(dialogShowing(v -> v.findViewById(R.id.tv_chooseImage) != null).findViewById(R.id.tv_chooseImage));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The gallery path must use ACTION_PICK, and its result hands back the file's uri as data.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = new File(app.getCacheDir(), "gallery.jpg");
        writeJpeg(file);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitToast(toast);
    }

    private void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting after a match keeps a later wait for the same text from passing on this toast.
        ShadowToast.reset();
    }

    private static void writeJpeg(File file) throws Exception {
        // Writes a small fixed byte sequence, enough for the upload to have a non-empty image
        // file.
        try (FileOutputStream o = new FileOutputStream(file)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    /** Waits out the screens' one-second double-tap guard. */
    private static void sleep() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view under root whose text is the given one. */
    private static View withText(View root, String text) {
        // isShown excludes views that are hidden or inside hidden parents, so text in a GONE part
        // of a row is not found.
        if (root instanceof TextView && root.isShown() && text.equals(text(root))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched depth first in order, so the earliest matching view in
                // layout order wins.
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the given text. */
    /** The window of the newest showing dialog that holds what the test looks for, once there is one. */
    private View dialogShowing(Predicate<View> holds) {
        waitFor(() -> shownDialog(holds) != null);
        return shownDialog(holds);
    }

    private static View shownDialog(Predicate<View> holds) {
        View found = null;
        // The last showing dialog in the list that passes the check is kept, so a later match
        // replaces an earlier one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && holds.test(d.getWindow().getDecorView())) {
                found = d.getWindow().getDecorView();
            }
        }
        return found;
    }

    /** Taps the vehicle type until its picker shows the type: the picker exists once the types have arrived. */
    private View typePicker(Activity activity, String type) {
        waitFor(() -> {
            // The click is inside the wait condition, so each check taps again until the types
            // have loaded and the picker lists the given type.
            activity.findViewById(R.id.tv_vehicle_type).performClick();
            return shownDialog(v -> withText(v, type) != null) != null;
        });
        return shownDialog(v -> withText(v, type) != null);
    }

    /** The audit icon a My Vehicles row shows (in_review 审核中, approved 审核通过, audit_failure 审核未通过). */
    private static int statusIcon(View row) {
        // Reads which drawable resource the status view's background was created from, for
        // comparison with an R.mipmap id.
        return shadowOf(row.findViewById(R.id.tv_vehicle_status).getBackground()).getCreatedFromResId();
    }

    /**
     * Climbs from the matching text view up to the child directly under list. Callers wait for the
     * text first, because a missing text leaves v null and the loop would throw.
     */
    private static View row(View list, String text) {
        View v = withText(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }
}
