package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface ContracatPresenter extends BasePresenter{

    /**
     * userId is a boxed Long but orderId is a primitive long, so orderId can never be null.
     */
    public void getContractData(Long userId, long orderId);

    public void signContract(Long userId, long orderId);
}
