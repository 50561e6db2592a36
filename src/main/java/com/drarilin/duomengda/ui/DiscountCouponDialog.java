/*
 * Shows a coupon list from dialog_xrdiscount in a RecyclerView, using the DialogSlideAnimation
 * window animation, and reports taps on its confirm button to a registered listener without
 * closing itself. The coupon list is one ArrayList handed to the DialogDiscountAdapter built in
 * onCreate; saveData replaces its contents and notifies the adapter. View fields are bound in
 * onCreate through DiscountCouponDialog_ViewBinding.
 */
package com.drarilin.duomengda.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.main.bean.CouponAllBean;
import com.drarilin.duomengda.mine.adapter.DialogDiscountAdapter;
import com.drarilin.duomengda.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.recy_yhq)
    RecyclerView mRecyYhq;
    @BindView(R.id.btn_add_ok)
    Button btn_add_ok;

    private LinearLayoutManager linearLayoutManager;

    public static final String DIALOG_LIST = "dialog_list";
    /**
     * Passed to the adapter in onCreate; saveData edits this same list object.
     */
    private final List<CouponAllBean> listall = new ArrayList<>();


    private DialogDiscountAdapter dialogDiscountAdapter;

    /**
     * Optional; while it is null the confirm button does nothing.
     */
    private onLingquDisconntListener disconntListener;

    public interface onLingquDisconntListener {
        void onLinquClick();
    }

    public void setonLingquDisconntListener(onLingquDisconntListener listener) {
        this.disconntListener = listener;
    }

    public DiscountCouponDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before super.onCreate and before any content is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xrdiscount);
        // Binds the views so mRecyYhq exists for the adapter setup that follows.
        ButterKnife.bind(this);

        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyYhq.setLayoutManager(linearLayoutManager);
        dialogDiscountAdapter = new DialogDiscountAdapter(mContext, listall);

        mRecyYhq.setAdapter(dialogDiscountAdapter);


        //设置背景透明
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getDecorView().setPadding(DensityUtil.dp2px(mContext, 25), 0, DensityUtil.dp2px(mContext, 25), 0);
        /**
         * 设置弹出动画
         */
        this.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
        //设置点击外部,Dialog消失
        this.setCanceledOnTouchOutside(true);
        // Outside taps and the back key both dismiss the dialog.
        this.setCancelable(true);
    }

    public void saveData(List<CouponAllBean> date) {

        // Cleared on every call, so a null or empty argument empties the list rather than keeping
        // old coupons.
        listall.clear();
        // For example, passing three coupons after two leaves exactly those three; in the empty
        // case the adapter is notified only if onCreate has already built it.
        if (date != null && date.size() > 0) {
            listall.addAll(date);
            dialogDiscountAdapter.notifyDataSetChanged();
        } else if (dialogDiscountAdapter != null) {
            dialogDiscountAdapter.notifyDataSetChanged();
        }

    }


    @OnClick(R.id.btn_add_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_ok:
                // The dialog stays open after the tap; any dismissal is left to the listener.
                if (disconntListener != null)
                    disconntListener.onLinquClick();
                break;
        }
    }


}
