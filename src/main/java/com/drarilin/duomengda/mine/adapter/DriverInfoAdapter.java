/*
 * Shows a list of DriverVehicle records as driver rows in a RecyclerView, plus one row for adding
 * a driver. The constructor reads the stored user's verifyDriver role and user id once.
 * getItemCount and getItemViewType use that role to decide whether an add row follows the records.
 * onBindViewHolder combines the role, the isManaged flag and each record's invite status to pick
 * which buttons show, with what text and style. Clicks go out through three listener interfaces
 * that the owner sets, each of which may stay null.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.enums.InviteStatusEnum;
import com.drarilin.duomengda.enums.UserStatusEnum;
import com.drarilin.duomengda.enums.VerifyDriverEnum;
import com.drarilin.duomengda.mine.bean.DriverVehicle;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.drarilin.duomengda.ui.RoundImageView;
import com.drarilin.duomengda.util.DmdPreference;
import com.drarilin.duomengda.util.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class DriverInfoAdapter extends RecyclerView.Adapter {

    private static final String TAG = "DriverInfoAdapter";

    /**
     * View-type keys returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ADD_DRIVER_VIEW = 1;
    private static final int ITEM_VIEW = 2;

    private final Context context;
    private final List<DriverVehicle> list;
    /**
     * Stays 0 when no stored user info exists, and is compared against the keys of
     * VerifyDriverEnum.
     */
    private int verifyDriver;
    /**
     * Stays null when no stored user info exists, and is compared with each record's driver id for
     * contract-signed rows.
     */
    private Long userId;
    /**
     * Only changes how rows with the sign_the_contract invite status are drawn.
     */
    private boolean isManaged;

    private OnRefuseDriverClickListener onRefuseDriverClickListener;
    private OnVehicleOperationClickListener onVehicleOperationClickListener;
    private OnAddDriverClickListener onAddDriverClickListener;

    public boolean isManaged() {
        return isManaged;
    }

    public void setManaged(boolean managed) {
        isManaged = managed;
    }

    public void setOnRefuseDriverClickListener(OnRefuseDriverClickListener onRefuseDriverClickListener) {
        this.onRefuseDriverClickListener = onRefuseDriverClickListener;
    }

    public void setOnVehicleOperationClickListener(OnVehicleOperationClickListener onVehicleOperationClickListener) {
        this.onVehicleOperationClickListener = onVehicleOperationClickListener;
    }

    public void setOnAddDriverClickListener(OnAddDriverClickListener onAddDriverClickListener) {
        this.onAddDriverClickListener = onAddDriverClickListener;
    }

    public DriverInfoAdapter(Context context, List<DriverVehicle> list) {
        this.context = context;
        this.list = list;

        // Role and id are read only here, so a later change to the stored user is seen only by a
        // new adapter.
        DmdPreference preference = new DmdPreference(context);
        UserInfo userInfo = preference.getUserInfo();
        if (userInfo != null) {
            verifyDriver = userInfo.getVerifyDriver();
            userId = userInfo.getUserId();
        }
        Logger.e(TAG, "verifyDriver:" + verifyDriver);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two keys, so the null return at the end is not
        // reached through it.
        if (viewType == ADD_DRIVER_VIEW) {
            return new AddDriverViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_add_driver_item_layout, parent, false));
        } else if (viewType == ITEM_VIEW) {
            return new DriverInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_driverinfo_item_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        int baseItemViewType = getItemViewType(pos);
        if (baseItemViewType == ADD_DRIVER_VIEW) {
            // The add row sits at position 0 when the list is empty, or at position list.size()
            // for owners; with 3 records the owner's add row is position 3, and 3 >= 3 sets the
            // click listener.
            if (pos >= list.size()) {
                ((AddDriverViewHolder) holder).itemView.setOnClickListener(view -> {
                    if (onAddDriverClickListener != null) {
                        onAddDriverClickListener.addDriverClick(pos);
                    }
                });
            }
        } else if (baseItemViewType == ITEM_VIEW) {
            DriverInfoViewHolder driverInfoViewHolder = (DriverInfoViewHolder) holder;
            if (list == null || list.isEmpty()) {
                return;
            }
            DriverVehicle driverVehicle = list.get(pos);
            driverInfoViewHolder.tvDriverName.setText(driverVehicle.getDriverName());
            driverInfoViewHolder.tvDriverTelphone.setText(driverVehicle.getTelephone());

            // An unknown status key ends the bind here, so the image, buttons and click listeners
            // keep whatever a previous binding of this recycled holder set.
            UserStatusEnum statusEnum = UserStatusEnum.getByKey(driverVehicle.getDriverStatus());
            if (statusEnum == null) {
                return;
            }
            switch (statusEnum) {
                case unaudited:
                    driverInfoViewHolder.tvDriverStatus.setText("未审核");
                    break;
                case unapproved:
                    driverInfoViewHolder.tvDriverStatus.setText("未通过审核");
                    break;
                case pass_the_audit:
                    driverInfoViewHolder.tvDriverStatus.setText("通过审核");
                    break;
                case blocked:
                    driverInfoViewHolder.tvDriverStatus.setText("封禁");
                    break;
                case non_driver_user:
                    driverInfoViewHolder.tvDriverStatus.setText("非司机用户");
                    break;
                default:
                    break;
            }

            // The image is loaded only for a non-empty path. Otherwise the view shows the default
            // image.
            String imagePath = null;
            if (list.size() > 0) {
                if (driverVehicle.getHeadPortrait() != null) {
                    imagePath = driverVehicle.getHeadPortrait();
                }
            }
            if (!TextUtils.isEmpty(imagePath)) {
                Picasso.with(context).load(imagePath).error(R.mipmap.user_touxiang)
                        .placeholder(R.mipmap.user_touxiang).into(driverInfoViewHolder.ivDriverImage);
            } else {
                // Cancelling stops an earlier load for this recycled view from replacing the
                // default image when it finishes.
                Picasso.with(context).cancelRequest(driverInfoViewHolder.ivDriverImage);
                driverInfoViewHolder.ivDriverImage.setImageResource(R.mipmap.user_touxiang);
            }

            // Drivers lose both buttons and owners get the operation button. Other roles keep the
            // visibility left from the previous bind until the invite-status switch sets it.
            if (verifyDriver == VerifyDriverEnum.driver.getKey()) {
                driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.GONE);
                driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
            } else if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.VISIBLE);
            }

            // Text colour and status visibility are reset on every bind because the
            // sign_the_contract branch changes them and recycled holders keep those changes.
            driverInfoViewHolder.btnVehicleOwnerOperation.setTextColor(Color.parseColor("#ffffff"));
            driverInfoViewHolder.tvDriverStatus.setVisibility(View.VISIBLE);
            InviteStatusEnum inviteStatusEnum = InviteStatusEnum.getByKey(driverVehicle.getInviteStatus());
            // Unlike the driver status above, an invite status key with no enum match throws
            // NullPointerException here instead of returning.
            switch (Objects.requireNonNull(inviteStatusEnum)) {
                // Invite sent but not confirmed: the owner gets a single operation button that
                // cancels the invitation, and the refuse button is hidden.
                case binding_not_confirmed:
                    if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                        driverInfoViewHolder.btnVehicleOwnerOperation.setText("取消邀请");
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setBackgroundResource(R.drawable.bg_main_color_big_rounded_rectangle);
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                    }
                    break;
                // Driver has accepted: the owner sees confirm and refuse buttons, and a driver
                // sees a waiting-for-owner status with no buttons.
                case binding_confirmed:
                    if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                        driverInfoViewHolder.btnVehicleOwnerOperation.setText("确认司机");
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setBackgroundResource(R.drawable.bg_main_color_big_rounded_rectangle);

                        driverInfoViewHolder.btnRefuseDriver.setText("拒绝司机");
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnRefuseDriver.setBackgroundResource(R.drawable.bg_red_big_rounded_rectangle);
                    } else if (verifyDriver == VerifyDriverEnum.driver.getKey()) {
                        driverInfoViewHolder.tvDriverStatus.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.tvDriverStatus.setText("待车主确认");
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.GONE);
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                    }
                    break;
                // Contract signed: in managed mode the status text is hidden and the operation
                // button turns into an orange hollow delete button. Otherwise only the status
                // shows.
                case sign_the_contract:
                    if (isManaged()) {
                        driverInfoViewHolder.tvDriverStatus.setVisibility(View.GONE);
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setBackgroundResource(R.drawable.bg_main_color_hollow_rounded_rectangle);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setText("删除司机");
                        driverInfoViewHolder.btnVehicleOwnerOperation.setTextColor(Color.parseColor("#ff6602"));
                    } else {
                        driverInfoViewHolder.btnVehicleOwnerOperation.setTextColor(Color.parseColor("#ffffff"));
                        driverInfoViewHolder.tvDriverStatus.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.GONE);
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                    }
                    // Runs after the branch above, so in managed mode the row whose driver id
                    // equals the user's own id goes back to the status-only look. For example,
                    // userId 7 and driverId 7 hide the delete button.
                    if (isManaged() && userId.equals(driverVehicle.getDriverId())) {
                        driverInfoViewHolder.btnVehicleOwnerOperation.setTextColor(Color.parseColor("#ffffff"));
                        driverInfoViewHolder.tvDriverStatus.setVisibility(View.VISIBLE);
                        driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.GONE);
                        driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other invite status shows no buttons.
                    driverInfoViewHolder.btnVehicleOwnerOperation.setVisibility(View.GONE);
                    driverInfoViewHolder.btnRefuseDriver.setVisibility(View.GONE);
                    break;
            }

            // Listeners are set again on every bind and capture this bind's record, so a recycled
            // holder reports the record it currently shows.
            driverInfoViewHolder.btnVehicleOwnerOperation.setOnClickListener(view -> {
                if (onVehicleOperationClickListener != null) {
                    onVehicleOperationClickListener.onVehicleOperationClick(driverVehicle);
                }
            });

            driverInfoViewHolder.btnRefuseDriver.setOnClickListener(view -> {
                if (onRefuseDriverClickListener != null) {
                    onRefuseDriverClickListener.onRefuseDriverClick(driverVehicle);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only row is the add row, whatever the role.
        if (list != null && list.size() == 0) {
            return ADD_DRIVER_VIEW;
        }
        if (position < list.size()) {
            return ITEM_VIEW;
        } else {
            // Given getItemCount, positions past the list exist only for owners, so this picks the
            // add row for them.
            if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
                return ADD_DRIVER_VIEW;
            }
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give one row, the add row. With 3 records an owner gets 4 rows
        // and any other role gets 3.
        if (list == null) {
            return 1;
        }
        if (list.size() == 0) {
            return 1;
        }
        if (verifyDriver == VerifyDriverEnum.owner.getKey()) {
            return list.size() + 1;
        }
        return list.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * DriverInfoAdapter$DriverInfoViewHolder_ViewBinding and must not be read before the
     * constructor finishes.
     */
    static class DriverInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_driverImage)
        RoundImageView ivDriverImage;

        @BindView(R.id.tv_driverName)
        TextView tvDriverName;

        @BindView(R.id.tv_driverLabel)
        TextView tvDriverLabel;

        @BindView(R.id.tv_driverTelphone)
        TextView tvDriverTelphone;

        @BindView(R.id.tv_driver_status)
        TextView tvDriverStatus;

        @BindView(R.id.btn_vehicleOwnerOperation)
        Button btnVehicleOwnerOperation;

        @BindView(R.id.btn_refuse_driver)
        Button btnRefuseDriver;

        public DriverInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; its whole itemView is the click target set in onBindViewHolder.
     */
    static class AddDriverViewHolder extends RecyclerView.ViewHolder {

        public AddDriverViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One button serves cancel, confirm and delete, so the listener must tell the action apart
     * from the record's invite status and the user's role.
     */
    public interface OnVehicleOperationClickListener {
        void onVehicleOperationClick(DriverVehicle driverVehicle);
    }

    /**
     * This adapter makes the refuse button visible only for owners on binding_confirmed rows.
     */
    public interface OnRefuseDriverClickListener {
        void onRefuseDriverClick(DriverVehicle driverVehicle);
    }

    /**
     * Receives the adapter position captured at bind time: 0 for an empty list, otherwise
     * list.size() for owners.
     */
    public interface OnAddDriverClickListener {
        void addDriverClick(int position);
    }
}
