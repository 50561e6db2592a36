/*
 * Returns a HomePageApi created from BaseService's builder each time it is called.
 */
package com.drarilin.duomengda.homepage.net;

import com.drarilin.duomengda.base.BaseService;
import com.drarilin.duomengda.homepage.api.HomePageApi;

public class HomePageService extends BaseService {
    public static HomePageApi getHomePageApi(){
        return builder().create(HomePageApi.class);
    }
}
