package com.welrinix.lib.media;

import com.a.a.a.c_2;
import com.a.a.o;

/**
 * The cache file name for a url is whatever o.d returns for that url.
 */
public class CacheNameGenerator implements c_2 {

    @Override
    public String a(String url) {
        return o.d(url);
    }
}
