/*
 * Upload target read from JSON by Gson: an endpoint, a bucket name and a signed URL.
 */
package com.welrinix.vanthinkteacher.v2.bean.upload;

import com.google.gson.annotations.SerializedName;

public class UploadCertificate {

    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("bucket_name")
    public String bucketName;
    @SerializedName("sign_url")
    public String signUrl;
}
