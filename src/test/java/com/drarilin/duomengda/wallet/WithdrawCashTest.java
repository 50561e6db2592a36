/*
 * Tests of withdrawing from the wallet: openWithdraw waits until the bound card is shown, and
 * withdraw fills the amount, requests and enters the code, confirms and returns the success page.
 * The tests check the shown and stored balance, the messages for each rejected input, and how the
 * amount field's filter treats edits, replaced selections and points.
 */
package com.drarilin.duomengda.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.wallet.activity.MyWalletActivity;
import com.drarilin.duomengda.wallet.activity.WithdrawCashActivity;
import com.drarilin.duomengda.wallet.activity.WithdrawCashSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawCashTest extends WalletTestBase {
    /**
     * The toast that shows a code was sent; requestCode waits for it before reading the code from
     * the backend.
     */
    private static final String SENT = "验证码已发送至您的手机，请注意查收";

    private WithdrawCashActivity openWithdraw() {
        return openWithdraw(openWalletHome());
    }

    /**
     * Taking the home lets a second withdrawal start from the same wallet home after the first has
     * finished.
     */
    private WithdrawCashActivity openWithdraw(MyWalletActivity home) {
        WithdrawCashActivity withdraw = tapAndOpen(home, R.id.rl_withdraw_cash, WithdrawCashActivity.class);
        // The bank name shows only after the card has loaded, so the checks that follow see filled
        // fields.
        waitFor(() -> "中国工商银行".equals(text(withdraw.findViewById(R.id.tv_bank_name))));
        return withdraw;
    }

    /** Amount (unless already filled), code, confirm: the success page. */
    private WithdrawCashSuccessActivity withdraw(WithdrawCashActivity withdraw, String amount) {
        // A null amount keeps what the field already holds, such as the whole balance filled by
        // the all button.
        if (amount != null) {
            type(withdraw.findViewById(R.id.et_withdraw_amount), amount);
        }
        // Clearing toasts first makes requestCode wait for this request's toast and not one left
        // by an earlier withdrawal with the same text.
        ShadowToast.reset();
        type(withdraw.findViewById(R.id.et_verification_code), requestCode(withdraw, SENT));
        click(withdraw.findViewById(R.id.btn_withdraw_cash));
        return openNextWhenStarted(withdraw, WithdrawCashSuccessActivity.class);
    }

    /** Amount, code, confirm: the success page names the card and the stand-in's balance drops. */
    @Test
    public void withdrawLowersBalance() {
        WithdrawCashActivity withdraw = openWithdraw();
        assertEquals("可提现余额 ￥1000.00，", text(withdraw.findViewById(R.id.tv_balance)));
        // Only the card number's last four digits are shown, in parentheses.
        assertEquals("(1234)", text(withdraw.findViewById(R.id.tv_bank_card_no)));
        WithdrawCashSuccessActivity done = withdraw(withdraw, "300");
        assertEquals("0.00", text(withdraw.findViewById(R.id.tv_handling_fee)));
        assertEquals("中国工商银行(1234)", text(done.findViewById(R.id.tv_bank_card_no)));
        // 1000 minus the 300 withdrawn leaves 700 in the backend wallet.
        assertEquals(700.0, wallet().get("balance").getAsDouble(), 0.001);
    }

    /** After withdrawing 64.18 the whole shown balance, 935.82, can be withdrawn: it adds up exactly to 0.00. */
    @Test
    public void withdrawWholeShownBalance() {
        MyWalletActivity home = openWalletHome();
        withdraw(openWithdraw(home), "64.18");
        WithdrawCashActivity all = openWithdraw(home);
        // 1000 minus 64.18 gives the 935.82 shown.
        assertEquals("可提现余额 ￥935.82，", text(all.findViewById(R.id.tv_balance)));
        click(all.findViewById(R.id.tv_all_withdraw_cash));
        withdraw(all, null);
        // Read as a string, so the stored value must be exactly 0.00, with no rounding remainder
        // left by 935.82.
        assertEquals("0.00", wallet().get("balance").getAsString());
    }

    /** Rules: empty fields, withdraw before a code keeps the button usable, too large an amount, a wrong code. */
    @Test
    public void withdrawRules() {
        WithdrawCashActivity withdraw = openWithdraw();
        EditText amount = withdraw.findViewById(R.id.et_withdraw_amount);
        click(withdraw.findViewById(R.id.btn_withdraw_cash));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(amount, "300");
        // Each sleep before tapping the same button again keeps the second tap from being dropped.
        sleep(1100);
        click(withdraw.findViewById(R.id.btn_withdraw_cash));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(withdraw.findViewById(R.id.et_verification_code), "123456");
        sleep(1100);
        // A code typed without requesting one is not accepted, and the button stays enabled for
        // another try.
        click(withdraw.findViewById(R.id.btn_withdraw_cash));
        assertTrue(withdraw.findViewById(R.id.btn_withdraw_cash).isEnabled());

        // 5000 is more than the 1000 balance, so the code request itself is refused and the amount
        // field stays editable.
        type(amount, "5000");
        click(withdraw.findViewById(R.id.bt_request_verification_code));
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(amount.isEnabled());

        type(amount, "300");
        String code = requestCode(withdraw, SENT);
        // Appending a digit makes the code wrong.
        type(withdraw.findViewById(R.id.et_verification_code), code + "1");
        sleep(1100);
        click(withdraw.findViewById(R.id.btn_withdraw_cash));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(withdraw.findViewById(R.id.btn_withdraw_cash).isEnabled());
        // None of the rejected attempts changed the backend balance.
        assertEquals(1000.0, wallet().get("balance").getAsDouble(), 0.001);
    }

    /** MoneyFilter: the text an edit leaves is judged: typing over a selection (with its point) replaces it; a leading point, a third decimal and a second point are refused. */
    @Test
    public void amountFilter() {
        WithdrawCashActivity withdraw = openWithdraw();
        EditText amount = withdraw.findViewById(R.id.et_withdraw_amount);
        type(amount, "12345");
        // Replacing positions 1 to 3 of 12345 with 9 gives 195.
        amount.getText().replace(1, 4, "9");
        assertEquals("195", text(amount));
        amount.setText("");
        // A point typed into an empty field is refused, leaving it empty.
        amount.getText().append(".");
        assertEquals("", text(amount));
        type(amount, "12.34");
        // A third decimal after 12.34 is refused.
        amount.getText().append("5");
        assertEquals("12.34", text(amount));
        // Replacing .34 in 12.34 with 9 removes the point with the selection, giving 129.
        amount.getText().replace(2, 5, "9");
        assertEquals("129", text(amount));
        // The appended text holds two points, so all of it is refused and 129 stays.
        amount.getText().append("1.2.3");
        assertEquals("129", text(amount));
    }
}
