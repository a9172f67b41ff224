/*
 * Resolves data binding objects for this module's layouts. A layout resource id is first turned
 * into a local number from 1 to 173 through resIdToLocalId. That number picks one of four switch
 * methods by dividing (number − 1) by 50, and the chosen case checks the root view's tag string
 * before constructing the matching binding class. The tag strings, such as
 * "layout/game_fragment_mg_0", are also the keys that LayoutTags maps back to resource ids for
 * getLayoutId, and BrIds maps bindable property ids to their names. All three tables are static,
 * filled once in static initializers and only read afterwards, and collectDependencies names three
 * further mappers to be consulted alongside this one.
 */
package com.welrinix.lib.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.databinding.AiFlashcardPlayBinding;
import com.welrinix.lib.game.databinding.AiHomeworkPlayBinding;
import com.welrinix.lib.game.databinding.AnalysisBinding;
import com.welrinix.lib.game.databinding.ChoiceItemBinding;
import com.welrinix.lib.game.databinding.ChyyBinding;
import com.welrinix.lib.game.databinding.ChyyBinding2;
import com.welrinix.lib.game.databinding.ClPlayBinding;
import com.welrinix.lib.game.databinding.DailyListeningReportBinding;
import com.welrinix.lib.game.databinding.ExerciseAnalysisBindingImpl;
import com.welrinix.lib.game.databinding.ExerciseAnalysisBindingImpl2;
import com.welrinix.lib.game.databinding.ExerciseItemBinding;
import com.welrinix.lib.game.databinding.ExerciseItemBinding2;
import com.welrinix.lib.game.databinding.ExerciseWordBinding;
import com.welrinix.lib.game.databinding.FlashcardPlayBinding;
import com.welrinix.lib.game.databinding.FlashcardReportBinding;
import com.welrinix.lib.game.databinding.FlashcardReportItemBinding;
import com.welrinix.lib.game.databinding.FlashcardReportItemBindingImpl;
import com.welrinix.lib.game.databinding.FlashcardStudyBinding;
import com.welrinix.lib.game.databinding.FlashcardStudySentenceBinding;
import com.welrinix.lib.game.databinding.FlashcardStudyWordBinding;
import com.welrinix.lib.game.databinding.FlashcardStudyWordBinding2;
import com.welrinix.lib.game.databinding.FlashcardWordBinding;
import com.welrinix.lib.game.databinding.FlashcardWordBinding2;
import com.welrinix.lib.game.databinding.FlashcardWriteBinding2;
import com.welrinix.lib.game.databinding.FsDetailBinding2;
import com.welrinix.lib.game.databinding.FsLayoutBinding;
import com.welrinix.lib.game.databinding.GameActivityAiHomeworkPlItemBinding;
import com.welrinix.lib.game.databinding.GameActivityAiReportBinding;
import com.welrinix.lib.game.databinding.GameActivityAiWkPlayBinding;
import com.welrinix.lib.game.databinding.GameActivityHomeworkPlItemBinding;
import com.welrinix.lib.game.databinding.GameActivityPaperReportBinding;
import com.welrinix.lib.game.databinding.GameActivityWkPlayBinding;
import com.welrinix.lib.game.databinding.GameActivityWordbookTestPreviewBinding;
import com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding2;
import com.welrinix.lib.game.databinding.GameDialogDailyListenLevelDownBinding;
import com.welrinix.lib.game.databinding.GameDialogMessageBinding;
import com.welrinix.lib.game.databinding.GameDtBinding;
import com.welrinix.lib.game.databinding.GameFragmentClDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentFcBinding;
import com.welrinix.lib.game.databinding.GameFragmentFlashcardListBinding;
import com.welrinix.lib.game.databinding.GameFragmentMgBinding;
import com.welrinix.lib.game.databinding.GameFragmentOralDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentOralPreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentPaperSheetBinding;
import com.welrinix.lib.game.databinding.GameFragmentPlPreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentRcDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentSentenceDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentSentencePreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentSfPreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentSqDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentSsDetailsBinding;
import com.welrinix.lib.game.databinding.GameFragmentStDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentStPreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentTbDetailsBinding;
import com.welrinix.lib.game.databinding.GameFragmentTyljDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentWkWithQuestionBinding;
import com.welrinix.lib.game.databinding.GameFragmentWordDetailBinding;
import com.welrinix.lib.game.databinding.GameFragmentWordPreviewBinding;
import com.welrinix.lib.game.databinding.GameFragmentWordbookErrorPracticeHintBinding;
import com.welrinix.lib.game.databinding.GameFullVideoAnalysisBinding;
import com.welrinix.lib.game.databinding.GameIncludeMgItemBinding;
import com.welrinix.lib.game.databinding.GameItemFlashcardWordStudyTwoBinding;
import com.welrinix.lib.game.databinding.GameItemHlPlayListBinding;
import com.welrinix.lib.game.databinding.GameItemOralTextBinding;
import com.welrinix.lib.game.databinding.GameItemPaperSheetNumBinding;
import com.welrinix.lib.game.databinding.GameItemSpImgBinding;
import com.welrinix.lib.game.databinding.GameItemTyljDetailBinding;
import com.welrinix.lib.game.databinding.GameItemWkBinding;
import com.welrinix.lib.game.databinding.GameItemWrTextBinding;
import com.welrinix.lib.game.databinding.GameKeyboardAbcViewBinding;
import com.welrinix.lib.game.databinding.GameKeyboardWithHideBinding2;
import com.welrinix.lib.game.databinding.GamePlayerBinding;
import com.welrinix.lib.game.databinding.GamePreviewBinding;
import com.welrinix.lib.game.databinding.GameTbBinding;
import com.welrinix.lib.game.databinding.GameYyItemOralTextBinding;
import com.welrinix.lib.game.databinding.GameYyItemWrTextBinding;
import com.welrinix.lib.game.databinding.GfPlayBindingImpl;
import com.welrinix.lib.game.databinding.HlPlayBinding;
import com.welrinix.lib.game.databinding.HlPlayItemBinding;
import com.welrinix.lib.game.databinding.HmKeyboardBinding;
import com.welrinix.lib.game.databinding.HomeworkPlayBinding;
import com.welrinix.lib.game.databinding.HomeworkReportBindingImpl;
import com.welrinix.lib.game.databinding.LabelBindingImpl;
import com.welrinix.lib.game.databinding.LevelChangeBinding;
import com.welrinix.lib.game.databinding.ListeningReportBinding;
import com.welrinix.lib.game.databinding.OralGameBinding;
import com.welrinix.lib.game.databinding.OralItemBindingImpl;
import com.welrinix.lib.game.databinding.OralPlayBindingImpl;
import com.welrinix.lib.game.databinding.OralPreviewBinding;
import com.welrinix.lib.game.databinding.OralPreviewItemBinding;
import com.welrinix.lib.game.databinding.OralReportBinding;
import com.welrinix.lib.game.databinding.OralReportBinding3;
import com.welrinix.lib.game.databinding.OralStBindingImpl;
import com.welrinix.lib.game.databinding.OptionItemBinding;
import com.welrinix.lib.game.databinding.OptionsBinding;
import com.welrinix.lib.game.databinding.OrPlayBinding;
import com.welrinix.lib.game.databinding.PaperItemBinding;
import com.welrinix.lib.game.databinding.PaperReportBinding;
import com.welrinix.lib.game.databinding.PaperReportItemBinding;
import com.welrinix.lib.game.databinding.PaperReportItemBinding2;
import com.welrinix.lib.game.databinding.PaperSheetBindingImpl;
import com.welrinix.lib.game.databinding.ParseItemBinding;
import com.welrinix.lib.game.databinding.ParseItemBinding2;
import com.welrinix.lib.game.databinding.ParseItemBinding3;
import com.welrinix.lib.game.databinding.PlFragmentBinding;
import com.welrinix.lib.game.databinding.PlItemBinding;
import com.welrinix.lib.game.databinding.PlOptionItemBinding;
import com.welrinix.lib.game.databinding.PlReportBinding;
import com.welrinix.lib.game.databinding.PracticeBinding;
import com.welrinix.lib.game.databinding.RankItemBinding;
import com.welrinix.lib.game.databinding.RcDetailBinding;
import com.welrinix.lib.game.databinding.RsPlayBinding;
import com.welrinix.lib.game.databinding.SentencePreviewBinding;
import com.welrinix.lib.game.databinding.SfAnalysisBinding;
import com.welrinix.lib.game.databinding.SfAnalysisBinding2;
import com.welrinix.lib.game.databinding.SfPreviewBinding;
import com.welrinix.lib.game.databinding.SpBinding;
import com.welrinix.lib.game.databinding.SpItemBinding;
import com.welrinix.lib.game.databinding.SpItemBindingImpl;
import com.welrinix.lib.game.databinding.SpItemQuestionBinding;
import com.welrinix.lib.game.databinding.SsLayoutBinding;
import com.welrinix.lib.game.databinding.StButtonBinding;
import com.welrinix.lib.game.databinding.StLayoutBinding;
import com.welrinix.lib.game.databinding.TyljGameBindingImpl;
import com.welrinix.lib.game.databinding.TyljItemBinding;
import com.welrinix.lib.game.databinding.VideoBinding2;
import com.welrinix.lib.game.databinding.WkOptionBinding;
import com.welrinix.lib.game.databinding.WkOptionBinding3;
import com.welrinix.lib.game.databinding.WkQuestionBinding;
import com.welrinix.lib.game.databinding.WordBookReportBinding;
import com.welrinix.lib.game.databinding.WordBookReportBinding2;
import com.welrinix.lib.game.databinding.WordBookToolbarBinding;
import com.welrinix.lib.game.databinding.WordItemBindingImpl;
import com.welrinix.lib.game.databinding.WordPreviewItemBinding;
import com.welrinix.lib.game.databinding.WordbookTestPlayBinding;
import com.welrinix.lib.game.databinding.WordbookTestResultBinding;
import com.welrinix.lib.game.databinding.WqBinding;
import com.welrinix.lib.game.databinding.WqItemBinding;
import com.welrinix.lib.game.databinding.WrPlayBindingImpl;
import com.welrinix.lib.game.databinding.WrReportBinding;
import com.welrinix.lib.game.databinding.WrReportItemBinding;
import com.welrinix.lib.game.databinding.YYGameDetailBinding;
import com.welrinix.lib.game.databinding.YYHomeworkReportBindingImpl;
import com.welrinix.lib.game.databinding.YYOralBinding;
import com.welrinix.lib.game.databinding.YYOralBinding2;
import com.welrinix.lib.game.databinding.YYSpTargetItemBinding;
import com.welrinix.lib.game.databinding.YYWrBinding;
import com.welrinix.lib.game.databinding.YyActivityHomeworkPlayBinding;
import com.welrinix.lib.game.databinding.YyDialogMessageBinding;
import com.welrinix.lib.game.databinding.YyFcItemBinding;
import com.welrinix.lib.game.databinding.YyFragmentGameFcBinding;
import com.welrinix.lib.game.databinding.YyFragmentGameGfBinding;
import com.welrinix.lib.game.databinding.YyFragmentGameMgBinding;
import com.welrinix.lib.game.databinding.YyFragmentGameTyljBinding;
import com.welrinix.lib.game.databinding.YyFragmentRs2Binding;
import com.welrinix.lib.game.databinding.YyFragmentRsBinding;
import com.welrinix.lib.game.databinding.YyFragmentSp2Binding;
import com.welrinix.lib.game.databinding.YyFragmentSpBinding;
import com.welrinix.lib.game.databinding.YyGameFcOptionViewBinding;
import com.welrinix.lib.game.databinding.YyGameFragmentSentenceDetailBinding;
import com.welrinix.lib.game.databinding.YyGameFragmentSpDetailBinding;
import com.welrinix.lib.game.databinding.YyGameFragmentWordDetailBinding;
import com.welrinix.lib.game.databinding.YyGameItemBinding;
import com.welrinix.lib.game.databinding.YyItemGameMgBinding;
import com.welrinix.lib.game.databinding.YyItemSpMoleHitBinding;
import com.welrinix.lib.game.databinding.YyOralReportBinding;
import com.welrinix.lib.game.databinding.YyStatusBinding;
import com.welrinix.lib.game.databinding.YyStatusErrorBinding;
import com.welrinix.lib.game.databinding.YyStatusLoadingBinding;
import com.welrinix.lib.game.databinding.YyTyljExerciseBinding;
import com.welrinix.lib.game.databinding.YyTyljWordItemBinding;
import com.welrinix.lib.game.databinding.YyWrPlayBinding;
import com.welrinix.lib.game.databinding.YyWrReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper: every public method overrides it, and the private
 * members hold the lookup tables and the switch code for each range. Adding a layout means
 * touching four places that must agree: a LAYOUT_ constant, a resIdToLocalId entry, a case in the
 * block chosen by (id − 1) / 50, and a LayoutTags entry whose key equals the tag string that case
 * compares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of this module's layouts"; a layout given the value 0 could never be
   * bound.
   */
  private static final int LAYOUT_GAMEACTIVITYAIFLASHCARD = 1;
  private static final int LAYOUT_GAMEACTIVITYAIHOMEWORKITEM = 2;
  private static final int LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM = 3;
  private static final int LAYOUT_GAMEACTIVITYAIREPORT = 4;
  private static final int LAYOUT_GAMEACTIVITYAIWKPLAY = 5;
  private static final int LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT = 6;
  private static final int LAYOUT_GAMEACTIVITYFLASHCARD = 7;
  private static final int LAYOUT_GAMEACTIVITYHL = 8;
  private static final int LAYOUT_GAMEACTIVITYHOMEWORKITEM = 9;
  private static final int LAYOUT_GAMEACTIVITYHOMEWORKPLITEM = 10;
  private static final int LAYOUT_GAMEACTIVITYHOMEWORKREPORT = 11;
  private static final int LAYOUT_GAMEACTIVITYLISTENINGREPORT = 12;
  private static final int LAYOUT_GAMEACTIVITYORALREPORT = 13;
  private static final int LAYOUT_GAMEACTIVITYPAPER = 14;
  private static final int LAYOUT_GAMEACTIVITYPAPERITEMREPORT = 15;
  private static final int LAYOUT_GAMEACTIVITYPAPERREPORT = 16;
  private static final int LAYOUT_GAMEACTIVITYPLREPORT = 17;
  private static final int LAYOUT_GAMEACTIVITYWKPLAY = 18;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOK = 19;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOKREPORT = 20;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOKREPORT2 = 21;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM = 22;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW = 23;
  private static final int LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT = 24;
  private static final int LAYOUT_GAMEACTIVITYWRREPORT = 25;
  private static final int LAYOUT_GAMECMTEXTSIZECHANGE = 26;
  private static final int LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN = 27;
  private static final int LAYOUT_GAMEDIALOGMESSAGE = 28;
  private static final int LAYOUT_GAMEFRAGMENTCHYY = 29;
  private static final int LAYOUT_GAMEFRAGMENTCL = 30;
  private static final int LAYOUT_GAMEFRAGMENTCLDETAIL = 31;
  private static final int LAYOUT_GAMEFRAGMENTDT = 32;
  private static final int LAYOUT_GAMEFRAGMENTFC = 33;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDLIST = 34;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDREPORT = 35;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY = 36;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY = 37;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2 = 38;
  private static final int LAYOUT_GAMEFRAGMENTFLASHCARDWRITE = 39;
  private static final int LAYOUT_GAMEFRAGMENTFS = 40;
  private static final int LAYOUT_GAMEFRAGMENTFSDETAIL = 41;
  private static final int LAYOUT_GAMEFRAGMENTGF = 42;
  private static final int LAYOUT_GAMEFRAGMENTHM = 43;
  private static final int LAYOUT_GAMEFRAGMENTLEVELCHANGE = 44;
  private static final int LAYOUT_GAMEFRAGMENTMG = 45;
  private static final int LAYOUT_GAMEFRAGMENTOR = 46;
  private static final int LAYOUT_GAMEFRAGMENTORAL = 47;
  private static final int LAYOUT_GAMEFRAGMENTORALDETAIL = 48;
  private static final int LAYOUT_GAMEFRAGMENTORALPREVIEW = 49;
  /**
   * Id 50 is the last value handled by bindFirstBlock: (50 − 1) / 50 = 0, while 51 gives (51 − 1)
   * / 50 = 1.
   */
  private static final int LAYOUT_GAMEFRAGMENTORALST = 50;
  /**
   * Id 51 opens the range 51 to 100 that getDataBinder sends to bindSecondBlock.
   */
  private static final int LAYOUT_GAMEFRAGMENTPAPERSHEET = 51;
  private static final int LAYOUT_GAMEFRAGMENTPL = 52;
  private static final int LAYOUT_GAMEFRAGMENTPLPREVIEW = 53;
  private static final int LAYOUT_GAMEFRAGMENTRC = 54;
  private static final int LAYOUT_GAMEFRAGMENTRCDETAIL = 55;
  private static final int LAYOUT_GAMEFRAGMENTRS = 56;
  private static final int LAYOUT_GAMEFRAGMENTSENTENCEDETAIL = 57;
  private static final int LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW = 58;
  private static final int LAYOUT_GAMEFRAGMENTSF = 59;
  private static final int LAYOUT_GAMEFRAGMENTSFPREVIEW = 60;
  private static final int LAYOUT_GAMEFRAGMENTSP = 61;
  private static final int LAYOUT_GAMEFRAGMENTSPDETAIL = 62;
  private static final int LAYOUT_GAMEFRAGMENTSPITEM = 63;
  private static final int LAYOUT_GAMEFRAGMENTSQ = 64;
  private static final int LAYOUT_GAMEFRAGMENTSQDETAIL = 65;
  private static final int LAYOUT_GAMEFRAGMENTSS = 66;
  private static final int LAYOUT_GAMEFRAGMENTSSDETAILS = 67;
  private static final int LAYOUT_GAMEFRAGMENTST = 68;
  private static final int LAYOUT_GAMEFRAGMENTSTDETAIL = 69;
  private static final int LAYOUT_GAMEFRAGMENTSTPREVIEW = 70;
  private static final int LAYOUT_GAMEFRAGMENTTB = 71;
  private static final int LAYOUT_GAMEFRAGMENTTBDETAILS = 72;
  private static final int LAYOUT_GAMEFRAGMENTTYLJ = 73;
  private static final int LAYOUT_GAMEFRAGMENTTYLJDETAIL = 74;
  private static final int LAYOUT_GAMEFRAGMENTWKPREVIEW = 75;
  private static final int LAYOUT_GAMEFRAGMENTWKWITHQUESTION = 76;
  private static final int LAYOUT_GAMEFRAGMENTWORDDETAIL = 77;
  private static final int LAYOUT_GAMEFRAGMENTWORDPREVIEW = 78;
  private static final int LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT = 79;
  private static final int LAYOUT_GAMEFRAGMENTWQ = 80;
  private static final int LAYOUT_GAMEFRAGMENTWR = 81;
  private static final int LAYOUT_GAMEFULLVIDEOANALYSIS = 82;
  private static final int LAYOUT_GAMEINCLUDEFLASHCARDSTUDY = 83;
  private static final int LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE = 84;
  private static final int LAYOUT_GAMEINCLUDEMGITEM = 85;
  private static final int LAYOUT_GAMEINCLUDETITLEBAR = 86;
  private static final int LAYOUT_GAMEITEMANALYSIS = 87;
  private static final int LAYOUT_GAMEITEMCHYYOPTION = 88;
  private static final int LAYOUT_GAMEITEMFCSENTENCEREPORT = 89;
  private static final int LAYOUT_GAMEITEMFCWORDREPORT = 90;
  private static final int LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE = 91;
  private static final int LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO = 92;
  private static final int LAYOUT_GAMEITEMHLPLAYITEM = 93;
  private static final int LAYOUT_GAMEITEMHLPLAYLIST = 94;
  private static final int LAYOUT_GAMEITEMHLSETTING = 95;
  private static final int LAYOUT_GAMEITEMHOMEWORKREPORTRANKING = 96;
  private static final int LAYOUT_GAMEITEMORALDETAIL = 97;
  private static final int LAYOUT_GAMEITEMORALPREVIEW = 98;
  private static final int LAYOUT_GAMEITEMORALRESULT = 99;
  /**
   * Id 100 gives (100 − 1) / 50 = 1, so it is the last case of bindSecondBlock.
   */
  private static final int LAYOUT_GAMEITEMORALTEXT = 100;
  /**
   * Id 101 begins the range 101 to 150 handled by bindThirdBlock, since (101 − 1) / 50 = 2.
   */
  private static final int LAYOUT_GAMEITEMPAPERDETAIL = 101;
  private static final int LAYOUT_GAMEITEMPAPERINFO = 102;
  private static final int LAYOUT_GAMEITEMPAPERSHEET = 103;
  private static final int LAYOUT_GAMEITEMPAPERSHEETNUM = 104;
  private static final int LAYOUT_GAMEITEMPLAUDIO = 105;
  private static final int LAYOUT_GAMEITEMPLPREVIEW = 106;
  private static final int LAYOUT_GAMEITEMSENTENCEDETAIL = 107;
  private static final int LAYOUT_GAMEITEMSENTENCEPREVIEW = 108;
  private static final int LAYOUT_GAMEITEMSFDETAIL = 109;
  private static final int LAYOUT_GAMEITEMSFPREVIEW = 110;
  private static final int LAYOUT_GAMEITEMSPIMG = 111;
  private static final int LAYOUT_GAMEITEMSPIMGDETAIL = 112;
  private static final int LAYOUT_GAMEITEMSPQUESTION = 113;
  private static final int LAYOUT_GAMEITEMSSPARSE = 114;
  private static final int LAYOUT_GAMEITEMSTBLOCK = 115;
  private static final int LAYOUT_GAMEITEMSTDETAIL = 116;
  private static final int LAYOUT_GAMEITEMSTPREVIEW = 117;
  private static final int LAYOUT_GAMEITEMTYLJBUTTON = 118;
  private static final int LAYOUT_GAMEITEMTYLJDETAIL = 119;
  private static final int LAYOUT_GAMEITEMVIDEOANALYSIS = 120;
  private static final int LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW = 121;
  private static final int LAYOUT_GAMEITEMWKANSWEROPTION = 122;
  private static final int LAYOUT_GAMEITEMWKANSWERPREVIEW = 123;
  private static final int LAYOUT_GAMEITEMWKANSWERWITHQUESTION = 124;
  private static final int LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION = 125;
  private static final int LAYOUT_GAMEITEMWKQUESTION = 126;
  private static final int LAYOUT_GAMEITEMWORD = 127;
  private static final int LAYOUT_GAMEITEMWORDDETAIL = 128;
  private static final int LAYOUT_GAMEITEMWORDPREVIEW = 129;
  private static final int LAYOUT_GAMEITEMWORDTEST = 130;
  private static final int LAYOUT_GAMEITEMWQOPTION = 131;
  private static final int LAYOUT_GAMEITEMWRRESULT = 132;
  private static final int LAYOUT_GAMEITEMWRTEXT = 133;
  private static final int LAYOUT_GAMEKEYBOARDABCVIEW = 134;
  private static final int LAYOUT_GAMEKEYBOARDWITHHIDE = 135;
  private static final int LAYOUT_GAMESSITEMANALYSIS = 136;
  private static final int LAYOUT_GAMEYYITEMORALTEXT = 137;
  private static final int LAYOUT_GAMEYYITEMWRTEXT = 138;
  private static final int LAYOUT_YYACTIVITYHOMEWORKPLAY = 139;
  private static final int LAYOUT_YYDIALOGMESSAGE = 140;
  private static final int LAYOUT_YYFRAGMENTGAMEFC = 141;
  private static final int LAYOUT_YYFRAGMENTGAMEGF = 142;
  private static final int LAYOUT_YYFRAGMENTGAMEMG = 143;
  private static final int LAYOUT_YYFRAGMENTGAMEOR = 144;
  private static final int LAYOUT_YYFRAGMENTGAMEORAL2ST = 145;
  private static final int LAYOUT_YYFRAGMENTGAMEORAL2 = 146;
  private static final int LAYOUT_YYFRAGMENTGAMETYLJ = 147;
  private static final int LAYOUT_YYFRAGMENTGAMEWR2 = 148;
  private static final int LAYOUT_YYFRAGMENTRS = 149;
  /**
   * Id 150 closes bindThirdBlock's range, as (150 − 1) / 50 = 2.
   */
  private static final int LAYOUT_YYFRAGMENTRS2 = 150;
  /**
   * Id 151 begins the final range, served by bindFourthBlock, since (151 − 1) / 50 = 3.
   */
  private static final int LAYOUT_YYFRAGMENTSP = 151;
  private static final int LAYOUT_YYFRAGMENTSP2 = 152;
  private static final int LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT = 153;
  private static final int LAYOUT_YYGAMEACTIVITYORALREPORT = 154;
  private static final int LAYOUT_YYGAMEACTIVITYWRREPORT = 155;
  private static final int LAYOUT_YYGAMEFCOPTIONVIEW = 156;
  private static final int LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL = 157;
  private static final int LAYOUT_YYGAMEFRAGMENTSPDETAIL = 158;
  private static final int LAYOUT_YYGAMEFRAGMENTWORDDETAIL = 159;
  private static final int LAYOUT_YYGAMEITEMORALRESULT = 160;
  private static final int LAYOUT_YYGAMEITEMSENTENCEDETAIL = 161;
  private static final int LAYOUT_YYGAMEITEMSPQUESTION = 162;
  private static final int LAYOUT_YYGAMEITEMTYLJDETAIL = 163;
  private static final int LAYOUT_YYGAMEITEMWORD = 164;
  private static final int LAYOUT_YYGAMEITEMWRRESULT = 165;
  private static final int LAYOUT_YYITEMGAMEMG = 166;
  private static final int LAYOUT_YYITEMGAMETYLJMESSY = 167;
  private static final int LAYOUT_YYITEMGAMETYLJNEAT = 168;
  private static final int LAYOUT_YYITEMSPIMG = 169;
  private static final int LAYOUT_YYITEMSPMOLEHIT = 170;
  private static final int LAYOUT_YYSTATUS = 171;
  private static final int LAYOUT_YYSTATUSERROR = 172;
  /**
   * Highest local id, 173, which equals the initial capacities given to resIdToLocalId and
   * LayoutTags.layoutIds. The fourth block can take ids up to 200; an id of 201 would give index
   * 4, which getDataBinder's switch has no case for, so that layout would get null.
   */
  private static final int LAYOUT_YYSTATUSLOADING = 173;

  /**
   * Translates R.layout ids into the local ids 1 to 173, so the dispatch can use a dense switch
   * and the (id − 1) / 50 grouping. Capacity 173 matches the number of put calls, so the array
   * need not grow while the static block runs. Only the static block writes to it; every later
   * access is a read.
   */
  private static final SparseIntArray resIdToLocalId = new SparseIntArray(173);

  static {
    // Key is the resource id and value the local id. Putting the same resource id twice would keep
    // only the later value; here each layout appears once, in the same order as the constants.
    resIdToLocalId.put(R.layout.game_activity_ai_flashcard, LAYOUT_GAMEACTIVITYAIFLASHCARD);
    resIdToLocalId.put(R.layout.game_activity_ai_homework_item, LAYOUT_GAMEACTIVITYAIHOMEWORKITEM);
    resIdToLocalId.put(R.layout.game_activity_ai_homework_pl_item, LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM);
    resIdToLocalId.put(R.layout.game_activity_ai_report, LAYOUT_GAMEACTIVITYAIREPORT);
    resIdToLocalId.put(R.layout.game_activity_ai_wk_play, LAYOUT_GAMEACTIVITYAIWKPLAY);
    resIdToLocalId.put(R.layout.game_activity_daily_listening_report, LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT);
    resIdToLocalId.put(R.layout.game_activity_flashcard, LAYOUT_GAMEACTIVITYFLASHCARD);
    resIdToLocalId.put(R.layout.game_activity_hl, LAYOUT_GAMEACTIVITYHL);
    resIdToLocalId.put(R.layout.game_activity_homework_item, LAYOUT_GAMEACTIVITYHOMEWORKITEM);
    resIdToLocalId.put(R.layout.game_activity_homework_pl_item, LAYOUT_GAMEACTIVITYHOMEWORKPLITEM);
    resIdToLocalId.put(R.layout.game_activity_homework_report, LAYOUT_GAMEACTIVITYHOMEWORKREPORT);
    resIdToLocalId.put(R.layout.game_activity_listening_report, LAYOUT_GAMEACTIVITYLISTENINGREPORT);
    resIdToLocalId.put(R.layout.game_activity_oral_report, LAYOUT_GAMEACTIVITYORALREPORT);
    resIdToLocalId.put(R.layout.game_activity_paper, LAYOUT_GAMEACTIVITYPAPER);
    resIdToLocalId.put(R.layout.game_activity_paper_item_report, LAYOUT_GAMEACTIVITYPAPERITEMREPORT);
    resIdToLocalId.put(R.layout.game_activity_paper_report, LAYOUT_GAMEACTIVITYPAPERREPORT);
    resIdToLocalId.put(R.layout.game_activity_pl_report, LAYOUT_GAMEACTIVITYPLREPORT);
    resIdToLocalId.put(R.layout.game_activity_wk_play, LAYOUT_GAMEACTIVITYWKPLAY);
    resIdToLocalId.put(R.layout.game_activity_wordbook, LAYOUT_GAMEACTIVITYWORDBOOK);
    resIdToLocalId.put(R.layout.game_activity_wordbook_report, LAYOUT_GAMEACTIVITYWORDBOOKREPORT);
    resIdToLocalId.put(R.layout.game_activity_wordbook_report2, LAYOUT_GAMEACTIVITYWORDBOOKREPORT2);
    resIdToLocalId.put(R.layout.game_activity_wordbook_test_item, LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM);
    resIdToLocalId.put(R.layout.game_activity_wordbook_test_preview, LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW);
    resIdToLocalId.put(R.layout.game_activity_wordbook_test_report, LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT);
    resIdToLocalId.put(R.layout.game_activity_wr_report, LAYOUT_GAMEACTIVITYWRREPORT);
    // This layout's expected tag carries the "layout-v21" folder prefix rather than "layout"; see
    // its case in bindFirstBlock.
    resIdToLocalId.put(R.layout.game_cm_text_size_change, LAYOUT_GAMECMTEXTSIZECHANGE);
    resIdToLocalId.put(R.layout.game_dialog_daily_listen_level_down, LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN);
    resIdToLocalId.put(R.layout.game_dialog_message, LAYOUT_GAMEDIALOGMESSAGE);
    resIdToLocalId.put(R.layout.game_fragment_chyy, LAYOUT_GAMEFRAGMENTCHYY);
    resIdToLocalId.put(R.layout.game_fragment_cl, LAYOUT_GAMEFRAGMENTCL);
    resIdToLocalId.put(R.layout.game_fragment_cl_detail, LAYOUT_GAMEFRAGMENTCLDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_dt, LAYOUT_GAMEFRAGMENTDT);
    resIdToLocalId.put(R.layout.game_fragment_fc, LAYOUT_GAMEFRAGMENTFC);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_list, LAYOUT_GAMEFRAGMENTFLASHCARDLIST);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_report, LAYOUT_GAMEFRAGMENTFLASHCARDREPORT);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_sentence_study, LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_word_study, LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_word_study2, LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2);
    resIdToLocalId.put(R.layout.game_fragment_flashcard_write, LAYOUT_GAMEFRAGMENTFLASHCARDWRITE);
    resIdToLocalId.put(R.layout.game_fragment_fs, LAYOUT_GAMEFRAGMENTFS);
    resIdToLocalId.put(R.layout.game_fragment_fs_detail, LAYOUT_GAMEFRAGMENTFSDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_gf, LAYOUT_GAMEFRAGMENTGF);
    resIdToLocalId.put(R.layout.game_fragment_hm, LAYOUT_GAMEFRAGMENTHM);
    resIdToLocalId.put(R.layout.game_fragment_level_change, LAYOUT_GAMEFRAGMENTLEVELCHANGE);
    resIdToLocalId.put(R.layout.game_fragment_mg, LAYOUT_GAMEFRAGMENTMG);
    resIdToLocalId.put(R.layout.game_fragment_or, LAYOUT_GAMEFRAGMENTOR);
    resIdToLocalId.put(R.layout.game_fragment_oral, LAYOUT_GAMEFRAGMENTORAL);
    resIdToLocalId.put(R.layout.game_fragment_oral_detail, LAYOUT_GAMEFRAGMENTORALDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_oral_preview, LAYOUT_GAMEFRAGMENTORALPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_oral_st, LAYOUT_GAMEFRAGMENTORALST);
    resIdToLocalId.put(R.layout.game_fragment_paper_sheet, LAYOUT_GAMEFRAGMENTPAPERSHEET);
    resIdToLocalId.put(R.layout.game_fragment_pl, LAYOUT_GAMEFRAGMENTPL);
    resIdToLocalId.put(R.layout.game_fragment_pl_preview, LAYOUT_GAMEFRAGMENTPLPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_rc, LAYOUT_GAMEFRAGMENTRC);
    resIdToLocalId.put(R.layout.game_fragment_rc_detail, LAYOUT_GAMEFRAGMENTRCDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_rs, LAYOUT_GAMEFRAGMENTRS);
    resIdToLocalId.put(R.layout.game_fragment_sentence_detail, LAYOUT_GAMEFRAGMENTSENTENCEDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_sentence_preview, LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_sf, LAYOUT_GAMEFRAGMENTSF);
    resIdToLocalId.put(R.layout.game_fragment_sf_preview, LAYOUT_GAMEFRAGMENTSFPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_sp, LAYOUT_GAMEFRAGMENTSP);
    resIdToLocalId.put(R.layout.game_fragment_sp_detail, LAYOUT_GAMEFRAGMENTSPDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_sp_item, LAYOUT_GAMEFRAGMENTSPITEM);
    resIdToLocalId.put(R.layout.game_fragment_sq, LAYOUT_GAMEFRAGMENTSQ);
    resIdToLocalId.put(R.layout.game_fragment_sq_detail, LAYOUT_GAMEFRAGMENTSQDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_ss, LAYOUT_GAMEFRAGMENTSS);
    resIdToLocalId.put(R.layout.game_fragment_ss_details, LAYOUT_GAMEFRAGMENTSSDETAILS);
    resIdToLocalId.put(R.layout.game_fragment_st, LAYOUT_GAMEFRAGMENTST);
    resIdToLocalId.put(R.layout.game_fragment_st_detail, LAYOUT_GAMEFRAGMENTSTDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_st_preview, LAYOUT_GAMEFRAGMENTSTPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_tb, LAYOUT_GAMEFRAGMENTTB);
    resIdToLocalId.put(R.layout.game_fragment_tb_details, LAYOUT_GAMEFRAGMENTTBDETAILS);
    resIdToLocalId.put(R.layout.game_fragment_tylj, LAYOUT_GAMEFRAGMENTTYLJ);
    resIdToLocalId.put(R.layout.game_fragment_tylj_detail, LAYOUT_GAMEFRAGMENTTYLJDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_wk_preview, LAYOUT_GAMEFRAGMENTWKPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_wk_with_question, LAYOUT_GAMEFRAGMENTWKWITHQUESTION);
    resIdToLocalId.put(R.layout.game_fragment_word_detail, LAYOUT_GAMEFRAGMENTWORDDETAIL);
    resIdToLocalId.put(R.layout.game_fragment_word_preview, LAYOUT_GAMEFRAGMENTWORDPREVIEW);
    resIdToLocalId.put(R.layout.game_fragment_wordbook_error_practice_hint, LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT);
    resIdToLocalId.put(R.layout.game_fragment_wq, LAYOUT_GAMEFRAGMENTWQ);
    resIdToLocalId.put(R.layout.game_fragment_wr, LAYOUT_GAMEFRAGMENTWR);
    resIdToLocalId.put(R.layout.game_full_video_analysis, LAYOUT_GAMEFULLVIDEOANALYSIS);
    resIdToLocalId.put(R.layout.game_include_flash_card_study, LAYOUT_GAMEINCLUDEFLASHCARDSTUDY);
    resIdToLocalId.put(R.layout.game_include_flash_card_study_sentence, LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE);
    resIdToLocalId.put(R.layout.game_include_mg_item, LAYOUT_GAMEINCLUDEMGITEM);
    resIdToLocalId.put(R.layout.game_include_title_bar, LAYOUT_GAMEINCLUDETITLEBAR);
    resIdToLocalId.put(R.layout.game_item_analysis, LAYOUT_GAMEITEMANALYSIS);
    resIdToLocalId.put(R.layout.game_item_chyy_option, LAYOUT_GAMEITEMCHYYOPTION);
    resIdToLocalId.put(R.layout.game_item_fc_sentence_report, LAYOUT_GAMEITEMFCSENTENCEREPORT);
    resIdToLocalId.put(R.layout.game_item_fc_word_report, LAYOUT_GAMEITEMFCWORDREPORT);
    resIdToLocalId.put(R.layout.game_item_flashcard_word_study_one, LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE);
    resIdToLocalId.put(R.layout.game_item_flashcard_word_study_two, LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO);
    resIdToLocalId.put(R.layout.game_item_hl_play_item, LAYOUT_GAMEITEMHLPLAYITEM);
    resIdToLocalId.put(R.layout.game_item_hl_play_list, LAYOUT_GAMEITEMHLPLAYLIST);
    resIdToLocalId.put(R.layout.game_item_hl_setting, LAYOUT_GAMEITEMHLSETTING);
    resIdToLocalId.put(R.layout.game_item_homework_report_ranking, LAYOUT_GAMEITEMHOMEWORKREPORTRANKING);
    resIdToLocalId.put(R.layout.game_item_oral_detail, LAYOUT_GAMEITEMORALDETAIL);
    resIdToLocalId.put(R.layout.game_item_oral_preview, LAYOUT_GAMEITEMORALPREVIEW);
    resIdToLocalId.put(R.layout.game_item_oral_result, LAYOUT_GAMEITEMORALRESULT);
    resIdToLocalId.put(R.layout.game_item_oral_text, LAYOUT_GAMEITEMORALTEXT);
    resIdToLocalId.put(R.layout.game_item_paper_detail, LAYOUT_GAMEITEMPAPERDETAIL);
    resIdToLocalId.put(R.layout.game_item_paper_info, LAYOUT_GAMEITEMPAPERINFO);
    resIdToLocalId.put(R.layout.game_item_paper_sheet, LAYOUT_GAMEITEMPAPERSHEET);
    resIdToLocalId.put(R.layout.game_item_paper_sheet_num, LAYOUT_GAMEITEMPAPERSHEETNUM);
    resIdToLocalId.put(R.layout.game_item_pl_audio, LAYOUT_GAMEITEMPLAUDIO);
    resIdToLocalId.put(R.layout.game_item_pl_preview, LAYOUT_GAMEITEMPLPREVIEW);
    resIdToLocalId.put(R.layout.game_item_sentence_detail, LAYOUT_GAMEITEMSENTENCEDETAIL);
    resIdToLocalId.put(R.layout.game_item_sentence_preview, LAYOUT_GAMEITEMSENTENCEPREVIEW);
    resIdToLocalId.put(R.layout.game_item_sf_detail, LAYOUT_GAMEITEMSFDETAIL);
    resIdToLocalId.put(R.layout.game_item_sf_preview, LAYOUT_GAMEITEMSFPREVIEW);
    resIdToLocalId.put(R.layout.game_item_sp_img, LAYOUT_GAMEITEMSPIMG);
    resIdToLocalId.put(R.layout.game_item_sp_img_detail, LAYOUT_GAMEITEMSPIMGDETAIL);
    resIdToLocalId.put(R.layout.game_item_sp_question, LAYOUT_GAMEITEMSPQUESTION);
    resIdToLocalId.put(R.layout.game_item_ss_parse, LAYOUT_GAMEITEMSSPARSE);
    resIdToLocalId.put(R.layout.game_item_st_block, LAYOUT_GAMEITEMSTBLOCK);
    resIdToLocalId.put(R.layout.game_item_st_detail, LAYOUT_GAMEITEMSTDETAIL);
    resIdToLocalId.put(R.layout.game_item_st_preview, LAYOUT_GAMEITEMSTPREVIEW);
    resIdToLocalId.put(R.layout.game_item_tylj_button, LAYOUT_GAMEITEMTYLJBUTTON);
    resIdToLocalId.put(R.layout.game_item_tylj_detail, LAYOUT_GAMEITEMTYLJDETAIL);
    resIdToLocalId.put(R.layout.game_item_video_analysis, LAYOUT_GAMEITEMVIDEOANALYSIS);
    resIdToLocalId.put(R.layout.game_item_wk_answer_content_preview, LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW);
    resIdToLocalId.put(R.layout.game_item_wk_answer_option, LAYOUT_GAMEITEMWKANSWEROPTION);
    resIdToLocalId.put(R.layout.game_item_wk_answer_preview, LAYOUT_GAMEITEMWKANSWERPREVIEW);
    resIdToLocalId.put(R.layout.game_item_wk_answer_with_question, LAYOUT_GAMEITEMWKANSWERWITHQUESTION);
    resIdToLocalId.put(R.layout.game_item_wk_answer_without_question, LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION);
    resIdToLocalId.put(R.layout.game_item_wk_question, LAYOUT_GAMEITEMWKQUESTION);
    resIdToLocalId.put(R.layout.game_item_word, LAYOUT_GAMEITEMWORD);
    resIdToLocalId.put(R.layout.game_item_word_detail, LAYOUT_GAMEITEMWORDDETAIL);
    resIdToLocalId.put(R.layout.game_item_word_preview, LAYOUT_GAMEITEMWORDPREVIEW);
    resIdToLocalId.put(R.layout.game_item_word_test, LAYOUT_GAMEITEMWORDTEST);
    resIdToLocalId.put(R.layout.game_item_wq_option, LAYOUT_GAMEITEMWQOPTION);
    resIdToLocalId.put(R.layout.game_item_wr_result, LAYOUT_GAMEITEMWRRESULT);
    resIdToLocalId.put(R.layout.game_item_wr_text, LAYOUT_GAMEITEMWRTEXT);
    resIdToLocalId.put(R.layout.game_keyboard_abc_view, LAYOUT_GAMEKEYBOARDABCVIEW);
    resIdToLocalId.put(R.layout.game_keyboard_with_hide, LAYOUT_GAMEKEYBOARDWITHHIDE);
    resIdToLocalId.put(R.layout.game_ss_item_analysis, LAYOUT_GAMESSITEMANALYSIS);
    resIdToLocalId.put(R.layout.game_yy_item_oral_text, LAYOUT_GAMEYYITEMORALTEXT);
    resIdToLocalId.put(R.layout.game_yy_item_wr_text, LAYOUT_GAMEYYITEMWRTEXT);
    resIdToLocalId.put(R.layout.yy_activity_homework_play, LAYOUT_YYACTIVITYHOMEWORKPLAY);
    resIdToLocalId.put(R.layout.yy_dialog_message, LAYOUT_YYDIALOGMESSAGE);
    resIdToLocalId.put(R.layout.yy_fragment_game_fc, LAYOUT_YYFRAGMENTGAMEFC);
    resIdToLocalId.put(R.layout.yy_fragment_game_gf, LAYOUT_YYFRAGMENTGAMEGF);
    resIdToLocalId.put(R.layout.yy_fragment_game_mg, LAYOUT_YYFRAGMENTGAMEMG);
    resIdToLocalId.put(R.layout.yy_fragment_game_or, LAYOUT_YYFRAGMENTGAMEOR);
    resIdToLocalId.put(R.layout.yy_fragment_game_oral2_st, LAYOUT_YYFRAGMENTGAMEORAL2ST);
    resIdToLocalId.put(R.layout.yy_fragment_game_oral_2, LAYOUT_YYFRAGMENTGAMEORAL2);
    resIdToLocalId.put(R.layout.yy_fragment_game_tylj, LAYOUT_YYFRAGMENTGAMETYLJ);
    resIdToLocalId.put(R.layout.yy_fragment_game_wr2, LAYOUT_YYFRAGMENTGAMEWR2);
    resIdToLocalId.put(R.layout.yy_fragment_rs, LAYOUT_YYFRAGMENTRS);
    resIdToLocalId.put(R.layout.yy_fragment_rs_2, LAYOUT_YYFRAGMENTRS2);
    resIdToLocalId.put(R.layout.yy_fragment_sp, LAYOUT_YYFRAGMENTSP);
    resIdToLocalId.put(R.layout.yy_fragment_sp_2, LAYOUT_YYFRAGMENTSP2);
    resIdToLocalId.put(R.layout.yy_game_activity_homework_report, LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT);
    resIdToLocalId.put(R.layout.yy_game_activity_oral_report, LAYOUT_YYGAMEACTIVITYORALREPORT);
    resIdToLocalId.put(R.layout.yy_game_activity_wr_report, LAYOUT_YYGAMEACTIVITYWRREPORT);
    resIdToLocalId.put(R.layout.yy_game_fc_option_view, LAYOUT_YYGAMEFCOPTIONVIEW);
    resIdToLocalId.put(R.layout.yy_game_fragment_sentence_detail, LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL);
    resIdToLocalId.put(R.layout.yy_game_fragment_sp_detail, LAYOUT_YYGAMEFRAGMENTSPDETAIL);
    resIdToLocalId.put(R.layout.yy_game_fragment_word_detail, LAYOUT_YYGAMEFRAGMENTWORDDETAIL);
    resIdToLocalId.put(R.layout.yy_game_item_oral_result, LAYOUT_YYGAMEITEMORALRESULT);
    resIdToLocalId.put(R.layout.yy_game_item_sentence_detail, LAYOUT_YYGAMEITEMSENTENCEDETAIL);
    resIdToLocalId.put(R.layout.yy_game_item_sp_question, LAYOUT_YYGAMEITEMSPQUESTION);
    resIdToLocalId.put(R.layout.yy_game_item_tylj_detail, LAYOUT_YYGAMEITEMTYLJDETAIL);
    resIdToLocalId.put(R.layout.yy_game_item_word, LAYOUT_YYGAMEITEMWORD);
    resIdToLocalId.put(R.layout.yy_game_item_wr_result, LAYOUT_YYGAMEITEMWRRESULT);
    resIdToLocalId.put(R.layout.yy_item_game_mg, LAYOUT_YYITEMGAMEMG);
    resIdToLocalId.put(R.layout.yy_item_game_tylj_messy, LAYOUT_YYITEMGAMETYLJMESSY);
    resIdToLocalId.put(R.layout.yy_item_game_tylj_neat, LAYOUT_YYITEMGAMETYLJNEAT);
    resIdToLocalId.put(R.layout.yy_item_sp_img, LAYOUT_YYITEMSPIMG);
    resIdToLocalId.put(R.layout.yy_item_sp_mole_hit, LAYOUT_YYITEMSPMOLEHIT);
    resIdToLocalId.put(R.layout.yy_status, LAYOUT_YYSTATUS);
    resIdToLocalId.put(R.layout.yy_status_error, LAYOUT_YYSTATUSERROR);
    // Final entry, local id 173.
    resIdToLocalId.put(R.layout.yy_status_loading, LAYOUT_YYSTATUSLOADING);
  }

  /**
   * Builds the binding for local ids 1 to 50. In each case the root view's tag must equal one
   * exact string; a match constructs the binding from the given component and view. Any other tag
   * value, including an object that is not a String, fails equals and raises
   * IllegalArgumentException naming the layout and the received tag. Callers pass a non-null tag,
   * because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding bindFirstBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every constant from 1 to 50 has a case here, so an id routed by getDataBinder either returns
    // a binding or throws.
    switch(localizedLayoutId) {
      // Local id 1, (1 − 1) / 50 = 0. The class built for game_activity_ai_flashcard is
      // AiFlashcardPlayBinding; the pairing of layout and class in these cases does not follow the
      // layout names, so it has to be read from the switch.
      case  LAYOUT_GAMEACTIVITYAIFLASHCARD: {
        // Calling equals on the literal lets the check accept a tag of any type; a tag that is not
        // a String never matches and falls through to the throw.
        if ("layout/game_activity_ai_flashcard_0".equals(tag)) {
          return new AiFlashcardPlayBinding(component, view);
        }
        // The message embeds the received tag by string concatenation: a view tagged
        // "layout/game_fragment_mg_0" but bound as game_activity_ai_flashcard gives "The tag for
        // game_activity_ai_flashcard is invalid. Received: layout/game_fragment_mg_0".
        throw new IllegalArgumentException("The tag for game_activity_ai_flashcard is invalid. Received: " + tag);
      }
      // Local id 2. It and id 3 both name ai_homework layouts but build unrelated classes,
      // AiHomeworkPlayBinding here and GameActivityAiHomeworkPlItemBinding there.
      case  LAYOUT_GAMEACTIVITYAIHOMEWORKITEM: {
        if ("layout/game_activity_ai_homework_item_0".equals(tag)) {
          return new AiHomeworkPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_ai_homework_item is invalid. Received: " + tag);
      }
      // Local id 3. Its counterpart is id 10, game_activity_homework_pl_item; the two tags differ
      // only in the ai_ segment, so a view tagged for one fails the other's equals.
      case  LAYOUT_GAMEACTIVITYAIHOMEWORKPLITEM: {
        if ("layout/game_activity_ai_homework_pl_item_0".equals(tag)) {
          return new GameActivityAiHomeworkPlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_ai_homework_pl_item is invalid. Received: " + tag);
      }
      // Local id 4, (4 − 1) / 50 = 0. The equals test is exact and case-sensitive, so a tag with a
      // different suffix, such as _1 in place of _0, throws.
      case  LAYOUT_GAMEACTIVITYAIREPORT: {
        if ("layout/game_activity_ai_report_0".equals(tag)) {
          return new GameActivityAiReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_ai_report is invalid. Received: " + tag);
      }
      // Local id 5 pairs with id 18, game_activity_wk_play; each has its own class,
      // GameActivityAiWkPlayBinding here and GameActivityWkPlayBinding there.
      case  LAYOUT_GAMEACTIVITYAIWKPLAY: {
        if ("layout/game_activity_ai_wk_play_0".equals(tag)) {
          return new GameActivityAiWkPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_ai_wk_play is invalid. Received: " + tag);
      }
      // Local id 6. Compare id 12, game_activity_listening_report, which is bound by
      // ListeningReportBinding rather than this DailyListeningReportBinding.
      case  LAYOUT_GAMEACTIVITYDAILYLISTENINGREPORT: {
        if ("layout/game_activity_daily_listening_report_0".equals(tag)) {
          return new DailyListeningReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_daily_listening_report is invalid. Received: " + tag);
      }
      // Local id 7, (7 − 1) / 50 = 0. game_activity_flashcard is bound by FlashcardPlayBinding,
      // while the AI variant at id 1 uses AiFlashcardPlayBinding.
      case  LAYOUT_GAMEACTIVITYFLASHCARD: {
        if ("layout/game_activity_flashcard_0".equals(tag)) {
          return new FlashcardPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_flashcard is invalid. Received: " + tag);
      }
      // Local id 8: the layout game_activity_hl is bound by GamePlayerBinding. Its hl rows come
      // later, at ids 93 to 95 in bindSecondBlock.
      case  LAYOUT_GAMEACTIVITYHL: {
        if ("layout/game_activity_hl_0".equals(tag)) {
          return new GamePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_hl is invalid. Received: " + tag);
      }
      // Local id 9 binds the homework item layout with HomeworkPlayBinding; the AI homework item
      // at id 2 has its own class.
      case  LAYOUT_GAMEACTIVITYHOMEWORKITEM: {
        if ("layout/game_activity_homework_item_0".equals(tag)) {
          return new HomeworkPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_homework_item is invalid. Received: " + tag);
      }
      // Local id 10; see id 3 for the AI counterpart of this homework pl item layout.
      case  LAYOUT_GAMEACTIVITYHOMEWORKPLITEM: {
        if ("layout/game_activity_homework_pl_item_0".equals(tag)) {
          return new GameActivityHomeworkPlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_homework_pl_item is invalid. Received: " + tag);
      }
      // Local id 11 uses HomeworkReportBindingImpl; yy_game_activity_homework_report at id 153 in
      // bindFourthBlock uses YYHomeworkReportBindingImpl.
      case  LAYOUT_GAMEACTIVITYHOMEWORKREPORT: {
        if ("layout/game_activity_homework_report_0".equals(tag)) {
          return new HomeworkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_homework_report is invalid. Received: " + tag);
      }
      // Local id 12, index 0, bound by ListeningReportBinding; the daily variant is id 6.
      case  LAYOUT_GAMEACTIVITYLISTENINGREPORT: {
        if ("layout/game_activity_listening_report_0".equals(tag)) {
          return new ListeningReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_listening_report is invalid. Received: " + tag);
      }
      // Local id 13 produces OralReportBinding3. Two other oral report layouts map to different
      // classes, id 154 to OralReportBinding and id 160 to YyOralReportBinding, so the similarly
      // named classes are not interchangeable.
      case  LAYOUT_GAMEACTIVITYORALREPORT: {
        if ("layout/game_activity_oral_report_0".equals(tag)) {
          return new OralReportBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_oral_report is invalid. Received: " + tag);
      }
      // Local id 14: game_activity_paper is bound by PaperItemBinding, whose name does not match
      // the layout; this case is the only link between the two.
      case  LAYOUT_GAMEACTIVITYPAPER: {
        if ("layout/game_activity_paper_0".equals(tag)) {
          return new PaperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_paper is invalid. Received: " + tag);
      }
      // Local id 15 builds PaperReportItemBinding, and id 101, game_item_paper_detail, builds
      // PaperReportItemBinding2; the class suffix does not follow layout order.
      case  LAYOUT_GAMEACTIVITYPAPERITEMREPORT: {
        if ("layout/game_activity_paper_item_report_0".equals(tag)) {
          return new PaperReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_paper_item_report is invalid. Received: " + tag);
      }
      // Local id 16: the paper report activity uses GameActivityPaperReportBinding, whereas
      // PaperReportBinding serves game_item_paper_info at id 102.
      case  LAYOUT_GAMEACTIVITYPAPERREPORT: {
        if ("layout/game_activity_paper_report_0".equals(tag)) {
          return new GameActivityPaperReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_paper_report is invalid. Received: " + tag);
      }
      // Local id 17, the pl report layout, bound by PlReportBinding.
      case  LAYOUT_GAMEACTIVITYPLREPORT: {
        if ("layout/game_activity_pl_report_0".equals(tag)) {
          return new PlReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_pl_report is invalid. Received: " + tag);
      }
      // Local id 18, (18 − 1) / 50 = 0; see id 5 for the AI variant.
      case  LAYOUT_GAMEACTIVITYWKPLAY: {
        if ("layout/game_activity_wk_play_0".equals(tag)) {
          return new GameActivityWkPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wk_play is invalid. Received: " + tag);
      }
      // Local id 19: game_activity_wordbook is bound by WordBookToolbarBinding.
      case  LAYOUT_GAMEACTIVITYWORDBOOK: {
        if ("layout/game_activity_wordbook_0".equals(tag)) {
          return new WordBookToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook is invalid. Received: " + tag);
      }
      // Local id 20 maps game_activity_wordbook_report to WordBookReportBinding2, while id 21,
      // game_activity_wordbook_report2, maps to WordBookReportBinding. The numeric suffixes are
      // crossed, so check this pairing before renaming either class.
      case  LAYOUT_GAMEACTIVITYWORDBOOKREPORT: {
        if ("layout/game_activity_wordbook_report_0".equals(tag)) {
          return new WordBookReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook_report is invalid. Received: " + tag);
      }
      // Local id 21; see the crossed pairing noted at id 20.
      case  LAYOUT_GAMEACTIVITYWORDBOOKREPORT2: {
        if ("layout/game_activity_wordbook_report2_0".equals(tag)) {
          return new WordBookReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook_report2 is invalid. Received: " + tag);
      }
      // Local id 22 builds WordbookTestPlayBinding for the wordbook test item layout; ids 22 to 24
      // form the wordbook test group.
      case  LAYOUT_GAMEACTIVITYWORDBOOKTESTITEM: {
        if ("layout/game_activity_wordbook_test_item_0".equals(tag)) {
          return new WordbookTestPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook_test_item is invalid. Received: " + tag);
      }
      // Local id 23, the test preview, whose class name GameActivityWordbookTestPreviewBinding
      // follows the layout name.
      case  LAYOUT_GAMEACTIVITYWORDBOOKTESTPREVIEW: {
        if ("layout/game_activity_wordbook_test_preview_0".equals(tag)) {
          return new GameActivityWordbookTestPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook_test_preview is invalid. Received: " + tag);
      }
      // Local id 24: wordbook test report, bound by WordbookTestResultBinding.
      case  LAYOUT_GAMEACTIVITYWORDBOOKTESTREPORT: {
        if ("layout/game_activity_wordbook_test_report_0".equals(tag)) {
          return new WordbookTestResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wordbook_test_report is invalid. Received: " + tag);
      }
      // Local id 25 uses WrReportBinding; the yy wr report at id 155 uses YyWrReportBinding.
      case  LAYOUT_GAMEACTIVITYWRREPORT: {
        if ("layout/game_activity_wr_report_0".equals(tag)) {
          return new WrReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_activity_wr_report is invalid. Received: " + tag);
      }
      // Local id 26 is the only case whose expected tag begins "layout-v21/" instead of "layout/",
      // matching the key stored in LayoutTags. A root view carrying
      // "layout/game_cm_text_size_change_0" would be rejected here.
      case  LAYOUT_GAMECMTEXTSIZECHANGE: {
        if ("layout-v21/game_cm_text_size_change_0".equals(tag)) {
          return new GameCmTextSizeChangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_cm_text_size_change is invalid. Received: " + tag);
      }
      // Local id 27, first of two dialog layouts in this block; the yy dialog at id 140 is handled
      // in bindThirdBlock.
      case  LAYOUT_GAMEDIALOGDAILYLISTENLEVELDOWN: {
        if ("layout/game_dialog_daily_listen_level_down_0".equals(tag)) {
          return new GameDialogDailyListenLevelDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_dialog_daily_listen_level_down is invalid. Received: " + tag);
      }
      // Local id 28 builds GameDialogMessageBinding; YyDialogMessageBinding belongs to id 140.
      case  LAYOUT_GAMEDIALOGMESSAGE: {
        if ("layout/game_dialog_message_0".equals(tag)) {
          return new GameDialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_dialog_message is invalid. Received: " + tag);
      }
      // Local id 29 uses ChyyBinding; the option row game_item_chyy_option at id 88 uses
      // ChyyBinding2.
      case  LAYOUT_GAMEFRAGMENTCHYY: {
        if ("layout/game_fragment_chyy_0".equals(tag)) {
          return new ChyyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_chyy is invalid. Received: " + tag);
      }
      // Local id 30: game_fragment_cl gives ClPlayBinding, and the detail layout at id 31 has its
      // own class.
      case  LAYOUT_GAMEFRAGMENTCL: {
        if ("layout/game_fragment_cl_0".equals(tag)) {
          return new ClPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_cl is invalid. Received: " + tag);
      }
      // Local id 31, the cl detail layout, (31 − 1) / 50 = 0.
      case  LAYOUT_GAMEFRAGMENTCLDETAIL: {
        if ("layout/game_fragment_cl_detail_0".equals(tag)) {
          return new GameFragmentClDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_cl_detail is invalid. Received: " + tag);
      }
      // Local id 32: game_fragment_dt is bound by GameDtBinding.
      case  LAYOUT_GAMEFRAGMENTDT: {
        if ("layout/game_fragment_dt_0".equals(tag)) {
          return new GameDtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_dt is invalid. Received: " + tag);
      }
      // Local id 33. The yy fc fragment at id 141 and the fc option view at id 156 are separate
      // layouts with separate classes.
      case  LAYOUT_GAMEFRAGMENTFC: {
        if ("layout/game_fragment_fc_0".equals(tag)) {
          return new GameFragmentFcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_fc is invalid. Received: " + tag);
      }
      // Local id 34, the flashcard list; ids 34 to 39 cover the flashcard fragments.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDLIST: {
        if ("layout/game_fragment_flashcard_list_0".equals(tag)) {
          return new GameFragmentFlashcardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_list is invalid. Received: " + tag);
      }
      // Local id 35 builds FlashcardReportBinding; its rows are ids 89 and 90 in bindSecondBlock.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDREPORT: {
        if ("layout/game_fragment_flashcard_report_0".equals(tag)) {
          return new FlashcardReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_report is invalid. Received: " + tag);
      }
      // Local id 36: the sentence study fragment is bound by FlashcardStudySentenceBinding, while
      // the sentence include at id 84 uses FlashcardStudyWordBinding.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDSENTENCESTUDY: {
        if ("layout/game_fragment_flashcard_sentence_study_0".equals(tag)) {
          return new FlashcardStudySentenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_sentence_study is invalid. Received: " + tag);
      }
      // Local id 37 uses FlashcardWordBinding2, and the include at id 83 uses
      // FlashcardWordBinding.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY: {
        if ("layout/game_fragment_flashcard_word_study_0".equals(tag)) {
          return new FlashcardWordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_word_study is invalid. Received: " + tag);
      }
      // Local id 38, the second word study fragment, is bound by FlashcardStudyBinding rather than
      // a class with a 2 suffix.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDWORDSTUDY2: {
        if ("layout/game_fragment_flashcard_word_study2_0".equals(tag)) {
          return new FlashcardStudyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_word_study2 is invalid. Received: " + tag);
      }
      // Local id 39: flashcard write fragment, FlashcardWriteBinding2.
      case  LAYOUT_GAMEFRAGMENTFLASHCARDWRITE: {
        if ("layout/game_fragment_flashcard_write_0".equals(tag)) {
          return new FlashcardWriteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_flashcard_write is invalid. Received: " + tag);
      }
      // Local id 40: fs fragment, FsLayoutBinding; its detail at id 41 uses FsDetailBinding2.
      case  LAYOUT_GAMEFRAGMENTFS: {
        if ("layout/game_fragment_fs_0".equals(tag)) {
          return new FsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_fs is invalid. Received: " + tag);
      }
      // Local id 41, (41 − 1) / 50 = 0.
      case  LAYOUT_GAMEFRAGMENTFSDETAIL: {
        if ("layout/game_fragment_fs_detail_0".equals(tag)) {
          return new FsDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_fs_detail is invalid. Received: " + tag);
      }
      // Local id 42 builds GfPlayBindingImpl; the yy gf fragment at id 142 builds
      // YyFragmentGameGfBinding.
      case  LAYOUT_GAMEFRAGMENTGF: {
        if ("layout/game_fragment_gf_0".equals(tag)) {
          return new GfPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_gf is invalid. Received: " + tag);
      }
      // Local id 43: game_fragment_hm is bound by HmKeyboardBinding.
      case  LAYOUT_GAMEFRAGMENTHM: {
        if ("layout/game_fragment_hm_0".equals(tag)) {
          return new HmKeyboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_hm is invalid. Received: " + tag);
      }
      // Local id 44: level change fragment, LevelChangeBinding.
      case  LAYOUT_GAMEFRAGMENTLEVELCHANGE: {
        if ("layout/game_fragment_level_change_0".equals(tag)) {
          return new LevelChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_level_change is invalid. Received: " + tag);
      }
      // Local id 45. Layouts with mg in the name are this fragment, the include at id 85, the yy
      // fragment at id 143 and the yy row at id 166, each with its own class.
      case  LAYOUT_GAMEFRAGMENTMG: {
        if ("layout/game_fragment_mg_0".equals(tag)) {
          return new GameFragmentMgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_mg is invalid. Received: " + tag);
      }
      // Local id 46 builds OrPlayBinding; the yy or fragment at id 144 uses YYOralBinding.
      case  LAYOUT_GAMEFRAGMENTOR: {
        if ("layout/game_fragment_or_0".equals(tag)) {
          return new OrPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_or is invalid. Received: " + tag);
      }
      // Local id 47: game_fragment_oral, built as OralPlayBindingImpl.
      case  LAYOUT_GAMEFRAGMENTORAL: {
        if ("layout/game_fragment_oral_0".equals(tag)) {
          return new OralPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_oral is invalid. Received: " + tag);
      }
      // Local id 48, the oral detail fragment; the oral rows sit at ids 97 to 100.
      case  LAYOUT_GAMEFRAGMENTORALDETAIL: {
        if ("layout/game_fragment_oral_detail_0".equals(tag)) {
          return new GameFragmentOralDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_oral_detail is invalid. Received: " + tag);
      }
      // Local id 49, the oral preview fragment; its row layout is id 98.
      case  LAYOUT_GAMEFRAGMENTORALPREVIEW: {
        if ("layout/game_fragment_oral_preview_0".equals(tag)) {
          return new GameFragmentOralPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_oral_preview is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of this block, since (50 − 1) / 50 = 0 and 51 moves to index
      // 1. It builds OralStBindingImpl, while the yy oral2 st fragment at id 145 builds
      // OralGameBinding.
      case  LAYOUT_GAMEFRAGMENTORALST: {
        if ("layout/game_fragment_oral_st_0".equals(tag)) {
          return new OralStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_oral_st is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends ids 1 to 50 here and each has
    // a case, so that path never ends here; a direct call with another id gets null.
    return null;
  }

  /**
   * Same check-then-construct pattern as bindFirstBlock, for local ids 51 to 100, which
   * getDataBinder selects with index 1. A mismatched or non-String tag throws
   * IllegalArgumentException; an id without a case returns null.
   */
  private final ViewDataBinding bindSecondBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Constants 51 through 100 each have one case here.
    switch(localizedLayoutId) {
      // Local id 51, (51 − 1) / 50 = 1, the first id routed here. This paper sheet fragment is
      // distinct from game_item_paper_sheet at id 103, which builds PaperSheetBindingImpl.
      case  LAYOUT_GAMEFRAGMENTPAPERSHEET: {
        if ("layout/game_fragment_paper_sheet_0".equals(tag)) {
          return new GameFragmentPaperSheetBinding(component, view);
        }
        // A wrong tag throws here and no binding is built, so a caller never receives a binding of
        // another layout's class; the message shows whatever tag object arrived, through its
        // toString.
        throw new IllegalArgumentException("The tag for game_fragment_paper_sheet is invalid. Received: " + tag);
      }
      // Local id 52: pl fragment, PlFragmentBinding; the pl preview fragment follows at 53.
      case  LAYOUT_GAMEFRAGMENTPL: {
        if ("layout/game_fragment_pl_0".equals(tag)) {
          return new PlFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_pl is invalid. Received: " + tag);
      }
      // Local id 53. The pl preview row is id 106, bound by PlOptionItemBinding.
      case  LAYOUT_GAMEFRAGMENTPLPREVIEW: {
        if ("layout/game_fragment_pl_preview_0".equals(tag)) {
          return new GameFragmentPlPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_pl_preview is invalid. Received: " + tag);
      }
      // Local id 54: game_fragment_rc is bound by RcDetailBinding, and the rc detail layout at id
      // 55 by GameFragmentRcDetailBinding; the class names do not track the layouts.
      case  LAYOUT_GAMEFRAGMENTRC: {
        if ("layout/game_fragment_rc_0".equals(tag)) {
          return new RcDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_rc is invalid. Received: " + tag);
      }
      // Local id 55, the rc detail fragment.
      case  LAYOUT_GAMEFRAGMENTRCDETAIL: {
        if ("layout/game_fragment_rc_detail_0".equals(tag)) {
          return new GameFragmentRcDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_rc_detail is invalid. Received: " + tag);
      }
      // Local id 56 builds RsPlayBinding; the yy rs fragments at ids 149 and 150 use
      // YyFragmentRsBinding and YyFragmentRs2Binding.
      case  LAYOUT_GAMEFRAGMENTRS: {
        if ("layout/game_fragment_rs_0".equals(tag)) {
          return new RsPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_rs is invalid. Received: " + tag);
      }
      // Local id 57, the sentence detail fragment; its yy counterpart is id 157.
      case  LAYOUT_GAMEFRAGMENTSENTENCEDETAIL: {
        if ("layout/game_fragment_sentence_detail_0".equals(tag)) {
          return new GameFragmentSentenceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sentence_detail is invalid. Received: " + tag);
      }
      // Local id 58, the sentence preview fragment; its row layout is id 108,
      // SentencePreviewBinding.
      case  LAYOUT_GAMEFRAGMENTSENTENCEPREVIEW: {
        if ("layout/game_fragment_sentence_preview_0".equals(tag)) {
          return new GameFragmentSentencePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sentence_preview is invalid. Received: " + tag);
      }
      // Local id 59 builds SfAnalysisBinding2, while game_item_sf_detail at id 109 builds
      // SfAnalysisBinding.
      case  LAYOUT_GAMEFRAGMENTSF: {
        if ("layout/game_fragment_sf_0".equals(tag)) {
          return new SfAnalysisBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sf is invalid. Received: " + tag);
      }
      // Local id 60, the sf preview fragment; row layout id 110 uses SfPreviewBinding.
      case  LAYOUT_GAMEFRAGMENTSFPREVIEW: {
        if ("layout/game_fragment_sf_preview_0".equals(tag)) {
          return new GameFragmentSfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sf_preview is invalid. Received: " + tag);
      }
      // Local id 61: game_fragment_sp, SpBinding. Other layouts with sp in the name are ids 62,
      // 63, 111 to 113, 151, 152, 158, 162, 169 and 170.
      case  LAYOUT_GAMEFRAGMENTSP: {
        if ("layout/game_fragment_sp_0".equals(tag)) {
          return new SpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sp is invalid. Received: " + tag);
      }
      // Local id 62: game_fragment_sp_detail builds SpItemBinding, while game_item_sp_img_detail
      // at id 112 builds SpItemBindingImpl; each case constructs its own class.
      case  LAYOUT_GAMEFRAGMENTSPDETAIL: {
        if ("layout/game_fragment_sp_detail_0".equals(tag)) {
          return new SpItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sp_detail is invalid. Received: " + tag);
      }
      // Local id 63: the sp item fragment is bound by PracticeBinding.
      case  LAYOUT_GAMEFRAGMENTSPITEM: {
        if ("layout/game_fragment_sp_item_0".equals(tag)) {
          return new PracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sp_item is invalid. Received: " + tag);
      }
      // Local id 64: game_fragment_sq gives OptionsBinding; the sq detail at 65 has its own class.
      case  LAYOUT_GAMEFRAGMENTSQ: {
        if ("layout/game_fragment_sq_0".equals(tag)) {
          return new OptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sq is invalid. Received: " + tag);
      }
      // Local id 65, the sq detail fragment.
      case  LAYOUT_GAMEFRAGMENTSQDETAIL: {
        if ("layout/game_fragment_sq_detail_0".equals(tag)) {
          return new GameFragmentSqDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_sq_detail is invalid. Received: " + tag);
      }
      // Local id 66: ss fragment, SsLayoutBinding. Related layouts are ss details at 67, the ss
      // parse row at 114 (AnalysisBinding) and the ss item analysis at 136 (ParseItemBinding2).
      case  LAYOUT_GAMEFRAGMENTSS: {
        if ("layout/game_fragment_ss_0".equals(tag)) {
          return new SsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_ss is invalid. Received: " + tag);
      }
      // Local id 67, (67 − 1) / 50 = 1.
      case  LAYOUT_GAMEFRAGMENTSSDETAILS: {
        if ("layout/game_fragment_ss_details_0".equals(tag)) {
          return new GameFragmentSsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_ss_details is invalid. Received: " + tag);
      }
      // Local id 68: st fragment, StLayoutBinding; the st rows are ids 115 to 117.
      case  LAYOUT_GAMEFRAGMENTST: {
        if ("layout/game_fragment_st_0".equals(tag)) {
          return new StLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_st is invalid. Received: " + tag);
      }
      // Local id 69, the st detail fragment; its row is id 116.
      case  LAYOUT_GAMEFRAGMENTSTDETAIL: {
        if ("layout/game_fragment_st_detail_0".equals(tag)) {
          return new GameFragmentStDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_st_detail is invalid. Received: " + tag);
      }
      // Local id 70, the st preview fragment; its row at 117 is ExerciseItemBinding.
      case  LAYOUT_GAMEFRAGMENTSTPREVIEW: {
        if ("layout/game_fragment_st_preview_0".equals(tag)) {
          return new GameFragmentStPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_st_preview is invalid. Received: " + tag);
      }
      // Local id 71: game_fragment_tb gives GameTbBinding.
      case  LAYOUT_GAMEFRAGMENTTB: {
        if ("layout/game_fragment_tb_0".equals(tag)) {
          return new GameTbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_tb is invalid. Received: " + tag);
      }
      // Local id 72, the tb details fragment.
      case  LAYOUT_GAMEFRAGMENTTBDETAILS: {
        if ("layout/game_fragment_tb_details_0".equals(tag)) {
          return new GameFragmentTbDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_tb_details is invalid. Received: " + tag);
      }
      // Local id 73 builds TyljGameBindingImpl; the yy tylj fragment at 147 builds
      // YyFragmentGameTyljBinding.
      case  LAYOUT_GAMEFRAGMENTTYLJ: {
        if ("layout/game_fragment_tylj_0".equals(tag)) {
          return new TyljGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_tylj is invalid. Received: " + tag);
      }
      // Local id 74, the tylj detail fragment; its detail rows are ids 119 and 163.
      case  LAYOUT_GAMEFRAGMENTTYLJDETAIL: {
        if ("layout/game_fragment_tylj_detail_0".equals(tag)) {
          return new GameFragmentTyljDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_tylj_detail is invalid. Received: " + tag);
      }
      // Local id 75: the wk preview fragment is bound by VideoBinding2.
      case  LAYOUT_GAMEFRAGMENTWKPREVIEW: {
        if ("layout/game_fragment_wk_preview_0".equals(tag)) {
          return new VideoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_wk_preview is invalid. Received: " + tag);
      }
      // Local id 76, the wk fragment with question; the wk answer and question rows follow at 121
      // to 126.
      case  LAYOUT_GAMEFRAGMENTWKWITHQUESTION: {
        if ("layout/game_fragment_wk_with_question_0".equals(tag)) {
          return new GameFragmentWkWithQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_wk_with_question is invalid. Received: " + tag);
      }
      // Local id 77, the word detail fragment; its yy version is id 159.
      case  LAYOUT_GAMEFRAGMENTWORDDETAIL: {
        if ("layout/game_fragment_word_detail_0".equals(tag)) {
          return new GameFragmentWordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_word_detail is invalid. Received: " + tag);
      }
      // Local id 78, the word preview fragment; row 129 is WordPreviewItemBinding.
      case  LAYOUT_GAMEFRAGMENTWORDPREVIEW: {
        if ("layout/game_fragment_word_preview_0".equals(tag)) {
          return new GameFragmentWordPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_word_preview is invalid. Received: " + tag);
      }
      // Local id 79: the wordbook error practice hint fragment, (79 − 1) / 50 = 1.
      case  LAYOUT_GAMEFRAGMENTWORDBOOKERRORPRACTICEHINT: {
        if ("layout/game_fragment_wordbook_error_practice_hint_0".equals(tag)) {
          return new GameFragmentWordbookErrorPracticeHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_wordbook_error_practice_hint is invalid. Received: " + tag);
      }
      // Local id 80: wq fragment, WqBinding; its option row, id 131, is WqItemBinding.
      case  LAYOUT_GAMEFRAGMENTWQ: {
        if ("layout/game_fragment_wq_0".equals(tag)) {
          return new WqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_wq is invalid. Received: " + tag);
      }
      // Local id 81 builds WrPlayBindingImpl; the yy wr2 fragment at 148 builds YyWrPlayBinding.
      case  LAYOUT_GAMEFRAGMENTWR: {
        if ("layout/game_fragment_wr_0".equals(tag)) {
          return new WrPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_fragment_wr is invalid. Received: " + tag);
      }
      // Local id 82: full video analysis; the row layout at 120 uses ParseItemBinding.
      case  LAYOUT_GAMEFULLVIDEOANALYSIS: {
        if ("layout/game_full_video_analysis_0".equals(tag)) {
          return new GameFullVideoAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_full_video_analysis is invalid. Received: " + tag);
      }
      // Local id 83: the flash card study include, FlashcardWordBinding; see id 37 for
      // FlashcardWordBinding2.
      case  LAYOUT_GAMEINCLUDEFLASHCARDSTUDY: {
        if ("layout/game_include_flash_card_study_0".equals(tag)) {
          return new FlashcardWordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_include_flash_card_study is invalid. Received: " + tag);
      }
      // Local id 84: the sentence include builds FlashcardStudyWordBinding, and
      // FlashcardStudyWordBinding2 belongs to id 91.
      case  LAYOUT_GAMEINCLUDEFLASHCARDSTUDYSENTENCE: {
        if ("layout/game_include_flash_card_study_sentence_0".equals(tag)) {
          return new FlashcardStudyWordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_include_flash_card_study_sentence is invalid. Received: " + tag);
      }
      // Local id 85, the mg include; see id 45.
      case  LAYOUT_GAMEINCLUDEMGITEM: {
        if ("layout/game_include_mg_item_0".equals(tag)) {
          return new GameIncludeMgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_include_mg_item is invalid. Received: " + tag);
      }
      // Local id 86: the title bar include is bound by LabelBindingImpl.
      case  LAYOUT_GAMEINCLUDETITLEBAR: {
        if ("layout/game_include_title_bar_0".equals(tag)) {
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_include_title_bar is invalid. Received: " + tag);
      }
      // Local id 87: game_item_analysis, ParseItemBinding3; ParseItemBinding and ParseItemBinding2
      // belong to ids 120 and 136.
      case  LAYOUT_GAMEITEMANALYSIS: {
        if ("layout/game_item_analysis_0".equals(tag)) {
          return new ParseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_analysis is invalid. Received: " + tag);
      }
      // Local id 88, the chyy option row with ChyyBinding2; the fragment at 29 uses ChyyBinding.
      case  LAYOUT_GAMEITEMCHYYOPTION: {
        if ("layout/game_item_chyy_option_0".equals(tag)) {
          return new ChyyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_chyy_option is invalid. Received: " + tag);
      }
      // Local id 89 builds FlashcardReportItemBinding for the sentence report row, and id 90
      // builds FlashcardReportItemBindingImpl for the word report row.
      case  LAYOUT_GAMEITEMFCSENTENCEREPORT: {
        if ("layout/game_item_fc_sentence_report_0".equals(tag)) {
          return new FlashcardReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_fc_sentence_report is invalid. Received: " + tag);
      }
      // Local id 90, the fc word report row.
      case  LAYOUT_GAMEITEMFCWORDREPORT: {
        if ("layout/game_item_fc_word_report_0".equals(tag)) {
          return new FlashcardReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_fc_word_report is invalid. Received: " + tag);
      }
      // Local id 91: word study row one, FlashcardStudyWordBinding2; row two at 92 uses
      // GameItemFlashcardWordStudyTwoBinding.
      case  LAYOUT_GAMEITEMFLASHCARDWORDSTUDYONE: {
        if ("layout/game_item_flashcard_word_study_one_0".equals(tag)) {
          return new FlashcardStudyWordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_flashcard_word_study_one is invalid. Received: " + tag);
      }
      // Local id 92, (92 − 1) / 50 = 1.
      case  LAYOUT_GAMEITEMFLASHCARDWORDSTUDYTWO: {
        if ("layout/game_item_flashcard_word_study_two_0".equals(tag)) {
          return new GameItemFlashcardWordStudyTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_flashcard_word_study_two is invalid. Received: " + tag);
      }
      // Local id 93: hl play row, HlPlayItemBinding.
      case  LAYOUT_GAMEITEMHLPLAYITEM: {
        if ("layout/game_item_hl_play_item_0".equals(tag)) {
          return new HlPlayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_hl_play_item is invalid. Received: " + tag);
      }
      // Local id 94, the hl play list.
      case  LAYOUT_GAMEITEMHLPLAYLIST: {
        if ("layout/game_item_hl_play_list_0".equals(tag)) {
          return new GameItemHlPlayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_hl_play_list is invalid. Received: " + tag);
      }
      // Local id 95: game_item_hl_setting is bound by HlPlayBinding, while the hl activity at id 8
      // uses GamePlayerBinding.
      case  LAYOUT_GAMEITEMHLSETTING: {
        if ("layout/game_item_hl_setting_0".equals(tag)) {
          return new HlPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_hl_setting is invalid. Received: " + tag);
      }
      // Local id 96: homework report ranking row, RankItemBinding.
      case  LAYOUT_GAMEITEMHOMEWORKREPORTRANKING: {
        if ("layout/game_item_homework_report_ranking_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_homework_report_ranking is invalid. Received: " + tag);
      }
      // Local id 97: game_item_oral_detail builds OralPreviewBinding, and game_item_oral_preview
      // at 98 builds OralPreviewItemBinding.
      case  LAYOUT_GAMEITEMORALDETAIL: {
        if ("layout/game_item_oral_detail_0".equals(tag)) {
          return new OralPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_oral_detail is invalid. Received: " + tag);
      }
      // Local id 98, the oral preview row.
      case  LAYOUT_GAMEITEMORALPREVIEW: {
        if ("layout/game_item_oral_preview_0".equals(tag)) {
          return new OralPreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_oral_preview is invalid. Received: " + tag);
      }
      // Local id 99 builds OralItemBindingImpl; the yy oral result row at 160 builds
      // YyOralReportBinding.
      case  LAYOUT_GAMEITEMORALRESULT: {
        if ("layout/game_item_oral_result_0".equals(tag)) {
          return new OralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_oral_result is invalid. Received: " + tag);
      }
      // Local id 100 is the last case here: (100 − 1) / 50 = 1, while 101 gives 2. The yy oral
      // text row at 137 is a separate layout.
      case  LAYOUT_GAMEITEMORALTEXT: {
        if ("layout/game_item_oral_text_0".equals(tag)) {
          return new GameItemOralTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_oral_text is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 100 from getDataBinder, since each has a case; any other id yields
    // null.
    return null;
  }

  /**
   * Handles local ids 101 to 150, index 2, with the same contract as the other blocks: an exact
   * tag match builds, any other tag throws IllegalArgumentException, and an id without a case
   * returns null.
   */
  private final ViewDataBinding bindThirdBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover every constant from 101 through 150.
    switch(localizedLayoutId) {
      // Local id 101, (101 − 1) / 50 = 2, the first id here; builds PaperReportItemBinding2, while
      // id 15 uses PaperReportItemBinding.
      case  LAYOUT_GAMEITEMPAPERDETAIL: {
        if ("layout/game_item_paper_detail_0".equals(tag)) {
          return new PaperReportItemBinding2(component, view);
        }
        // Example: a root tagged "layout/game_item_paper_info_0" passed with
        // game_item_paper_detail's resource id reaches this throw, because the tag and the
        // resource id name different layouts.
        throw new IllegalArgumentException("The tag for game_item_paper_detail is invalid. Received: " + tag);
      }
      // Local id 102: the paper info row, bound by PaperReportBinding.
      case  LAYOUT_GAMEITEMPAPERINFO: {
        if ("layout/game_item_paper_info_0".equals(tag)) {
          return new PaperReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_paper_info is invalid. Received: " + tag);
      }
      // Local id 103, the paper sheet row, PaperSheetBindingImpl; the sheet fragment is id 51.
      case  LAYOUT_GAMEITEMPAPERSHEET: {
        if ("layout/game_item_paper_sheet_0".equals(tag)) {
          return new PaperSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_paper_sheet is invalid. Received: " + tag);
      }
      // Local id 104, the paper sheet number row.
      case  LAYOUT_GAMEITEMPAPERSHEETNUM: {
        if ("layout/game_item_paper_sheet_num_0".equals(tag)) {
          return new GameItemPaperSheetNumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_paper_sheet_num is invalid. Received: " + tag);
      }
      // Local id 105: pl audio row, PlItemBinding.
      case  LAYOUT_GAMEITEMPLAUDIO: {
        if ("layout/game_item_pl_audio_0".equals(tag)) {
          return new PlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_pl_audio is invalid. Received: " + tag);
      }
      // Local id 106: pl preview row, PlOptionItemBinding.
      case  LAYOUT_GAMEITEMPLPREVIEW: {
        if ("layout/game_item_pl_preview_0".equals(tag)) {
          return new PlOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_pl_preview is invalid. Received: " + tag);
      }
      // Local id 107 builds ExerciseAnalysisBindingImpl for the sentence detail row; the st detail
      // row at 116 builds ExerciseAnalysisBindingImpl2.
      case  LAYOUT_GAMEITEMSENTENCEDETAIL: {
        if ("layout/game_item_sentence_detail_0".equals(tag)) {
          return new ExerciseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sentence_detail is invalid. Received: " + tag);
      }
      // Local id 108, the sentence preview row.
      case  LAYOUT_GAMEITEMSENTENCEPREVIEW: {
        if ("layout/game_item_sentence_preview_0".equals(tag)) {
          return new SentencePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sentence_preview is invalid. Received: " + tag);
      }
      // Local id 109: sf detail row, SfAnalysisBinding; id 59 uses SfAnalysisBinding2.
      case  LAYOUT_GAMEITEMSFDETAIL: {
        if ("layout/game_item_sf_detail_0".equals(tag)) {
          return new SfAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sf_detail is invalid. Received: " + tag);
      }
      // Local id 110, the sf preview row.
      case  LAYOUT_GAMEITEMSFPREVIEW: {
        if ("layout/game_item_sf_preview_0".equals(tag)) {
          return new SfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sf_preview is invalid. Received: " + tag);
      }
      // Local id 111: sp img row; the yy sp img row at 169 uses YYSpTargetItemBinding.
      case  LAYOUT_GAMEITEMSPIMG: {
        if ("layout/game_item_sp_img_0".equals(tag)) {
          return new GameItemSpImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sp_img is invalid. Received: " + tag);
      }
      // Local id 112: sp img detail row, SpItemBindingImpl; see id 62.
      case  LAYOUT_GAMEITEMSPIMGDETAIL: {
        if ("layout/game_item_sp_img_detail_0".equals(tag)) {
          return new SpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sp_img_detail is invalid. Received: " + tag);
      }
      // Local id 113: sp question row, SpItemQuestionBinding; the yy sp question row at 162 uses
      // YYGameDetailBinding.
      case  LAYOUT_GAMEITEMSPQUESTION: {
        if ("layout/game_item_sp_question_0".equals(tag)) {
          return new SpItemQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_sp_question is invalid. Received: " + tag);
      }
      // Local id 114: ss parse row, AnalysisBinding.
      case  LAYOUT_GAMEITEMSSPARSE: {
        if ("layout/game_item_ss_parse_0".equals(tag)) {
          return new AnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_ss_parse is invalid. Received: " + tag);
      }
      // Local id 115: st block row, StButtonBinding.
      case  LAYOUT_GAMEITEMSTBLOCK: {
        if ("layout/game_item_st_block_0".equals(tag)) {
          return new StButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_st_block is invalid. Received: " + tag);
      }
      // Local id 116: st detail row, ExerciseAnalysisBindingImpl2; see id 107.
      case  LAYOUT_GAMEITEMSTDETAIL: {
        if ("layout/game_item_st_detail_0".equals(tag)) {
          return new ExerciseAnalysisBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_st_detail is invalid. Received: " + tag);
      }
      // Local id 117: st preview row, ExerciseItemBinding; the word test row at 130 uses
      // ExerciseItemBinding2.
      case  LAYOUT_GAMEITEMSTPREVIEW: {
        if ("layout/game_item_st_preview_0".equals(tag)) {
          return new ExerciseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_st_preview is invalid. Received: " + tag);
      }
      // Local id 118: tylj button row, TyljItemBinding.
      case  LAYOUT_GAMEITEMTYLJBUTTON: {
        if ("layout/game_item_tylj_button_0".equals(tag)) {
          return new TyljItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_tylj_button is invalid. Received: " + tag);
      }
      // Local id 119, the tylj detail row; the yy version at 163 uses YyTyljExerciseBinding.
      case  LAYOUT_GAMEITEMTYLJDETAIL: {
        if ("layout/game_item_tylj_detail_0".equals(tag)) {
          return new GameItemTyljDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_tylj_detail is invalid. Received: " + tag);
      }
      // Local id 120: video analysis row, ParseItemBinding.
      case  LAYOUT_GAMEITEMVIDEOANALYSIS: {
        if ("layout/game_item_video_analysis_0".equals(tag)) {
          return new ParseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_video_analysis is invalid. Received: " + tag);
      }
      // Local id 121. Ids 121 to 126 are the wk answer and question rows, each with its own class;
      // this one is ChoiceItemBinding.
      case  LAYOUT_GAMEITEMWKANSWERCONTENTPREVIEW: {
        if ("layout/game_item_wk_answer_content_preview_0".equals(tag)) {
          return new ChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_answer_content_preview is invalid. Received: " + tag);
      }
      // Local id 122: wk answer option, OptionItemBinding.
      case  LAYOUT_GAMEITEMWKANSWEROPTION: {
        if ("layout/game_item_wk_answer_option_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_answer_option is invalid. Received: " + tag);
      }
      // Local id 123: wk answer preview row, WkOptionBinding.
      case  LAYOUT_GAMEITEMWKANSWERPREVIEW: {
        if ("layout/game_item_wk_answer_preview_0".equals(tag)) {
          return new WkOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_answer_preview is invalid. Received: " + tag);
      }
      // Local id 124: wk answer with question, WkQuestionBinding, while the wk question row at 126
      // uses WkOptionBinding3; the names are crossed relative to the layouts.
      case  LAYOUT_GAMEITEMWKANSWERWITHQUESTION: {
        if ("layout/game_item_wk_answer_with_question_0".equals(tag)) {
          return new WkQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_answer_with_question is invalid. Received: " + tag);
      }
      // Local id 125: wk answer without question, GameItemWkBinding.
      case  LAYOUT_GAMEITEMWKANSWERWITHOUTQUESTION: {
        if ("layout/game_item_wk_answer_without_question_0".equals(tag)) {
          return new GameItemWkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_answer_without_question is invalid. Received: " + tag);
      }
      // Local id 126, the wk question row; see id 124.
      case  LAYOUT_GAMEITEMWKQUESTION: {
        if ("layout/game_item_wk_question_0".equals(tag)) {
          return new WkOptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wk_question is invalid. Received: " + tag);
      }
      // Local id 127: game_item_word builds GamePreviewBinding; the yy word row at 164 builds
      // YyGameItemBinding.
      case  LAYOUT_GAMEITEMWORD: {
        if ("layout/game_item_word_0".equals(tag)) {
          return new GamePreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_word is invalid. Received: " + tag);
      }
      // Local id 128: word detail row, ExerciseWordBinding.
      case  LAYOUT_GAMEITEMWORDDETAIL: {
        if ("layout/game_item_word_detail_0".equals(tag)) {
          return new ExerciseWordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_word_detail is invalid. Received: " + tag);
      }
      // Local id 129, the word preview row.
      case  LAYOUT_GAMEITEMWORDPREVIEW: {
        if ("layout/game_item_word_preview_0".equals(tag)) {
          return new WordPreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_word_preview is invalid. Received: " + tag);
      }
      // Local id 130: word test row, ExerciseItemBinding2.
      case  LAYOUT_GAMEITEMWORDTEST: {
        if ("layout/game_item_word_test_0".equals(tag)) {
          return new ExerciseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_word_test is invalid. Received: " + tag);
      }
      // Local id 131: wq option row, WqItemBinding.
      case  LAYOUT_GAMEITEMWQOPTION: {
        if ("layout/game_item_wq_option_0".equals(tag)) {
          return new WqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wq_option is invalid. Received: " + tag);
      }
      // Local id 132: wr result row, WrReportItemBinding; the yy wr result row at 165 uses
      // YYWrBinding.
      case  LAYOUT_GAMEITEMWRRESULT: {
        if ("layout/game_item_wr_result_0".equals(tag)) {
          return new WrReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wr_result is invalid. Received: " + tag);
      }
      // Local id 133, the wr text row; the yy wr text row is 138.
      case  LAYOUT_GAMEITEMWRTEXT: {
        if ("layout/game_item_wr_text_0".equals(tag)) {
          return new GameItemWrTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item_wr_text is invalid. Received: " + tag);
      }
      // Local id 134: the abc keyboard view, (134 − 1) / 50 = 2.
      case  LAYOUT_GAMEKEYBOARDABCVIEW: {
        if ("layout/game_keyboard_abc_view_0".equals(tag)) {
          return new GameKeyboardAbcViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_keyboard_abc_view is invalid. Received: " + tag);
      }
      // Local id 135: keyboard with hide, GameKeyboardWithHideBinding2.
      case  LAYOUT_GAMEKEYBOARDWITHHIDE: {
        if ("layout/game_keyboard_with_hide_0".equals(tag)) {
          return new GameKeyboardWithHideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_keyboard_with_hide is invalid. Received: " + tag);
      }
      // Local id 136: ss item analysis, ParseItemBinding2.
      case  LAYOUT_GAMESSITEMANALYSIS: {
        if ("layout/game_ss_item_analysis_0".equals(tag)) {
          return new ParseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for game_ss_item_analysis is invalid. Received: " + tag);
      }
      // Local id 137: a yy oral text row under the game_ prefix; compare id 100.
      case  LAYOUT_GAMEYYITEMORALTEXT: {
        if ("layout/game_yy_item_oral_text_0".equals(tag)) {
          return new GameYyItemOralTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_yy_item_oral_text is invalid. Received: " + tag);
      }
      // Local id 138, the yy wr text row.
      case  LAYOUT_GAMEYYITEMWRTEXT: {
        if ("layout/game_yy_item_wr_text_0".equals(tag)) {
          return new GameYyItemWrTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for game_yy_item_wr_text is invalid. Received: " + tag);
      }
      // Local id 139, the first layout whose name starts with yy_; ids 139 to 173 all do, split
      // between this block, up to 150, and bindFourthBlock.
      case  LAYOUT_YYACTIVITYHOMEWORKPLAY: {
        if ("layout/yy_activity_homework_play_0".equals(tag)) {
          return new YyActivityHomeworkPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_activity_homework_play is invalid. Received: " + tag);
      }
      // Local id 140: yy message dialog; compare id 28.
      case  LAYOUT_YYDIALOGMESSAGE: {
        if ("layout/yy_dialog_message_0".equals(tag)) {
          return new YyDialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_dialog_message is invalid. Received: " + tag);
      }
      // Local id 141: yy fc fragment.
      case  LAYOUT_YYFRAGMENTGAMEFC: {
        if ("layout/yy_fragment_game_fc_0".equals(tag)) {
          return new YyFragmentGameFcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_fc is invalid. Received: " + tag);
      }
      // Local id 142: yy gf fragment; see id 42.
      case  LAYOUT_YYFRAGMENTGAMEGF: {
        if ("layout/yy_fragment_game_gf_0".equals(tag)) {
          return new YyFragmentGameGfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_gf is invalid. Received: " + tag);
      }
      // Local id 143: yy mg fragment.
      case  LAYOUT_YYFRAGMENTGAMEMG: {
        if ("layout/yy_fragment_game_mg_0".equals(tag)) {
          return new YyFragmentGameMgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_mg is invalid. Received: " + tag);
      }
      // Local id 144: the yy or fragment is bound by YYOralBinding.
      case  LAYOUT_YYFRAGMENTGAMEOR: {
        if ("layout/yy_fragment_game_or_0".equals(tag)) {
          return new YYOralBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_or is invalid. Received: " + tag);
      }
      // Local id 145: yy_fragment_game_oral2_st builds OralGameBinding, while
      // yy_fragment_game_oral_2 at 146 builds YYOralBinding2; the tags differ by one underscore
      // (oral2_st versus oral_2).
      case  LAYOUT_YYFRAGMENTGAMEORAL2ST: {
        if ("layout/yy_fragment_game_oral2_st_0".equals(tag)) {
          return new OralGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_oral2_st is invalid. Received: " + tag);
      }
      // Local id 146; see id 145.
      case  LAYOUT_YYFRAGMENTGAMEORAL2: {
        if ("layout/yy_fragment_game_oral_2_0".equals(tag)) {
          return new YYOralBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_oral_2 is invalid. Received: " + tag);
      }
      // Local id 147: yy tylj fragment; its word rows are ids 167 and 168.
      case  LAYOUT_YYFRAGMENTGAMETYLJ: {
        if ("layout/yy_fragment_game_tylj_0".equals(tag)) {
          return new YyFragmentGameTyljBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_tylj is invalid. Received: " + tag);
      }
      // Local id 148: yy_fragment_game_wr2 builds YyWrPlayBinding.
      case  LAYOUT_YYFRAGMENTGAMEWR2: {
        if ("layout/yy_fragment_game_wr2_0".equals(tag)) {
          return new YyWrPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_game_wr2 is invalid. Received: " + tag);
      }
      // Local id 149: yy rs fragment.
      case  LAYOUT_YYFRAGMENTRS: {
        if ("layout/yy_fragment_rs_0".equals(tag)) {
          return new YyFragmentRsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_rs is invalid. Received: " + tag);
      }
      // Local id 150, the last case here, (150 − 1) / 50 = 2. The tag is
      // "layout/yy_fragment_rs_2_0": the final _0 comes after the layout name's own _2.
      case  LAYOUT_YYFRAGMENTRS2: {
        if ("layout/yy_fragment_rs_2_0".equals(tag)) {
          return new YyFragmentRs2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_rs_2 is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 all have cases, so getDataBinder never lands here; any other id returns null.
    return null;
  }

  /**
   * Last block, local ids 151 to 173, index 3. It has 23 cases, fewer than the 50 a block can
   * take; ids 174 to 200 would also be routed here by getDataBinder but, with no case, would
   * return null.
   */
  private final ViewDataBinding bindFourthBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, (151 − 1) / 50 = 3.
      case  LAYOUT_YYFRAGMENTSP: {
        if ("layout/yy_fragment_sp_0".equals(tag)) {
          return new YyFragmentSpBinding(component, view);
        }
        // Example: a root tagged "layout/yy_fragment_sp_2_0" passed with yy_fragment_sp's resource
        // id reaches this case as local id 151 and throws with that tag in the message, rather
        // than building YyFragmentSpBinding.
        throw new IllegalArgumentException("The tag for yy_fragment_sp is invalid. Received: " + tag);
      }
      // Local id 152, the second yy sp fragment.
      case  LAYOUT_YYFRAGMENTSP2: {
        if ("layout/yy_fragment_sp_2_0".equals(tag)) {
          return new YyFragmentSp2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_fragment_sp_2 is invalid. Received: " + tag);
      }
      // Local id 153: YYHomeworkReportBindingImpl; see id 11 for the game_ version.
      case  LAYOUT_YYGAMEACTIVITYHOMEWORKREPORT: {
        if ("layout/yy_game_activity_homework_report_0".equals(tag)) {
          return new YYHomeworkReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_activity_homework_report is invalid. Received: " + tag);
      }
      // Local id 154: the yy oral report activity builds OralReportBinding; compare ids 13 and
      // 160.
      case  LAYOUT_YYGAMEACTIVITYORALREPORT: {
        if ("layout/yy_game_activity_oral_report_0".equals(tag)) {
          return new OralReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_activity_oral_report is invalid. Received: " + tag);
      }
      // Local id 155: yy wr report activity.
      case  LAYOUT_YYGAMEACTIVITYWRREPORT: {
        if ("layout/yy_game_activity_wr_report_0".equals(tag)) {
          return new YyWrReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_activity_wr_report is invalid. Received: " + tag);
      }
      // Local id 156: yy fc option view.
      case  LAYOUT_YYGAMEFCOPTIONVIEW: {
        if ("layout/yy_game_fc_option_view_0".equals(tag)) {
          return new YyGameFcOptionViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_fc_option_view is invalid. Received: " + tag);
      }
      // Local id 157: yy sentence detail fragment; its row is id 161.
      case  LAYOUT_YYGAMEFRAGMENTSENTENCEDETAIL: {
        if ("layout/yy_game_fragment_sentence_detail_0".equals(tag)) {
          return new YyGameFragmentSentenceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_fragment_sentence_detail is invalid. Received: " + tag);
      }
      // Local id 158: yy sp detail fragment.
      case  LAYOUT_YYGAMEFRAGMENTSPDETAIL: {
        if ("layout/yy_game_fragment_sp_detail_0".equals(tag)) {
          return new YyGameFragmentSpDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_fragment_sp_detail is invalid. Received: " + tag);
      }
      // Local id 159: yy word detail fragment.
      case  LAYOUT_YYGAMEFRAGMENTWORDDETAIL: {
        if ("layout/yy_game_fragment_word_detail_0".equals(tag)) {
          return new YyGameFragmentWordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_fragment_word_detail is invalid. Received: " + tag);
      }
      // Local id 160: the yy oral result row builds YyOralReportBinding.
      case  LAYOUT_YYGAMEITEMORALRESULT: {
        if ("layout/yy_game_item_oral_result_0".equals(tag)) {
          return new YyOralReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_oral_result is invalid. Received: " + tag);
      }
      // Local id 161: the yy sentence detail row builds YyFcItemBinding.
      case  LAYOUT_YYGAMEITEMSENTENCEDETAIL: {
        if ("layout/yy_game_item_sentence_detail_0".equals(tag)) {
          return new YyFcItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_sentence_detail is invalid. Received: " + tag);
      }
      // Local id 162: yy sp question row, YYGameDetailBinding.
      case  LAYOUT_YYGAMEITEMSPQUESTION: {
        if ("layout/yy_game_item_sp_question_0".equals(tag)) {
          return new YYGameDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_sp_question is invalid. Received: " + tag);
      }
      // Local id 163: yy tylj detail row, YyTyljExerciseBinding.
      case  LAYOUT_YYGAMEITEMTYLJDETAIL: {
        if ("layout/yy_game_item_tylj_detail_0".equals(tag)) {
          return new YyTyljExerciseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_tylj_detail is invalid. Received: " + tag);
      }
      // Local id 164: yy word row, YyGameItemBinding.
      case  LAYOUT_YYGAMEITEMWORD: {
        if ("layout/yy_game_item_word_0".equals(tag)) {
          return new YyGameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_word is invalid. Received: " + tag);
      }
      // Local id 165: yy wr result row, YYWrBinding.
      case  LAYOUT_YYGAMEITEMWRRESULT: {
        if ("layout/yy_game_item_wr_result_0".equals(tag)) {
          return new YYWrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_game_item_wr_result is invalid. Received: " + tag);
      }
      // Local id 166: yy mg row.
      case  LAYOUT_YYITEMGAMEMG: {
        if ("layout/yy_item_game_mg_0".equals(tag)) {
          return new YyItemGameMgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_item_game_mg is invalid. Received: " + tag);
      }
      // Local id 167: the messy tylj row builds WordItemBindingImpl, and the neat row at 168
      // builds YyTyljWordItemBinding.
      case  LAYOUT_YYITEMGAMETYLJMESSY: {
        if ("layout/yy_item_game_tylj_messy_0".equals(tag)) {
          return new WordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_item_game_tylj_messy is invalid. Received: " + tag);
      }
      // Local id 168, the neat tylj row.
      case  LAYOUT_YYITEMGAMETYLJNEAT: {
        if ("layout/yy_item_game_tylj_neat_0".equals(tag)) {
          return new YyTyljWordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_item_game_tylj_neat is invalid. Received: " + tag);
      }
      // Local id 169: yy sp img row, YYSpTargetItemBinding.
      case  LAYOUT_YYITEMSPIMG: {
        if ("layout/yy_item_sp_img_0".equals(tag)) {
          return new YYSpTargetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_item_sp_img is invalid. Received: " + tag);
      }
      // Local id 170: yy sp mole hit row.
      case  LAYOUT_YYITEMSPMOLEHIT: {
        if ("layout/yy_item_sp_mole_hit_0".equals(tag)) {
          return new YyItemSpMoleHitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_item_sp_mole_hit is invalid. Received: " + tag);
      }
      // Local ids 171 to 173 are the three yy status layouts: plain, error and loading.
      case  LAYOUT_YYSTATUS: {
        if ("layout/yy_status_0".equals(tag)) {
          return new YyStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_status is invalid. Received: " + tag);
      }
      // Local id 172, the error status layout.
      case  LAYOUT_YYSTATUSERROR: {
        if ("layout/yy_status_error_0".equals(tag)) {
          return new YyStatusErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_status_error is invalid. Received: " + tag);
      }
      // Local id 173, the highest id, (173 − 1) / 50 = 3.
      case  LAYOUT_YYSTATUSLOADING: {
        if ("layout/yy_status_loading_0".equals(tag)) {
          return new YyStatusLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for yy_status_loading is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case, such as 174 to 200 if one were ever routed here.
    return null;
  }

  /**
   * Returns a new list on every call holding three mapper instances: the androidx base adapters
   * mapper and the mappers of the com.welrinix.lib.core and com.welrinix.lib.media packages. This
   * mapper returns null for layout ids it does not know, which leaves those layouts to the others.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below; the list keeps the order in which they are
    // appended.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.core.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIds.brIdNames. SparseArray.get returns null when no entry exists, so ids
   * outside 0 to 83 yield null, and 0 yields "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIds.brIdNames.get(id);
  }

  /**
   * Main entry for a layout with a single root view. It maps the resource id to a local id,
   * requires the root to carry a tag, and hands off to the block picked by (localId − 1) / 50.
   * Example: game_fragment_wq has local id 80, so (80 − 1) / 50 = 1 and bindSecondBlock checks for
   * "layout/game_fragment_wq_0" before building WqBinding. A resource id missing from
   * resIdToLocalId reads as 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = resIdToLocalId.get(layoutId);
    // Zero means the resource id is not one of this module's layouts; local ids begin at 1, so a
    // positive value is always a real entry.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unmapped layouts
      // never reach the null check below.
      final Object tag = view.getTag();
      // A null tag stops here with a RuntimeException and never reaches the blocks, so their
      // IllegalArgumentException messages always show a non-null received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids into ranges of 50: ids 1–50 give 0, 51–100 give 1,
      // 101–150 give 2, 151–173 give 3. Subtracting 1 first keeps id 50 in group 0; without it, 50
      // / 50 = 1 would send id 50 to bindSecondBlock, which has no case for it and would return
      // null.
      final int index = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 3 have cases; with a highest local id of 173 no larger index arises, and
      // any other value would fall out of the switch to the null return.
      switch(index) {
        case 0: {
          return bindFirstBlock(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondBlock(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdBlock(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindFourthBlock(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in resIdToLocalId.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, through LayoutTags. A null tag
   * returns 0 before the map is touched, and an unknown tag also returns 0. Example:
   * "layout-v21/game_cm_text_size_change_0" returns R.layout.game_cm_text_size_change, while the
   * same name under "layout/" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer so a missing key, which HashMap.get reports as null, is
    // caught before unboxing; unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry for layouts inflated into several root views. A null or empty array returns null at
   * once. For a mapped layout it reads the tag of the first view and throws RuntimeException if
   * that tag is null; no binding is constructed on any path, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null test comes first so views.length is never read on a null array, and both tests
    // together keep views[0] below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = resIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table of bindable property ids to names, 84 entries for ids 0 through 83, read only by
   * convertBrIdToString. As a nested class with its own static block, it is filled when first
   * accessed rather than when DataBinderMapperImpl is loaded.
   */
  private static class BrIds {
    /**
     * Capacity 84 equals the number of put calls below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(84);

    static {
      // Id 0 holds "_all"; after it the names run in ascending string order, with ids counting up
      // alongside them.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "check");
      brIdNames.put(3, "checkRecord");
      brIdNames.put(4, "check_audio");
      brIdNames.put(5, "clearEnabled");
      brIdNames.put(6, "color");
      brIdNames.put(7, "commitEnabled");
      brIdNames.put(8, "currentAudio");
      brIdNames.put(9, "currentAudioIndex");
      brIdNames.put(10, "currentDuration");
      brIdNames.put(11, "currentIndex");
      brIdNames.put(12, "currentProgress");
      brIdNames.put(13, "data");
      brIdNames.put(14, "duration");
      brIdNames.put(15, "enableScroll");
      brIdNames.put(16, "end");
      brIdNames.put(17, "englishType");
      brIdNames.put(18, "errorMsgDialog");
      brIdNames.put(19, "errorNum");
      brIdNames.put(20, "exercise");
      brIdNames.put(21, "expert");
      brIdNames.put(22, "finish");
      brIdNames.put(23, "first");
      brIdNames.put(24, "fragment");
      brIdNames.put(25, "homeworkItem");
      brIdNames.put(26, "homeworkItemBean");
      brIdNames.put(27, "index");
      brIdNames.put(28, "intent");
      brIdNames.put(29, "isAnswer");
      brIdNames.put(30, "isPortrait");
      brIdNames.put(31, "isRecording");
      brIdNames.put(32, "item");
      brIdNames.put(33, "itemClickListener");
      brIdNames.put(34, "keyHashMap");
      brIdNames.put(35, "lastTime");
      brIdNames.put(36, "listener");
      brIdNames.put(37, "listening");
      brIdNames.put(38, "loadingTransparent");
      brIdNames.put(39, "menuEnabled");
      brIdNames.put(40, "mine");
      brIdNames.put(41, "mineWord");
      brIdNames.put(42, "mineWords");
      brIdNames.put(43, "model");
      brIdNames.put(44, "nextEnabled");
      brIdNames.put(45, "onChoose");
      brIdNames.put(46, "onNext");
      brIdNames.put(47, "onPrev");
      brIdNames.put(48, "option");
      brIdNames.put(49, "optionBean");
      brIdNames.put(50, "pagerSheetVisibility");
      brIdNames.put(51, "paper");
      brIdNames.put(52, "parse");
      brIdNames.put(53, "play");
      brIdNames.put(54, "played");
      brIdNames.put(55, "recordProceeding");
      brIdNames.put(56, "recordStart");
      brIdNames.put(57, "recordState");
      brIdNames.put(58, "recordTimes");
      brIdNames.put(59, "reportBean");
      brIdNames.put(60, "showChinese");
      brIdNames.put(61, "showCommit");
      brIdNames.put(62, "showExpert");
      brIdNames.put(63, "showHint");
      brIdNames.put(64, "showNext");
      brIdNames.put(65, "showResult");
      brIdNames.put(66, "showStar");
      brIdNames.put(67, "sideVisibility");
      brIdNames.put(68, "sp");
      brIdNames.put(69, "spendTime");
      brIdNames.put(70, "star");
      brIdNames.put(71, "starHint");
      brIdNames.put(72, "start");
      brIdNames.put(73, "state");
      brIdNames.put(74, "status");
      brIdNames.put(75, "subPosition");
      brIdNames.put(76, "switchLanguage");
      brIdNames.put(77, "text");
      brIdNames.put(78, "time");
      brIdNames.put(79, "title");
      brIdNames.put(80, "video");
      brIdNames.put(81, "videoPathList");
      brIdNames.put(82, "viewModel");
      // Highest id, 83; convertBrIdToString returns null for 84 and above.
      brIdNames.put(83, "wordbookViewModel");
    }
  }

  /**
   * Inverse of the tag checks in the four blocks: each key is the exact tag string a case
   * compares, and each value is the R.layout id that resIdToLocalId maps to that same case's local
   * id. getLayoutId is its only reader in this class, and like BrIds it is filled on first access.
   */
  private static class LayoutTags {
    /**
     * HashMap rounds the requested capacity of 173 up to a 256-slot table, which holds all 173
     * keys under the default 0.75 load factor without resizing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(173);

    static {
      // Keys are the folder prefix, the layout name, then _0. If a key here and the literal in its
      // case ever diverge, getLayoutId and getDataBinder disagree about that layout.
      layoutIds.put("layout/game_activity_ai_flashcard_0", R.layout.game_activity_ai_flashcard);
      layoutIds.put("layout/game_activity_ai_homework_item_0", R.layout.game_activity_ai_homework_item);
      layoutIds.put("layout/game_activity_ai_homework_pl_item_0", R.layout.game_activity_ai_homework_pl_item);
      layoutIds.put("layout/game_activity_ai_report_0", R.layout.game_activity_ai_report);
      layoutIds.put("layout/game_activity_ai_wk_play_0", R.layout.game_activity_ai_wk_play);
      layoutIds.put("layout/game_activity_daily_listening_report_0", R.layout.game_activity_daily_listening_report);
      layoutIds.put("layout/game_activity_flashcard_0", R.layout.game_activity_flashcard);
      layoutIds.put("layout/game_activity_hl_0", R.layout.game_activity_hl);
      layoutIds.put("layout/game_activity_homework_item_0", R.layout.game_activity_homework_item);
      layoutIds.put("layout/game_activity_homework_pl_item_0", R.layout.game_activity_homework_pl_item);
      layoutIds.put("layout/game_activity_homework_report_0", R.layout.game_activity_homework_report);
      layoutIds.put("layout/game_activity_listening_report_0", R.layout.game_activity_listening_report);
      layoutIds.put("layout/game_activity_oral_report_0", R.layout.game_activity_oral_report);
      layoutIds.put("layout/game_activity_paper_0", R.layout.game_activity_paper);
      layoutIds.put("layout/game_activity_paper_item_report_0", R.layout.game_activity_paper_item_report);
      layoutIds.put("layout/game_activity_paper_report_0", R.layout.game_activity_paper_report);
      layoutIds.put("layout/game_activity_pl_report_0", R.layout.game_activity_pl_report);
      layoutIds.put("layout/game_activity_wk_play_0", R.layout.game_activity_wk_play);
      layoutIds.put("layout/game_activity_wordbook_0", R.layout.game_activity_wordbook);
      layoutIds.put("layout/game_activity_wordbook_report_0", R.layout.game_activity_wordbook_report);
      layoutIds.put("layout/game_activity_wordbook_report2_0", R.layout.game_activity_wordbook_report2);
      layoutIds.put("layout/game_activity_wordbook_test_item_0", R.layout.game_activity_wordbook_test_item);
      layoutIds.put("layout/game_activity_wordbook_test_preview_0", R.layout.game_activity_wordbook_test_preview);
      layoutIds.put("layout/game_activity_wordbook_test_report_0", R.layout.game_activity_wordbook_test_report);
      layoutIds.put("layout/game_activity_wr_report_0", R.layout.game_activity_wr_report);
      // Only key with the layout-v21 prefix, matching the literal checked in the id 26 case.
      layoutIds.put("layout-v21/game_cm_text_size_change_0", R.layout.game_cm_text_size_change);
      layoutIds.put("layout/game_dialog_daily_listen_level_down_0", R.layout.game_dialog_daily_listen_level_down);
      layoutIds.put("layout/game_dialog_message_0", R.layout.game_dialog_message);
      layoutIds.put("layout/game_fragment_chyy_0", R.layout.game_fragment_chyy);
      layoutIds.put("layout/game_fragment_cl_0", R.layout.game_fragment_cl);
      layoutIds.put("layout/game_fragment_cl_detail_0", R.layout.game_fragment_cl_detail);
      layoutIds.put("layout/game_fragment_dt_0", R.layout.game_fragment_dt);
      layoutIds.put("layout/game_fragment_fc_0", R.layout.game_fragment_fc);
      layoutIds.put("layout/game_fragment_flashcard_list_0", R.layout.game_fragment_flashcard_list);
      layoutIds.put("layout/game_fragment_flashcard_report_0", R.layout.game_fragment_flashcard_report);
      layoutIds.put("layout/game_fragment_flashcard_sentence_study_0", R.layout.game_fragment_flashcard_sentence_study);
      layoutIds.put("layout/game_fragment_flashcard_word_study_0", R.layout.game_fragment_flashcard_word_study);
      layoutIds.put("layout/game_fragment_flashcard_word_study2_0", R.layout.game_fragment_flashcard_word_study2);
      layoutIds.put("layout/game_fragment_flashcard_write_0", R.layout.game_fragment_flashcard_write);
      layoutIds.put("layout/game_fragment_fs_0", R.layout.game_fragment_fs);
      layoutIds.put("layout/game_fragment_fs_detail_0", R.layout.game_fragment_fs_detail);
      layoutIds.put("layout/game_fragment_gf_0", R.layout.game_fragment_gf);
      layoutIds.put("layout/game_fragment_hm_0", R.layout.game_fragment_hm);
      layoutIds.put("layout/game_fragment_level_change_0", R.layout.game_fragment_level_change);
      layoutIds.put("layout/game_fragment_mg_0", R.layout.game_fragment_mg);
      layoutIds.put("layout/game_fragment_or_0", R.layout.game_fragment_or);
      layoutIds.put("layout/game_fragment_oral_0", R.layout.game_fragment_oral);
      layoutIds.put("layout/game_fragment_oral_detail_0", R.layout.game_fragment_oral_detail);
      layoutIds.put("layout/game_fragment_oral_preview_0", R.layout.game_fragment_oral_preview);
      layoutIds.put("layout/game_fragment_oral_st_0", R.layout.game_fragment_oral_st);
      layoutIds.put("layout/game_fragment_paper_sheet_0", R.layout.game_fragment_paper_sheet);
      layoutIds.put("layout/game_fragment_pl_0", R.layout.game_fragment_pl);
      layoutIds.put("layout/game_fragment_pl_preview_0", R.layout.game_fragment_pl_preview);
      layoutIds.put("layout/game_fragment_rc_0", R.layout.game_fragment_rc);
      layoutIds.put("layout/game_fragment_rc_detail_0", R.layout.game_fragment_rc_detail);
      layoutIds.put("layout/game_fragment_rs_0", R.layout.game_fragment_rs);
      layoutIds.put("layout/game_fragment_sentence_detail_0", R.layout.game_fragment_sentence_detail);
      layoutIds.put("layout/game_fragment_sentence_preview_0", R.layout.game_fragment_sentence_preview);
      layoutIds.put("layout/game_fragment_sf_0", R.layout.game_fragment_sf);
      layoutIds.put("layout/game_fragment_sf_preview_0", R.layout.game_fragment_sf_preview);
      layoutIds.put("layout/game_fragment_sp_0", R.layout.game_fragment_sp);
      layoutIds.put("layout/game_fragment_sp_detail_0", R.layout.game_fragment_sp_detail);
      layoutIds.put("layout/game_fragment_sp_item_0", R.layout.game_fragment_sp_item);
      layoutIds.put("layout/game_fragment_sq_0", R.layout.game_fragment_sq);
      layoutIds.put("layout/game_fragment_sq_detail_0", R.layout.game_fragment_sq_detail);
      layoutIds.put("layout/game_fragment_ss_0", R.layout.game_fragment_ss);
      layoutIds.put("layout/game_fragment_ss_details_0", R.layout.game_fragment_ss_details);
      layoutIds.put("layout/game_fragment_st_0", R.layout.game_fragment_st);
      layoutIds.put("layout/game_fragment_st_detail_0", R.layout.game_fragment_st_detail);
      layoutIds.put("layout/game_fragment_st_preview_0", R.layout.game_fragment_st_preview);
      layoutIds.put("layout/game_fragment_tb_0", R.layout.game_fragment_tb);
      layoutIds.put("layout/game_fragment_tb_details_0", R.layout.game_fragment_tb_details);
      layoutIds.put("layout/game_fragment_tylj_0", R.layout.game_fragment_tylj);
      layoutIds.put("layout/game_fragment_tylj_detail_0", R.layout.game_fragment_tylj_detail);
      layoutIds.put("layout/game_fragment_wk_preview_0", R.layout.game_fragment_wk_preview);
      layoutIds.put("layout/game_fragment_wk_with_question_0", R.layout.game_fragment_wk_with_question);
      layoutIds.put("layout/game_fragment_word_detail_0", R.layout.game_fragment_word_detail);
      layoutIds.put("layout/game_fragment_word_preview_0", R.layout.game_fragment_word_preview);
      layoutIds.put("layout/game_fragment_wordbook_error_practice_hint_0", R.layout.game_fragment_wordbook_error_practice_hint);
      layoutIds.put("layout/game_fragment_wq_0", R.layout.game_fragment_wq);
      layoutIds.put("layout/game_fragment_wr_0", R.layout.game_fragment_wr);
      layoutIds.put("layout/game_full_video_analysis_0", R.layout.game_full_video_analysis);
      layoutIds.put("layout/game_include_flash_card_study_0", R.layout.game_include_flash_card_study);
      layoutIds.put("layout/game_include_flash_card_study_sentence_0", R.layout.game_include_flash_card_study_sentence);
      layoutIds.put("layout/game_include_mg_item_0", R.layout.game_include_mg_item);
      layoutIds.put("layout/game_include_title_bar_0", R.layout.game_include_title_bar);
      layoutIds.put("layout/game_item_analysis_0", R.layout.game_item_analysis);
      layoutIds.put("layout/game_item_chyy_option_0", R.layout.game_item_chyy_option);
      layoutIds.put("layout/game_item_fc_sentence_report_0", R.layout.game_item_fc_sentence_report);
      layoutIds.put("layout/game_item_fc_word_report_0", R.layout.game_item_fc_word_report);
      layoutIds.put("layout/game_item_flashcard_word_study_one_0", R.layout.game_item_flashcard_word_study_one);
      layoutIds.put("layout/game_item_flashcard_word_study_two_0", R.layout.game_item_flashcard_word_study_two);
      layoutIds.put("layout/game_item_hl_play_item_0", R.layout.game_item_hl_play_item);
      layoutIds.put("layout/game_item_hl_play_list_0", R.layout.game_item_hl_play_list);
      layoutIds.put("layout/game_item_hl_setting_0", R.layout.game_item_hl_setting);
      layoutIds.put("layout/game_item_homework_report_ranking_0", R.layout.game_item_homework_report_ranking);
      layoutIds.put("layout/game_item_oral_detail_0", R.layout.game_item_oral_detail);
      layoutIds.put("layout/game_item_oral_preview_0", R.layout.game_item_oral_preview);
      layoutIds.put("layout/game_item_oral_result_0", R.layout.game_item_oral_result);
      layoutIds.put("layout/game_item_oral_text_0", R.layout.game_item_oral_text);
      layoutIds.put("layout/game_item_paper_detail_0", R.layout.game_item_paper_detail);
      layoutIds.put("layout/game_item_paper_info_0", R.layout.game_item_paper_info);
      layoutIds.put("layout/game_item_paper_sheet_0", R.layout.game_item_paper_sheet);
      layoutIds.put("layout/game_item_paper_sheet_num_0", R.layout.game_item_paper_sheet_num);
      layoutIds.put("layout/game_item_pl_audio_0", R.layout.game_item_pl_audio);
      layoutIds.put("layout/game_item_pl_preview_0", R.layout.game_item_pl_preview);
      layoutIds.put("layout/game_item_sentence_detail_0", R.layout.game_item_sentence_detail);
      layoutIds.put("layout/game_item_sentence_preview_0", R.layout.game_item_sentence_preview);
      layoutIds.put("layout/game_item_sf_detail_0", R.layout.game_item_sf_detail);
      layoutIds.put("layout/game_item_sf_preview_0", R.layout.game_item_sf_preview);
      layoutIds.put("layout/game_item_sp_img_0", R.layout.game_item_sp_img);
      layoutIds.put("layout/game_item_sp_img_detail_0", R.layout.game_item_sp_img_detail);
      layoutIds.put("layout/game_item_sp_question_0", R.layout.game_item_sp_question);
      layoutIds.put("layout/game_item_ss_parse_0", R.layout.game_item_ss_parse);
      layoutIds.put("layout/game_item_st_block_0", R.layout.game_item_st_block);
      layoutIds.put("layout/game_item_st_detail_0", R.layout.game_item_st_detail);
      layoutIds.put("layout/game_item_st_preview_0", R.layout.game_item_st_preview);
      layoutIds.put("layout/game_item_tylj_button_0", R.layout.game_item_tylj_button);
      layoutIds.put("layout/game_item_tylj_detail_0", R.layout.game_item_tylj_detail);
      layoutIds.put("layout/game_item_video_analysis_0", R.layout.game_item_video_analysis);
      layoutIds.put("layout/game_item_wk_answer_content_preview_0", R.layout.game_item_wk_answer_content_preview);
      layoutIds.put("layout/game_item_wk_answer_option_0", R.layout.game_item_wk_answer_option);
      layoutIds.put("layout/game_item_wk_answer_preview_0", R.layout.game_item_wk_answer_preview);
      layoutIds.put("layout/game_item_wk_answer_with_question_0", R.layout.game_item_wk_answer_with_question);
      layoutIds.put("layout/game_item_wk_answer_without_question_0", R.layout.game_item_wk_answer_without_question);
      layoutIds.put("layout/game_item_wk_question_0", R.layout.game_item_wk_question);
      layoutIds.put("layout/game_item_word_0", R.layout.game_item_word);
      layoutIds.put("layout/game_item_word_detail_0", R.layout.game_item_word_detail);
      layoutIds.put("layout/game_item_word_preview_0", R.layout.game_item_word_preview);
      layoutIds.put("layout/game_item_word_test_0", R.layout.game_item_word_test);
      layoutIds.put("layout/game_item_wq_option_0", R.layout.game_item_wq_option);
      layoutIds.put("layout/game_item_wr_result_0", R.layout.game_item_wr_result);
      layoutIds.put("layout/game_item_wr_text_0", R.layout.game_item_wr_text);
      layoutIds.put("layout/game_keyboard_abc_view_0", R.layout.game_keyboard_abc_view);
      layoutIds.put("layout/game_keyboard_with_hide_0", R.layout.game_keyboard_with_hide);
      layoutIds.put("layout/game_ss_item_analysis_0", R.layout.game_ss_item_analysis);
      layoutIds.put("layout/game_yy_item_oral_text_0", R.layout.game_yy_item_oral_text);
      layoutIds.put("layout/game_yy_item_wr_text_0", R.layout.game_yy_item_wr_text);
      layoutIds.put("layout/yy_activity_homework_play_0", R.layout.yy_activity_homework_play);
      layoutIds.put("layout/yy_dialog_message_0", R.layout.yy_dialog_message);
      layoutIds.put("layout/yy_fragment_game_fc_0", R.layout.yy_fragment_game_fc);
      layoutIds.put("layout/yy_fragment_game_gf_0", R.layout.yy_fragment_game_gf);
      layoutIds.put("layout/yy_fragment_game_mg_0", R.layout.yy_fragment_game_mg);
      layoutIds.put("layout/yy_fragment_game_or_0", R.layout.yy_fragment_game_or);
      layoutIds.put("layout/yy_fragment_game_oral2_st_0", R.layout.yy_fragment_game_oral2_st);
      layoutIds.put("layout/yy_fragment_game_oral_2_0", R.layout.yy_fragment_game_oral_2);
      layoutIds.put("layout/yy_fragment_game_tylj_0", R.layout.yy_fragment_game_tylj);
      layoutIds.put("layout/yy_fragment_game_wr2_0", R.layout.yy_fragment_game_wr2);
      layoutIds.put("layout/yy_fragment_rs_0", R.layout.yy_fragment_rs);
      layoutIds.put("layout/yy_fragment_rs_2_0", R.layout.yy_fragment_rs_2);
      layoutIds.put("layout/yy_fragment_sp_0", R.layout.yy_fragment_sp);
      layoutIds.put("layout/yy_fragment_sp_2_0", R.layout.yy_fragment_sp_2);
      layoutIds.put("layout/yy_game_activity_homework_report_0", R.layout.yy_game_activity_homework_report);
      layoutIds.put("layout/yy_game_activity_oral_report_0", R.layout.yy_game_activity_oral_report);
      layoutIds.put("layout/yy_game_activity_wr_report_0", R.layout.yy_game_activity_wr_report);
      layoutIds.put("layout/yy_game_fc_option_view_0", R.layout.yy_game_fc_option_view);
      layoutIds.put("layout/yy_game_fragment_sentence_detail_0", R.layout.yy_game_fragment_sentence_detail);
      layoutIds.put("layout/yy_game_fragment_sp_detail_0", R.layout.yy_game_fragment_sp_detail);
      layoutIds.put("layout/yy_game_fragment_word_detail_0", R.layout.yy_game_fragment_word_detail);
      layoutIds.put("layout/yy_game_item_oral_result_0", R.layout.yy_game_item_oral_result);
      layoutIds.put("layout/yy_game_item_sentence_detail_0", R.layout.yy_game_item_sentence_detail);
      layoutIds.put("layout/yy_game_item_sp_question_0", R.layout.yy_game_item_sp_question);
      layoutIds.put("layout/yy_game_item_tylj_detail_0", R.layout.yy_game_item_tylj_detail);
      layoutIds.put("layout/yy_game_item_word_0", R.layout.yy_game_item_word);
      layoutIds.put("layout/yy_game_item_wr_result_0", R.layout.yy_game_item_wr_result);
      layoutIds.put("layout/yy_item_game_mg_0", R.layout.yy_item_game_mg);
      layoutIds.put("layout/yy_item_game_tylj_messy_0", R.layout.yy_item_game_tylj_messy);
      layoutIds.put("layout/yy_item_game_tylj_neat_0", R.layout.yy_item_game_tylj_neat);
      layoutIds.put("layout/yy_item_sp_img_0", R.layout.yy_item_sp_img);
      layoutIds.put("layout/yy_item_sp_mole_hit_0", R.layout.yy_item_sp_mole_hit);
      layoutIds.put("layout/yy_status_0", R.layout.yy_status);
      layoutIds.put("layout/yy_status_error_0", R.layout.yy_status_error);
      // Last of the 173 entries, paired with local id 173 in resIdToLocalId.
      layoutIds.put("layout/yy_status_loading_0", R.layout.yy_status_loading);
    }
  }
}
