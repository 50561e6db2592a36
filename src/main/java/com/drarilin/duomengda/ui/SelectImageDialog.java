/*
 * A dialog anchored to the bottom of the screen that shows a sample image, an error text and a
 * tip, and offers an upload button. onCreate inflates the layout, binds the views through
 * ButterKnife and sizes the window to full width. The caller fills the content with setShowImage
 * and hears of the upload tap through OnUploadClickListener. Both the close icon and the upload
 * button dismiss the dialog.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;

import java.util.Objects;

public class SelectImageDialog extends Dialog {

    @BindView(R.id.iv_closeDialog)
    ImageView ivCloseDialog;
    @BindView(R.id.btn_uploadDriverImg)
    Button btnUploadDriverImg;
    @BindView(R.id.iv_imageSimple)
    ImageView ivImageSimple;
    @BindView(R.id.tv_uploadErrorInfo)
    TextView tvUploadErrorInfo;
    @BindView(R.id.tv_tv_uploadImgTip)
    TextView tvTvUploadImgTip;
    /**
     * Optional. When it is null, the upload button still dismisses the dialog.
     */
    private OnUploadClickListener onUploadClickListener;

    public void setOnUploadClickListener(OnUploadClickListener onUploadClickListener) {
        this.onUploadClickListener = onUploadClickListener;
    }

    public SelectImageDialog(Context context) {
        this(context, 0);
    }

    public SelectImageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_image);
        ButterKnife.bind(this);
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A colour of 0 has alpha 0, so the window background is fully transparent and only the
        // layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000));
        getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
        setCancelable(true);
        // The back key cancels the dialog (setCancelable true), but a touch outside does not.
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.iv_closeDialog, R.id.btn_uploadDriverImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closeDialog:
                if (isShowing())
                    dismiss();
                break;
            case R.id.btn_uploadDriverImg:
                if (onUploadClickListener != null)
                    onUploadClickListener.onUploadClick();
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Works only after onCreate has run, which happens on the first show() or create(). Before
     * that the bound fields are null and this throws NullPointerException. imageId is a drawable
     * resource id.
     */
    public void setShowImage(int imageId, String uploadErrorInfo, String tvUploadImgTip) {
        ivImageSimple.setImageResource(imageId);
        tvUploadErrorInfo.setText(uploadErrorInfo);
        tvTvUploadImgTip.setText(tvUploadImgTip);
    }

    public interface OnUploadClickListener {
        void onUploadClick();
    }
}
