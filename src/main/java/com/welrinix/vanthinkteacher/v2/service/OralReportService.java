/*
 * Forwards each of five OralReportApi endpoints with its arguments in the same order. The four
 * reads share the homework, class and testbank triple: the list calls stop there, while the single
 * reports add an exerciseId or a studentId. submitReport is the only write and the only method
 * that reshapes an argument before sending it.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralClassExerciseReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentListReportBean;
import com.welrinix.vanthinkteacher.v2.bean.oral.OralStudentReportBean;

import java.util.List;

import retrofit2.Retrofit;

/**
 * A class's oral homework report: its exercises, one exercise's answers, its students, one student's answers, and a
 * teacher's change of a record's stars. Runs on io and delivers on the main thread.
 */
public class OralReportService {

    /**
     * Built once in the constructor; testbankId travels as a String in every call while the other
     * ids are ints.
     */
    @NonNull
    private WelrinixApi.OralReportApi service;

    public OralReportService(@NonNull Retrofit retrofit) {
        this.service = retrofit.create(WelrinixApi.OralReportApi.class);
    }

    /**
     * Lists one testbank's exercises for the whole class; there is no student parameter here.
     */
    public Observable<OralClassExerciseListReportBean> getClassExerciseList(int homeworkId, int classId, String testbankId) {
        return service.getClassExerciseList(homeworkId, classId, testbankId)
                .map(new ResponseMapper<OralClassExerciseListReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OralClassExerciseReportBean> getClassExerciseReport(int homeworkId, int classId, String testbankId,
                                                                          int exerciseId) {
        return service.getClassExerciseReport(homeworkId, classId, testbankId, exerciseId)
                .map(new ResponseMapper<OralClassExerciseReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OralStudentListReportBean> getStudentList(int homeworkId, int classId, String testbankId) {
        return service.getStudentList(homeworkId, classId, testbankId)
                .map(new ResponseMapper<OralStudentListReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The student item report screen calls this with ids read from its Intent extras, where
     * missing int extras become 0.
     */
    public Observable<OralStudentReportBean> getStudentReport(int homeworkId, int classId, String testbankId, int studentId) {
        return service.getStudentReport(homeworkId, classId, testbankId, studentId)
                .map(new ResponseMapper<OralStudentReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The exercise ids travel as a JSON array in one field. */
    public Observable<Object> submitReport(int recordId, int homeworkId, String testbankId, List<Integer> exerciseIds,
                                           float star, int totalStar) {
        // A new Gson turns the list into text, e.g. [3, 7] becomes "[3,7]", an empty list becomes
        // "[]" and a null list becomes "null"; star is a float, so a value like 2.5 out of
        // totalStar 5 is passed as is.
        return service.submitReport(recordId, homeworkId, testbankId, new Gson().toJson(exerciseIds), star, totalStar)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
