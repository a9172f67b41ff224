/*
 * Uploads a test bank built from a WkUploadTestBankBean through a lazily created WkUploadApi
 * singleton. createTestbank converts the bean's testBank, and a one-element list holding its
 * exercise, to JSON. It sends both with the fixed game value "WK", runs the request on io and
 * delivers on the main thread.
 */
package com.welrinix.vanthinkteacher.repository;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lib.net.client.RetrofitClient;
import com.welrinix.vanthinkteacher.v2.bean.wk.WkUploadResultBean;
import com.welrinix.vanthinkteacher.v2.bean.wk.WkUploadTestBankBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WkUploadRepository {


    private WkUploadApi wkApi;
    private static WkUploadRepository instance;

    private WkUploadRepository(WkUploadApi testBankApi) {
        this.wkApi = testBankApi;
    }

    /**
     * Uses the same lazy singleton pattern as LabelRepository: the instance is built on the first
     * call and reused afterwards.
     */
    public static WkUploadRepository getInstance() {
        if (instance == null) {
            instance = new WkUploadRepository(RetrofitClient.create(WkUploadApi.class));
        }

        return instance;
    }

    public Observable<WkUploadResultBean> createTestbank(@NonNull WkUploadTestBankBean bean) {
        // The exercises field takes a list, so the single exercise is wrapped. A null exercise
        // still makes a one-element list and is sent as [null].
        List<Object> list = new ArrayList<>();
        list.add(bean.exercise);

        return wkApi.createTestbank(
                new Gson().toJson(bean.testBank),
                new Gson().toJson(list),
                "WK"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
