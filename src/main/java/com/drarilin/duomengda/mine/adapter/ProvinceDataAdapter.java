/*
 * Lists province entries in a RecyclerView, one radio-button row per entry showing its name, and
 * reports row taps by position to an optional listener. The adapter keeps the caller's list
 * itself, so getItemCount and onBindViewHolder read it directly.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;

public class ProvinceDataAdapter extends RecyclerView.Adapter<ProvinceDataAdapter.DistrictViewHolder> {

    private final Context context;
    private final ArrayList<ProvinceCityData.ProvinceEntity> list;


    public void setOnDistrictItemClickListener(OnDistrictItemClickListener onProvinceItemClickListener) {
        this.onDistrictItemClickListener = onProvinceItemClickListener;
    }

    /**
     * Optional; while it is null, taps on a row are ignored.
     */
    private OnDistrictItemClickListener onDistrictItemClickListener;

    public interface OnDistrictItemClickListener {
        void onDistrictItemClick(int position);
    }


    public ProvinceDataAdapter(Context context, ArrayList<ProvinceCityData.ProvinceEntity> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public DistrictViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DistrictViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_select_district_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DistrictViewHolder holder, int position) {
        // Each bind sets only the text; the radio button's checked state is not touched here.
        holder.radioDistrict.setText(list.get(position).getName());
        Logger.e("TAG", "onBindViewHolder:" + list.get(position).getName());
        // The position captured here is the one at bind time. The listener field is read when the
        // row is tapped, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (onDistrictItemClickListener != null) {
                Logger.e("TAG", "onProvinceClickListener");
                onDistrictItemClickListener.onDistrictItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class DistrictViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_district)
        RadioButton radioDistrict;

        public DistrictViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills radioDistrict from the row view through the matching ViewBinding, which throws
            // if the layout lacks radio_district.
            ButterKnife.bind(this, itemView);
        }
    }
}
