/*
 * Records where a waybill is by taking a single position fix and posting it to the
 * waybill-location endpoint. addWaybillLocation builds a LocationManager whose listener skips
 * failed or non-positive fixes, stops positioning at the first usable one, fills a WaybillLocation
 * and sends it through the API created by BaseService.builder. The upload runs on the io
 * scheduler, and its result is only logged, on the main thread.
 */
package com.drarilin.duomengda.waybillLocation.net;

import android.content.Context;
import android.text.TextUtils;

import com.drarilin.duomengda.base.BaseService;
import com.drarilin.duomengda.util.Logger;
import com.drarilin.duomengda.waybillLocation.LocationManager;
import com.drarilin.duomengda.waybillLocation.api.WaybillLocationApi;
import com.drarilin.duomengda.waybillLocation.bean.WaybillLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 包名: com.drarilin.duomengda.waybillLocation.net
 */
public class WaybillLocationService extends BaseService
{
    private static final String TAG = WaybillLocationService.class.getSimpleName();

    private final Context context;
    /**
     * Holds the manager from the latest call; each addWaybillLocation replaces it, and only the
     * listener stops it.
     */
    private LocationManager locationManager;

    public WaybillLocationService(Context context)
    {
        this.context = context;
    }

    /**
     * Creates the API proxy through BaseService.builder each time it is called.
     */
    public static WaybillLocationApi getWaybillLocationApi()
    {
        return builder().create(WaybillLocationApi.class);
    }

    /**
     * A null or empty waybillId returns at once, with no positioning started.
     */
    public void addWaybillLocation(String waybillId, Integer addressType)
    {
        if (TextUtils.isEmpty(waybillId))
        {
            return;
        }

        // The one-element array lets the listener reach the manager it is passed into, since a
        // local cannot be used inside its own initializer, and the field may be replaced by a
        // later call before this fix arrives.
        LocationManager[] manager = new LocationManager[1];
        locationManager = manager[0] = new LocationManager(context, aMapLocation ->
        {

            int errorCode = aMapLocation.getErrorCode();
            String errorInfo = aMapLocation.getErrorInfo();
            Logger.d(TAG, "errorCode is : " + errorCode + "; errorInfo is : " + errorInfo);
            // A non-zero error code skips this fix; positioning keeps running and the next update,
            // about 2 seconds later, is tried.
            if (errorCode != 0)
            {
                return;
            }
            double latitude = aMapLocation.getLatitude();
            double longitude = aMapLocation.getLongitude();
            Logger.d(TAG, "latitude is " + latitude + ", longitude is " + longitude);
            // A latitude or longitude at or below zero, such as 0.0 from an empty fix, is skipped
            // and positioning continues.
            if (latitude <= 0 || longitude <= 0)
            {
                return;
            }

            // Stopping at the first accepted fix means each call uploads at most one location;
            // stop also destroys the client.
            manager[0].stop();

            WaybillLocation waybillLocation = new WaybillLocation();
            waybillLocation.setWaybillId(waybillId);
            // Coordinates are sent as their Double text form, so a latitude of 31.2304 is sent as
            // "31.2304".
            waybillLocation.setLatitude(String.valueOf(latitude));
            waybillLocation.setLongitude(String.valueOf(longitude));
            waybillLocation.setAddress(aMapLocation.getAddress());
            waybillLocation.setAddressType(addressType);

            // A failed response is logged and a thrown error only printed; there is no retry and
            // the caller is never told.
            getWaybillLocationApi()
                    .add(waybillLocation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response ->
                    {
                        if (response.isSuccess())
                        {
                            Logger.d(TAG, "upload waybill track success.");
                        }
                        else
                        {
                            Logger.e(TAG, "upload waybill track failed. " + response.getMsg());
                        }
                    }, Throwable::printStackTrace);
        });

        // start returns right away; the upload happens later from the listener, and only if a
        // usable fix arrives.
        locationManager.start();
    }

}
