/*
 * Lists vehicles by plate number with a radio button each, or a single placeholder row when the
 * list is empty. getItemCount and getItemViewType together decide the shape: no rows for a null
 * list, one EMPTY_VIEW row for an empty list, otherwise one ITEM_VIEW row per vehicle. Taps check
 * the row's radio button and report the position to an optional listener.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.Vehicle;

import java.util.List;

/**
 * 选择车牌适配器
 */
public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;
    private final Context context;
    private final List<Vehicle> list;

    private OnVehicleItemClickListener onVehicleItemClickListener;

    public void setOnVehicleItemClickListener(OnVehicleItemClickListener onVehicleItemClickListener) {
        this.onVehicleItemClickListener = onVehicleItemClickListener;
    }

    public VehicleAdapter(Context context, List<Vehicle> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than EMPTY_VIEW gets a vehicle row, so these two layouts are the only
        // possible results.
        return viewType == EMPTY_VIEW ?
                new VehicleAdapter.EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_empty_view_layout, parent, false))
                : new VehicleAdapter.VehicleViewHolder(LayoutInflater.from(context).inflate(R.layout.vehicle_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            // The placeholder row has nothing to bind.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        } else {
            VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) holder;
            vehicleViewHolder.tvLicensePlate.setText(list.get(position).getPlateNumber());

            // A new listener replaces the old one on each bind; the position it captures is the
            // one this holder was bound at.
            vehicleViewHolder.itemView.setOnClickListener(view -> {
                // Checks the button before the callback runs, so the listener sees the row already
                // checked.
                vehicleViewHolder.radioSelect.setChecked(true);

                if (onVehicleItemClickListener != null) {
                    onVehicleItemClickListener.onVehicleItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a null list this returns ITEM_VIEW, but getItemCount returns 0 then, so no position
        // is ever asked for.
        if (list != null && list.isEmpty()) {
            return EMPTY_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else if (list.isEmpty()) {
            // One row holds the empty placeholder; an empty list gives count 1, and position 0 is
            // typed EMPTY_VIEW.
            return 1;
        }
        return list.size();
    }

    static class VehicleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_licensePlate)
        TextView tvLicensePlate;
        @BindView(R.id.radio_select)
        RadioButton radioSelect;

        public VehicleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the inflated empty layout and has no bound fields.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnVehicleItemClickListener {
        void onVehicleItemClick(int position);
    }
}
