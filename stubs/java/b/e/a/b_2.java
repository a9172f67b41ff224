// Stand-in for com.danikula.videocache.CacheListener (AndroidVideoCache, not served) under the obfuscated name b.e.a.b_2.
package b.e.a;

import java.io.File;

public interface b_2 {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
