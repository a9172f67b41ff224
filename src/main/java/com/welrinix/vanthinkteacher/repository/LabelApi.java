/*
 * Declares label and test bank endpoints as Retrofit POST methods that return RxJava Observables.
 * Every method except the two list calls is form-encoded. The list calls send no fields. Id
 * collections travel as single string fields, so callers serialize them first, as LabelRepository
 * does with Gson.
 */
package com.welrinix.vanthinkteacher.repository;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.bean.testbank.AntiTheftBean;
import com.welrinix.vanthinkteacher.v2.bean.label.LabelListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LabelApi {

    @POST("api/label/getSchoolLabelList_V1")
    Observable<LabelListBean> getSchoolLabelList();

    @FormUrlEncoded
    @POST("api/label/deleteCustomLabel_V1")
    Observable<Object> deleteCustomLabel(@Field("label_id") int labelId);

    @FormUrlEncoded
    @POST("api/label/updateSchoolLabel")
    Observable<String> updateSchoolLabel(@Field("label_id") int id, @Field("name") String name);

    @FormUrlEncoded
    @POST("api/label/addCustomLabel_V1")
    Observable<LabelBean> addCustomLabel(@Field("parent_id") Integer parentId, @Field("label_name") String labelName);

    /**
     * ids is a single form field, so its format is whatever text the caller builds.
     */
    @FormUrlEncoded
    @POST("api/testbank/check/antiTheft")
    Observable<AntiTheftBean> checkAntiTheft(@Field("ids") String idArray, @Field("type") String sourceType);

    /**
     * When called from LabelRepository, both arrays are JSON text; for example, id "12" with
     * labels 4 and 9 sends ["12"] and [4,9].
     */
    @FormUrlEncoded
    @POST("api/testbank/addFavor_V1")
    Observable<String> addFavorites(@Field("id_array") String idArray,
                                    @Field("source_type") String sourceType,
                                    @Field("label_id_array") String labelIdArray);

    @POST("api/label/getCustomLabelList_V2")
    Observable<LabelListBean> getCustomLabelList();


    @FormUrlEncoded
    @POST("api/label/deleteSchoolLabel_V1")
    Observable<String> deleteSchoolLabel(@Field("label_id") int labelId);


    @FormUrlEncoded
    @POST("api/label/editCustomLabel_V1")
    Observable<Object> editCustomLabel(@Field("label_id") int id, @Field("label_name") String labelName);

    /**
     * parentId follows the same null rule as addCustomLabel.
     */
    @FormUrlEncoded
    @POST("api/label/createSchoolLabel_V1")
    Observable<LabelBean> createSchoolLabel(@Field("parent_id") Integer parentId, @Field("label_name") String labelName);

    /**
     * The parameter order here is type, ids, labels, while addFavorites takes source type second,
     * so check positions when you change a caller.
     */
    @FormUrlEncoded
    @POST("api/testbank/addSchoolTestbank_V2")
    Observable<String> addSchoolTestbank(@Field("source_type") String type, @Field("id_array") String idArray, @Field("label_ids") String labelIds);
}
