// Stand-in for com.danikula.videocache.CacheListener (AndroidVideoCache, not served) under the obfuscated name com.a.a.b_2.
package com.a.a;

import java.io.File;

public interface b_2 {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
