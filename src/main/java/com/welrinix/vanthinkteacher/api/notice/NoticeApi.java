package com.welrinix.vanthinkteacher.api.notice;

/**
 * Retrofit service interface that declares no endpoint methods.
 */
public interface NoticeApi {

}
