/*
 * Sets up shared services at startup in a fixed order: crash reporting, the media center, the HTTP
 * client, speech, then the upload client on a background thread. The HTTP and upload clients share
 * HeaderInterceptor, so their requests carry the current token and device headers. Server status
 * codes reach the application through the response listener. Finished media uploads are copied
 * into the MediaCenter cache, which MediaCenter.init prepares first.
 */
package com.welrinix.teacher.utils

import app.account.AccountStore
import base.kit.service.http.HttpClient
import base.kit.service.http.ResponseListener
import app.speech.SpeechService
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.lib.core.upload.oss.UploadCompleteListener
import com.welrinix.lib.core.upload.oss.createConfig
import com.welrinix.lib.media.MediaCenter
import com.welrinix.vanthinkteacher.TeaApplication
import com.welrinix.vanthinkteacher.config2.UrlConfig
import com.welrinix.vanthinkteacher.network.api.ApiService
import com.welrinix.vanthinkteacher.utils.UuidUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.File

object AppInitializer {
@JvmStatic
fun init(application: TeaApplication) {
  initCrashReport(application)
  MediaCenter.init(application)
  HttpClient.init(ApiService.baseUrl, HeaderInterceptor, object : ResponseListener {
    override fun onMessage(code: Int, message: String) {
      // Codes 50, 44 and 80 map to a dialog, the login page and the update page; any other code is
      // ignored.
      when (code) {
        50 -> {
          //弹框
          application.showDialog(message)
        }
        44 -> {
          //重新登录
          application.openLoginPage()
        }
        80 -> {
          application.openUpdatePage()
        }
      }
    }
  }, false)
  SpeechService.init(application, UrlConfig())
  UrlConfig().loadShengTongConfig(application)
  // The upload config is built off the calling thread, so uploads may not be configured yet when
  // init returns.
  object : Thread() {
    override fun run() {
      createConfig("welrinix", ApiService.baseUrl, HeaderInterceptor).also {
        it.setLogEnabled(false)
        it.setUploadListener(object : UploadCompleteListener {
          override fun onUploaded(localPath: String, remotePath: String, url: String?) {
            // Only audio and video uploads, judged by the remote path's extension, are mirrored
            // into the local media cache.
            if (remotePath.endsWith(".mp4") || remotePath.endsWith(".mp3") || remotePath.endsWith(".aac")) {
              MediaCenter.copyToCache(File(localPath), remotePath)
            }
          }
        })
      }.build()
    }
  }.start()
}
}

private fun initCrashReport(application: TeaApplication) {
  CrashReport.setIsDevelopmentDevice(application, false)
  CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
}

private object HeaderInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // The token is read on every request rather than captured once, so a new login applies to the
    // next call; it also seeds the x-sign value.
    val token = AccountStore.getToken()
    return chain.proceed(
      chain.request().newBuilder()
        .header("authorization", token)
        .header("platform", "android")
        .header("version", "1.5")
        .header("app-version", "1.5.1.1")
        .header("terminalType", "teacher")
        .header("x-sign", UuidUtils.buildUniqueId(token))
        .build()
    )
  }
}
