/*
 * A centered dialog that shows a customer-service phone line, with a close icon and a call icon.
 * onCreate inflates the layout, binds the views and pads the window. setServicePhone fills the
 * text, and the call tap is reported through OnCallServiceClickListener. The dialog closes itself
 * only after a listener has handled the call.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class ServiceDialog extends Dialog {
    /**
     * Kept for the dp-to-pixel conversion of the window padding in onCreate.
     */
    private final Context mContext;
    @BindView(R.id.iv_close_dialog)
    ImageView ivCloseDialog;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.iv_call_service)
    ImageView ivCallService;
    private OnCallServiceClickListener onCallServiceClickListener;

    public void setOnCallServiceClickListener(OnCallServiceClickListener onCallServiceClickListener) {
        this.onCallServiceClickListener = onCallServiceClickListener;
    }

    public ServiceDialog(Context context) {
        this(context, 0);
    }

    public ServiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_service);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x0000000));
        getWindow().setGravity(Gravity.CENTER);
        // Puts 20 dp of horizontal padding on each side, run through DensityUtil.dp2px for the
        // current screen, so the dialog stays off the screen edges.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 20.0F), 0,
                DensityUtil.dp2px(mContext, 20.0F), 0);
        // Both outside touches and the back key close this dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @OnClick({R.id.iv_close_dialog, R.id.iv_call_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                if (isShowing())
                    dismiss();
                break;
            case R.id.iv_call_service:
                // With no listener set, the call tap does nothing and the dialog stays open.
                if (onCallServiceClickListener != null) {
                    onCallServiceClickListener.onCallService();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OnCallServiceClickListener {
        void onCallService();
    }

    /**
     * Joins company, a fixed label and the number into one line. A null argument shows as the text
     * null. Call it only after onCreate, because tvServicePhone is bound there.
     */
    public void setServicePhone(String company, String servicePhone){
        tvServicePhone.setText(company+"客服： "+servicePhone);
    }
}
