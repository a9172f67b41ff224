package com.welrinix.lib.media.audio;

/**
 * Steps of MediaCenter.init, announced in the order the cache proxy is built.
 */
public interface InitListener2 {

    void beforeCacheDirectory();

    void afterCacheDirectory();

    void afterNameGenerator();

    void beforeBuild();
}
