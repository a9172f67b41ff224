package com.welrinix.lib.media;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

/**
 * The cache file name for a url is whatever ProxyCacheUtils.computeMD5 returns for that url.
 */
public class CacheNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        return ProxyCacheUtils.computeMD5(url);
    }
}
