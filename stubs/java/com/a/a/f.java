// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not served) under the obfuscated
// name com.a.a.f: no local proxy runs here, so a(url) (getProxyUrl) gives the url itself and b(url) (isCached) is
// true only for a local file; a/b(listener, url) = register/unregisterCacheListener. Builder a_2.
package com.a.a;

import android.content.Context;

import java.io.File;

public class f {
    private final File cacheRoot;

    f(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public String a(String url) {
        return url;
    }

    public boolean b(String url) {
        return url != null && url.startsWith("/") && new File(url).exists();
    }

    public void a(b_2 listener, String url) {
    }

    public void b(b_2 listener, String url) {
    }

    /** HttpProxyCacheServer.Builder */
    public static final class a_2 {
        private File cacheRoot;

        public a_2(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        /** cacheDirectory */
        public a_2 a(File file) {
            cacheRoot = file;
            return this;
        }

        /** fileNameGenerator */
        public a_2 a(com.a.a.a.c_2 generator) {
            return this;
        }

        /** maxCacheFilesCount */
        public a_2 a(int count) {
            return this;
        }

        /** maxCacheSize */
        public a_2 a(long bytes) {
            return this;
        }

        /** build */
        public f a() {
            return new f(cacheRoot);
        }
    }
}
