/*
 * Wraps the Jaldera endpoints of a Retrofit service as RxJava Observables that run the call on the
 * io scheduler, pass each response through ResponseMapper, and deliver on the Android main thread.
 * Unlike the account calls, none of these methods writes local state; each result goes straight to
 * the subscriber. Two methods first serialise ids to a JSON string with Gson, because the service
 * takes them as one string argument.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassPageBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;

import java.util.List;

import retrofit2.Retrofit;

public class ClassApi {

    @NonNull
    private WelrinixApi.JalderaApi service;

    /**
     * Builds the service proxy once; every method reuses it.
     */
    public ClassApi(@NonNull Retrofit retrofit) {
        this.service = retrofit.create(WelrinixApi.JalderaApi.class);
    }

    //获取班级信息
    public Observable<ClassItemBean> getClassInfo(int id) {
        return service.getJalderaInfo(id)
                .map(new ResponseMapper<ClassItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //创建班级
    public Observable<ClassItemBean> getClassByCode(String jalderaCode) {
        // Sends the code to createJaldera and emits the resulting class item.
        return service.createJaldera(jalderaCode)
                .map(new ResponseMapper<ClassItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removeClasses(List<Integer> classes) {
        // Serialises the id list with Gson, so [3, 7] is sent to orderJalderaList as the string
        // "[3,7]".
        return service.orderJalderaList(new Gson().toJson(classes))
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassPageBean> getClassPage(int classId, String month) {
        // month is forwarded as given; no formatting or validation happens here.
        return service.getJalderaPage(classId, month)
                .map(new ResponseMapper<ClassPageBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassItemBean> modifyClass(int classId, String jalderaName) {
        // Passes null as the third editJaldera argument, so only the id and name are supplied.
        return service.editJaldera(classId, jalderaName, null)
                .map(new ResponseMapper<ClassItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupItemBean> createGroup(int classId, String groupName) {
        // Calls editGroupName with the class id and name and emits the group item.
        return service.editGroupName(classId, groupName)
                .map(new ResponseMapper<GroupItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteClass(int classId) {
        // Calls deleteJalderaGroup with the class id; the Object result only signals completion or
        // error.
        return service.deleteJalderaGroup(classId)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupItemBean> updateGroup(int groupId, String groupName) {
        // Calls addJalderaGroup with the group id and new name.
        return service.addJalderaGroup(groupId, groupName)
                .map(new ResponseMapper<GroupItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupAndStudentBean> getGroupAndStudents(int classId) {
        return service.getJalderaGroupsAndStudents(classId)
                .map(new ResponseMapper<GroupAndStudentBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StudentBean> getStudent(int studentId, String markname) {
        // Calls editStudentMarkname and emits the updated student.
        return service.editStudentMarkname(studentId, markname)
                .map(new ResponseMapper<StudentBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassItemBean> getClassesByIds(int groupId) {
        // Wraps the single id in a one-element array, so 42 is sent to removeJalderaStudent as the
        // JSON string "[42]".
        int[] studentIds = new int[]{groupId};
        return service.removeJalderaStudent(new Gson().toJson(studentIds))
                .map(new ResponseMapper<ClassItemBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> quitClass(int classId) {
        // Calls deleteJaldera with the class id; the Object result only signals completion or
        // error.
        return service.deleteJaldera(classId)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
