/*
 * Builds a DownloadApi proxy from the supplied Retrofit during construction, and the proxy stays
 * local to the constructor.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.network.api.ApiService.DownloadApi;

import retrofit2.Retrofit;

public class TaskService {

    public TaskService(@NonNull Retrofit retrofit) {
        DownloadApi api = retrofit.create(DownloadApi.class);
    }

}
