/*
 * A centred confirmation dialog whose window fills the width less 25dp on each side. The caller
 * registers an OnDeleteClickListener and may replace the reminder text. The confirm button calls
 * the listener and then dismisses. The cancel button only dismisses. Touching outside the dialog
 * does not close it, but Back does. The view fields are null until onCreate binds them through
 * ButterKnife.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

public class DeleteDriverDialog extends Dialog {
    /**
     * These four fields are filled by ButterKnife.bind in onCreate and stay null before then.
     */
    @BindView(R.id.tv_remindContent)
    TextView tvRemindContent;
    @BindView(R.id.tv_commonTip)
    TextView tvCommonTip;
    @BindView(R.id.btn_deleteVehicle)
    Button btnDeleteVehicle;
    @BindView(R.id.btn_cancalDelete)
    Button btnCancelDelete;
    private final Context mContext;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
    /**
     * Null or empty content keeps the layout's existing text. tvRemindContent exists only after
     * onCreate, so this must be called once the dialog has been created.
     */
    public void setRemindContent(String content){
        if(!TextUtils.isEmpty(content)){
            tvRemindContent.setText(content);
        }
    }
    public DeleteDriverDialog(Context context) {
        // A theme id of 0 makes Dialog use its default dialog theme.
        this(context,0);
    }

    public DeleteDriverDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_driver_tip);
        // Binding after setContentView ensures every @BindView id can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the window at MATCH_PARENT width, this padding leaves a 25dp margin on the left and
        // the right of the content.
        getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25.0f), 0, DensityUtil.dp2px(mContext, 25.0f), 0);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public void hideCommonTip(){
        // The null check makes this a no-op if it is called before onCreate.
        if(tvCommonTip!=null)tvCommonTip.setVisibility(View.GONE);
    }
    @OnClick({R.id.btn_deleteVehicle, R.id.btn_cancalDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancalDelete:
                if(isShowing()){
                    dismiss();
                }
                break;
            case R.id.btn_deleteVehicle:
                // With no listener set, confirm does nothing and the dialog stays open.
                if(onDeleteClickListener!=null){
                    onDeleteClickListener.onDeleteClilck();
                    dismiss();
                }
                break;
        }
    }
    public interface OnDeleteClickListener{
        void onDeleteClilck();
    }
}
