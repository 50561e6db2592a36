/*
 * Shows a title-less, centered dialog with a caller-set title and message and two buttons. The
 * back key and outside touches cannot dismiss it. Each button first dismisses the dialog if it is
 * showing and then calls its optional listener, so the listener runs after the close has been
 * requested. Views are bound in onCreate, so the setters that write text depend on that having
 * run.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.Objects;

public class PermissionDialog extends Dialog {
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.btn_dialog_cancel)
    Button btnDialogCancel;
    @BindView(R.id.btn_dialog_sure)
    Button btnDialogSure;

    private final Context mContext;
    private OnCancelClickListener onCancelClickListener;
    private OnSureClickListener onSureClickListener;

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnSureClickListener {
        void onSureClick();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * tvDialogTitle is null until onCreate binds it, so call this after show or create. A String
     * argument resolves to this overload rather than to Dialog.setTitle(CharSequence), and the
     * window title feature is turned off anyway.
     */
    public void setTitle(String title) {
        tvDialogTitle.setText(title);
    }

    public void setContent(String content) {
        tvDialogContent.setText(content);
    }

    public PermissionDialog(Context context) {
        this(context, 0);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left and right padding on the decor view leaves a margin beside the full-width window.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 15), 0, DensityUtil.dp2px(mContext, 15), 0);
        setCanceledOnTouchOutside(false);
        // With both cancel paths turned off, only the two buttons or code can close the dialog.
        setCancelable(false);
    }

    @OnClick({R.id.btn_dialog_cancel, R.id.btn_dialog_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                // The isShowing check skips dismissing a dialog that is already closed; the
                // listener is called whether or not a dismiss happened.
                if (isShowing()) {
                    dismiss();
                }
                if (null != onCancelClickListener) {
                    onCancelClickListener.onCancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
                if (isShowing()) {
                    dismiss();
                }
                if (null != onSureClickListener) {
                    onSureClickListener.onSureClick();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
