/*
 * Holds one process-wide HTTP proxy cache server, the application context and the audio service,
 * all in static fields that initWithOptions sets. Callers initialize once and then pass media urls
 * through getProxyUrl so playback reads through the local cache. The listener and isCached helpers
 * forward to the same proxy and need it to be built first.
 */
package com.welrinix.lib.media;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import androidx.annotation.NonNull;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.welrinix.lib.media.audio.AudioFileInfo;
import com.welrinix.lib.media.video.MediaFileUtils;

import java.io.File;

public class VideoCache {

    private static HttpProxyCacheServer proxy;
    private static boolean initialized;
    private static AudioManager audioManager;
    private static String cacheDirPath;
    private static Context appContext;

    public static void init(@NonNull Application application) {
        initWithOptions(application, null);
    }

    /**
     * Each non-null or positive field of audioFileInfo overrides one builder setting: the file
     * sets the cache directory, the source the name generator, the bitrate the maximum file count
     * and the duration the maximum cache size. A null audioFileInfo keeps the defaults for all of
     * them.
     */
    public static void initWithOptions(@NonNull Application application, AudioFileInfo audioFileInfo) {
        Application context = application;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(application);
        if (audioFileInfo != null && audioFileInfo.getFile() != null) {
            cacheDirPath = audioFileInfo.getFile().getAbsolutePath();
        } else {
            cacheDirPath = getDefaultCacheDir(application);
        }
        // The cache directory must be set before the proxy is built at builder.build().
        builder.cacheDirectory(new File(cacheDirPath));
        if (audioFileInfo != null && audioFileInfo.getSource() != null) {
            builder.fileNameGenerator(audioFileInfo.getSource());
        } else {
            builder.fileNameGenerator(new CacheNameGenerator());
        }
        if (audioFileInfo != null && audioFileInfo.getBitrate() > 0) {
            builder.maxCacheFilesCount(audioFileInfo.getBitrate());
        }
        if (audioFileInfo != null && audioFileInfo.getDuration() > 0L) {
            builder.maxCacheSize(audioFileInfo.getDuration());
        }
        proxy = builder.build();
        initialized = true;
        appContext = context;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return appContext;
    }

    public static AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * A path that already exists on disk comes back as its absolute path and is not proxied.
     * Before initialization, any other url comes back unchanged.
     */
    public static String getProxyUrl(String url) {
        //如果是本地已存在的文件，直接使用本地路径
        File file = new File(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        if (proxy == null) return url;
        return proxy.getProxyUrl(url);
    }

    /**
     * Unlike getProxyUrl, this method and the two after it use proxy without checking it for null,
     * so they must only be called after init.
     */
    public static void registerListener(CacheListener listener, String url) {
        proxy.registerCacheListener(listener, url);
    }

    public static void unregisterListener(CacheListener listener, String url) {
        proxy.unregisterCacheListener(listener, url);
    }

    public static boolean isCached(String url) {
        return proxy.isCached(url);
    }

    private static String getDefaultCacheDir(Context context) {
        return MediaFileUtils.getCachePath(context, "video-cache");
    }
}
