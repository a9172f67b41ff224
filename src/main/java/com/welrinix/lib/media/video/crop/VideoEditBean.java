/*
 * Carries a crop request and its result between screens as Gson JSON, so field names define the
 * format. It holds the source path, output paths, the crop window and total length in
 * milliseconds, the allowed crop length in seconds, the bit rate, and the slider geometry. A new
 * bean starts with a 1500000 bit rate, a 5 s minimum and a 300 s maximum. CropVideoActivity reads
 * the paths and bounds, then fills in the window, total time and range.
 */
package com.welrinix.lib.media.video.crop;

public class VideoEditBean {

  private String outputPath;
  private String videoPath;
  private String cropPath;
  private String compressPath;
  private float startCropTime;// 开始裁剪的时间，毫秒
  private float endCropTime; // 结束裁剪的时间，毫秒
  private float totalTime; // 总时长，毫秒
  private int bitRate ;// 视频码率
  /**
   * Both bounds are in seconds; CropVideoActivity multiplies them by 1000 to compare them with
   * milliseconds.
   */
  private int minDuration = 5;
  private int maxDuration = 300;
  /**
   * Stays null until a crop has been confirmed; when set, the crop screen restores scroll and
   * thumb positions from it.
   */
  private CropRange range;

  public VideoEditBean(String videoPath) {
    this.bitRate = 1500000;
    this.videoPath = videoPath;
  }

  public void setCompressPath(String compressPath) {
    this.compressPath = compressPath;
  }

  public String getCompressPath() {
    return compressPath;
  }

  public float getEndCropTime() {
    return endCropTime;
  }

  public int getMaxDuration() {
    return maxDuration;
  }

  public int getMinDuration() {
    return minDuration;
  }

  public CropRange getRange() {
    return range;
  }

  public float getStartCropTime() {
    return startCropTime;
  }

  public String getOutputPath() {
    return outputPath;
  }

  public String getVideoPath() {
    return videoPath;
  }

  @Override
  public String toString() {
    return "VideoDealBean{" +
        "videoPath='" + videoPath + '\'' +
        ", cropPath='" + cropPath + '\'' +
        ", compressPath='" + compressPath + '\'' +
        ", startCropTime=" + startCropTime +
        ", endCropTime=" + endCropTime +
        ", totalTime=" + totalTime +
        ", bitRate=" + bitRate +
        '}';
  }

  public void setEndCropTime(float endCropTime) {
    this.endCropTime = endCropTime;
  }

  public void setStartCropTime(float startCropTime) {
    this.startCropTime = startCropTime;
  }

  public void setTotalTime(float totalTime) {
    this.totalTime = totalTime;
  }

  public void setRange(CropRange range) {
    this.range = range;
  }

  public void setMaxDuration(int maxDuration) {
    this.maxDuration = maxDuration;
  }

  public void setMinDuration(int minDuration) {
    this.minDuration = minDuration;
  }

  public int getBitRate() {
    return bitRate;
  }

  public void setOutputPath(String outputPath) {
    this.outputPath = outputPath;
  }

  public void setBitRate(int bitRate) {
    this.bitRate = bitRate;
  }

  /**
   * Stores pixels: scrollX is the strip's scroll offset, and leftX and rightX are the slider
   * thumbs relative to the visible strip.
   */
  public static class CropRange {
    public int scrollX;
    public int leftX;
    public int rightX;

    public CropRange(int scrollX, int leftX, int rightX) {
      this.scrollX = scrollX;
      this.leftX = leftX;
      this.rightX = rightX;
    }
  }
}
