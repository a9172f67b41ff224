// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not served) under the obfuscated
// name b.e.a.f_2: no local proxy runs here, so a(url) (getProxyUrl) gives the url itself and b(url) (isCached) is
// true only for a local file; a/b(listener, url) = register/unregisterCacheListener. Builder b_2.
package b.e.a;

import android.content.Context;

import java.io.File;

public class f_2 {
    private final File cacheRoot;

    f_2(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public String a(String url) {
        return url;
    }

    public boolean b(String url) {
        return url != null && url.startsWith("/") && new File(url).exists();
    }

    public void a(b.e.a.b_2 listener, String url) {
    }

    public void b(b.e.a.b_2 listener, String url) {
    }

    /** HttpProxyCacheServer.Builder */
    public static final class b_2 {
        private File cacheRoot;

        public b_2(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        /** cacheDirectory */
        public b_2 a(File file) {
            cacheRoot = file;
            return this;
        }

        /** fileNameGenerator */
        public b_2 a(com.a.a.a.c_2 generator) {
            return this;
        }

        /** maxCacheFilesCount */
        public b_2 a(int count) {
            return this;
        }

        /** maxCacheSize */
        public b_2 a(long bytes) {
            return this;
        }

        /** build */
        public f_2 a() {
            return new f_2(cacheRoot);
        }
    }
}
