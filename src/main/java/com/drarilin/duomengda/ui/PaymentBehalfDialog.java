/*
 * Shows a centered, title-less dialog whose message contains a caller-supplied account name, with
 * an agreement checkbox and cancel, confirm and agreement actions. ButterKnife binds the views in
 * onCreate, which Dialog runs on the first show. onViewClicked then dispatches each click by view
 * ID to whichever of three optional caller-set listeners matches. None of the click handlers
 * dismiss the dialog, so closing it is left to the listeners or the back key.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class PaymentBehalfDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.cb_agree_agent_agreement)
    CheckBox cbAgreeAgentAgreement;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_agent_agreement)
    TextView tvAgentAgreement;
    /**
     * Each listener is optional; while one is null, the matching click does nothing.
     */
    private CancelClickListener cancelClickListener;
    private ConfirmClickListener confirmClickListener;
    private AgentAgreementClickListener agentAgreementClickListener;

    public interface CancelClickListener {
        void onCancelClickListener();
    }

    public interface ConfirmClickListener {
        void onConfirmClickListener(boolean isChecked);
    }

    public interface AgentAgreementClickListener {
        void onAgentAgreementClickListener();
    }

    public void setCancelClickListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public void setAgentAgreementClickListener(AgentAgreementClickListener agentAgreementClickListener) {
        this.agentAgreementClickListener = agentAgreementClickListener;
    }

    public PaymentBehalfDialog(Context context) {
        this(context, 0);
    }

    public PaymentBehalfDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_behalf);
        ButterKnife.bind(this);
        // requireNonNull fails fast if the dialog has no window; the transparent drawable replaces
        // the default window background so only the layout's own drawing shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The value from DensityUtil.dp2px(mContext, 25) is applied as left and right padding on
        // the decor view, so the MATCH_PARENT width leaves a margin on each side.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        // Outside touches are ignored but the back key still cancels, unlike PermissionDialog,
        // which blocks both.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * Call only after the dialog has been shown or created, since tvMsg is null until onCreate
     * binds it. The name is wrapped in a colored font tag between a fixed prefix and suffix and
     * parsed as HTML, so any markup in it is interpreted. For example, setName("A") yields prefix
     * + "<font color='#1597da'>A</font> " + suffix.
     */
    public void setName(String content) {
        String beolw = "此货源为代付货源，运费需按照一定规则转帐至 ";
        content = "<font color='#1597da'>" + content + "</font> ";
        String after = "账户，请查看并签署代付协议，否则无法完成抢单，勾选即代表同意协议条款。";

        String userAgreement = beolw + content + after;
        tvMsg.setText(Html.fromHtml(userAgreement));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_agent_agreement})
    public void onViewClicked(View view) {
        // The clicked view is matched by ID through an if-chain; an ID outside the three is
        // ignored.
        if (view.getId() == R.id.tv_cancel) {
            if (cancelClickListener != null) {
                cancelClickListener.onCancelClickListener();
            }
        } else if (view.getId() == R.id.tv_confirm) {
            if (confirmClickListener != null) {
                // Passes the checkbox state at the moment of the click; the dialog does not itself
                // block confirm when the box is unchecked.
                confirmClickListener.onConfirmClickListener(cbAgreeAgentAgreement.isChecked());
            }
        } else if (view.getId() == R.id.tv_agent_agreement) {
            if (agentAgreementClickListener != null) {
                agentAgreementClickListener.onAgentAgreementClickListener();
            }
        }
    }
}
