/*
 * Binds a GoodsFragment's layout views to its fields and connects four text views' clicks to the
 * fragment's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * required view in source by id, casts it to its field type and assigns it to the target. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once, because it clears the target reference first and a second call throws.
 */
package com.drarilin.duomengda.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class GoodsFragment_ViewBinding implements Unbinder {
    private GoodsFragment target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the target's own fields
     * have been set to null.
     */
    private View tvSearchGoodsView;
    private View tvChooseStartPlaceView;
    private View tvChooseDestinationPlaceView;
    private View tvVehicleTypeView;

    public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
        this.target = target;

        View view;
        // The quoted field description is the text used in the error raised when the id is missing
        // or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.recycle_logisticsOrder, "field 'recycleLogisticsOrder'");
        target.recycleLogisticsOrder = Utils.castView(view, R.id.recycle_logisticsOrder, "field 'recycleLogisticsOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.refresh_logisticsOrder, "field 'refreshLogisticsOrder'");
        target.refreshLogisticsOrder = Utils.castView(view, R.id.refresh_logisticsOrder, "field 'refreshLogisticsOrder'", TwinklingRefreshLayout.class);
        target.lay_top = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'lay_top'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search_goods, "field 'tvSearchGoods' and method 'onViewClicked'");
        target.tvSearchGoods = Utils.castView(view, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
        // The view is kept here as well as in the target, because unbind nulls the target's field
        // before it removes this listener.
        tvSearchGoodsView = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one, so
        // a quick double tap calls onViewClicked once. All four views call the same onViewClicked,
        // which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chooseStartPlace, "field 'tvChooseStartPlace' and method 'onViewClicked'");
        target.tvChooseStartPlace = Utils.castView(view, R.id.tv_chooseStartPlace, "field 'tvChooseStartPlace'", TextView.class);
        tvChooseStartPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chooseDestinationPlace, "field 'tvChooseDestinationPlace' and method 'onViewClicked'");
        target.tvChooseDestinationPlace = Utils.castView(view, R.id.tv_chooseDestinationPlace, "field 'tvChooseDestinationPlace'", TextView.class);
        tvChooseDestinationPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vehicleType, "field 'tvVehicleType' and method 'onViewClicked'");
        target.tvVehicleType = Utils.castView(view, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
        tvVehicleTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The listeners capture the constructor's target parameter, not this field, so clearing it
        // does not stop clicks; they are removed separately below.
        this.target = null;

        target.recycleLogisticsOrder = null;
        target.refreshLogisticsOrder = null;
        target.lay_top = null;
        target.tvSearchGoods = null;
        target.tvChooseStartPlace = null;
        target.tvChooseDestinationPlace = null;
        target.tvVehicleType = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // fragment.
        tvSearchGoodsView.setOnClickListener(null);
        tvSearchGoodsView = null;
        tvChooseStartPlaceView.setOnClickListener(null);
        tvChooseStartPlaceView = null;
        tvChooseDestinationPlaceView.setOnClickListener(null);
        tvChooseDestinationPlaceView = null;
        tvVehicleTypeView.setOnClickListener(null);
        tvVehicleTypeView = null;
    }
}
