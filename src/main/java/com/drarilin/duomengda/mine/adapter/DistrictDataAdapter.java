/*
 * Shows district names as radio-button rows in a RecyclerView and passes a tapped row's position
 * to a listener. It uses the same row layout and holder shape as CityDataAdapter but takes plain
 * strings, so each row's text is the string itself. The list given to the constructor backs both
 * the count and the row text, and the listener field is read only when a click fires, so it may be
 * set before or after binding.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.util.Logger;

import java.util.ArrayList;

public class DistrictDataAdapter extends RecyclerView.Adapter<DistrictDataAdapter.DistrictViewHolder> {
    private final Context context;
    private final ArrayList<String> list;

    public void setOnDistrictItemClickListener(OnDistrictItemClickListener onDistrictItemClickListener) {
        this.onDistrictItemClickListener = onDistrictItemClickListener;
    }

    private OnDistrictItemClickListener onDistrictItemClickListener;

    public DistrictDataAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DistrictViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_select_district_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DistrictViewHolder holder, int position) {
        holder.radioDistrict.setText(list.get(position));
        Logger.e("TAG", "onBindViewHolder:" + list.get(position));

        holder.itemView.setOnClickListener(v -> {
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

    public class DistrictViewHolder extends RecyclerView.ViewHolder {

        /**
         * The field is package-private so that DistrictDataAdapter$DistrictViewHolder_ViewBinding
         * in the same package can assign it.
         */
        @BindView(R.id.radio_district)
        RadioButton radioDistrict;

        public DistrictViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDistrictItemClickListener {
        void onDistrictItemClick(int position);
    }
}
