package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface ContracatPresenter extends BasePresenter{

    /**
     * userId is a boxed Long but grabsingleId is a primitive long, so grabsingleId can never be null.
     */
    public void getContractData(Long userId, long grabsingleId);

    public void signContract(Long userId, long orderId);
}
