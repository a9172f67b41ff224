/*
 * Supplies temporary OSS credentials fetched over HTTP. Each getFederationToken call runs a
 * blocking GET on the token URL and parses the JSON body. It turns the four credential fields into
 * an OSSFederationToken. The OkHttp client is built on the first call and reused after that. Any
 * failure, including a non-200 StatusCode in the body, reaches callers as a ClientException.
 */
package com.welrinix.vanthinkteacher.v2.ui.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.welrinix.vanthinkteacher.di.AppModule;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {

    private String tokenUrl;
    private OkHttpClient httpClient;

    public StsCredentialProvider(String tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            if (httpClient == null) {
                AppModule apiModule=new AppModule();
                // AppModule's header interceptor runs on every token request, and connecting gives
                // up after ten seconds.
                httpClient = new OkHttpClient.Builder()
                        .addInterceptor(apiModule.provideHeaderInterceptor())
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build();
            }
            Request request = new Request.Builder()
                    .url(tokenUrl)
                    .get()
                    .build();
            Call call=httpClient.newCall(request);
            // execute blocks the calling thread until the response arrives.
            Response response = call.execute();

            String stToken=response.body().string();
            JSONObject obj = new JSONObject(stToken);
            // The success check uses the StatusCode field in the JSON body, not the HTTP status; a
            // missing field throws JSONException, which is wrapped below.
            int statusCode = obj.getInt("StatusCode");
            if (statusCode != 200) {
                String errorCode = obj.getString("ErrorCode");
                String errorMessage = obj.getString("ErrorMessage");
                throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
            }
            String accessKeyId = obj.getString("AccessKeyId");
            String accessKeySecret = obj.getString("AccessKeySecret");
            String securityToken = obj.getString("SecurityToken");
            String expiration = obj.getString("Expiration");
            return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
        } catch (Exception e) {
            // Every failure is rewrapped here, including the ClientException thrown above, so
            // callers always get a ClientException with its cause attached.
            throw new ClientException(e);
        }
    }
}
