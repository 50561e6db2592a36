/*
 * Shows the user's vehicles in a RecyclerView, one row per Vehicle, or a single empty-state row
 * when the list is empty. The constructor reads the user's driver-verification role from stored
 * preferences once. onBindViewHolder then fills each row from its Vehicle and that role, choosing
 * which trailer, default-vehicle, audit-status, driver-invite and license-reminder widgets show.
 * Taps on row widgets go back to the host as the row's adapter position, through eight optional
 * listener interfaces set with the setters. getItemViewType and getItemCount together supply the
 * extra empty row.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.enums.InviteStatusEnum;
import com.drarilin.duomengda.enums.OilTypeEnum;
import com.drarilin.duomengda.enums.VehicleStatusEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;
import com.drarilin.duomengda.mine.bean.Trailer;
import com.drarilin.duomengda.mine.bean.Vehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;

import java.util.List;

/**
 * 我的车辆管理
 */
public class MyVehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;

    private static final String TAG = "MyVehicleAdapter";

    private final Context context;
    /**
     * Kept as given, not copied, so the caller owns the list and must notify the adapter after
     * changing it.
     */
    private final List<Vehicle> list;

    // 新增司机点击事件
    private OnAddDriverClickListener addDriverClickListener;
    // 绑定挂车点击事件
    private OnBindTrailerClickListener onBindTrailerClickListener;
    // 设置默认车辆点击事件
    private OnVehicleInfoClickListener onVehicleInfoClickListener;
    // 设置显示审核原因点击事件
    private OnDetailTipClickListener onDetailTipClickListener;
    // 司机拒绝绑定车辆点击事件
    private OnDriverRefuseClickListener onDriverRefuseClickListener;
    // 司机同意绑定车辆点击事件
    private OnDriverAgreeBindClickListener onDriverAgreeBindClickListener;
    // 解绑车辆点击事件
    private OnUnBindClickListener onUnBindClickListener;
    // 车辆重新上传点击事件
    private OnReUploadClickListener onReUploadClickListener;


    /**
     * Read only once, in the constructor. It stays at the int default 0 when no user info is
     * stored, and it is not refreshed if the stored role changes later.
     */
    private int verifyDriver; // 验证司机的角色


    /**
     * Each setter replaces the single listener for its event. Passing null turns that tap into a
     * no-op, because every click lambda checks its listener for null.
     */
    public void setOnReUploadClickListener(OnReUploadClickListener onReUploadClickListener) {
        this.onReUploadClickListener = onReUploadClickListener;
    }

    public void setOnDriverAgreeBindClickListener(OnDriverAgreeBindClickListener onDriverAgreeBindClickListener) {
        this.onDriverAgreeBindClickListener = onDriverAgreeBindClickListener;
    }

    public void setOnUnBindClickListener(OnUnBindClickListener onUnBindClickListener) {
        this.onUnBindClickListener = onUnBindClickListener;
    }

    public void setOnDriverRefuseClickListener(OnDriverRefuseClickListener onDriverRefuseClickListener) {
        this.onDriverRefuseClickListener = onDriverRefuseClickListener;
    }

    public void setOnDetailTipClickListener(OnDetailTipClickListener onDetailTipClickListener) {
        this.onDetailTipClickListener = onDetailTipClickListener;
    }

    public void setOnVehicleInfoClickListener(OnVehicleInfoClickListener onVehicleInfoClickListener) {
        this.onVehicleInfoClickListener = onVehicleInfoClickListener;
    }

    public void setAddDriverClickListener(OnAddDriverClickListener addDriverClickListener) {
        this.addDriverClickListener = addDriverClickListener;
    }

    public void setOnBindTrailerClickListener(OnBindTrailerClickListener onBindTrailerClickListener) {
        this.onBindTrailerClickListener = onBindTrailerClickListener;
    }

    /**
     * The role lookup happens here rather than per bind, so all rows of one adapter instance use
     * the same role.
     */
    public MyVehicleAdapter(Context context, List<Vehicle> list) {
        this.context = context;
        this.list = list;
        // 验证司机角色
        UserInfo userInfo = new DmdPreference(context).getUserInfo();
        if (userInfo != null) {
            verifyDriver = userInfo.getVerifyDriver();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two codes produced by getItemViewType are expected here.
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false));
        } else if (viewType == ITEM_VIEW) {
            return new MyVehicleViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_my_vehicle_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from the holder rather than the parameter. It is captured by the
        // click lambdas below, so a tap reports the position the row had when it was bound.
        final int current_position = holder.getAdapterPosition();
        // The view type is recomputed from the list instead of being read from the holder. With an
        // empty list it is EMPTY_VIEW for position 0, which is the only position.
        int viewType = getItemViewType(current_position);
        switch (viewType) {
            case EMPTY_VIEW:
                // The empty row needs no data; its layout is shown as inflated.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                break;
            case ITEM_VIEW:
                final MyVehicleViewHolder myVehicleViewHolder = (MyVehicleViewHolder) holder;

                // These early returns leave a recycled holder showing the views and click
                // listeners from its previous binding. That happens when the list is empty, the
                // vehicle is null, it has no driver attestation id, or its plate number is empty.
                if (list == null || list.isEmpty()) {
                    return;
                }
                Vehicle vehicle = list.get(current_position);
                if (vehicle == null) {
                    return;
                }
                if (vehicle.getDriverAttestationId() == null) {
                    return;
                }
                String licensePlateStr = vehicle.getPlateNumber();
                if (TextUtils.isEmpty(licensePlateStr)) {
                    return;
                }
                // 车牌号
                myVehicleViewHolder.tvLicensePlate.setText(licensePlateStr);

                Trailer trailer = vehicle.getTrailer();

                // 挂车相关内容
                VehicleTypeVO vehicleTypeVO = vehicle.getVehicleTypeVO();
                // A trailer plate is needed only when the type's flag equals 1. Then the bind
                // button shows, labelled "更换挂车" if a trailer number exists and "绑定挂车" if not.
                // Otherwise the button is cleared and hidden, but an existing trailer number still
                // shows. Both branches set text and visibility explicitly because holders are
                // reused across rows.
                if (vehicleTypeVO != null && vehicleTypeVO.getIsNeedTrailerPlate() == 1) {
                    myVehicleViewHolder.tvBindTrailer.setVisibility(View.VISIBLE);
                    if (trailer != null && !TextUtils.isEmpty(trailer.getNo())) {
                        // 绑定挂车
                        myVehicleViewHolder.tvTrailerNo.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvTrailerNo.setText(trailer.getNo());
                        myVehicleViewHolder.tvBindTrailer.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvBindTrailer.setText("更换挂车");
                    } else {
                        // 未绑定挂车或已解绑
                        myVehicleViewHolder.tvTrailerNo.setText("");
                        myVehicleViewHolder.tvTrailerNo.setVisibility(View.GONE);
                        myVehicleViewHolder.tvBindTrailer.setText("绑定挂车");
                    }
                } else {
                    // 不需要显示，不可绑定
                    if (trailer != null && !TextUtils.isEmpty(trailer.getNo())) {
                        // 绑定
                        myVehicleViewHolder.tvTrailerNo.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvTrailerNo.setText(trailer.getNo());
                    } else {
                        // 未绑定
                        myVehicleViewHolder.tvTrailerNo.setText("");
                        myVehicleViewHolder.tvTrailerNo.setVisibility(View.GONE);
                    }
                    myVehicleViewHolder.tvBindTrailer.setText("");
                    myVehicleViewHolder.tvBindTrailer.setVisibility(View.GONE);
                }

                // vehicleStatus holds the invite status. The attestation status is read separately
                // into vehicle_status further down.
                Integer vehicleStatus = vehicle.getInviteStatus();
                Boolean defaultStatus = vehicle.getDefaultStatus();
                // On the default vehicle the marker icon shows and the set-default button hides.
                // On other vehicles the icon is INVISIBLE, so it keeps its layout space. The
                // button shows when the audit has not failed and the invite status is null or
                // sign_the_contract, and it hides on audit failure. Any other invite status leaves
                // the button's visibility untouched here, and the driver block below may still
                // hide it.
                if (defaultStatus != null && defaultStatus) {
                    myVehicleViewHolder.ivCommonly.setVisibility(View.VISIBLE);
                    myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.GONE);
                } else {
                    myVehicleViewHolder.ivCommonly.setVisibility(View.INVISIBLE);
                    if (vehicle.getDriverAttestationStatus() != VehicleStatusEnum.audit_failure.getCode()) {
                        if (vehicleStatus == null) {
                            myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.VISIBLE);
                        } else if (vehicleStatus == InviteStatusEnum.sign_the_contract.getKey()) {
                            myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.GONE);
                    }
                }

                // Diesel and gasoline share the oil icon and natural gas uses the gas icon. Any
                // other code, or null, gets a white background and an error log.
                Integer oil_type = vehicle.getOilType();
                if (oil_type != null) {
                    if (oil_type.equals(OilTypeEnum.diesel.getCode()) || oil_type.equals(OilTypeEnum.gasoline.getCode())) {
                        myVehicleViewHolder.ivOilType.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_oil));
                    } else if (oil_type.equals(OilTypeEnum.natural.getCode())) {
                        myVehicleViewHolder.ivOilType.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_gas));
                    } else {
                        // A colour resource as background replaces any icon left on a recycled
                        // row.
                        myVehicleViewHolder.ivOilType.setBackground(ContextCompat.getDrawable(context, R.color.white));
                        Logger.e(TAG, "vehicle oil type error, type is " + oil_type);
                    }
                } else {
                    myVehicleViewHolder.ivOilType.setBackground(ContextCompat.getDrawable(context, R.color.white));
                    Logger.e(TAG, "vehicle oil type error, type is null");
                }

                // 车辆类型
                String vehicleTypeName = vehicle.getVehicleTypeName();
                if (!TextUtils.isEmpty(vehicleTypeName)) {
                    myVehicleViewHolder.tvVehicleType.setVisibility(View.VISIBLE);
                    myVehicleViewHolder.tvVehicleType.setText(vehicleTypeName);
                } else {
                    myVehicleViewHolder.tvVehicleType.setText("");
                    myVehicleViewHolder.tvVehicleType.setVisibility(View.GONE);
                }

                // The attestation status picks the status badge and the re-upload button, which
                // shows only for audit_failure. Example: an auditing vehicle gets the in_review
                // badge and no re-upload button. The add-driver visibility set in these branches
                // is decided finally by the role check that follows, because that check always
                // runs after them.
                int vehicle_status = vehicle.getDriverAttestationStatus();
                if (vehicle_status == VehicleStatusEnum.auditing.getCode()) {
                    myVehicleViewHolder.tvVehicleStatus.setBackground(ContextCompat.getDrawable(context, R.mipmap.in_review));
                    // 审核中
                    myVehicleViewHolder.tvAddDriver.setVisibility(View.GONE);
                    myVehicleViewHolder.tvReUpload.setVisibility(View.GONE);
                } else if (vehicle_status == VehicleStatusEnum.audit_failure.getCode()) {
                    myVehicleViewHolder.tvVehicleStatus.setBackground(ContextCompat.getDrawable(context, R.mipmap.audit_failure));
                    // 审核未通过
                    myVehicleViewHolder.tvAddDriver.setVisibility(View.VISIBLE);
                    myVehicleViewHolder.tvReUpload.setVisibility(View.VISIBLE);
                } else if (vehicle_status == VehicleStatusEnum.audit_success.getCode()) {
                    myVehicleViewHolder.tvVehicleStatus.setBackground(ContextCompat.getDrawable(context, R.mipmap.approved));
                    // 审核通过
                    myVehicleViewHolder.tvAddDriver.setVisibility(View.VISIBLE);
                    myVehicleViewHolder.tvReUpload.setVisibility(View.GONE);
                } else {
                    myVehicleViewHolder.tvVehicleStatus.setBackground(ContextCompat.getDrawable(context, R.color.white));
                    myVehicleViewHolder.tvReUpload.setVisibility(View.GONE);
                    // An unknown status clears the badge and hides re-upload, but leaves
                    // add-driver to the role check below.
                    Logger.e(TAG, "vehicle status error, status is " + vehicle_status);
                }

                // 验证司机
                if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                    // 货主，可添加司机
                    myVehicleViewHolder.tvAddDriver.setVisibility(View.VISIBLE);
                } else {
                    myVehicleViewHolder.tvAddDriver.setVisibility(View.GONE);
                }


                // 验证司机端
                if (verifyDriver == VerifyDriverEnum.driver.getKey() && vehicleStatus != null) {
                    if (vehicleStatus == InviteStatusEnum.binding_not_confirmed.getKey()) { // 待确认绑定
                        myVehicleViewHolder.tvDriverRefuse.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvDriverAgreeBind.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvAddDriver.setVisibility(View.GONE);
                        myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.GONE);
                    } else {
                        myVehicleViewHolder.tvDriverRefuse.setVisibility(View.GONE);
                        myVehicleViewHolder.tvDriverAgreeBind.setVisibility(View.GONE);
                    }
                    if (vehicleStatus == InviteStatusEnum.binding_confirmed.getKey()) { // 已绑定
                        myVehicleViewHolder.tvCommonlyUsed.setVisibility(View.GONE);
                    }
                }

                // Only codes 0, 2, 3 and 4 have a message; any other code, and null, hides the
                // reminder. Example: 3 shows "行驶证过期". With 1, contentStr stays empty, so the
                // VISIBLE set just above is undone and the reminder hides.
                Integer vehicleLicenseRiskControlStatus = vehicle.getVehicleLicenseRiskControlStatus();
                if (vehicleLicenseRiskControlStatus != null) {
                    myVehicleViewHolder.tvExpiredReminder.setVisibility(View.VISIBLE);
                    String contentStr = "";
                    if (vehicleLicenseRiskControlStatus == 0) {
                        contentStr = "行驶证未校验";
                    } else if (2 == vehicleLicenseRiskControlStatus) {
                        contentStr = "行驶证缺失";
                    } else if (3 == vehicleLicenseRiskControlStatus) {
                        contentStr = "行驶证过期";
                    } else if (4 == vehicleLicenseRiskControlStatus) {
                        contentStr = "行驶证临期";
                    }
                    if (TextUtils.isEmpty(contentStr)) {
                        myVehicleViewHolder.tvExpiredReminder.setVisibility(View.GONE);
                    } else {
                        myVehicleViewHolder.tvExpiredReminder.setVisibility(View.VISIBLE);
                        myVehicleViewHolder.tvExpiredReminder.setText(contentStr);
                    }
                } else {
                    myVehicleViewHolder.tvExpiredReminder.setVisibility(View.GONE);
                }

                // 新增司机
                myVehicleViewHolder.tvAddDriver.setOnClickListener(view -> {
                    if (addDriverClickListener != null) {
                        addDriverClickListener.onAddDriverClick(current_position);
                    }
                });
                // 进入审核详情
                myVehicleViewHolder.itemView.setOnClickListener(view -> {
                    if (onDetailTipClickListener != null) {
                        onDetailTipClickListener.onDetailTipClick(current_position);
                    }

                });

                // 车辆相关点击事件
                myVehicleViewHolder.tvCommonlyUsed.setOnClickListener(view -> {
                    if (onVehicleInfoClickListener != null) {
                        onVehicleInfoClickListener.onVehicleInfoClick(current_position);
                    }

                });

                // 司机同意绑定车辆
                myVehicleViewHolder.tvDriverAgreeBind.setOnClickListener(view -> {
                    if (onDriverAgreeBindClickListener != null) {
                        onDriverAgreeBindClickListener.onDriverAgreeBindClick(current_position);
                    }

                });

                // 司机拒绝绑定车辆
                myVehicleViewHolder.tvDriverRefuse.setOnClickListener(view -> {
                    if (onDriverRefuseClickListener != null) {
                        onDriverRefuseClickListener.onDriverRefuseClick(current_position);
                    }

                });

                // 绑定挂车
                myVehicleViewHolder.tvBindTrailer.setOnClickListener(view -> {
                    if (onBindTrailerClickListener != null) {
                        onBindTrailerClickListener.onBindTrailerClick(current_position);
                    }

                });

                // 解绑车辆
                myVehicleViewHolder.tvUnbindVehicle.setOnClickListener(view -> {
                    if (onUnBindClickListener != null) {
                        onUnBindClickListener.onUnBindClick(current_position);
                    }

                });
                // 重新上传
                myVehicleViewHolder.tvReUpload.setOnClickListener(view -> {
                    if (onReUploadClickListener != null) {
                        onReUploadClickListener.onReUploadClick(current_position);
                    }

                });
                break;
            default:
                Logger.e(TAG, "view type error...");
        }
    }

    /**
     * Every position gets the same type: EMPTY_VIEW for an empty list, ITEM_VIEW otherwise.
     * Example: a list of size 0 gives a count of 1 and type EMPTY_VIEW; a list of size 3 gives
     * three ITEM_VIEW rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() == 0) {
            return EMPTY_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing at all, not even the empty row. An empty list shows exactly
        // one empty row.
        if (list == null) {
            return 0;
        }
        return list.size() == 0 ? 1 : list.size();
    }

    /**
     * Row holder whose annotated fields ButterKnife.bind fills in the constructor. Other code
     * reads them directly, so they must stay package-visible and non-final.
     */
    static class MyVehicleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_licensePlate)
        TextView tvLicensePlate;
        @BindView(R.id.tv_trailer_no)
        TextView tvTrailerNo;
        @BindView(R.id.iv_oil_type)
        ImageView ivOilType;
        @BindView(R.id.tv_vehicle_type)
        TextView tvVehicleType;
        /**
         * The status badge is an ImageView despite its name, and is drawn with setBackground.
         */
        @BindView(R.id.tv_vehicle_status)
        ImageView tvVehicleStatus;
        @BindView(R.id.tv_bind_trailer)
        TextView tvBindTrailer;
        @BindView(R.id.tv_add_driver)
        TextView tvAddDriver;
        @BindView(R.id.iv_commonly)
        ImageView ivCommonly;
        @BindView(R.id.tv_commonly_used)
        TextView tvCommonlyUsed;
        @BindView(R.id.tv_driver_agree_bind)
        TextView tvDriverAgreeBind;
        @BindView(R.id.tv_driver_refuse)
        TextView tvDriverRefuse;
        @BindView(R.id.tv_unbind_vehicle)
        TextView tvUnbindVehicle;
        @BindView(R.id.tv_re_upload)
        TextView tvReUpload;
        @BindView(R.id.tv_expired_reminder)
        TextView tvExpiredReminder;

        public MyVehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single empty-state row. It has no annotated fields, so binding it sets
     * nothing.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every listener receives the adapter position captured at bind time. With no header rows,
     * that position equals the index into the vehicle list.
     */
    public interface OnAddDriverClickListener {
        void onAddDriverClick(int position);
    }

    public interface OnBindTrailerClickListener {
        void onBindTrailerClick(int position);
    }

    public interface OnVehicleInfoClickListener {
        void onVehicleInfoClick(int position);
    }

    public interface OnDetailTipClickListener {
        void onDetailTipClick(int position);
    }

    public interface OnDriverRefuseClickListener {
        void onDriverRefuseClick(int position);
    }

    public interface OnUnBindClickListener {
        void onUnBindClick(int position);
    }

    public interface OnDriverAgreeBindClickListener {
        void onDriverAgreeBindClick(int position);
    }

    public interface OnReUploadClickListener {
        void onReUploadClick(int position);
    }

}
