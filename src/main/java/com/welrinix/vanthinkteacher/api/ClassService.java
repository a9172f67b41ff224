/*
 * Builds one JalderaApi proxy from the Retrofit passed to the constructor, and every request
 * method shares that proxy. Methods that take id collections turn them into JSON array text with a
 * fresh Gson before sending. The other methods forward their arguments unchanged. Each method
 * returns a Retrofit-backed Observable, so no request is made until a caller subscribes.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.network.api.ApiService.JalderaApi;
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Wraps JalderaApi. Every call maps the reply through ResponseMapper, runs the request on the io
 * scheduler and delivers the result on the Android main thread.
 */
public class ClassService {
    /**
     * Assigned only in the constructor and read by every request method.
     */
    @NonNull
    private JalderaApi classApi;

    /**
     * retrofit.create builds the proxy here, so every call uses the base URL and converters of the
     * given Retrofit.
     */
    public ClassService(@NonNull Retrofit retrofit) {
        classApi = retrofit.create(JalderaApi.class);
    }

    public Observable<Object> removeGroups(List<Integer> groupIds) {
        // Sends the group ids as JSON array text to orderJalderaList, e.g. [3, 7] becomes
        // "[3,7]". An empty list is sent as "[]".
        return classApi.orderJalderaList(
                new Gson().toJson(groupIds)
        ).map(new ResponseMapper<>())
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassItemBean> getClassItems(int id) {
        // Wraps the single id in an int array so removeStudent receives JSON array text; for
        // example, id 5 is sent as "[5]".
        int[] idArray = new int[]{id};
        return classApi.removeStudent(
                new Gson().toJson(idArray)
        ).map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteGroup(int id) {
        // The id goes out unchanged, and the mapped result is typed only as Object.
        return classApi.deleteGroup(id)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupAndStudentBean> getGroupAndStudents(int jaldeRaId) {
        // The sort value is fixed to "created_at", so callers cannot ask for another order.
        return classApi.getGroupsAndStudents(jaldeRaId, "created_at")
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GroupItemBean> getGroup(int id, String name) {
        // Forwards id and name to editGroupName and emits the mapped GroupItemBean.
        return classApi.editGroupName(id, name)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * jaldeRaId is passed as a String, and addGroup receives id first and jaldeRaId second.
     */
    public Observable<GroupItemBean> updateGroup(int id, String jaldeRaId) {
        return classApi.addGroup(id, jaldeRaId)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StudentBean> getStudent(int classId, String checkIds) {
        // checkIds is forwarded as the caller built it, so any list formatting must happen before
        // this call.
        return classApi.editStudentMarkname(classId, checkIds)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
