/*
 * Static wrappers over the JalderaApi proxy that ApiManager holds. Each builds its request,
 * subscribes on the io scheduler and observes on the Android main thread, so subscribers get
 * results on the UI thread and nothing is sent until subscription. Single ids are wrapped in a
 * one-element int array and serialized with Gson before going into student_id_array fields.
 * getActiveStudents and getInactiveStudents call the same student-list endpoint and filter the
 * returned list in place, keeping isActive 1 or 0 respectively.
 */
package com.welrinix.vanthinkteacher.api.jaldera;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.api2.ApiManager;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JalderaRepository {

    /**
     * Sends agreeJalderaStudent for the one student, so subscribing approves that student; the
     * data returned is a ClassItemBean.
     */
    public static Observable<BaseResponse<ClassItemBean>> getClassInfo(int studentId) {
        // A one-element array makes Gson write a JSON list: studentId 7 becomes "[7]".
        int[] studentIdArray = {studentId};
        return ApiManager.getApi().agreeJalderaStudent(new Gson().toJson(studentIdArray))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<List<GroupItemBean>>> getGroupList(int studentId) {
        // studentId is sent as the jaldera_id field.
        return ApiManager.getApi().getGroupList(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<List<StudentBean>>> getAddableGroupStudents(int studentId) {
        // studentId is sent as the group_id field.
        return ApiManager.getApi().getAddibleGroupStudentList(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<List<StudentBean>>> getGroupStudents(int studentId) {
        // studentId is sent as the group_id field.
        return ApiManager.getApi().getGroupStudentList(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取老师班级激活的学生
     * @param studentId id
     */
    public static Observable<BaseResponse<List<StudentBean>>> getActiveStudents(int studentId) {
        // The argument is sent as jaldera_id; this is a separate request from
        // getInactiveStudents.
        return ApiManager.getApi().getJalderaStudentList(studentId)
                .map(new Function<BaseResponse<List<StudentBean>>, BaseResponse<List<StudentBean>>>() {
                    @Override
                    public BaseResponse<List<StudentBean>> apply(BaseResponse<List<StudentBean>> baseResponse) throws Exception {
                        // Only a success response (errcode 0) holding at least one student is
                        // filtered; any other response passes through unchanged.
                        if (baseResponse.getErrcode() == 0 && baseResponse.getData().size() > 0) {
                            // Walks backwards so remove(index) never shifts entries still to be
                            // checked: with isActive values [1,0,1], index 2 is kept, index 1
                            // removed, index 0 kept, leaving [1,1].
                            for (int index = baseResponse.getData().size() - 1; index >= 0; index--) {
                                // Any value other than 1 is dropped here, while
                                // getInactiveStudents drops any value other than 0, so a student
                                // with isActive 2 appears in neither list.
                                if (baseResponse.getData().get(index).getIsActive() != 1) {
                                    //未激活的移除
                                    baseResponse.getData().remove(index);
                                }
                            }
                        }
                        // The same response object is returned, with its data list now modified in
                        // place.
                        return baseResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request as getActiveStudents, with classId as jaldera_id, but keeps only students whose
     * isActive is 0, using the same backwards removal.
     */
    public static Observable<BaseResponse<List<StudentBean>>> getInactiveStudents(int classId) {
        return ApiManager.getApi().getJalderaStudentList(classId)
                .map(new Function<BaseResponse<List<StudentBean>>, BaseResponse<List<StudentBean>>>() {

                    @Override
                    public BaseResponse<List<StudentBean>> apply(BaseResponse<List<StudentBean>> baseResponse) throws Exception {
                        if (baseResponse.getErrcode() == 0 && baseResponse.getData().size() > 0) {
                            for (int index = baseResponse.getData().size() - 1; index >= 0; index--) {
                                if (baseResponse.getData().get(index).getIsActive() != 0) {
                                    baseResponse.getData().remove(index);
                                }
                            }
                        }
                        return baseResponse;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The one id goes out as a JSON array like "[7]"; the response data is untyped Object.
     */
    public static Observable<BaseResponse<Object>> refuseStudent(int studentId) {
        int[] studentIdArray = {studentId};
        return ApiManager.getApi().refuseJalderaStudent(new Gson().toJson(studentIdArray))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the single-id helpers, studentIdArray is forwarded without encoding, so the caller
     * must pass the JSON list text itself.
     */
    public static Observable<BaseResponse<GroupItemBean>> addGroupStudents(int groupId, String studentIdArray) {
        return ApiManager.getApi().addGroupStudents(groupId, studentIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id is sent as student_id and markname as student_markname.
     */
    public static Observable<BaseResponse<StudentBean>> editStudentMarkname(int id, String markname) {
        return ApiManager.getApi().editStudentMarkname(id, markname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id is the group_id; the one student is wrapped and encoded as a JSON array before
     * deleteGroupStudents is called.
     */
    public static Observable<BaseResponse<GroupItemBean>> removeGroupStudents(int id, int studentId) {
        int[] studentIdArray = {studentId};
        return ApiManager.getApi().deleteGroupStudents(id, new Gson().toJson(studentIdArray))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id goes out as jaldera_id, time as the time field and type as the type field.
     */
    public static Observable<BaseResponse<List<StudentBean>>> getRankingList(int id, String time, String type) {
        return ApiManager.getApi().getJalderaRankingList(id, time, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
