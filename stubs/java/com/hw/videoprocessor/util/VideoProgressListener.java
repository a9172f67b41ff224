// Stand-in for com.hw.videoprocessor.util.VideoProgressListener (the video compressor VideoProcessor's progress
// listener, not served).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
