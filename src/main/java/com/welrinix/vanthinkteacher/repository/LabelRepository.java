/*
 * Gives callers label and test bank operations backed by one lazily created LabelApi proxy from
 * RetrofitClient. Each method forwards to the matching LabelApi call, subscribing on io and
 * observing on the Android main thread. There is no ResponseMapper step, so replies arrive as the
 * API types declare them. The favourites and school test bank calls wrap a single id into a
 * one-element list or array and send it, with the label ids, as Gson JSON text.
 */
package com.welrinix.vanthinkteacher.repository;

import com.google.gson.Gson;
import com.lib.net.client.RetrofitClient;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean;
import com.welrinix.vanthinkteacher.v2.bean.label.LabelListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LabelRepository {


    /**
     * Set once by the private constructor and read by every method.
     */
    private LabelApi labelApi;
    /**
     * Created on the first getInstance call and kept in this static field for later calls.
     */
    private static LabelRepository instance;

    private LabelRepository(LabelApi labelApi) {
        this.labelApi = labelApi;
    }

    /**
     * Once the first call has built the repository from RetrofitClient.create(LabelApi.class),
     * later calls return that same instance.
     */
    public static LabelRepository getInstance() {
        if (instance == null) {
            instance = new LabelRepository(RetrofitClient.create(LabelApi.class));
        }

        return instance;
    }

    public Observable<AntiTheftBean> checkAntiTheft(String idArray, String sourceType) {
        return labelApi.checkAntiTheft(idArray, sourceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> addFavorites(String id, String sourceType, List<Integer> labelIds) {
        // Wraps the one id in a list so the server receives an array; for example, "12" with
        // labels [4, 9] sends ["12"] and [4,9]. A null labelIds list is sent as the text null.
        List<String> ids = new ArrayList<>();
        ids.add(id);

        return labelApi.addFavorites(new Gson().toJson(ids), sourceType, new Gson().toJson(labelIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> addSchoolTestbanks(String type, String id, List<Integer> labelIds) {
        // Wraps the id in an array instead of a list, but Gson produces the same text, so "abc"
        // becomes ["abc"].
        String[] ids = new String[]{id};

        return labelApi.addSchoolTestbank(type, new Gson().toJson(ids), new Gson().toJson(labelIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests api/label/getCustomLabelList_V2. LabelListBean.init runs in doOnNext, which is on
     * the io thread before the hand-off to the main thread.
     */
    public Observable<LabelListBean> getCustomLabelList() {
        return labelApi.getCustomLabelList()
                .doOnNext(LabelListBean::init)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests api/label/getSchoolLabelList_V1. As above, init runs on the io thread before
     * delivery.
     */
    public Observable<LabelListBean> getSchoolLabelList() {
        return labelApi.getSchoolLabelList()
                .doOnNext(LabelListBean::init)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> updateSchoolLabel(int id, String name) {
        // No JSON conversion is done here: id and name go out as plain form fields.
        return labelApi.updateSchoolLabel(id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> editCustomLabel(int id, String labelName) {
        return labelApi.editCustomLabel(id, labelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * parentId stays boxed all the way to the request, so null reaches LabelApi unchanged.
     */
    public Observable<LabelBean> createSchoolLabel(Integer parentId, String labelName) {
        return labelApi.createSchoolLabel(parentId, labelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LabelBean> addCustomLabel(Integer parentId, String labelName) {
        return labelApi.addCustomLabel(parentId, labelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The two delete calls differ in result type: String for school labels and Object for custom
     * labels.
     */
    public Observable<String> deleteSchoolLabel(int labelId) {
        return labelApi.deleteSchoolLabel(labelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteCustomLabel(int labelId) {
        return labelApi.deleteCustomLabel(labelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
