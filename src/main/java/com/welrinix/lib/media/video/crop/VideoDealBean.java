/*
 * Holds the settings and results of one video crop job: the source path fixed at construction,
 * output paths for the compressed file and cover, the crop start, end and total times, a size
 * limit and a frame range. Every field is plain mutable state with no checks between values.
 */
package com.welrinix.lib.media.video.crop;

/**
 * video deal data bean.
 */
public class VideoDealBean {

    /**
     * No setter exists, so getFrameCount always returns 5.
     */
    private int frameCount = 5;
    private String videoPath;
    private String cropPath;
    private String compressPath;
    private String coverPath;

    private float startCropTime;
    private float endCropTime;
    private float totalTime;
    /**
     * Default limit until setMaxSize replaces it; no check is made on the new value.
     */
    private int maxSize = 300;

    private CropRange cropRange;

    public VideoDealBean(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setStartCropTime(float startCropTime) {
        this.startCropTime = startCropTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public CropRange getCropRange() {
        return cropRange;
    }

    public float getStartCropTime() {
        return startCropTime;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public String toString() {
        // Only the paths and times appear; frame count, cover path, size limit and crop range are
        // left out.
        return "VideoDealBean{" +
                "videoPath='" + videoPath + '\'' +
                ", cropPath='" + cropPath + '\'' +
                ", compressPath='" + compressPath + '\'' +
                ", startCropTime=" + startCropTime +
                ", endCropTime=" + endCropTime +
                ", totalTime=" + totalTime +
                '}';
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public float getEndCropTime() {
        return endCropTime;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setEndCropTime(float endCropTime) {
        this.endCropTime = endCropTime;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setCropRange(CropRange cropRange) {
        this.cropRange = cropRange;
    }

    /**
     * video crop range
     */
    public static class CropRange {
        /**
         * Public ints with no check that start stays at or below end or that step is positive.
         */
        public int start;
        public int end;
        public int step;

        public CropRange(int start, int end, int step) {
            this.start = start;
            this.end = end;
            this.step = step;
        }
    }
}
