/*
 * Loads a province and city table from a JSON file in the app's assets and parses it into
 * ProvinceCityData off the main thread. The parsed object is then delivered to a listener on the
 * main thread. Reading and parsing happen inside Observable.create, so they run on the io
 * scheduler only once subscribe is called at the end of the chain. Failures of any kind reach the
 * listener only as a call to onParseJsonFalied, without detail.
 */
package com.drarilin.duomengda.mine.service;

import android.content.Context;

import com.google.gson.Gson;
import com.drarilin.duomengda.mine.bean.ProvinceCityData;
import com.drarilin.duomengda.mine.interator.ISelectDistrictInterator;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

public class SelectDistrictInteratorImpl implements ISelectDistrictInterator {

    @Override
    public void getProvinceCityData(final Context context, final String fileName, final OnParseJsonListener listener) {
        // With a null context nothing is started, and neither listener callback is ever invoked.
        if (context != null) {
            Observable.create(new ObservableOnSubscribe<ProvinceCityData>() {
                                  @Override
                                  public void subscribe(ObservableEmitter<ProvinceCityData> e) {
                                      // try-with-resources closes the asset stream whether reading
                                      // succeeds or fails, and a missing file surfaces here as an
                                      // IOException.
                                      try (InputStream in = context.getAssets().open(fileName)) {
                                          String result = IOUtils.toString(in, StandardCharsets.UTF_8);
                                          // An empty file makes Gson return null, and the RxJava
                                          // emitter turns a null item into an error, so the
                                          // failure consumer runs. Malformed JSON makes Gson throw
                                          // a runtime exception, which Observable.create also
                                          // routes to the failure consumer.
                                          ProvinceCityData provinceCityData = new Gson().fromJson(result, ProvinceCityData.class);
                                          e.onNext(provinceCityData);
                                      } catch (IOException e1) {
                                          e1.printStackTrace();
                                          e.onError(e1);
                                      }
                                  }
                              }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ProvinceCityData>() {
                                   @Override
                                   public void accept(ProvinceCityData provinceCityData) {
                                       // The listener is told first; the log line then serialises
                                       // the same object back to JSON.
                                       listener.onParseJsonSuccess(provinceCityData);
                                       Logger.e("TAG", "SelectDistrictDialogActivity-accept:" + new Gson().toJson(provinceCityData));
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) {
                                       listener.onParseJsonFalied();
                                       Logger.e("TAG", "SelectDistrictDialogActivity-throwable:" + throwable.getMessage());
                                   }
                               }
                    );
        }
    }
}
