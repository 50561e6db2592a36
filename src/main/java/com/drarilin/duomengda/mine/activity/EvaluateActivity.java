/*
 * Lets the user rate an order and leave a review: a star rating with a text label, three tag
 * checkboxes, a free-text box and a submit button. initData reads the order type and order id from
 * intent extras, together with the stored user id. Pressing submit collects every input into an
 * EvaluationParam and passes it to the presenter, which reports back through setRatingBarError,
 * setEvaluatedFailed or setEvaluatedSuccess. Success closes the screen. showProgressBar and
 * hideProgressBar drive one ProgressDialog made in initView.
 */
package com.drarilin.duomengda.mine.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.mine.bean.EvaluationParam;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.mine.presenter.EvaluatePresenter;
import com.drarilin.duomengda.mine.presenter.impl.EvaluatePresenterImpl;
import com.drarilin.duomengda.mine.view.EvaluateView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

public class EvaluateActivity extends BaseActivity implements EvaluateView {
    private static final String TAG = "EvaluateActivity";
    /**
     * Intent extra keys: callers must use these constants to pass the order type as an int and the
     * order id as a long, because the key strings must match exactly as written.
     */
    public static final String ORDER_TYPE_FLAG="orderTyopFlag";
    public static final String GRABSINGLEId_FLAG="mgrabsingleIdFlag";
    @BindView(R.id.toolbar_evaluate)
    Toolbar toolbarEvaluate;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tv_evaluateTip)
    TextView tvEvaluateTip;
    @BindView(R.id.edit_inputEvaluate)
    EditText editInputEvaluate;
    @BindView(R.id.btn_submitEvaluate)
    Button btnSubmitEvaluate;
    @BindView(R.id.radingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_ratingBarStatus)
    TextView tvRatingBarStatus;
    @BindView(R.id.checkbox_beResponsible)
    CheckBox checkboxBeResponsible;
    @BindView(R.id.checkbox_attitudeNice)
    CheckBox checkboxAttitudeNice;
    @BindView(R.id.checkbox_beEarnest)
    CheckBox checkboxBeEarnest;
    private ProgressDialog progressDialog;
    private EvaluatePresenter evaluatePresenter;
    private DmdPreference dmdPreference;
    private UserInfo userInfo;
    private Long userId;
    /**
     * Order id taken from the intent; 0 when the extra is absent.
     */
    private long mGrabsingleId;
    private int mOwnerId;
    private int orderType;
    @Override
    public int getPageLayoutId() {
        return R.layout.activity_evaluate;
    }



    @Override
    public void initView() {
        setSupportActionBar(toolbarEvaluate);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(this);
        dmdPreference = new DmdPreference(this);
    }

    @Override
    public void initData() {
        userInfo = dmdPreference.getUserInfo();
        if(null!=userInfo){
            userId = userInfo.getUserId();
        }
        // A missing extra yields 0 for both the order type and the order id, and that 0 is sent
        // unchanged on submit.
        orderType = getIntent().getIntExtra(ORDER_TYPE_FLAG,0);
        Logger.e(TAG,"orderType:"+orderType);
        //订单id
        mGrabsingleId = getIntent().getLongExtra(GRABSINGLEId_FLAG,0);
        Logger.e(TAG,"mgrabsingleId:"+mGrabsingleId);
        // The presenter exists only after initData, so submit clicks and onDestroy rely on
        // initData having run.
        evaluatePresenter = new EvaluatePresenterImpl(this);
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarEvaluate.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarEvaluate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        checkboxBeResponsible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });
        checkboxAttitudeNice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });
        checkboxBeEarnest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Logger.e(TAG,"onRatingChanged-rating:"+rating+",fromUser:"+fromUser);
                // The float rating is truncated, so 3.5 stars shows the label for 3 ("满意"). Labels
                // run from "未评价" at 0 to "无可挑剔" at 5, and any value outside 0 to 5 leaves the
                // previous label in place.
                switch ((int)rating){
                    case 0:
                        tvRatingBarStatus.setText("未评价");
                        break;
                    case 1:
                        tvRatingBarStatus.setText("很差");
                        break;
                    case 2:
                        tvRatingBarStatus.setText("一般");
                        break;
                    case 3:
                        tvRatingBarStatus.setText("满意");
                        break;
                    case 4:
                        tvRatingBarStatus.setText("非常满意");
                        break;
                    case 5:
                        tvRatingBarStatus.setText("无可挑剔");
                        break;

                }
            }
        });
    }

    @Override
    public void showProgressBar() {
        if(null!=progressDialog){
            if(!progressDialog.isShowing()){
                progressDialog.setMessage(getString(R.string.res_is_loading));
                progressDialog.show();
            }
        }
    }

    @Override
    public void hideProgressBar() {
        if(null!=progressDialog){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void setOnNotLoginError() {

    }

    @OnClick(R.id.btn_submitEvaluate)
    public void onViewClicked(View view) {
        // Only the submit button is bound to this handler; the switch ignores any other id.
        switch (view.getId()) {
            case R.id.btn_submitEvaluate://提交评价
                EvaluationParam evaluationParam = getEvaluationParam();
                evaluatePresenter.submitEvaluations(evaluationParam);
                break;
        }
    }

    /**
     * 获取评价提交参数
     */
    private EvaluationParam getEvaluationParam() {
        EvaluationParam evaluationParam = new EvaluationParam();
        evaluationParam.setOrderType(orderType);
        evaluationParam.setUserId(userId);

        evaluationParam.setGrabsingleId(mGrabsingleId);
        Logger.e(TAG,"ratingBar:"+(int)ratingBar.getRating());
        // The star count is truncated to an int, so a half star is dropped, e.g. 4.5 is sent as 4.
        evaluationParam.setBuyerStar((int)ratingBar.getRating());
        // The text is sent as typed, including an empty string when nothing was entered.
        evaluationParam.setBuyerContent(editInputEvaluate.getText().toString());
        // Each checked tag's text is appended with a comma after it: checking the first and third
        // box gives "A,C," with a trailing comma, and checking none gives an empty string.
        StringBuilder stringBuilderEvaluateTerm = new StringBuilder();
        if(checkboxBeResponsible.isChecked()){
            stringBuilderEvaluateTerm.append(checkboxBeResponsible.getText());
            stringBuilderEvaluateTerm.append(",");
        }
        if(checkboxAttitudeNice.isChecked()){
            stringBuilderEvaluateTerm.append(checkboxAttitudeNice.getText());
            stringBuilderEvaluateTerm.append(",");
        }
        if(checkboxBeEarnest.isChecked()){
            stringBuilderEvaluateTerm.append(checkboxBeEarnest.getText());
            stringBuilderEvaluateTerm.append(",");
        }
        evaluationParam.setBuyerCommentNoun(stringBuilderEvaluateTerm.toString());
        return evaluationParam;
    }

    @Override
    public void setRatingBarError() {
        // A rating error only shows this toast and leaves the screen open, so the user can choose
        // stars and submit again.
        Toast.makeText(this,"请点击评价收货人",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setEvaluatedFailed(String reason) {
        // Falls back to the generic loading-failed string when the reason is null or empty; the
        // screen stays open for another attempt.
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(EvaluateActivity.this, reason, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(EvaluateActivity.this, R.string.res_is_loading_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setEvaluatedSuccess(String message) {
        // The message passed in is not shown; a fixed success text is used and the screen closes
        // right away.
        Toast.makeText(EvaluateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to stop before the dialog is dismissed.
        evaluatePresenter.onDestroy();
        //关闭进度条
        if (null != progressDialog) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
