/*
 * Shows one row per VehicleTypeVO with its name and a checked or unchecked radio image taken from
 * the item's isCheck flag. The adapter keeps no selection of its own: a tap only passes the row
 * position to the listener, and a changed image appears only after the caller updates the flags
 * and the rows are rebound.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.bean.VehicleTypeVO;

import java.util.List;

/**
 * 车型适配器
 */
public class VehicleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<VehicleTypeVO> vehicleTypeVOList;

    private OnVehicleTypeClickListener onVehicleTypeClickListener;
    public void setOnVehicleTypeClickListener(OnVehicleTypeClickListener onVehicleTypeClickListener) {
        this.onVehicleTypeClickListener = onVehicleTypeClickListener;
    }

    public VehicleTypeAdapter(Context context, List<VehicleTypeVO> vehicleTypeVOList) {
        this.context = context;
        this.vehicleTypeVOList = vehicleTypeVOList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, since getItemViewType is not overridden.
        return new VehicleTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_vehicle_type_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VehicleTypeViewHolder vehicleTypeViewHolder = (VehicleTypeViewHolder) holder;
        vehicleTypeViewHolder.tvVehicleTypeName.setText(vehicleTypeVOList.get(position).getName());

        // Both branches set an image, so a recycled holder never keeps the previous row's icon.
        if (vehicleTypeVOList.get(position).isCheck()) {
            vehicleTypeViewHolder.ivVehicleTypeStatus.setImageResource(R.mipmap.dmd__radio_checked);
        } else {
            vehicleTypeViewHolder.ivVehicleTypeStatus.setImageResource(R.mipmap.dmd__radio_normal);
        }

        // Reports the position captured at bind time; the listener is null-checked on every tap,
        // so it may be set after rows are shown.
        vehicleTypeViewHolder.itemView.setOnClickListener(view -> {
            if (onVehicleTypeClickListener != null) {
                onVehicleTypeClickListener.onVehicleTypeClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list as passed in; unlike VehicleAdapter, no placeholder row is added for an
        // empty list.
        return vehicleTypeVOList.size();
    }

    static class VehicleTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vehicleTypeName)
        TextView tvVehicleTypeName;
        @BindView(R.id.iv_vehicleTypeStatus)
        ImageView ivVehicleTypeStatus;

        public VehicleTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnVehicleTypeClickListener {
        void onVehicleTypeClick(int position);
    }
}
