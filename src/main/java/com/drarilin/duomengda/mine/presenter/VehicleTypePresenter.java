/*
 * Fetches the full list of vehicle types; findAll takes no arguments.
 */
package com.drarilin.duomengda.mine.presenter;

import com.drarilin.duomengda.base.BasePresenter;

public interface VehicleTypePresenter extends BasePresenter {
    //获取车辆类型
     public void findAll();
    
}
