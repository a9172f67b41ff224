/*
 * Gives each bindable name a fixed int id, from 0 to 99 with no gaps or repeats, so bindings can
 * name a changed property or variable by number instead of by string. The ids follow the names in
 * ASCII order, and the change handlers in this document compare an incoming field id against these
 * constants, as ActivityChooseCourseBinding does with _all.
 */
package com.welrinix.vanthinkteacher;

public class BR {
  /**
   * Id 0 stands for every property at once; ActivityChooseCourseBinding.onChangeHeaderBinding
   * marks its header dirty only when it receives this id and returns false for any other.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int check = 2;

  public static final int checkItem = 3;

  public static final int checkRecord = 4;

  /**
   * The only name here with an underscore; it still follows checkRecord because in ASCII the
   * capital R (0x52) sorts before '_' (0x5F), while _all leads the list because '_' sorts before
   * every lower-case letter.
   */
  public static final int check_audio = 5;

  public static final int clearEnabled = 6;

  public static final int color = 7;

  public static final int commitEnabled = 8;

  public static final int currentAudio = 9;

  public static final int currentAudioIndex = 10;

  public static final int currentDuration = 11;

  public static final int currentIndex = 12;

  public static final int currentProgress = 13;

  public static final int data = 14;

  public static final int duration = 15;

  public static final int enableScroll = 16;

  public static final int end = 17;

  public static final int englishType = 18;

  public static final int errorMsgDialog = 19;

  public static final int errorNum = 20;

  public static final int errorTransparent = 21;

  public static final int exercise = 22;

  public static final int expert = 23;

  public static final int finish = 24;

  public static final int first = 25;

  public static final int fragment = 26;

  public static final int homeworkItem = 27;

  public static final int homeworkItemBean = 28;

  public static final int index = 29;

  public static final int intent = 30;

  public static final int isAnswer = 31;

  public static final int isPortrait = 32;

  public static final int isRecording = 33;

  public static final int item = 34;

  public static final int itemCheckClick = 35;

  public static final int itemClick = 36;

  public static final int itemClickListener = 37;

  public static final int itemCompileClick = 38;

  public static final int itemLongClick = 39;

  public static final int itemStatusClick = 40;

  public static final int keyHashMap = 41;

  public static final int lastTime = 42;

  public static final int listener = 43;

  public static final int listening = 44;

  public static final int loadingTransparent = 45;

  public static final int menuEnabled = 46;

  /**
   * A name sorts before any longer name it begins, so mine (47) comes before mineWord (48) and
   * mineWords (49).
   */
  public static final int mine = 47;

  public static final int mineWord = 48;

  public static final int mineWords = 49;

  public static final int model = 50;

  public static final int nextEnabled = 51;

  public static final int node = 52;

  public static final int onChoose = 53;

  public static final int onItemClickListener = 54;

  public static final int onNext = 55;

  public static final int onPrev = 56;

  public static final int option = 57;

  public static final int optionBean = 58;

  public static final int pagerSheetVisibility = 59;

  public static final int paper = 60;

  public static final int parentItem = 61;

  public static final int parse = 62;

  public static final int path = 63;

  public static final int play = 64;

  public static final int playClick = 65;

  public static final int played = 66;

  public static final int playing = 67;

  public static final int recordProceeding = 68;

  public static final int recordStart = 69;

  public static final int recordState = 70;

  public static final int recordTimes = 71;

  public static final int reportBean = 72;

  public static final int showChinese = 73;

  public static final int showCommit = 74;

  public static final int showExpert = 75;

  public static final int showHint = 76;

  public static final int showMenu = 77;

  public static final int showNext = 78;

  public static final int showResult = 79;

  public static final int showStar = 80;

  public static final int sideVisibility = 81;

  public static final int size = 82;

  public static final int sp = 83;

  public static final int spendTime = 84;

  public static final int star = 85;

  public static final int starHint = 86;

  /**
   * Capitals sort before lower case, so starHint (86) lands between star (85) and start (87).
   */
  public static final int start = 87;

  public static final int state = 88;

  public static final int status = 89;

  public static final int subPosition = 90;

  public static final int switchLanguage = 91;

  public static final int text = 92;

  public static final int time = 93;

  public static final int title = 94;

  public static final int video = 95;

  public static final int videoPathList = 96;

  public static final int viewMode = 97;

  public static final int viewModel = 98;

  /**
   * The last id is 99, so the table holds 100 names; with the ASCII order kept, a new name placed
   * before the end would shift the number of every name after it, so code should use the constants
   * rather than literal numbers.
   */
  public static final int wordbookViewModel = 99;
}
