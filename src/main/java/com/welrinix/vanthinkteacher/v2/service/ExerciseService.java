/*
 * Turns ExerciseApi endpoints into Observables for game reports, test bank details, a class's task
 * pages and task reminders. The two getGameReport overloads meet in report and differ only in
 * whether a student id goes along. getGameReportCall stands apart, handing back an unmapped
 * Retrofit Call for a download URL.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.home.TaskBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.BasePageBean;
import com.welrinix.vanthinkteacher.v2.bean.GameReportBean;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Exercise reports, a class's task pages and task reminders. Mapped calls go through
 * ResponseMapper, run on io and deliver on the main thread.
 */
public class ExerciseService {

    /**
     * Built once in the constructor and shared by every request.
     */
    @NonNull
    private WelrinixApi.ExerciseApi service;

    public ExerciseService(@NonNull Retrofit retrofit) {
        // Retrofit generates the ExerciseApi implementation from the interface.
        this.service = retrofit.create(WelrinixApi.ExerciseApi.class);
    }

    //班级的题目报告
    public Observable<GameReportBean> getGameReport(String id, int homeworkId, int classId, String examId) {
        // A null student id is what separates this class-wide report from the single-student
        // overload.
        return report(id, homeworkId, classId, examId, null);
    }

    //单个学生的题目报告
    public Observable<GameReportBean> getGameReport(String id, int homeworkId, int classId, String examId, int studentId) {
        return report(id, homeworkId, classId, examId, studentId);
    }

    /**
     * Integer rather than int so that null can mean no student.
     */
    private Observable<GameReportBean> report(String id, int homeworkId, int classId, String examId, Integer studentId) {
        return service.getTestbankReport(id, homeworkId, classId, examId, studentId)
                .map(new ResponseMapper<GameReportBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SubjectDetailBean> getPaperTest(String testBankId) {
        return service.getTestbankDetail(testBankId)
                .map(new ResponseMapper<SubjectDetailBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller executes the call itself, so nothing is scheduled here.
     */
    public Call<ResponseBody> getGameReportCall(String url) {
        return service.downloadFile(url);
    }

    //班级任务分页，每页30条
    public Observable<BasePageBean<TaskBean>> getTaskPage(int classId, String type, int page, String timeNode) {
        // The page size is fixed at 30; page and timeNode pass through unchanged, so the caller
        // keeps track of which page comes next.
        return service.getResourceList(type, classId, 30, page, timeNode)
                .map(new ResponseMapper<BasePageBean<TaskBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提醒学生完成任务
    public Observable<Object> getReportItems(String mode, String id, int classId) {
        // Argument order shifts here: this method takes mode, id, classId, but the API call
        // receives mode, classId, id.
        return service.noticeTask(mode, classId, id)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
