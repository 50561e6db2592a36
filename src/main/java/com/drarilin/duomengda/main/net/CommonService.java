/*
 * Hands out a CommonApi instance created by the builder() inherited from BaseService.
 */
package com.drarilin.duomengda.main.net;

import com.drarilin.duomengda.base.BaseService;
import com.drarilin.duomengda.main.api.CommonApi;

public class CommonService extends BaseService {

    public static CommonApi getCommonApi() {
        return builder().create(CommonApi.class);
    }
}
