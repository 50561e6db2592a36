/*
 * Lets a user pay for fuel at a pump described by scan info passed in the Intent. initData reads
 * that info and asks the presenter for the station; the reply fills the payee label and the fuel
 * type. onResume loads the user and, unless a plate was picked, asks for vehicles so the first
 * plate is shown. Each edit of the amount runs setPaySum, which keeps mDiscountSum and mFinalSum
 * current. Submit packs these and the scan data into the shared payParam and hands it to the
 * presenter for the chosen payment type, whose callbacks answer with a toast or open a web page
 * and finish.
 */
package com.drarilin.duomengda.homepage.activity.yhjy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.base.BaseActivity;
import com.drarilin.duomengda.homepage.activity.ChooseRefuelVehicleActivity;
import com.drarilin.duomengda.homepage.bean.BaofooPayParam;
import com.drarilin.duomengda.homepage.bean.PetrolStationInfo;
import com.drarilin.duomengda.homepage.presenter.impl.yhjy.PayForPetrolPresenter;
import com.drarilin.duomengda.homepage.presenter.yhjy.PayForPetrolPresenterImpl;
import com.drarilin.duomengda.homepage.view.yhjy.PayForPetrolView;
import com.drarilin.duomengda.mine.bean.CodeInfoResult;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.web.activity.WebViewActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;

/*****加油支付页面*****/
public class PayForPetrolActivity extends BaseActivity implements PayForPetrolView, InputFilter{

    @BindView(R.id.toolbar_payForPetrol)
    Toolbar toolbarPayForPetrol;
    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.edit_paymentAmount)
    EditText editPaymentAmount;
    @BindView(R.id.iv_clearPayment)
    ImageView ivClearPayment;
    @BindView(R.id.btn_sumitJqxz)
    Button btnSumitJqxz;
    @BindView(R.id.radio_walletPayment)
    RadioButton radioWalletPayment;
    @BindView(R.id.rl_walletPayment)
    RelativeLayout rlWalletPayment;
    @BindView(R.id.rl_fuel_account)
    RelativeLayout fuelAccountRelativeLayout;
    @BindView(R.id.radio_fuel_account)
    RadioButton radioFuelAccount;
    @BindView(R.id.rl_plate_number)
    RelativeLayout rlPlateNumber;
    @BindView(R.id.iv_chooseVehicle)
    ImageView ivChooseVehicle;
    @BindView(R.id.tv_licensePlate)
    TextView tvLicensePlate;

    /**
     * Created in initData; onResume and the click handler both call it, so initData has to run
     * before them.
     */
    private PayForPetrolPresenter payForPetrolPresenter;

    private DmdPreference dmdPreference;

    /***进度条***/
    private ProgressDialog progressDialog;

    private UserInfo userInfo;
    private Long userId;

    /**
     * Created once in initData and filled over several calls: the station reply adds the fuel
     * type, and each submit overwrites the other fields before sending.
     */
    private BaofooPayParam payParam;
    //扫码得到的加油信息
    private CodeInfoResult mCodeInfoResult;

    //最多保留两位小数格式
    private final NumberFormat numberFormat = new DecimalFormat("#.##");

    //1油气账户支付，2在线支付
    private int paymentType = 1 ;

    /**
     * Intent extra key for the Parcelable scan info; without it no station request is made and the
     * sums are never computed.
     */
    public static final String CODE_INFO_RESULT = "codeInfoResult";

    /**
     * Set only from the vehicle chooser result; when non-empty, onResume shows it instead of
     * requesting vehicles.
     */
    private String plateNumber;
    /**
     * Request code that lets onActivityResult recognise the vehicle chooser's reply.
     */
    private final int CHOOSE_VEHICLE_CODE = 10001;

    private static final String TAG = PayForPetrolActivity.class.getSimpleName();
    /**
     * Both stay null until setPaySum runs with scan info present; a submit before that sends
     * amount "0" and a null actual amount.
     */
    private String mDiscountSum, mFinalSum;//优惠金额，实际支付金额

    @Override
    public void initView() {
        setSupportActionBar(toolbarPayForPetrol);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressDialog = new ProgressDialog(this);

        dmdPreference = new DmdPreference(this);

        // Replaces any filters from the layout with this activity's own filter method, which caps
        // input at two decimal places.
        editPaymentAmount.setFilters(new InputFilter[]{this});

        showSoftInputFromWindow(editPaymentAmount);
    }

    /**
     * Focuses the field and asks the window to keep the soft keyboard visible, so the amount can
     * be typed at once.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public int getPageLayoutId() {
        return R.layout.activity_pay_for_petrol;
    }

    @Override
    public void initData() {
        payParam = new BaofooPayParam();

        // May be null when the extra is missing; every later use in this class checks for null
        // first.
        mCodeInfoResult = getIntent().getParcelableExtra(CODE_INFO_RESULT);

        payForPetrolPresenter = new PayForPetrolPresenterImpl(this);

        if (mCodeInfoResult != null) {
            //获取商户信息
            payForPetrolPresenter.requestPetrolStationInfo(mCodeInfoResult.getFuelGunId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // onActivityResult is delivered before onResume, so the plate stored here is the one
        // onResume then displays.
        if ( requestCode == CHOOSE_VEHICLE_CODE && resultCode == Activity.RESULT_OK
                && data != null) {
            plateNumber = data.getStringExtra("plateNumber");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so userId and the telephone follow the stored login; userId keeps
        // its previous value, null at first, when nothing is stored.
        userInfo = dmdPreference.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }

        if (TextUtils.isEmpty(plateNumber)) {
            //请求车辆并设置默认车牌号
            payForPetrolPresenter.requestVehicles(userId);
        } else {
            tvLicensePlate.setText(plateNumber);
        }
    }

    @Override
    public void addViewListener() {
        super.addViewListener();
        toolbarPayForPetrol.setNavigationIcon(R.mipmap.navigation_icon);
        toolbarPayForPetrol.setNavigationOnClickListener(view -> finish());

        //限制输入框只能输入数字和小数点
        editPaymentAmount.setKeyListener(new DigitsKeyListener(false, true));

        //加油金额输入框内容变化监听
        editPaymentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String paySum = s.toString();
                    setPaySum(paySum);
                }
            }
        });
    }

    //根据加油金额计算优惠金额和实际支付金额
    private void setPaySum(String paySum) {
        // Empty text counts as 0, which yields a discount and a final sum of "0".
        double paySumDouble = 0;
        if (!TextUtils.isEmpty(paySum)) {
            paySumDouble = Double.parseDouble(paySum);
        }
        if (mCodeInfoResult != null) {
            double standardUnitPrice = mCodeInfoResult.getStandardUnitPrice();
            double discountedPrice = mCodeInfoResult.getDiscountPrice();

            // A zero standard price leaves the rate at 0, so there is no discount and no division
            // by zero.
            double discountRate = 0;
            if (standardUnitPrice != 0) {
                discountRate = discountedPrice / standardUnitPrice;
            }
            Logger.e(TAG, "afterTextChanged-discountRate:" + discountRate);

            //优惠金额 = 优惠价discountPrice/标准单价standardUnitPrice * 加油金额
            double afterDiscountSum = discountRate  * paySumDouble;
            Logger.e(TAG, "afterTextChanged-afterDiscountSum:" + afterDiscountSum);

            // Example: standard price 8 and discount price 1 give rate 0.125; an amount of 200
            // gives discount "25" and final "175". The final is computed from the two-decimal
            // discount string, so it matches the discount that is sent.
            mDiscountSum = numberFormat.format(afterDiscountSum);
            mFinalSum = numberFormat.format(paySumDouble - Double.parseDouble(mDiscountSum));
        }
    }


    @OnClick({R.id.iv_clearPayment, R.id.btn_sumitJqxz, R.id.rl_fuel_account, R.id.rl_plate_number,
            R.id.rl_walletPayment, R.id.iv_chooseVehicle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clearPayment:
                // setText already triggers afterTextChanged with empty text; the explicit call
                // repeats that, resetting both sums to "0".
                editPaymentAmount.setText("");
                if (editPaymentAmount.getText() != null) {
                    String computeSum = editPaymentAmount.getText().toString();
                    setPaySum(computeSum);
                }
                break;
            case R.id.btn_sumitJqxz:
                // The empty check must come first, because parseDouble on empty text would throw.
                if (TextUtils.isEmpty(editPaymentAmount.getText().toString())) {
                    Toast.makeText(this, "请输入加油金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any text whose numeric value is zero is rejected here.
                if (Double.parseDouble(editPaymentAmount.getText().toString()) == 0) {
                    Toast.makeText(this, "加油金额不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }

                int amount = 0;
                if (mFinalSum != null) {
                    // Converts to hundredths, e.g. "96.5" becomes 9650; the product is rounded
                    // to the nearest whole value. Stays 0 when no sums were computed.
                    amount = (int) Math.round(Double.parseDouble(mFinalSum) * 100);
                }

                // amount carries hundredths as a string and actualAmount the two-decimal final
                // sum, e.g. "17500" and "175" for the example in setPaySum.
                payParam.setAmount(amount + "");
                payParam.setActualAmount(mFinalSum);//实际支付
                payParam.setUserId(userId);

                if (mCodeInfoResult != null) {
                    payParam.setGoodsName(mCodeInfoResult.getOilName());
                    payParam.setDiscountPrice(mCodeInfoResult.getDiscountPrice());
                    payParam.setDiscountUnitPrice(mCodeInfoResult.getDiscountUnitPrice());
                    payParam.setStandardUnitPrice(mCodeInfoResult.getStandardUnitPrice());
                    payParam.setOilId(mCodeInfoResult.getOilId());
                }

                payParam.setEconomize(mDiscountSum);//优惠

                payParam.setPaymentType(paymentType);
                if (mCodeInfoResult != null) {
                    payParam.setFuelGunId(mCodeInfoResult.getFuelGunId());
                }
                // The login number is the stored telephone, or null when no user info was loaded.
                payParam.setLoginNo(userInfo != null ? userInfo.getTelephone() : null);

                //车牌号
                payParam.setPlateNumber(tvLicensePlate.getText().toString());

                // Payment type 1 pays from the fuel account; 2 creates an order, and the presenter
                // answers with a payment page URL.
                if (paymentType == 1) {
                    //油气账户支付
                    payForPetrolPresenter.fuelAccountPayment(payParam);
                } else if (paymentType == 2) {
                    //新增订单并获取支付页面URL
                    payForPetrolPresenter.addOnLinePayment(payParam);
                } else {
                    Toast.makeText(PayForPetrolActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_walletPayment:
                //在线支付
                paymentType = 2;

                // The rows receive the clicks, so both radio states are set here to keep exactly
                // one checked.
                radioWalletPayment.setChecked(true);
                radioFuelAccount.setChecked(false);

                btnSumitJqxz.setEnabled(radioWalletPayment.isChecked());

                break;
            case R.id.rl_fuel_account:
                //油气账户支付
                paymentType = 1;

                radioWalletPayment.setChecked(false);
                radioFuelAccount.setChecked(true);

                btnSumitJqxz.setEnabled(radioFuelAccount.isChecked());

                break;
            case R.id.rl_plate_number:
            case R.id.iv_chooseVehicle:
                // The chosen plate comes back through onActivityResult under CHOOSE_VEHICLE_CODE.
                startActivityForResult(new Intent(PayForPetrolActivity.this, ChooseRefuelVehicleActivity.class)
                        , CHOOSE_VEHICLE_CODE);
                break;
            default:
        }
    }


    @Override
    public void showProgressBar() {
        // The isShowing guard keeps repeated calls from re-showing the dialog; hideProgressBar
        // mirrors it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.res_is_loading));
            progressDialog.show();
        }

    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void setPayForPetrolSuccess(PetrolStationInfo result) {
        // The fuel type stored here goes out with the next submit; a null result changes nothing.
        if (result != null) {
            tvPayee.setText(result.getMerchOrgName());
            payParam.setFuelType(result.getFuelType());
        }
    }


    @Override
    public void setPayForPetrolFailed(String msg) {
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOnLinePaymentFailed(String msg) {
        if (TextUtils.isEmpty(msg))
            Toast.makeText(this, "订单新增失败", Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setOnLinePaymentSuccess(String baoFooPayUrl) {
        // An empty URL leaves the user on this page; otherwise the payment page opens and this
        // activity finishes, so Back does not return to the submitted form.
        if (TextUtils.isEmpty(baoFooPayUrl))
            Toast.makeText(this, "支付页面无法打开", Toast.LENGTH_LONG).show();
        else {
            Intent paymentIntent = new Intent(PayForPetrolActivity.this, WebViewActivity.class);
            paymentIntent.putExtra("web_view_url", baoFooPayUrl);
            paymentIntent.putExtra("toolbar_title", getResources().getString(R.string.pay));
            paymentIntent.putExtra("interface_name", "androidYZH");
            startActivity(paymentIntent);
            finish();
        }
    }

    @Override
    public void setFuelAccountPaymentSuccess() {
        // Opens the bill web page for the current userId and finishes this page once payment
        // succeeded.
        Toast.makeText(this, "油气账户支付成功", Toast.LENGTH_SHORT).show();
        //跳转到油气账单界面
        Intent checkFuelBillIntent = new Intent(PayForPetrolActivity.this, WebViewActivity.class);
        checkFuelBillIntent.putExtra("web_view_url", "https://driver.fleet.example/#/OilGasAccount?userId=" + userId
                + "&platformId=YOUR_PLATFORM_ID&isWechat=2");
        checkFuelBillIntent.putExtra("web_view_title_color", true);
        checkFuelBillIntent.putExtra("toolbar_title", "油气账单");
        startActivity(checkFuelBillIntent);
        finish();
    }

    @Override
    public void setFuelAccountPaymentFailed(String msg) {
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(PayForPetrolActivity.this, msg, Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(PayForPetrolActivity.this, "油气账户支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRequestVehiclesSuccess(List<Vehicle> data) {
        // Only the first vehicle is used; a null or empty list leaves the label as it was.
        if (data != null && !data.isEmpty()) {
            String plateNumber = data.get(0).getPlateNumber();
            if (!TextUtils.isEmpty(plateNumber)) {
                tvLicensePlate.setText(plateNumber);
            } else {
                tvLicensePlate.setText("");
            }
        }

    }

    @Override
    public void setRequestVehiclesFailed(String msg) {
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its activity window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //空输入时"."补为"0."，小数点后已有两位时拒绝输入
    @Nullable
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Typing "." into an empty field yields "0.", so the text always starts with a digit.
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }

        // Example: with "5.2" the tail ".2" has length 2 and input is accepted; with "5.25" the
        // tail is ".25", length 3, and any insertion is replaced by nothing. Deletions still work
        // because their source is empty anyway.
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            int mLength = dest.toString().substring(index).length();
            if (mLength == 3) {
                return "";
            }
        }
        // Returning null keeps the typed text unchanged.
        return null;
    }


    @Override
    public void setOnNotLoginError() {

    }
}
