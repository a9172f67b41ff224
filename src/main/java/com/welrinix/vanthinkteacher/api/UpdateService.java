/*
 * Fetches update information through a ToolApi proxy built once from Retrofit in the constructor.
 * getUpdateInfo maps the reply through ResponseMapper, performs the request on the io scheduler
 * and emits the UpdateInfo on the Android main thread.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.network.api.ApiService.ToolApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class UpdateService {
    @NonNull
    private ToolApi updateApi;

    public UpdateService(@NonNull Retrofit retrofit) {
        updateApi = retrofit.create(ToolApi.class);
    }

    public Observable<UpdateInfo> getUpdateInfo() {
        return updateApi.getUpdateInfo()
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
