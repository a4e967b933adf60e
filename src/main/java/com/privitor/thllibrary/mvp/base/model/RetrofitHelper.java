/*
 * Keeps one lazily built Retrofit client for the backend host and declares its endpoints in Api,
 * each returning an Observable of BaseModel around its data. call subscribes to such an Observable
 * through BaseObserver. Callers receive only the unwrapped data, on the main thread, and only for
 * answers other than code 9000. Errors are logged and dropped.
 */
package com.privitor.thllibrary.mvp.base.model;

import com.privitor.thllibrary.Constant;
import com.privitor.thllibrary.bean.BannerModel;
import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.bean.ShareModel;
import com.privitor.thllibrary.bean.UserModel;
import com.privitor.thllibrary.bean.base.BaseModel;
import com.privitor.thllibrary.bean.sign.SignDetailModel;
import com.privitor.thllibrary.bean.sign.SignModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RetrofitHelper {
    /**
     * Built once by getInstance and reused for the rest of the process.
     */
    private static Api api;

    /**
     * synchronized so that two first callers on different threads cannot each build a client.
     */
    public static synchronized Api getInstance() {
        if (api == null) {
            // Gson turns the JSON into the BaseModel types. The RxJava2 adapter lets Api methods
            // return Observable instead of Call.
            api = new Retrofit.Builder()
                    .baseUrl(Constant.GENERALHOST_BUSS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * Runs the call off the main thread and hands the answer's data to onData on it.
     */
    public static <T> void call(Observable<BaseModel<T>> observable, OnData<T> onData) {
        // Nothing is sent until subscribe. The request runs on the io pool, and the subscription
        // is not kept, so it cannot be cancelled.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel<T>>() {
                    @Override
                    public void success(BaseModel<T> model) {
                        // getData() can be null when an answer has no data. Some callers, such as
                        // TabPresentImpl, check for this, and others pass the null on.
                        onData.onData(model.getData());
                    }
                });
    }

    /**
     * Single-method callback, so callers can pass lambdas.
     */
    public interface OnData<T> {
        void onData(T data);
    }

    /**
     * Paths are relative to the base url. Query parameters are appended to the url, and Retrofit
     * omits any whose value is null.
     */
    public interface Api {
        @GET("contact")
        Observable<BaseModel<Object>> getContact();

        @GET("tab_config")
        Observable<BaseModel<ConfigModel>> getTabConfig();

        @GET("type_face")
        Observable<BaseModel<List<ConfigModel>>> getTypeFace();

        @GET("banner")
        Observable<BaseModel<List<BannerModel>>> getBanner(@Query("type") String type);

        /**
         * page goes to the backend unchanged. HomePresentImpl sends the same number back to the
         * view with the result.
         */
        @GET("sign")
        Observable<BaseModel<List<SignModel>>> getSign(@Query("page") int page, @Query("type") String type);

        @GET("show_config")
        Observable<BaseModel<ConfigModel>> getShowConfig();

        @GET("goods")
        Observable<BaseModel<List<SignDetailModel>>> getGoods(@Query("sign_type") String signType,
                @Query("series_id") String seriesId, @Query("font_id") String fontId);

        @GET("share")
        Observable<BaseModel<ShareModel>> getShare();

        /**
         * Gson parses this untyped data into maps, lists, strings or doubles. VersionContract
         * relies on that by reading it as a Map.
         */
        @GET("version")
        Observable<BaseModel<Object>> getVersion();

        /**
         * The backend answers with a list, and ContainerActivity logs in as its first element.
         */
        @GET("user")
        Observable<BaseModel<List<UserModel>>> getUser(@Query("phone") String phone);

        /**
         * content is sent as a form-encoded body field rather than in the url.
         */
        @FormUrlEncoded
        @POST("advice")
        Observable<BaseModel<Object>> postAdvice(@Field("content") String content);

        @GET("order")
        Observable<BaseModel<List<SignDetailModel>>> getOrders(@Query("phone") String phone);
    }
}
