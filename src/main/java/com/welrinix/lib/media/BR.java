package com.welrinix.lib.media;

/**
 * Integer ids of the bindable properties and layout variables of this library. The ids are the
 * ones of the merged table that the app module builds (the app mapper's BR lookup), so that a
 * binding of this library and an adapter of another module agree on each name; names the app
 * table does not hold follow from 100 in alphabetical order.
 */
public class BR {
  public static final int _all = 0;
  public static final int isRecording = 33;
  public static final int item = 34;
  public static final int loadingTransparent = 45;
  public static final int recordProceeding = 68;
  public static final int time = 93;
  public static final int videoPathList = 96;
  public static final int capturing = 100;
  public static final int mode = 101;
  public static final int paths = 102;
  public static final int previewing = 103;
  public static final int videoPaths = 104;
  public static final int isSelected = 105;
}
