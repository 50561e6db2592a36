package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.SetImageDialog;
import com.drarilin.duomengda.wallet.activity.MyWalletActivity;
import com.drarilin.duomengda.wallet.activity.OpenAccountActivity;
import com.drarilin.duomengda.wallet.activity.SelectWalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class OpenAccountTest extends WalletTestBase {

    /** J38: mine tab → wallet → 立即开通 → card photo read by OCR → code → open → wallet home. */
    @Test
    public void opensAccountFromMineTab() throws Exception {
        wallet().addProperty("openAccountStatus", 0);
        backend.table("bankCards").clear();
        MainActivity main = tapOnMineTab(R.id.rl_myWallet);
        SelectWalletActivity select = openNext(main, SelectWalletActivity.class);
        TextView operation = select.findViewById(R.id.tv_new_operation);
        waitFor(() -> "立即开通".equals(text(operation)));
        click(operation);
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        OpenAccountActivity open = openNext(select, OpenAccountActivity.class);
        assertEquals("13800000000", text(open.findViewById(R.id.tv_telephone)));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        click(open.findViewById(R.id.iv_camera));
        click(((SetImageDialog) latestDialog()).findViewById(R.id.tv_takeImage));
        Intent camera = shadowOf(open).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(open.getFilesDir(), output.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        shadowOf(open).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        TextView cardNo = open.findViewById(R.id.et_bank_card_number);
        waitFor(() -> "6217000010001234".equals(text(cardNo)));

        click(open.findViewById(R.id.bt_request_verification_code));
        waitFor(() -> backend.lastCode("13800000000") != null);
        type(open.findViewById(R.id.et_verification_code), backend.lastCode("13800000000"));
        click(open.findViewById(R.id.bt_commit));
        waitFor(() -> shadowOf(open).peekNextStartedActivity() != null);
        assertEquals("开通钱包账户成功", ShadowToast.getTextOfLatestToast());
        MyWalletActivity home = openNext(open, MyWalletActivity.class);
        waitFor(() -> "1000.00".equals(text(home.findViewById(R.id.tv_available_balance))));
        assertEquals(1, wallet().get("openAccountStatus").getAsInt());
        assertEquals(1, backend.table("bankCards").size());
    }
}
