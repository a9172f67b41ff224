/*
 * Supplies temporary credentials to the OSS SDK by fetching JSON from a fixed URL with OkHttp.
 * getFederationToken makes a blocking GET and builds an OSSFederationToken from AccessKeyId,
 * AccessKeySecret, SecurityToken and Expiration when StatusCode is 200. Any other status turns the
 * server's ErrorCode and ErrorMessage into a ClientException.
 */
package com.welrinix.lib.core.upload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {

    private final String url;
    private final Interceptor interceptor;
    /**
     * Built on the first token request and reused afterwards; the interceptor passed in runs on
     * every token call.
     */
    private OkHttpClient client;

    public StsCredentialProvider(String url, Interceptor interceptor) {
        this.url = url;
        this.interceptor = interceptor;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .addInterceptor(interceptor)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build();
            }

            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            // execute() blocks the calling thread until the response arrives, or until the
            // 10-second connect timeout fails the call.
            Response response = client.newCall(request).execute();
            String content = response.body().string();

            JSONObject object = new JSONObject(content);
            if (object.getInt("StatusCode") == 200) {
                String ak = object.getString("AccessKeyId");
                String sk = object.getString("AccessKeySecret");
                String token = object.getString("SecurityToken");
                String expiration = object.getString("Expiration");
                return new OSSFederationToken(ak, sk, token, expiration);
            } else {
                String code = object.getString("ErrorCode");
                String message = object.getString("ErrorMessage");
                throw new ClientException("ErrorCode: " + code + "| ErrorMessage: " + message);
            }
        } catch (Exception e) {
            // Every failure, including the non-200 ClientException thrown above, JSON errors and
            // I/O errors, is rethrown wrapped in a new ClientException.
            throw new ClientException(e);
        }
    }
}
