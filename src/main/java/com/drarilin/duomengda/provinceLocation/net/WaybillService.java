/*
 * Supplies WaybillApi instances through BaseService.
 */
package com.drarilin.duomengda.provinceLocation.net;

import com.drarilin.duomengda.base.BaseService;
import com.drarilin.duomengda.provinceLocation.api.WaybillApi;

public class WaybillService extends BaseService {

    public static WaybillApi getWaybillApi(){
        // Creates a WaybillApi from the object that the inherited builder() returns, once per
        // call.
        return builder().create(WaybillApi.class);
    }
}
