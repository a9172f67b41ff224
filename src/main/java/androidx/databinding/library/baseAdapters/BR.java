/*
 * Maps each bindable name to a fixed int id, so bindings and change notifications can refer to a
 * property by number instead of by string. The ids run without gaps from 0 to 82 and, after _all,
 * follow the names in alphabetical order, so a name inserted in the middle shifts every id after
 * it. Because they are compile-time constants, Java copies their values into each class that reads
 * them, so any renumbering needs those classes rebuilt as well.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Holds only static constants, so every lookup is a plain field read fixed when the reading class
 * is compiled.
 */
public class BR {

    /**
     * Id 0 is reserved: data binding treats a change notification carrying it as a change to every
     * property of the source object, so observers re-read all their bound values.
     */
    public static final int _all = 0;

    /**
     * Named ids start at 1, so none of them collides with the reserved 0.
     */
    public static final int activity = 1;

    public static final int check = 2;

    public static final int checkItem = 3;

    public static final int checkRecord = 4;

    public static final int clearEnabled = 5;

    public static final int color = 6;

    public static final int commitEnabled = 7;

    public static final int currentAudio = 8;

    public static final int currentAudioIndex = 9;

    public static final int currentDuration = 10;

    public static final int currentIndex = 11;

    public static final int currentProgress = 12;

    public static final int data = 13;

    public static final int duration = 14;

    public static final int enableScroll = 15;

    public static final int end = 16;

    public static final int englishType = 17;

    public static final int errorMsgDialog = 18;

    public static final int errorNum = 19;

    public static final int errorTransparent = 20;

    public static final int exercise = 21;

    public static final int expert = 22;

    public static final int finish = 23;

    public static final int first = 24;

    public static final int fragment = 25;

    public static final int homeworkItem = 26;

    public static final int homeworkItemBean = 27;

    public static final int index = 28;

    public static final int intent = 29;

    public static final int isAnswer = 30;

    public static final int isPortrait = 31;

    public static final int isRecording = 32;

    public static final int item = 33;

    public static final int itemClick = 34;

    public static final int itemStatusClick = 35;

    public static final int keyHashMap = 36;

    public static final int lastTime = 37;

    public static final int listener = 38;

    public static final int listening = 39;

    public static final int loadingTransparent = 40;

    public static final int menuEnabled = 41;

    public static final int mine = 42;

    public static final int mineWord = 43;

    public static final int mineWords = 44;

    public static final int model = 45;

    public static final int nextEnabled = 46;

    public static final int option = 47;

    public static final int optionBean = 48;

    public static final int pagerSheetVisibility = 49;

    public static final int paper = 50;

    public static final int path = 51;

    public static final int play = 52;

    public static final int played = 53;

    public static final int playing = 54;

    public static final int recordProceeding = 55;

    public static final int recordStart = 56;

    public static final int recordState = 57;

    public static final int recordTimes = 58;

    public static final int reportBean = 59;

    public static final int showChinese = 60;

    public static final int showCommit = 61;

    public static final int showExpert = 62;

    public static final int showHint = 63;

    public static final int showMenu = 64;

    public static final int showNext = 65;

    public static final int showResult = 66;

    public static final int showStar = 67;

    public static final int sideVisibility = 68;

    public static final int spendTime = 69;

    public static final int star = 70;

    public static final int starHint = 71;

    public static final int start = 72;

    public static final int state = 73;

    public static final int status = 74;

    public static final int subPosition = 75;

    public static final int text = 76;

    public static final int time = 77;

    public static final int title = 78;

    public static final int video = 79;

    public static final int videoPathList = 80;

    public static final int viewModel = 81;

    /**
     * The highest id is 82; with _all counted there are 83 constants, so any id outside 0 to 82
     * names no property in this table.
     */
    public static final int wordbookViewModel = 82;
}
