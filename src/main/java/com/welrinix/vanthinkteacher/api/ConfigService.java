/*
 * Creates an EmptyService proxy from the given Retrofit in its constructor and keeps it only as a
 * local variable.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.network.api.ApiService.EmptyService;

import retrofit2.Retrofit;

public class ConfigService {


    public ConfigService(@NonNull Retrofit retrofit) {
        EmptyService api = retrofit.create(EmptyService.class);
    }

}
