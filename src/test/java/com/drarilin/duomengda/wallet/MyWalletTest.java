/*
 * Robolectric tests that drive the wallet screens against the base class's `backend` tables and
 * `wallet()` record, covering balance, card unbinding and rebinding, an expired wallet token and
 * bank-list search. Each test taps views with `click` or `type`, then polls with `waitFor` until
 * the screen or toast reflects the asynchronous reply. The tests expect fixture data from the base
 * class: a 1000.00 balance, one 中国工商银行 card ending 1234 and the phone 13800000000.
 */
package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.MainActivity;
import com.drarilin.duomengda.ui.BindBankCardRemindDialog;
import com.drarilin.duomengda.ui.CommonMsgDialog;
import com.drarilin.duomengda.ui.UnbindBankCardRemindDialog;
import com.drarilin.duomengda.wallet.activity.BankCardActivity;
import com.drarilin.duomengda.wallet.activity.BankListActivity;
import com.drarilin.duomengda.wallet.activity.BindBankCardActivity;
import com.drarilin.duomengda.wallet.activity.MyWalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyWalletTest extends WalletTestBase {

    /** Balance, my card, unbind it, then withdraw asks to bind one and the bound card shows. */
    @Test
    public void balanceCardUnbindAndBind() throws Exception {
        MyWalletActivity home = openWalletHome();
        // The home screen loads its balance asynchronously, so the check polls until the text
        // reads exactly "1000.00".
        waitFor(() -> "1000.00".equals(text(home.findViewById(R.id.tv_available_balance))));

        BankCardActivity cards = tapAndOpen(home, R.id.rl_my_bank_card, BankCardActivity.class);
        waitFor(() -> cards.findViewById(R.id.rl_bank_card).getVisibility() == View.VISIBLE);
        assertEquals("中国工商银行", text(cards.findViewById(R.id.tv_bank_name)));
        assertEquals("6222 **** **** 1234", text(cards.findViewById(R.id.tv_bank_card_no)));
        click(cards.findViewById(R.id.tv_unbind));
        click(((UnbindBankCardRemindDialog) latestDialog()).findViewById(R.id.btn_sure));
        // The no-data view appears only after the unbind reply arrives. The empty `bankCards`
        // table shows the removal reached the backend and did not only change the screen.
        waitFor(() -> cards.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("bankCards").isEmpty());

        sleep(1100);
        click(home.findViewById(R.id.rl_withdraw_cash));
        // With no card bound, withdrawing opens the bind prompt instead of a withdraw screen.
        waitFor(() -> latestDialog() instanceof BindBankCardRemindDialog);
        click(((BindBankCardRemindDialog) latestDialog()).findViewById(R.id.btn_sure));
        // The bind screen is built from the intent that home started, and its controller is kept
        // so the test can later drive it through pause, stop and destroy.
        ActivityController<BindBankCardActivity> bindController =
                Robolectric.buildActivity(BindBankCardActivity.class, next(home, BindBankCardActivity.class)).setup();
        BindBankCardActivity bind = bindController.get();
        assertEquals("13800000000", text(bind.findViewById(R.id.tv_telephone)));

        pickCardPhoto(bind);
        // The value `requestCode` returns after the code-sent toast is typed in as the
        // verification code.
        type(bind.findViewById(R.id.et_verification_code), requestCode(bind, "验证码已经发送到手机！"));
        click(bind.findViewById(R.id.bt_commit));
        waitFor(bind::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        // The code countdown must stop with the screen, not tick on its unbound button.
        bindController.pause().stop().destroy();
        // Two seconds of delayed main-looper work run after destroy, so any countdown tick still
        // queued executes against the destroyed screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        BankCardActivity again = tapAndOpen(home, R.id.rl_my_bank_card, BankCardActivity.class);
        // The masked number keeps the first four and last four digits: a card 6217…1234 shows as
        // "6217 **** **** 1234".
        waitFor(() -> "中国建设银行".equals(text(again.findViewById(R.id.tv_bank_name))));
        assertEquals("6217 **** **** 1234", text(again.findViewById(R.id.tv_bank_card_no)));
    }

    /** A wallet token the server no longer knows shows its message and goes back to the main screen. */
    @Test
    public void invalidWalletTokenGoesBackToMain() {
        MyWalletActivity home = openWalletHome();
        // Changing the stored `accessToken` means the token the app already holds no longer
        // matches, so the card request is rejected.
        wallet().addProperty("accessToken", "renewed");
        BankCardActivity cards = tapAndOpen(home, R.id.rl_my_bank_card, BankCardActivity.class);
        waitFor(() -> latestDialog() instanceof CommonMsgDialog);
        CommonMsgDialog dialog = (CommonMsgDialog) latestDialog();
        assertEquals("用户凭证失效，确认返回！", text(dialog.findViewById(R.id.tv_remind_text)));
        click(dialog.findViewById(R.id.btn_close));
        // Closing the message dialog both starts `MainActivity` and finishes the card screen.
        assertEquals(MainActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cards.isFinishing());
    }

    /** The bank list search keeps only the banks whose name holds the typed text. */
    @Test
    public void bankListSearchFilters() {
        // The bank list is opened with no intent extras and is expected to start with 10 entries.
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView list = banks.findViewById(R.id.recycler_bank);
        assertEquals(10, list.getAdapter().getItemCount());
        // Only one bank name contains "3", so the filtered count drops from 10 to 1.
        type(banks.findViewById(R.id.et_search), "3");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
