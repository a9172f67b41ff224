/*
 * Token endpoint URL, fixed once from ApiService.baseUrl when UploadUrls is first used.
 */
package com.welrinix.vanthinkteacher.upload;

import com.welrinix.vanthinkteacher.network.api.ApiService;

public interface UploadUrls {
    String stsTokenUrl = ApiService.baseUrl + "api/tool/upload/getStsToken";
}
