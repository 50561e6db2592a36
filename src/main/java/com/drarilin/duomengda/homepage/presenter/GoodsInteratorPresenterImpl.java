/*
 * Connects the goods list view to GoodsInteratorImpl. Each request shows the progress bar and
 * calls the interactor with this object as the listener, and each callback hides the bar and
 * forwards the result. verifyLogisticsOrderInfo is carried out by the interactor's putCarriage,
 * with the same arguments. The view is set to null in onDestroy and checked before every call, so
 * late replies are dropped.
 */
package com.drarilin.duomengda.homepage.presenter;

import com.drarilin.duomengda.homepage.bean.CarriageAgentContract;
import com.drarilin.duomengda.homepage.bean.SearchLoggisticsResult;
import com.drarilin.duomengda.homepage.interator.IGoodsInterator;
import com.drarilin.duomengda.homepage.service.GoodsInteratorImpl;
import com.drarilin.duomengda.homepage.view.GoodsView;
import com.drarilin.duomengda.main.bean.GoodsParam;

public class GoodsInteratorPresenterImpl implements GoodsInteratorPresenter, IGoodsInterator.OnSearchDestinationListener, IGoodsInterator.OnUpdateFavoriteListListener, IGoodsInterator.OnVerifyLogisticsOrderInfoListener {
    /**
     * Set to null by onDestroy and checked before every use.
     */
    private GoodsView goodsView;
    private final IGoodsInterator iGoodsInterator;

    public GoodsInteratorPresenterImpl(GoodsView goodsView) {
        this.goodsView = goodsView;
        iGoodsInterator = new GoodsInteratorImpl();
    }

    @Override
    public void searchDestination(GoodsParam goodsParam) {
        if (goodsView != null) {
            goodsView.showProgressBar();
        }
        // The reply arrives at onSearchDestinationSuccess or onSearchLogisticsFailed.
        iGoodsInterator.searchDestination(goodsParam, this);
    }

    @Override
    public void updateFavoriteList(Integer favoriteType, String carriageId, String driverId, int position) {
        if (goodsView != null) {
            goodsView.showProgressBar();
        }
        // position goes to the interactor and comes back in onUpdateFavoriteListSuccess.
        iGoodsInterator.updateFavoriteList(favoriteType, carriageId, driverId, position, this);
    }

    @Override
    public void verifyLogisticsOrderInfo(long carriageId, Long userId, String vehicleTypeId, int verifyDriver,int ownerEmployeesId,int position) {
        if (goodsView != null) {
            goodsView.showProgressBar();
        }
        // verifyDriver and ownerEmployeesId are boxed to Integer here. position is passed on,
        // though the success callback returns only carriageId.
        iGoodsInterator.putCarriage(carriageId, userId, vehicleTypeId, verifyDriver,ownerEmployeesId,position, this);
    }

    @Override
    public void onSearchDestinationSuccess(SearchLoggisticsResult searchLoggisticsResult) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            // The whole search result goes to the view in one call.
            goodsView.updateRecycleViewList(searchLoggisticsResult);
        }
    }

    @Override
    public void onSearchLogisticsFailed(String error) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            goodsView.setRequestFailed(error);
        }
    }

    @Override
    public void onDestroy() {
        if (goodsView != null) {
            goodsView = null;
        }
    }

    @Override
    public void onUpdateFavoriteListSuccess(Integer favoriteType, String carriageId, int position) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            // Hands the view the position that came with the request, so the right row can be
            // changed.
            goodsView.setUpdateFavoriteListSuccess(favoriteType, carriageId, position);
        }
    }

    @Override
    public void onUpdateFavoriteListFailed(String error) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            goodsView.setUpdateFavoriteListFailed(error);
        }
    }

    @Override
    public void onVerifyLogisticsOrderInfoSuccess(Long carriageId, CarriageAgentContract carriageAgentContract) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            // On success the view gets the carriage id rather than the list position.
            goodsView.setVerifyLogisticsOrderInfoSuccess(carriageId, carriageAgentContract);
        }
    }

    /**
     * code is passed on with the error so the view can react per status.
     */
    @Override
    public void onVerifyLogisticsOrderInfoFailed(String error, int code) {
        if (goodsView != null) {
            goodsView.hideProgressBar();
            goodsView.setVerifyLogisticsOrderInfoFailed(error, code);
        }
    }
}
