/*
 * End-to-end tests of paying for fuel after scanning a fuel-gun code. The scanned JSON GUN, with
 * its gun id swapped per test, opens PayForPetrolActivity for that gun's station. The tests cover
 * choosing another vehicle, paying from the fuel account, amount checks, the online payment page
 * and unknown guns. They check both the screen and the backend's fuelPayments records and wallet
 * balance.
 */
package com.drarilin.duomengda.grab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.activity.ChooseRefuelVehicleActivity;
import com.drarilin.duomengda.homepage.activity.yhjy.PayForPetrolActivity;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class FuelTest extends GrabTestBase {
    /**
     * Scan payload for gun FG01, with a standard price of 8.0 and a discounted price of 7.6.
     * station() replaces FG01 with another id.
     */
    private static final String GUN = "{\"type\":2,\"code\":\"G1\",\"fuelGunId\":\"FG01\",\"oilName\":\"0#柴油\",\"oilId\":1,"
            + "\"standardUnitPrice\":8.0,\"discountUnitPrice\":7.6,\"discountPrice\":0.4}";

    /** A scanned fuel gun opens the station; another vehicle is chosen; the fuel account pays the discounted sum. */
    @Test
    public void payFuelFromTheFuelAccount() throws Exception {
        synchronized (backend) {
            // A second vehicle for user 1001, so the chooser lists two.
            backend.table("vehicles").put(2002L, JsonParser.parseString("{\"driverAttestationId\":2002,\"userId\":1001,"
                    + "\"plateNumber\":\"京C11111\",\"vehicleTypeId\":2,\"driverAttestationStatus\":1}").getAsJsonObject());
        }
        ActivityController<PayForPetrolActivity> page = openStation();
        PayForPetrolActivity pay = page.get();

        click(pay.findViewById(R.id.rl_plate_number));
        // Pauses and stops the payment page, as happens when the chooser covers it.
        page.pause().stop();
        ChooseRefuelVehicleActivity choose = openNext(pay, ChooseRefuelVehicleActivity.class);
        RecyclerView vehicles = choose.findViewById(R.id.recycle_vehicle);
        waitFor(() -> vehicles.getChildCount() == 2);
        // Filters by a plate fragment that only the added vehicle matches.
        type((EditText) choose.findViewById(R.id.edit_vehicle_conditions), "C111");
        click(choose.findViewById(R.id.btn_submit));
        waitFor(() -> vehicles.getAdapter().getItemCount() == 1);
        click(row(vehicles, 0));
        // Restarts, then delivers the result, then resumes, which is the order in which a
        // returning activity receives its result.
        page.restart();
        returnTo(pay, choose);
        page.resume();
        assertEquals("京C11111", text(pay.findViewById(R.id.tv_licensePlate)));

        type((EditText) pay.findViewById(R.id.edit_paymentAmount), "100");
        click(pay.findViewById(R.id.btn_sumitJqxz));
        waitFor(() -> "油气账户支付成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject paid = backend.records("fuelPayments").get(0);
        // 95 matches 100 × 7.6 / 8.0 from GUN's prices.
        assertEquals("95", paid.get("actualAmount").getAsString());
        assertEquals("京C11111", paid.get("plateNumber").getAsString());
        assertEquals("FG01", paid.get("fuelGunId").getAsString());
        // The fuel balance falls by 95 from the seeded 500.
        assertEquals(405.0, backend.table("wallets").get(1001L).get("fuelBalance").getAsDouble(), 0.001);
        Intent bill = next(pay, WebViewActivity.class);
        assertEquals("油气账单", bill.getStringExtra("toolbar_title"));
        assertTrue(bill.getStringExtra("web_view_url").contains("OilGasAccount?userId=1001"));
        // After a fuel-account payment the page opens the bill web page and finishes.
        assertTrue(pay.isFinishing());
    }

    /** Rules: an amount is needed and not 0, the fuel account must cover it; online payment opens the payment page. */
    @Test
    public void amountChecksAndOnlinePayment() throws Exception {
        PayForPetrolActivity pay = openStation().get();
        EditText amount = pay.findViewById(R.id.edit_paymentAmount);
        // No amount has been entered yet.
        click(pay.findViewById(R.id.btn_sumitJqxz));
        assertEquals("请输入加油金额", ShadowToast.getTextOfLatestToast());
        type(amount, "0");
        click(pay.findViewById(R.id.btn_sumitJqxz));
        assertEquals("加油金额不能为0", ShadowToast.getTextOfLatestToast());
        type(amount, "1000");
        click(pay.findViewById(R.id.btn_sumitJqxz));
        // 1000 discounts to 950, which is more than the 500 fuel balance, so the account refuses.
        waitFor(() -> "油卡余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to wallet payment sends the same amount to an online payment page instead.
        click(pay.findViewById(R.id.rl_walletPayment));
        click(pay.findViewById(R.id.btn_sumitJqxz));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        WebViewActivity payment = openNext(pay, WebViewActivity.class);
        assertEquals("支付", text(payment.findViewById(R.id.tv_title)));
        // The online payment still records the discounted 950.
        assertEquals("950", backend.records("fuelPayments").get(0).get("actualAmount").getAsString());
        // The payment page's bridge callback closes that page.
        bridge(payment, "androidYZH").bfPayH5ToAoYouNativePage(1);
        assertTrue(payment.isFinishing());
    }

    /** Each scanned gun shows its own station; a gun the platform does not hold is refused, and so is paying for it. */
    @Test
    public void eachGunShowsItsStation() throws Exception {
        MainActivity main = launchScanning();
        PayForPetrolActivity other = station(main, "FG02").get();
        waitFor(() -> "示例加油站（天津西站）".equals(text(other.findViewById(R.id.tv_payee))));
        // The backend does not hold FG77, so the page shows an error toast and leaves the payee
        // empty.
        PayForPetrolActivity unknown = station(main, "FG77").get();
        waitFor(() -> "油枪不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(unknown.findViewById(R.id.tv_payee)));
        // Clears the earlier toast, so the wait below needs a new toast from the payment attempt.
        ShadowToast.reset();
        type((EditText) unknown.findViewById(R.id.edit_paymentAmount), "100");
        click(unknown.findViewById(R.id.btn_sumitJqxz));
        waitFor(() -> "油枪不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.records("fuelPayments").isEmpty());
        // Neither a payment record nor a balance change results.
        assertEquals(500.0, backend.table("wallets").get(1001L).get("fuelBalance").getAsDouble(), 0.001);
    }

    /** From the app's start: scan the station's fuel-gun code and open the payment page it names. */
    private ActivityController<PayForPetrolActivity> openStation() throws Exception {
        ActivityController<PayForPetrolActivity> page = station(launchScanning(), "FG01");
        PayForPetrolActivity pay = page.get();
        // The page is ready once the station name and the default vehicle plate have loaded.
        waitFor(() -> "示例加油站（北京东站）".equals(text(pay.findViewById(R.id.tv_payee)))
                && "京A12345".equals(text(pay.findViewById(R.id.tv_licensePlate))));
        return page;
    }

    private MainActivity launchScanning() {
        logInSeededUser(4);
        allowCamera();
        return launchApp();
    }

    /** The payment page the scanned code of the given gun opens. */
    private ActivityController<PayForPetrolActivity> station(MainActivity main, String gunId) throws Exception {
        // Each call builds a separate page from the scan result of the modified payload.
        return Robolectric.buildActivity(PayForPetrolActivity.class, scan(main, GUN.replace("FG01", gunId))).setup();
    }
}
