package com.welrinix.lib.media;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.welrinix.lib.media.audio.InitListener2;
import com.welrinix.lib.media.video.MediaFileUtils;

import java.io.File;

/**
 * All state is static. registerListener, unregisterListener and isCached for a non-local url need
 * init to have run first, since they use proxyServer directly.
 */
public class MediaCenter {

  private static AudioManager audioManager;
  private static HttpProxyCacheServer proxyServer;
  private static Context appContext;
  private static boolean initialized;
  private static String cacheDir;

  public static void init(@NonNull Application application) {
    init(application, null);
  }

  public static Context getAppContext() {
    return appContext;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /**
   * The listener, if any, hears each step. initialized and appContext are set last, after the proxy
   * is built, and a second call replaces every field.
   */
  public static void init(@NonNull Application application, InitListener2 initListener2) {
    audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(application);
    if (initListener2 != null) {
      initListener2.beforeCacheDirectory();
    }
    cacheDir = getCacheDirectory(application);
    builder.cacheDirectory(new File(cacheDir));
    if (initListener2 != null) {
      initListener2.afterCacheDirectory();
    }
    builder.fileNameGenerator(new CacheNameGenerator());
    if (initListener2 != null) {
      initListener2.afterNameGenerator();
    }
    if (initListener2 != null) {
      initListener2.beforeBuild();
    }
    proxyServer = builder.build();
    initialized = true;
    appContext = application;
  }


  /**
   * Registers {@code cacheListener} for {@code url} on the proxy server.
   *
   * @param cacheListener the listener to register.
   * @param url           the url the listener is registered for.
   */
  public static void registerListener(CacheListener cacheListener, String url) {
    proxyServer.registerCacheListener(cacheListener, url);
  }

  public static void unregisterListener(CacheListener cacheListener, String url) {
    proxyServer.unregisterCacheListener(cacheListener, url);
  }

  /**
   * An existing local file counts as cached without consulting the proxy.
   */
  public static boolean isCached(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    File file = new File(url);
    if (file.exists()) {
      return true;
    }
    return proxyServer.isCached(url);
  }

  /**
   * Builds a proxy url for the passed {@code url}.
   *
   * @param url a url to file which should be cached.
   */
  public static String getProxyUrl(String url) {
    // Null or empty input gives "", never null.
    if (TextUtils.isEmpty(url)) return "";
    File file = new File(url);
    if (file.exists()) {
      return file.getAbsolutePath();
    }
    // Before init, the url is returned unchanged.
    if (proxyServer == null) {
      return url;
    }
    return proxyServer.getProxyUrl(url);
  }

  public static void copyToCache(File originFile, String targetFileName) {
    // Does nothing before init, while cacheDir is still null, or when the name is empty.
    if (TextUtils.isEmpty(cacheDir) || TextUtils.isEmpty(targetFileName)) {
      return;
    }
    // The name comes from the same CacheNameGenerator type handed to the builder in init.
    String targetPath = cacheDir + File.separator + generateCacheName(targetFileName);
    MediaFileUtils.copyFile(originFile, targetPath);
  }

  private static String getCacheDirectory(Context context) {
    return MediaFileUtils.getCachePath(context, "video-cache");
  }

  public static String generateCacheName(String url) {
    return new CacheNameGenerator().generate(url);
  }

  public static AudioManager getAudioManager() {
    return audioManager;
  }

}
