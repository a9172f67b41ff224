/*
 * Each of the four methods forwards its arguments, in the same order, to the HomeworkApi endpoint
 * of the same name and then applies one identical mapping and scheduling chain, so they differ
 * only in endpoint and result type.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.ReportStudentBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;

import java.util.List;

import retrofit2.Retrofit;

/**
 * One homework's test banks and students' report in a class, its deletion and its send form. Calls go through ResponseMapper, run on io
 * and deliver on the main thread.
 */
public class HomeworkService {

    /**
     * Created once from Retrofit and used by all four methods.
     */
    @NonNull
    private WelrinixApi.HomeworkApi service;

    public HomeworkService(@NonNull Retrofit retrofit) {
        this.service = retrofit.create(WelrinixApi.HomeworkApi.class);
    }

    /**
     * The list is delivered whole, in the order the endpoint returns it.
     */
    public Observable<List<HomeworkTestbankBean>> getTestbankList(int homeworkId, int classId) {
        return service.getTestbankList(homeworkId, classId)
                .map(new ResponseMapper<List<HomeworkTestbankBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The mapped body is passed on as a plain Object, since this method reads nothing from it.
     */
    public Observable<Object> deleteHomework(int homeworkId, int classId) {
        return service.deleteHomework(homeworkId, classId)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes only the homework id; unlike the other three, no class id goes with it.
     */
    public Observable<HomeworkSendBean> getSendInfo(int homeworkId) {
        return service.getSendInfo(homeworkId)
                .map(new ResponseMapper<HomeworkSendBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type goes through as an untouched string, so valid values are whatever the endpoint accepts.
     */
    public Observable<List<ReportStudentBean>> getHomeworkReport(int homeworkId, int classId, String type) {
        return service.getHomeworkReport(homeworkId, classId, type)
                .map(new ResponseMapper<List<ReportStudentBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
