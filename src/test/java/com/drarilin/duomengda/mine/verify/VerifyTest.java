package com.drarilin.duomengda.mine.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.drarilin.duomengda.AppTestBase;
import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.UserIdentitySelectActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyActivity;
import com.drarilin.duomengda.mine.activity.UserVerifyResultActivity;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class VerifyTest extends AppTestBase {

    /** J22: an unverified user picks driver, uploads ID card and licence by camera, OCR fills the form, submits. */
    @Test
    public void identityChoiceAndRealNameVerification() throws Exception {
        JsonObject u = loggedIn();
        u.addProperty("verifyDriver", 1);
        u.addProperty("userStatus", 0);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.tv_validate_real_name));
        UserIdentitySelectActivity select = openNext(main, UserIdentitySelectActivity.class);
        click(select.findViewById(R.id.layout_driver));
        UserVerifyActivity verify = openNext(select, UserVerifyActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        for (int id : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_driver_license_front, R.id.iv_driver_license_back}) {
            takePhoto(verify, id);
        }
        waitFor(() -> text(verify.findViewById(R.id.edit_driverName)).equals("张三"));
        click(verify.findViewById(R.id.bt_commit));
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(UserVerifyResultActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("110101199001011234", u.get("idCardCode").getAsString());
    }

    private void takePhoto(Activity activity, int slot) throws Exception {
        click(activity.findViewById(slot));
        click(((android.app.Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_takeImage));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(app.getFilesDir(), out.getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(file)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("上传"));
        ShadowToast.reset();
    }

    private JsonObject loggedIn() {
        JsonObject u = backend.table("users").get(1001L);
        DmdPreference p = new DmdPreference(app);
        UserInfo info = new UserInfo();
        info.setUserId(1001L);
        info.setTelephone("13800000000");
        info.setUserToken("seed-token-1001");
        info.setVerifyDriver(u.get("verifyDriver").getAsInt());
        p.setLoginStatus(true);
        p.saveUserInfo(info);
        p.saveToken("seed-token-1001");
        p.saveUserPhone("13800000000");
        return u;
    }

    private MainActivity mineTab() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.ll_user));
        waitFor(() -> !text(main.findViewById(R.id.tv_validate_real_name)).isEmpty());
        return main;
    }
}
