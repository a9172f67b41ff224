/*
 * Creates an EmptyApi proxy from the supplied Retrofit during construction and keeps no fields or
 * request methods.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.network.api.ApiService.EmptyApi;

import retrofit2.Retrofit;

public class ReportService {

    public ReportService(@NonNull Retrofit retrofit) {
        EmptyApi api = retrofit.create(EmptyApi.class);
    }

}
