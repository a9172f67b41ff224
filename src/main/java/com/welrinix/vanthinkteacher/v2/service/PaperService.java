/*
 * Wraps ExamApi with two reads, the classes available and one paper with the classes it went to,
 * and two writes, a create-or-edit and a per-class delete. sendPaper is the only method that
 * serializes its input, turning the whole PaperSendBean into one JSON string.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperSendBean;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Sending, editing and deleting papers for classes. Calls go through ResponseMapper, run on io
 * and deliver on the main thread.
 */
public class PaperService {

    @NonNull
    private WelrinixApi.ExamApi service;

    public PaperService(@NonNull Retrofit retrofit) {
        this.service = retrofit.create(WelrinixApi.ExamApi.class);
    }

    //可布置的班级
    public Observable<List<ClassItemBean>> getClassList() {
        // Method and endpoint names do not line up: getClassList calls getJalderaList, and the
        // getJalderaList below calls getEditExam.
        return service.getJalderaList()
                .map(new ResponseMapper<List<ClassItemBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //布置或修改试卷
    public Observable<Object> sendPaper(PaperSendBean sendBean, boolean isCreate) {
        // Serialized once before the branch, so create and edit send the same JSON shape.
        String exam = new Gson().toJson(sendBean);
        // isCreate only picks the endpoint; mapping and threading are the same either way.
        return (isCreate ? service.createExam(exam) : service.editExam(exam))
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //试卷及其布置的班级
    public Observable<PaperJalderaListBean> getJalderaList(String paperId) {
        return service.getEditExam(paperId)
                .map(new ResponseMapper<PaperJalderaListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除班级的试卷
    public Observable<Object> updatePaper(String paperId, int classId) {
        // Calls deleteExam, and the API takes classId before paperId, the reverse of this method's
        // parameters.
        return service.deleteExam(classId, paperId)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
