// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not served): no local proxy runs
// here, so getProxyUrl gives the url itself and isCached is true only for a local file; register/unregisterCacheListener
// do nothing.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    /**
     * Returns the url unchanged, unlike the library, which returns a local proxy url.
     */
    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return url != null && url.startsWith("/") && new File(url).exists();
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
    }

    public void unregisterCacheListener(CacheListener cacheListener, String url) {
    }

    public static final class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        /**
         * Ignored here, unlike the library, which names cache files with it.
         */
        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
