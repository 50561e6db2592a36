/*
 * Robolectric tests for opening a wallet account. Before the app reads it, each test edits the
 * `wallet()` record, setting fields such as `openAccountStatus` or the old-wallet flags, so the
 * screens take a chosen branch. One path runs from the Mine tab to a successful opening, one runs
 * from the start-up prompt through input checks, and one opens the old wallet's web page.
 */
package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.CommonOpenAccountMsgDialog;
import com.drarilin.duomengda.wallet.activity.MyWalletActivity;
import com.drarilin.duomengda.wallet.activity.OpenAccountActivity;
import com.drarilin.duomengda.wallet.activity.SelectWalletActivity;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OpenAccountTest extends WalletTestBase {

    /** Mine tab → wallet → 立即开通 → card photo read by OCR → code → open → wallet home. */
    @Test
    public void opensAccountFromMineTab() throws Exception {
        // A status of 0 marks the account as not opened. Clearing the cards lets the later check
        // expect exactly one card, created by this opening.
        wallet().addProperty("openAccountStatus", 0);
        backend.table("bankCards").clear();
        MainActivity main = tapOnMineTab(R.id.rl_myWallet);
        SelectWalletActivity select = openNext(main, SelectWalletActivity.class);
        // The select screen shows the new wallet's balance as "1000.00" once its request returns.
        waitFor(() -> "1000.00".equals(text(select.findViewById(R.id.tv_new_freight))));
        click(select.findViewById(R.id.tv_new_operation));
        OpenAccountActivity open = openNextWhenStarted(select, OpenAccountActivity.class);
        assertEquals("13800000000", text(open.findViewById(R.id.tv_telephone)));

        pickCardPhoto(open);
        type(open.findViewById(R.id.et_verification_code), requestCode(open, "验证码已经发送到手机！"));
        click(open.findViewById(R.id.bt_commit));
        // The commit is answered asynchronously, so the test polls for the success toast instead
        // of reading it at once.
        waitFor(() -> "开通钱包账户成功".equals(ShadowToast.getTextOfLatestToast()));
        MyWalletActivity home = openNext(open, MyWalletActivity.class);
        waitFor(() -> "1000.00".equals(text(home.findViewById(R.id.tv_available_balance))));
        // A successful opening sets the backend status to 1.
        assertEquals(1, wallet().get("openAccountStatus").getAsInt());
        assertEquals(1, backend.table("bankCards").size());
    }

    /** From the start-up prompt (no wallet token given): card and code checks, then a wrong code is refused. */
    @Test
    public void openAccountRules() {
        // Starting the app with status 0 and no wallet token shows the open-account prompt.
        wallet().addProperty("openAccountStatus", 0);
        MainActivity main = loggedInApp();
        waitFor(() -> latestDialog() instanceof CommonOpenAccountMsgDialog);
        click(((CommonOpenAccountMsgDialog) latestDialog()).findViewById(R.id.btn_confirm));
        OpenAccountActivity open = openNextWhenStarted(main, OpenAccountActivity.class);
        TextView cardNo = open.findViewById(R.id.et_bank_card_number);
        // Checks run in a fixed order: an empty card number fails first with "请输入银行卡号".
        click(open.findViewById(R.id.bt_commit));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        // This number is refused at the code request, while 6217000010001234 below passes the same
        // check.
        type(cardNo, "6222020200001236");
        click(open.findViewById(R.id.bt_request_verification_code));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        type(cardNo, "6217000010001234");
        click(open.findViewById(R.id.bt_commit));
        // With a valid number but no code, the commit fails with "请输入验证码".
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Appending "1" to the real code makes it wrong. The backend answers "验证码错误" and the
        // status stays 0.
        type(open.findViewById(R.id.et_verification_code), requestCode(open, "验证码已经发送到手机！") + "1");
        click(open.findViewById(R.id.bt_commit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, wallet().get("openAccountStatus").getAsInt());
    }

    /** A user who also has the old wallet sees both and enters the old one's web page. */
    @Test
    public void choosesOldWallet() {
        // These three fields make the old wallet row visible, with 50.0 shown as "50.00".
        wallet().addProperty("isNeedOldWallet", 1);
        wallet().addProperty("oldOpenAccountStatus", 1);
        wallet().addProperty("oldBalance", 50.0);
        SelectWalletActivity select = openNext(tapOnMineTab(R.id.ll_freight_balance), SelectWalletActivity.class);
        waitFor(() -> "50.00".equals(text(select.findViewById(R.id.tv_old_freight))));
        assertEquals(View.VISIBLE, select.findViewById(R.id.rl_old_wallet).getVisibility());
        click(select.findViewById(R.id.tv_old_operation));
        Intent web = shadowOf(select).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The old wallet opens as a web page, and its URL carries the test user's id, 1001.
        assertTrue(web.getStringExtra("web_view_url").contains("/baofoo/wallet?userId=1001"));
    }
}
