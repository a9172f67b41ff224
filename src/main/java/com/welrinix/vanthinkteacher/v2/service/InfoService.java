/*
 * A single method forwards a homework id to InfoApi and returns the mapped HomeworkStatusBean,
 * with the Retrofit proxy built once in the constructor.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.info.HomeworkStatusBean;

import retrofit2.Retrofit;

/**
 * A homework's notice status, checked when its report opens. Runs on io and delivers on the main thread.
 */
public class InfoService {

    @NonNull
    private WelrinixApi.InfoApi service;

    public InfoService(@NonNull Retrofit retrofit) {
        this.service = retrofit.create(WelrinixApi.InfoApi.class);
    }

    /**
     * Errors from the request or from ResponseMapper reach subscribers on the main thread, just as
     * results do.
     */
    public Observable<HomeworkStatusBean> getHomeworkStatus(int homeworkId) {
        return service.getHomeworkStatus(homeworkId)
                .map(new ResponseMapper<HomeworkStatusBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
