/*
 * Feeds QR texts through GrabTestBase.scan and checks which screen each payload opens and what
 * extras it carries. Payloads come as a link whose query gives type and code, or as JSON with a
 * type field. Types 3 to 6 are checked as JSON, and type 1 only as a link. The second test checks
 * refusals: the login check happens before the camera opens, while the fuel-code and code-room
 * refusals come after a decode and return no screen. The des helper builds type-5 codes the same
 * way the app expects to decrypt them, using the key constant from DesUtils.
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.GoodsResourceActivity;
import com.drarilin.duomengda.homepage.activity.LogisticsDetailActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.mine.activity.LoadDetailedInfoActivity;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.ui.VerifyRemindDialog;
import com.drarilin.duomengda.util.DesUtils;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ScanTest extends GrabTestBase {

    /** A scanned goods link, queue goods, shipper, code-room goods (DES) and a load slip each open their screen. */
    @Test
    public void scannedCodesOpenWhatTheyName() throws Exception {
        logInSeededUser(4);
        allowCamera();
        MainActivity main = launchApp();

        // The link form carries type=1 and code=4001 in its query, and the code arrives as the
        // long carriage_id.
        Intent goods = scan(main, "https://driver.example/goods?type=1&code=4001");
        assertEquals(LogisticsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(4001L, goods.getLongExtra("carriage_id", 0));
        Intent queue = scan(main, "{\"type\":3,\"code\":\"4001\"}");
        assertEquals(3, queue.getIntExtra("business_type", 0));
        // The queue intent is used to build a detail screen so that its type-3 button label can be
        // checked.
        LogisticsDetailActivity detail = Robolectric.buildActivity(LogisticsDetailActivity.class, queue).setup().get();
        waitFor(() -> "4001".equals(text(detail.findViewById(R.id.tv_goods_id))));
        assertEquals("参与排队", text(detail.findViewById(R.id.tv_confirm)));

        Intent shipper = scan(main, "{\"type\":4,\"code\":\"3001\"}");
        assertEquals(GoodsResourceActivity.class.getName(), shipper.getComponent().getClassName());
        assertEquals(3001L, shipper.getLongExtra("shipper_org_id", 0));

        // A type-5 code that des did not produce opens nothing, and the test expects the
        // page-failure toast.
        assertNull(scan(main, "{\"type\":5,\"code\":\"00ff\"}"));
        assertEquals("码房货源H5页面无法打开", ShadowToast.getTextOfLatestToast());
        Intent page = scan(main, "{\"type\":5,\"code\":\"" + des("https://codes.example/#/goods?id=9") + "\"}");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The decrypted link already has a query (?id=9), so the driver's id, ID-card code, phone
        // and name are appended with &.
        assertEquals("https://codes.example/#/goods?id=9&userId=1001&idCardCode=110101199001011234&driverPhone=13800000000&driverName=张三",
                page.getStringExtra("web_view_url"));
        assertEquals("货源信息", page.getStringExtra("toolbar_title"));
        assertFalse(page.getBooleanExtra("is_show_action_bar", true));

        // Type 6 carries grabsingleId rather than code, and it reaches the load-slip screen inside
        // a parcelable CodeInfoResult.
        Intent slip = scan(main, "{\"type\":6,\"grabsingleId\":5007}");
        assertEquals(LoadDetailedInfoActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals(5007L, ((CodeInfoResult) slip.getParcelableExtra("loadDetailedInfoFlag")).getGrabsingleId());
    }

    /** Rules: scanning needs login; a fuel code needs its gun; code-room goods need a verified driver. */
    @Test
    public void scanRefusals() throws Exception {
        logInSeededUser(1);
        synchronized (backend) {
            // verifyDriver is set on the user row before launch; the last check then expects the
            // verification dialog for a type-5 code.
            backend.table("users").get(1001L).addProperty("verifyDriver", 1);
        }
        allowCamera();
        MainActivity main = launchApp();
        new DmdPreference(app).setLoginStatus(false);
        // With login cleared, tapping scan gives the toast and does not go through scan, so no
        // capture screen is opened.
        tapScan(main);
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        new DmdPreference(app).setLoginStatus(true);

        // A fuel code whose gun number G1 is not accepted returns no screen and shows the
        // gun-number toast.
        assertNull(scan(main, "{\"type\":2,\"code\":\"G1\"}"));
        assertEquals("油枪编号不正确", ShadowToast.getTextOfLatestToast());
        assertNull(scan(main, "{\"type\":5,\"code\":\"" + des("https://codes.example/") + "\"}"));
        // The dialog lookup is itself the check that the verification reminder is showing.
        dialog(VerifyRemindDialog.class);
    }

    /** A code-room QR payload: the URL DES-encrypted (ECB, PKCS5) with the app's key, as hex. */
    private static String des(String url) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DES takes an 8-byte key, and copyOf cuts the key's UTF-8 bytes to 8 or pads shorter ones
        // with zero bytes.
        byte[] key = Arrays.copyOf(DesUtils.defaultSecretKey.getBytes(StandardCharsets.UTF_8), 8);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        StringBuilder hex = new StringBuilder();
        // PKCS5 pads to a multiple of 8 bytes, so a 20-byte URL encrypts to 24 bytes, which gives
        // 48 hex characters.
        for (byte b : cipher.doFinal(url.getBytes(StandardCharsets.UTF_8))) {
            // %02x writes a byte as two lowercase digits, counting negative bytes unsigned, so -1
            // gives "ff" and 10 gives "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
