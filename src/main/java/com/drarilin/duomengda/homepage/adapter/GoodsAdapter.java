/*
 * Shows a list of carriage orders in a RecyclerView, with one row per order. An empty list shows a
 * single placeholder row instead, and a null list shows no rows at all. The placeholder is a plain
 * empty view or, when the near-goods flag is set, a view with a search-nearby button. Flags and
 * listeners are plain fields set through setters. They are read when rows are created, bound or
 * clicked, and the setters do not redraw anything, so new values take effect only on the next bind
 * or refresh. Each row's listeners are set again on every bind, and they call whichever listener
 * is set at click time.
 */
package com.drarilin.duomengda.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int ITEM_VIEW = 2;
    private final Context context;
    /**
     * The caller's list reference, replaced wholesale by refresh. It may be null, in which case
     * getItemCount returns 0.
     */
    private List<SearchLoggisticsResult.CarriageOrderEntity> list;
    private OnRecycleViewItemClickListener itemClickListener;
    private OnCollectionViewItemClickListener onCollectionViewItemClickListener;
    private OnGrabSingleViewItemClickListener onGrabSingleViewItemClickListener;
    private OnSearchNearGoodsClickListener onSearchNearGoodsClickListener;
    private OnNavigationClickListener onNavigationClickListener;
    /**
     * When true, rows show the navigation area and hide the go-transport icon; when false the
     * reverse.
     */
    private boolean isShowNavigation;
    /**
     * Picks which empty-row layout onCreateViewHolder inflates, and enables the button binding in
     * onBindViewHolder. Set it before the empty row is created.
     */
    private boolean isNearGoods;

    public void setNearGoods(boolean nearGoods) {
        isNearGoods = nearGoods;
    }

    public void setShowNavigation(boolean showNavigation) {
        isShowNavigation = showNavigation;
    }

    public void setItemClickListener(OnRecycleViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnCollectionViewItemClickListener(OnCollectionViewItemClickListener onCollectionViewItemClickListener) {
        this.onCollectionViewItemClickListener = onCollectionViewItemClickListener;
    }

    public void setonGrabSingleViewItemClickListener(OnGrabSingleViewItemClickListener onGrabSingleViewItemClickListener) {
        this.onGrabSingleViewItemClickListener = onGrabSingleViewItemClickListener;
    }

    public void setOnSearchNearGoodsClickListener(OnSearchNearGoodsClickListener onSearchNearGoodsClickListener) {
        this.onSearchNearGoodsClickListener = onSearchNearGoodsClickListener;
    }

    public void setOnNavigationClickListener(OnNavigationClickListener onNavigationClickListener) {
        this.onNavigationClickListener = onNavigationClickListener;
    }

    public GoodsAdapter(Context context, List<SearchLoggisticsResult.CarriageOrderEntity> goodsList) {
        this.context = context;
        this.list = goodsList;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the item count and the empty or result rows are
     * recomputed from the new list.
     */
    public void refresh(List<SearchLoggisticsResult.CarriageOrderEntity> goodsList) {
        this.list = goodsList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Nested choice: an empty type with isNearGoods false gives the plain empty layout, an
        // empty type with isNearGoods true gives the layout with the search-nearby button, and any
        // other type gives a result row.
        return viewType == EMPTY_VIEW ? !isNearGoods ? new EmptyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycle_empty_view_layout, parent, false)) : new NearGoodsEmptyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycle_near_goods_empty_view_layout, parent, false)) : new SearchResultViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recycle_goods_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The index is read from the holder, not from position. The click listeners below capture this
        // index, so a click reports the position from the last bind.
        int index = viewHolder.getAdapterPosition();
        // The type comes from the list state, not from the holder. An empty list returns
        // EMPTY_VIEW for every index.
        int type = getItemViewType(index);
        if (type == ITEM_VIEW) {
            // With an empty list getItemViewType never returns ITEM_VIEW, so this check only
            // guards against a null list.
            if (list == null || list.isEmpty())
                return;

            SearchLoggisticsResult.CarriageOrderEntity entity = list.get(index);

            SearchResultViewHolder vh = (SearchResultViewHolder) viewHolder;
            vh.tvStartCompany.setText(entity.getShortSendName());
            vh.tvDestinationCompany.setText(entity.getShortReceiveName());
            vh.tvPlatformGoodsTypeName.setText(entity.getPlatformGoodsTypeName());
            vh.tvMineralType.setText(entity.getGoodsDetailName());
            vh.tvStartPlace.setText(entity.getStartCity() + entity.getStartCounty());
            vh.tvDestinationPlace.setText(entity.getEndCity() + entity.getEndCounty());
            vh.tvVehicleType.setText(entity.getVehicleTypeName());

            Integer isShowFreightPrice = entity.getIsShowFreightPrice();
            // 1:是，0:不是
            if (isShowFreightPrice == null || isShowFreightPrice == 0) {
                vh.tvFreightTip.setVisibility(View.GONE);
                // Text is cleared as well as hidden, because holders are reused and would
                // otherwise keep the previous order's freight.
                vh.tvTransportationExpense.setText("");
                vh.tvTransportationExpense.setVisibility(View.GONE);
                vh.tvFreightUnit.setVisibility(View.GONE);
            } else {
                vh.tvFreightTip.setVisibility(View.VISIBLE);
                vh.tvTransportationExpense.setVisibility(View.VISIBLE);
                vh.tvTransportationExpense.setText(String.valueOf(entity.getCarriage()));
                vh.tvFreightUnit.setVisibility(View.VISIBLE);
            }


            // The navigation area and the go-transport icon are mutually exclusive, and both
            // visibilities are always set so a recycled row cannot show both.
            if (isShowNavigation) {
                vh.ivGoTransport.setVisibility(View.GONE);
                vh.linearLayoutNavigation.setVisibility(View.VISIBLE);
            } else {
                vh.ivGoTransport.setVisibility(View.VISIBLE);
                vh.linearLayoutNavigation.setVisibility(View.GONE);
            }
            // intValue drops the fraction, so a total of 32.8 tons is shown as 32.
            int canTransportQuantity = Double.valueOf(entity.getTotalTons()).intValue();

            Integer isFavorite = entity.getIsFavorite();
            // 0 shows the collect icon, 1 shows the cancel icon and -1 hides it. Any other value
            // leaves the icon as the reused row last had it.
            if (isFavorite == 0) { //收藏
                vh.ivCollection.setVisibility(View.VISIBLE);
                vh.ivCollection.setImageResource(R.mipmap.collect);
            } else if (isFavorite == 1) { //取消收藏
                vh.ivCollection.setVisibility(View.VISIBLE);
                vh.ivCollection.setImageResource(R.mipmap.cancel_collect);
            } else if (isFavorite == -1) {
                vh.ivCollection.setVisibility(View.GONE);
            }

            // A value of 1 hides the grab-order button; any other value shows it.
            if (entity.getIsPriceCompetition() == 1) {
                vh.tvGrabSingle.setVisibility(View.GONE);
            } else {
                vh.tvGrabSingle.setVisibility(View.VISIBLE);
            }
            vh.tvCanTransportQuantity.setText(String.valueOf(canTransportQuantity));

            // Only codes 1 and 2 set the unit text; any other code keeps the text from the row's
            // previous bind.
            switch (entity.getUnit()) {
                case 1://1:吨
                    vh.tvUnit.setText("吨");
                    break;
                case 2://2:车
                    vh.tvUnit.setText("车");
                    break;
            }

            // The distance is divided by 1000 and labelled km, so 2500 becomes "距你2.5km". Zero or
            // negative values hide the label.
            if (entity.getDistance() > 0f) {
                vh.tvDistance.setVisibility(View.VISIBLE);
                vh.tvDistance.setText("距你" + (entity.getDistance() / 1000.0F) + "km");
            } else {
                vh.tvDistance.setText("");
                vh.tvDistance.setVisibility(View.GONE);
            }

            //1线上场源2匹配场源
            if (1 == entity.getResourcesType()) {
                vh.ivGoodsType.setImageResource(R.mipmap.online_source_goods);
            } else if (2 == entity.getResourcesType()) {
                vh.ivGoodsType.setImageResource(R.mipmap.match_source_goods);
            }

            String grabsingleStartTime = entity.getGrabsingleStartTime();
            // TextUtils.isEmpty treats null and "" alike, and hides the whole start-time row in
            // both cases.
            if (TextUtils.isEmpty(grabsingleStartTime)) {
                vh.tvGrabSingleStartTime.setText("");
                vh.rlGrabsingleStartTime.setVisibility(View.GONE);
            } else {
                vh.rlGrabsingleStartTime.setVisibility(View.VISIBLE);
                vh.tvGrabSingleStartTime.setText(grabsingleStartTime);
            }

            String grabsingleEndTime = entity.getGrabsingleEndTime();
            if (TextUtils.isEmpty(grabsingleEndTime)) {
                vh.tvGrabSingleEndTime.setText("");
                vh.rlGrabsingleEndTime.setVisibility(View.GONE);
            } else {
                vh.rlGrabsingleEndTime.setVisibility(View.VISIBLE);
                vh.tvGrabSingleEndTime.setText(grabsingleEndTime);
            }

            // Each bind replaces the row's earlier listeners. The lambdas capture index and entity
            // from this bind, and check for a null listener only when clicked.
            vh.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(vh.itemView, index);
                }
            });

            vh.ivCollection.setOnClickListener(v -> {
                if (onCollectionViewItemClickListener != null) {
                    onCollectionViewItemClickListener.onCollectionViewItemClick(vh.ivCollection, index);
                }
            });

            vh.tvGrabSingle.setOnClickListener(v -> {
                if (onGrabSingleViewItemClickListener != null) {
                    onGrabSingleViewItemClickListener.onGrabSingleViewItemClick(vh.tvGrabSingle, index);
                }
            });

            vh.linearLayoutNavigation.setOnClickListener(v -> {
                if (onNavigationClickListener != null) {
                    // Sends the order's start-point latitude, longitude and address, not its
                    // destination.
                    onNavigationClickListener.onNavigationClick(entity.getStartAddressLat(), entity.getStartAddressLng(), entity.getStartAddress(), index);
                }
            });
        } else if (type == EMPTY_VIEW && isNearGoods) {
            NearGoodsEmptyViewHolder viewHolder1 = (NearGoodsEmptyViewHolder) viewHolder;
            viewHolder1.searchNearGoodsBtn.setVisibility(View.VISIBLE);
            viewHolder1.searchNearGoodsBtn.setOnClickListener(v -> {
                if (onSearchNearGoodsClickListener != null) {
                    onSearchNearGoodsClickListener.onSearchNearGoodsClick(v);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not used. A null list falls to ITEM_VIEW, but getItemCount is 0 then, so
        // no row asks for it.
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
        }
        // An empty list still yields one row, the placeholder. For example, 0 orders give 1 row
        // and 3 orders give 3 rows.
        return (list.size() == 0) ? 1 : list.size();
    }

    /**
     * Gets the clicked row view and the index captured at its last bind.
     */
    public interface OnRecycleViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Fired from the near-goods placeholder's button, with that button as the view.
     */
    public interface OnSearchNearGoodsClickListener {
        void onSearchNearGoodsClick(View view);
    }

    public interface OnCollectionViewItemClickListener {
        void onCollectionViewItemClick(View view, int position);
    }

    public interface OnGrabSingleViewItemClickListener {
        void onGrabSingleViewItemClick(View view, int position);
    }

    /**
     * latitude, longitude and address come from the order's start point, and index is the row
     * index from its last bind.
     */
    public interface OnNavigationClickListener {
        void onNavigationClick(double latitude, double longitude, String address, int index);
    }

    /**
     * Holder for one order row. Its package-visible fields are filled by ButterKnife.bind in the
     * constructor, which fails if the layout lacks any bound id.
     */
    static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_startCompany)
        TextView tvStartCompany;
        @BindView(R.id.tv_startPlace)
        TextView tvStartPlace;

        // -----------   卸货点 -----------
        @BindView(R.id.tv_destinationCompany)
        TextView tvDestinationCompany;
        @BindView(R.id.tv_destinationPlace)
        TextView tvDestinationPlace;
        @BindView(R.id.tv_platform_goods_type_name)
        TextView tvPlatformGoodsTypeName;

        @BindView(R.id.tv_mineralType)
        TextView tvMineralType;

        @BindView(R.id.tv_vehicle_type)
        TextView tvVehicleType;

        @BindView(R.id.tv_canTransportQuantity)
        TextView tvCanTransportQuantity;
        @BindView(R.id.tv_transportationExpense)
        TextView tvTransportationExpense;

        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_grabsingle_start_time)
        RelativeLayout rlGrabsingleStartTime;
        @BindView(R.id.tv_grabsingle_start_time)
        TextView tvGrabSingleStartTime;
        @BindView(R.id.rl_grabsingle_end_time)
        RelativeLayout rlGrabsingleEndTime;
        @BindView(R.id.tv_grabsingle_end_time)
        TextView tvGrabSingleEndTime;

        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.iv_collection)
        ImageView ivCollection;
        @BindView(R.id.tv_grab_single)
        TextView tvGrabSingle;
        @BindView(R.id.tv_freight_unit)
        TextView tvFreightUnit;
        @BindView(R.id.tv_freight_tip)
        TextView tvFreightTip;

        @BindView(R.id.iv_goTransport)
        ImageView ivGoTransport;

        @BindView(R.id.ll_navigation)
        LinearLayout linearLayoutNavigation;
        @BindView(R.id.iv_goods_type)
        ImageView ivGoodsType;
        @BindView(R.id.tv_vehicle_type_tip)
        TextView tvVehicleTypeTip;

        SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the plain empty placeholder. It has no bound fields, so bind has nothing to set.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the near-goods placeholder. Its one button is bound in the constructor and wired
     * to the search-nearby listener in onBindViewHolder.
     */
    static class NearGoodsEmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_search_near_goods)
        Button searchNearGoodsBtn;

        public NearGoodsEmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
