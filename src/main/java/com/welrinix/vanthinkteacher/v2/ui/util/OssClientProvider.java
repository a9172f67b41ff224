package com.welrinix.vanthinkteacher.v2.ui.util;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.upload.UploadUrls;

public class OssClientProvider {
    private static OSS client;

    /**
     * Builds a new client each call. Credentials come from the STS token URL through
     * StsCredentialProvider; the endpoint is the base address (the base_url setting).
     */
    public static OSS createClient() {
        OSSCredentialProvider credentialProvider = new StsCredentialProvider(UploadUrls.stsTokenUrl);
        OSS oss = new OSSClient(TeaApplication.getAppInstance(), ApiService.baseUrl, credentialProvider);
        return oss;
    }

    /**
     * Created on the first call and reused on later calls.
     */
    public static OSS getClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }
}
