/*
 * Maps this app's Android layout resources to the data binding classes that wrap their inflated
 * views, so the data binding runtime can turn a layout id plus a root view into a typed
 * ViewDataBinding. A static table turns each R.layout id into a dense internal id from 1 to 189.
 * getDataBinder splits that range into blocks of fifty and hands off to one of four switch
 * methods; each one checks the root view's tag and constructs the matching binding. getLayoutId
 * goes the other way, from a root tag string to an R.layout id, and convertBrIdToString names
 * bindable-property ids, both through nested holder classes. collectDependencies returns the
 * mappers of other modules so lookups can reach layouts this class does not list.
 */
package com.welrinix.vanthinkteacher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.databinding.ViewPagerBindingImpl;
import com.welrinix.vanthinkteacher.databinding.CourseListBindingImpl;
import com.welrinix.vanthinkteacher.databinding.LoginBindingImpl;
import com.welrinix.vanthinkteacher.databinding.CalendarBindingImpl;
import com.welrinix.vanthinkteacher.databinding.RefreshListBindingImpl;
import com.welrinix.vanthinkteacher.databinding.TeacherHomeBinding;
import com.welrinix.vanthinkteacher.databinding.RollbackTriangleBinding;
import com.welrinix.vanthinkteacher.databinding.CourseTermItemBinding;
import com.welrinix.vanthinkteacher.databinding.AiNodePhotoItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding;
import com.welrinix.vanthinkteacher.databinding.ReportHeaderBinding;
import com.welrinix.vanthinkteacher.databinding.ClassReportItemBinding;
import com.welrinix.vanthinkteacher.databinding.IconItemBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankItemBinding;
import com.welrinix.vanthinkteacher.databinding.ClassSelectBindingImpl;
import com.welrinix.vanthinkteacher.databinding.CourseSortBindingImpl;
import com.welrinix.vanthinkteacher.databinding.RefreshRecyclerBindingImpl;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding;
import com.welrinix.vanthinkteacher.databinding.NetStatusListBinding;
import com.welrinix.vanthinkteacher.databinding.PageListBinding;
import com.welrinix.vanthinkteacher.databinding.TriangleBinding;
import com.welrinix.vanthinkteacher.databinding.ExerciseItemBinding;
import com.welrinix.vanthinkteacher.databinding.ReportItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding3;
import com.welrinix.vanthinkteacher.databinding.AiSearchBinding;
import com.welrinix.vanthinkteacher.databinding.IconRouteItemBinding2;
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding2;
import com.welrinix.vanthinkteacher.databinding.PuzzleItemBinding2;
import com.welrinix.vanthinkteacher.databinding.TestbankItemBinding2;
import com.welrinix.vanthinkteacher.databinding.ConfirmContentBinding;
import com.welrinix.vanthinkteacher.databinding.RvConfirmBinding;
import com.welrinix.vanthinkteacher.databinding.TimingSendBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding3;
import com.welrinix.vanthinkteacher.databinding.RvCancelBinding;
import com.welrinix.vanthinkteacher.databinding.ChatInputBinding2;
import com.welrinix.vanthinkteacher.databinding.RecordHintBinding;
import com.welrinix.vanthinkteacher.databinding.CourseDetailNodeBinding;
import com.welrinix.vanthinkteacher.databinding.ReportStudentItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding4;
import com.welrinix.vanthinkteacher.databinding.ChapterListBinding;
import com.welrinix.vanthinkteacher.databinding.ClassResourceWeeklyBinding;
import com.welrinix.vanthinkteacher.databinding.OptionInfoBinding;
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding4;
import com.welrinix.vanthinkteacher.databinding.NetStatusErrorBinding;
import com.welrinix.vanthinkteacher.databinding.HelpBinding;
import com.welrinix.vanthinkteacher.databinding.SearchListBinding;
import com.welrinix.vanthinkteacher.databinding.SettingsBinding2;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding4;
import com.welrinix.vanthinkteacher.databinding.NumPickerDialogBinding;
import com.welrinix.vanthinkteacher.databinding.PhotoPickerBinding;
import com.welrinix.vanthinkteacher.databinding.SearchBarBinding2;
import com.welrinix.vanthinkteacher.databinding.Ai2GroupItemBinding;
import com.welrinix.vanthinkteacher.databinding.Ai2TermItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding5;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding5;
import com.welrinix.vanthinkteacher.databinding.CourseAssignItemBinding;
import com.welrinix.vanthinkteacher.databinding.CodeEntryBindingImpl;
import com.welrinix.vanthinkteacher.databinding.IconRouteItemBindingImpl;
import com.welrinix.vanthinkteacher.databinding.NetStatusBindingImpl;
import com.welrinix.vanthinkteacher.databinding.ClassListBinding;
import com.welrinix.vanthinkteacher.databinding.ArrangeScheduleBinding;
import com.welrinix.vanthinkteacher.databinding.PhotoPuzzleBinding;
import com.welrinix.vanthinkteacher.databinding.DrawerFilterBinding;
import com.welrinix.vanthinkteacher.databinding.TimeCountdownBinding;
import com.welrinix.vanthinkteacher.databinding.MicroLessonCreateBinding;
import com.welrinix.vanthinkteacher.databinding.TextTitleBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankItemBinding3;
import com.welrinix.vanthinkteacher.databinding.JalderaItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatVoiceItemBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding6;
import com.welrinix.vanthinkteacher.databinding.CourseItemBinding;
import com.welrinix.vanthinkteacher.databinding.HomeBottomIconBindingImpl;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBindingImpl;
import com.welrinix.vanthinkteacher.databinding.ProgressLoadingBindingImpl;
import com.welrinix.vanthinkteacher.databinding.ClassManagerBinding;
import com.welrinix.vanthinkteacher.databinding.ClassReportBinding;
import com.welrinix.vanthinkteacher.databinding.ClassSummaryBinding;
import com.welrinix.vanthinkteacher.databinding.PaperDetailBinding2;
import com.welrinix.vanthinkteacher.databinding.TimePickerBinding;
import com.welrinix.vanthinkteacher.databinding.ClassListBinding2;
import com.welrinix.vanthinkteacher.databinding.BackTitleBinding;
import com.welrinix.vanthinkteacher.databinding.LabelListBinding;
import com.welrinix.vanthinkteacher.databinding.OptionItemBinding2;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding6;
import com.welrinix.vanthinkteacher.databinding.ClassChooseBinding;
import com.welrinix.vanthinkteacher.databinding.ItemCourseBinding;
import com.welrinix.vanthinkteacher.databinding.ItemStatisticsBinding;
import com.welrinix.vanthinkteacher.databinding.ItemChooseClassBinding;
import com.welrinix.vanthinkteacher.databinding.FragmentSearchBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding7;
import com.welrinix.vanthinkteacher.databinding.ClassInfoBinding;
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding6;
import com.welrinix.vanthinkteacher.databinding.LoginBinding2;
import com.welrinix.vanthinkteacher.databinding.TestbankBillBinding8;
import com.welrinix.vanthinkteacher.databinding.ListBinding2;
import com.welrinix.vanthinkteacher.databinding.QrCodeBinding;
import com.welrinix.vanthinkteacher.databinding.ChapterSegmentBinding;
import com.welrinix.vanthinkteacher.databinding.CourseItemBinding3;
import com.welrinix.vanthinkteacher.databinding.UrlItemBinding;
import com.welrinix.vanthinkteacher.databinding.GroupItemBinding;
import com.welrinix.vanthinkteacher.databinding.GroupStudentBinding;
import com.welrinix.vanthinkteacher.databinding.IconTitleItemBinding;
import com.welrinix.vanthinkteacher.databinding.TestBankHomePageItemBinding;
import com.welrinix.vanthinkteacher.databinding.TouchOutsideDialogBinding;
import com.welrinix.vanthinkteacher.databinding.NickNameBinding;
import com.welrinix.vanthinkteacher.databinding.ClassSortBinding;
import com.welrinix.vanthinkteacher.databinding.PhoneVerifyBinding;
import com.welrinix.vanthinkteacher.databinding.SetPasswordBinding;
import com.welrinix.vanthinkteacher.databinding.QuestionSortBinding;
import com.welrinix.vanthinkteacher.databinding.ReissueSettingBinding;
import com.welrinix.vanthinkteacher.databinding.TeacherProfileBinding;
import com.welrinix.vanthinkteacher.databinding.TestBankItemBinding;
import com.welrinix.vanthinkteacher.databinding.Ai2LabelItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding7;
import com.welrinix.vanthinkteacher.databinding.StudentItemBinding2;
import com.welrinix.vanthinkteacher.databinding.ClassTimeOptionItemBinding;
import com.welrinix.vanthinkteacher.databinding.ImageItemBinding;
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding6;
import com.welrinix.vanthinkteacher.databinding.ModifyPasswordBindingImpl;
import com.welrinix.vanthinkteacher.databinding.CreateTaskBindingImpl;
import com.welrinix.vanthinkteacher.databinding.ResetPasswordBindingImpl;
import com.welrinix.vanthinkteacher.databinding.RecyclerStatusBindingImpl;
import com.welrinix.vanthinkteacher.databinding.HomeworkItemBinding2;
import com.welrinix.vanthinkteacher.databinding.NumPickerDialogBinding3;
import com.welrinix.vanthinkteacher.databinding.SchoolListBinding;
import com.welrinix.vanthinkteacher.databinding.Ai2CourseNodeBinding;
import com.welrinix.vanthinkteacher.databinding.Ai2LabelBinding2;
import com.welrinix.vanthinkteacher.databinding.ChatHintItemBinding;
import com.welrinix.vanthinkteacher.databinding.CourseItemBinding4;
import com.welrinix.vanthinkteacher.databinding.LessonHomeworkItemBinding;
import com.welrinix.vanthinkteacher.databinding.ArrowTextItemBinding;
import com.welrinix.vanthinkteacher.databinding.HisQueryItemBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityForgotPasswordBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityChooseCourseBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityMainBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityTestBankHomeBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityStatusBarBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityIntervalPickerBinding;
import com.welrinix.vanthinkteacher.databinding.SimpleLayoutBinding;
import com.welrinix.vanthinkteacher.databinding.PlaceholderLayoutBinding;
import com.welrinix.vanthinkteacher.databinding.HomeworkCourseBinding;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding8;
import com.welrinix.vanthinkteacher.databinding.HomeworkItemBinding3;
import com.welrinix.vanthinkteacher.databinding.LessonHomeworkItemBinding2;
import com.welrinix.vanthinkteacher.databinding.SimpleLayoutBinding2;
import com.welrinix.vanthinkteacher.databinding.HisQueryItemBinding2;
import com.welrinix.vanthinkteacher.databinding.SchoolInfoBinding;
import com.welrinix.vanthinkteacher.databinding.SelectLabelBinding;
import com.welrinix.vanthinkteacher.databinding.HackPagerBinding;
import com.welrinix.vanthinkteacher.databinding.ShareDialogBinding;
import com.welrinix.vanthinkteacher.databinding.SelectItemViewBinding;
import com.welrinix.vanthinkteacher.databinding.DialogConfirmBinding;
import com.welrinix.vanthinkteacher.databinding.RecyclerViewBinding;
import com.welrinix.vanthinkteacher.databinding.CourseNodeBinding2;
import com.welrinix.vanthinkteacher.databinding.CourseItemBinding6;
import com.welrinix.vanthinkteacher.databinding.ChatMessageItemBinding9;
import com.welrinix.vanthinkteacher.databinding.ClassListItemBindingImpl;
import com.welrinix.vanthinkteacher.databinding.TextItemBindingImpl;
import com.welrinix.vanthinkteacher.databinding.PublishIconsBindingImpl;
import com.welrinix.vanthinkteacher.databinding.FilterLabelBindingImpl;
import com.welrinix.vanthinkteacher.databinding.ResetRecyclerBinding;
import com.welrinix.vanthinkteacher.databinding.CreateTestbankBinding;
import com.welrinix.vanthinkteacher.databinding.TestbankSettingBinding;
import com.welrinix.vanthinkteacher.databinding.SchoolCoverBinding;
import com.welrinix.vanthinkteacher.databinding.MainTabBinding;
import com.welrinix.vanthinkteacher.databinding.LabelManageBinding;
import com.welrinix.vanthinkteacher.databinding.ResetConfirmBinding;
import com.welrinix.vanthinkteacher.databinding.CourseNodeItemBinding;
import com.welrinix.vanthinkteacher.databinding.NodeItemBinding2;
import com.welrinix.vanthinkteacher.databinding.ChatMessageImageBinding;
import com.welrinix.vanthinkteacher.databinding.ClassItemBinding2;
import com.welrinix.vanthinkteacher.databinding.LessonItemBinding;
import com.welrinix.vanthinkteacher.databinding.ClassDetailBinding;
import com.welrinix.vanthinkteacher.databinding.LabelItemBinding8;
import com.welrinix.vanthinkteacher.databinding.ChatActivityBinding;
import com.welrinix.vanthinkteacher.databinding.CourseEditBinding;
import com.welrinix.vanthinkteacher.databinding.TitleBarListBinding;
import com.welrinix.vanthinkteacher.databinding.ActivityStudentInfo2Binding;
import com.welrinix.vanthinkteacher.databinding.CalendarBinding3;
import com.welrinix.vanthinkteacher.databinding.AiEvaluateBinding;
import com.welrinix.vanthinkteacher.databinding.RefreshListBinding9;
import com.welrinix.vanthinkteacher.databinding.MediaControlBinding2;
import com.welrinix.vanthinkteacher.databinding.AiGroupItemBinding;
import com.welrinix.vanthinkteacher.databinding.ChatLoadMoreBinding;
import com.welrinix.vanthinkteacher.databinding.PaperDetailBinding3;
import com.welrinix.vanthinkteacher.databinding.SearchOptionBinding;
import com.welrinix.vanthinkteacher.databinding.RootOnlyBinding;
import com.welrinix.vanthinkteacher.databinding.PaperItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every method reads static tables that are filled once, when their
 * class initializes. The outer table is built as soon as this class loads. The two nested holders
 * are built only when getLayoutId or convertBrIdToString first touches them, because Java
 * initializes a nested class on first use. Adding a binding layout takes four matching edits: a
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its id falls into,
 * and a put into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not know. The constants run from 1 to 189
   * with no gaps. Each one's case sits in the switch method chosen by (id - 1) / 50. Renumbering a
   * constant can move it into another block, and then its case must move to that block's method,
   * or getDataBinder will route it to a switch without it.
   */
  private static final int LAYOUT_ACTIVITYADDREGISTER = 1;

  private static final int LAYOUT_ACTIVITYAI2 = 2;

  private static final int LAYOUT_ACTIVITYAI2CHAPTERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAI2DETAIL = 4;

  private static final int LAYOUT_ACTIVITYAI2GROUP = 5;

  private static final int LAYOUT_ACTIVITYAI2REPORTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAI2UNIFYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 10;

  private static final int LAYOUT_ACTIVITYCHANGESCHOOLNAME = 11;

  private static final int LAYOUT_ACTIVITYCHANGEURL = 12;

  private static final int LAYOUT_ACTIVITYCHAT = 13;

  private static final int LAYOUT_ACTIVITYCHATSHOWIMAGE = 14;

  private static final int LAYOUT_ACTIVITYCHOOSESTUDENT = 15;

  private static final int LAYOUT_ACTIVITYCHOOSESTUDENTTEMP = 16;

  private static final int LAYOUT_ACTIVITYCLASSADD = 17;

  private static final int LAYOUT_ACTIVITYCLASSCOURSELIST = 18;

  private static final int LAYOUT_ACTIVITYCLASSINFO = 19;

  private static final int LAYOUT_ACTIVITYCLASSSETTING = 20;

  private static final int LAYOUT_ACTIVITYCLASSSORT2 = 21;

  private static final int LAYOUT_ACTIVITYCOURSEADD = 22;

  private static final int LAYOUT_ACTIVITYCOURSECHOOSE = 23;

  private static final int LAYOUT_ACTIVITYCOURSECHOOSELABEL = 24;

  private static final int LAYOUT_ACTIVITYCOURSECREATE = 25;

  private static final int LAYOUT_ACTIVITYCOURSEHOMEWORKASSIGN = 26;

  private static final int LAYOUT_ACTIVITYCOURSEHOMEWORKLIST = 27;

  private static final int LAYOUT_ACTIVITYCOURSEHOMEWORKLISTDETAIL = 28;

  private static final int LAYOUT_ACTIVITYCOURSEHOMEWORKSORT = 29;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 30;

  private static final int LAYOUT_ACTIVITYCOURSEMODIFYTIME = 31;

  private static final int LAYOUT_ACTIVITYCOURSEREPORT = 32;

  private static final int LAYOUT_ACTIVITYCOURSEREPORTLIST = 33;

  private static final int LAYOUT_ACTIVITYFINDPWDCAPTCHA = 34;

  private static final int LAYOUT_ACTIVITYFINDPWDMATERIAL = 35;

  /**
   * activity_home at 36 and activity_home_new at 37 are separate layouts with separate ids. They
   * get different binding classes in internalGetViewDataBinder0, so a view inflated from one never
   * passes the other's tag check.
   */
  private static final int LAYOUT_ACTIVITYHOME = 36;

  private static final int LAYOUT_ACTIVITYHOMENEW = 37;

  private static final int LAYOUT_ACTIVITYHOMEWORKASSIGN = 38;

  private static final int LAYOUT_ACTIVITYHOMEWORKLIST = 39;

  private static final int LAYOUT_ACTIVITYLOGIN = 40;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 41;

  private static final int LAYOUT_ACTIVITYPAPERASSIGN = 42;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 43;

  private static final int LAYOUT_ACTIVITYPUZZLEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPUZZLELIST = 45;

  private static final int LAYOUT_ACTIVITYREGISTERCAPTCHA = 46;

  private static final int LAYOUT_ACTIVITYREGISTERMATERIAL = 47;

  private static final int LAYOUT_ACTIVITYSCHOOLLABEL = 48;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinder0, because (50 - 1) / 50 = 49 / 50 = 0.
   * Its case must therefore stay in that first method even though it sits at the boundary.
   */
  private static final int LAYOUT_ACTIVITYSHAREWEB = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinder1 serves this id
   * and every id up to 100.
   */
  private static final int LAYOUT_ACTIVITYSPLASH2 = 51;

  private static final int LAYOUT_ACTIVITYSTUDENTINFO2 = 52;

  private static final int LAYOUT_ACTIVITYTASKLISTCALENDAR = 53;

  private static final int LAYOUT_ACTIVITYTESTBANKBASKET = 54;

  private static final int LAYOUT_ACTIVITYTESTBANKBILL = 55;

  private static final int LAYOUT_ACTIVITYTESTBANKBOOK = 56;

  private static final int LAYOUT_ACTIVITYTESTBANKLIST = 57;

  private static final int LAYOUT_ACTIVITYTESTBANKPAPER = 58;

  private static final int LAYOUT_ACTIVITYTESTBANKSELECT = 59;

  private static final int LAYOUT_ACTIVITYTESTBANKSORT = 60;

  private static final int LAYOUT_ACTIVITYTESTBANKTOPIC = 61;

  private static final int LAYOUT_ACTIVITYWEB = 62;

  private static final int LAYOUT_AIITEMCOURSELISTFILTER = 63;

  private static final int LAYOUT_BOTTOMTABBAR = 64;

  private static final int LAYOUT_CLASSCALENDARFRAGMENT = 65;

  private static final int LAYOUT_CLASSRESOURCESFRAGMENT = 66;

  private static final int LAYOUT_CLASSSORTFRAGMENT = 67;

  private static final int LAYOUT_DIALOGBOTTOMOPTIONLIST = 68;

  private static final int LAYOUT_DIALOGCOURSECREATEAFTERTIME = 69;

  private static final int LAYOUT_DIALOGCOURSECREATEBEFORETIME = 70;

  private static final int LAYOUT_DIALOGCOURSECREATESTARTTIME = 71;

  private static final int LAYOUT_DIALOGCOURSELISTFILTER = 72;

  private static final int LAYOUT_DIALOGCOURSEMODIFYOPTION = 73;

  private static final int LAYOUT_DIALOGCOURSEREPORTFILTER = 74;

  private static final int LAYOUT_DIALOGCOURSESELECT = 75;

  private static final int LAYOUT_DIALOGSPLASHGUIDE = 76;

  private static final int LAYOUT_FRAGMENTAI2 = 77;

  private static final int LAYOUT_FRAGMENTAI2CHOOSENODE = 78;

  private static final int LAYOUT_FRAGMENTAI2CHOOSESTUDENT = 79;

  private static final int LAYOUT_FRAGMENTAI2REPORT = 80;

  private static final int LAYOUT_FRAGMENTCHATCONTROLLER = 81;

  private static final int LAYOUT_FRAGMENTCHATMORE = 82;

  private static final int LAYOUT_FRAGMENTCREATETINYCOURSE = 83;

  private static final int LAYOUT_FRAGMENTHOMECLASS = 84;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 85;

  private static final int LAYOUT_FRAGMENTHOMEPROFILE = 86;

  private static final int LAYOUT_FRAGMENTHOMEPUBLISH = 87;

  private static final int LAYOUT_FRAGMENTHOMETESTBANK = 88;

  private static final int LAYOUT_FRAGMENTHORIZONTALLABEL = 89;

  private static final int LAYOUT_FRAGMENTTESTBANKFILTER = 90;

  private static final int LAYOUT_FRAGMENTTESTBANKTASKLIST = 91;

  private static final int LAYOUT_INCLUDECHATLONGCLICKMENU = 92;

  private static final int LAYOUT_INCLUDECHATLONGCLICKMENUINPUT = 93;

  private static final int LAYOUT_INCLUDECHATRECORDHINT = 94;

  private static final int LAYOUT_INCLUDESEARCH = 95;

  private static final int LAYOUT_INCLUDETITLEAIBAR = 96;

  private static final int LAYOUT_INCLUDETITLEBAR = 97;

  private static final int LAYOUT_ITEMAI2CHAPTER = 98;

  private static final int LAYOUT_ITEMAI2CHAPTERSUB = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 99 / 50 = 1. Subtracting 1
   * before dividing keeps multiples of fifty in the lower block instead of pushing them up one.
   */
  private static final int LAYOUT_ITEMAI2DETAIL = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinder2 handles ids 101
   * to 150.
   */
  private static final int LAYOUT_ITEMAI2DETAILEMPTY = 101;

  private static final int LAYOUT_ITEMAI2DETAILHEAD = 102;

  private static final int LAYOUT_ITEMAI2DETAILHEADUNIFY = 103;

  private static final int LAYOUT_ITEMAI2DETAILIMG = 104;

  private static final int LAYOUT_ITEMAI2DETAILLIST = 105;

  private static final int LAYOUT_ITEMAI2DETAILPHOTO = 106;

  private static final int LAYOUT_ITEMAI2DETAILUNIFY = 107;

  private static final int LAYOUT_ITEMAI2GROUP = 108;

  private static final int LAYOUT_ITEMAI2GROUPSUB = 109;

  private static final int LAYOUT_ITEMAI2LABELLIST = 110;

  private static final int LAYOUT_ITEMAI2LIST = 111;

  private static final int LAYOUT_ITEMAI2LISTMAINLABEL = 112;

  private static final int LAYOUT_ITEMAI2LISTSUBLABEL = 113;

  private static final int LAYOUT_ITEMAI2MYLIST = 114;

  private static final int LAYOUT_ITEMAI2MYLISTSUB = 115;

  private static final int LAYOUT_ITEMAI2NODE = 116;

  private static final int LAYOUT_ITEMAI2NODEGROUP = 117;

  private static final int LAYOUT_ITEMAI2NODEGROUPPHOTO = 118;

  private static final int LAYOUT_ITEMAI2REPORT = 119;

  private static final int LAYOUT_ITEMAI2REPORTDETAIL = 120;

  private static final int LAYOUT_ITEMAI2REPORTLABEL = 121;

  /**
   * This constant's name does not spell its layout, item_ai2_report_jaldera_item. The pairing
   * exists only in the lookup put for that layout and in case 122 of internalGetViewDataBinder2,
   * so searching the code by the layout name will not find the constant.
   */
  private static final int LAYOUT_ITEMAI2REPORTVANCLASSITEM = 122;

  private static final int LAYOUT_ITEMBOTTOMDIALOGOPTION = 123;

  private static final int LAYOUT_ITEMCHANGEURL = 124;

  private static final int LAYOUT_ITEMCHATANEWCOMPILE = 125;

  private static final int LAYOUT_ITEMCHATHINT = 126;

  private static final int LAYOUT_ITEMCHATIMGRECEIVE = 127;

  private static final int LAYOUT_ITEMCHATIMGSEND = 128;

  private static final int LAYOUT_ITEMCHATIMGSHOW = 129;

  private static final int LAYOUT_ITEMCHATLOADING = 130;

  private static final int LAYOUT_ITEMCHATTEXTRECEIVE = 131;

  private static final int LAYOUT_ITEMCHATTEXTSEND = 132;

  private static final int LAYOUT_ITEMCHATVIDEORECEIVE = 133;

  private static final int LAYOUT_ITEMCHATVIDEOSEND = 134;

  private static final int LAYOUT_ITEMCHATVOICERECEIVE = 135;

  private static final int LAYOUT_ITEMCHATVOICESEND = 136;

  private static final int LAYOUT_ITEMCHOOSEGROUP = 137;

  private static final int LAYOUT_ITEMCHOOSESTUDENT = 138;

  private static final int LAYOUT_ITEMCLASSCOURSE = 139;

  private static final int LAYOUT_ITEMCLASSHOMEWORK = 140;

  private static final int LAYOUT_ITEMCLASSLIST = 141;

  private static final int LAYOUT_ITEMCLASSLISTSIMPLE = 142;

  private static final int LAYOUT_ITEMCLASSPAPER = 143;

  private static final int LAYOUT_ITEMCLASSRESOURCES = 144;

  private static final int LAYOUT_ITEMCLASSSORTGROUP = 145;

  private static final int LAYOUT_ITEMCLASSWEEKLY = 146;

  private static final int LAYOUT_ITEMCOURSE = 147;

  private static final int LAYOUT_ITEMCOURSEADDTIMECHOOSE = 148;

  private static final int LAYOUT_ITEMCOURSECHOOSECOURSE = 149;

  /**
   * 150 closes the third block, since (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMCOURSECLASSCHOOSE = 150;

  /**
   * 151 opens the fourth block: (151 - 1) / 50 = 3, so internalGetViewDataBinder3 serves it and
   * the ids after it.
   */
  private static final int LAYOUT_ITEMCOURSECLASSMODIFYTIMEOPTION = 151;

  private static final int LAYOUT_ITEMCOURSEHOMEWORKSORT = 152;

  private static final int LAYOUT_ITEMCOURSEHOMEWORKSLESSONHOMEWORK = 153;

  private static final int LAYOUT_ITEMCOURSELABEL = 154;

  private static final int LAYOUT_ITEMCOURSELESSON = 155;

  private static final int LAYOUT_ITEMCOURSELISTFILTER = 156;

  private static final int LAYOUT_ITEMCOURSEREPORT = 157;

  private static final int LAYOUT_ITEMFILTEROPTION = 158;

  private static final int LAYOUT_ITEMFILTEROPTIONLIST = 159;

  private static final int LAYOUT_ITEMGETCODEVIEW = 160;

  private static final int LAYOUT_ITEMHOMEICON = 161;

  private static final int LAYOUT_ITEMHOMEPAGECARD = 162;

  private static final int LAYOUT_ITEMHOMEPAGECARDTITLE = 163;

  private static final int LAYOUT_ITEMHOMEPAGEHELPEREMPTY = 164;

  private static final int LAYOUT_ITEMHOMEPAGEMESSAGE = 165;

  private static final int LAYOUT_ITEMHOMEPAGEPLACEHOLDER = 166;

  private static final int LAYOUT_ITEMHOMEPAGEPUBLISH = 167;

  private static final int LAYOUT_ITEMHOMEWORKCARD = 168;

  private static final int LAYOUT_ITEMPROFILEGROUPDIVIDER = 169;

  private static final int LAYOUT_ITEMPROFILETEXT = 170;

  private static final int LAYOUT_ITEMPUZZLELISTIMG = 171;

  private static final int LAYOUT_ITEMSCHOOLLABEL = 172;

  private static final int LAYOUT_ITEMSTUDENTINFO = 173;

  private static final int LAYOUT_ITEMTESTBANKBILL = 174;

  private static final int LAYOUT_ITEMTESTBANKCLASS = 175;

  private static final int LAYOUT_ITEMTESTBANKCOMMONLABEL = 176;

  private static final int LAYOUT_ITEMTESTBANKCOMMONLABELINNER = 177;

  private static final int LAYOUT_ITEMTESTBANKHISTORYLABEL = 178;

  private static final int LAYOUT_ITEMTESTBANKHISTORYLABELINNER = 179;

  private static final int LAYOUT_ITEMTESTBANKLISTHORIZONTALLABEL = 180;

  private static final int LAYOUT_ITEMTESTBANKLISTSECONDLEVELLABEL = 181;

  private static final int LAYOUT_ITEMTESTBANKPAPER = 182;

  private static final int LAYOUT_ITEMTESTBANKTOPIC = 183;

  private static final int LAYOUT_ITEMTESTPAPERDETAIL = 184;

  private static final int LAYOUT_NETSTATUSERROR = 185;

  private static final int LAYOUT_NETSTATUSLAYOUT = 186;

  private static final int LAYOUT_NETSTATUSLOADING = 187;

  private static final int LAYOUT_TESTBANKHOMEFRAGMENT = 188;

  /**
   * 189 is the highest internal id. The fourth block can take new ids up to 200 before (id - 1) /
   * 50 reaches 4, a value getDataBinder's switch has no branch for. An id of 201 would skip every
   * branch and end in getDataBinder's final return null, as if the layout were unknown.
   */
  private static final int LAYOUT_TESTBANKLISTSECONDLEVELLABELS = 189;

  /**
   * Translates R.layout ids, which are spread across a wide integer range, into the dense 1 to 189
   * ids above. A sparse array fits keys like these, keeping them sorted and finding them by binary
   * search. The capacity hint of 189 equals the number of puts in the static block below. A key
   * that was never put comes back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // Put order does not matter for lookups, because SparseIntArray keeps its keys sorted whatever
    // order they arrive in. Each R.layout id here is paired with exactly one internal constant,
    // and that constant's value decides which switch method builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addregister, LAYOUT_ACTIVITYADDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2, LAYOUT_ACTIVITYAI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_chapter_detail, LAYOUT_ACTIVITYAI2CHAPTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_detail, LAYOUT_ACTIVITYAI2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_group, LAYOUT_ACTIVITYAI2GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_report_detail, LAYOUT_ACTIVITYAI2REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai2_unify_detail, LAYOUT_ACTIVITYAI2UNIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_school_name, LAYOUT_ACTIVITYCHANGESCHOOLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_url, LAYOUT_ACTIVITYCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_show_image, LAYOUT_ACTIVITYCHATSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_student, LAYOUT_ACTIVITYCHOOSESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_student_temp, LAYOUT_ACTIVITYCHOOSESTUDENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_add, LAYOUT_ACTIVITYCLASSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_course_list, LAYOUT_ACTIVITYCLASSCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_info, LAYOUT_ACTIVITYCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_setting, LAYOUT_ACTIVITYCLASSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_sort2, LAYOUT_ACTIVITYCLASSSORT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_add, LAYOUT_ACTIVITYCOURSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_choose, LAYOUT_ACTIVITYCOURSECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_choose_label, LAYOUT_ACTIVITYCOURSECHOOSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_create, LAYOUT_ACTIVITYCOURSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_homework_assign, LAYOUT_ACTIVITYCOURSEHOMEWORKASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_homework_list, LAYOUT_ACTIVITYCOURSEHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_homework_list_detail, LAYOUT_ACTIVITYCOURSEHOMEWORKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_homework_sort, LAYOUT_ACTIVITYCOURSEHOMEWORKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_modify_time, LAYOUT_ACTIVITYCOURSEMODIFYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_report, LAYOUT_ACTIVITYCOURSEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_report_list, LAYOUT_ACTIVITYCOURSEREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd_captcha, LAYOUT_ACTIVITYFINDPWDCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd_material, LAYOUT_ACTIVITYFINDPWDMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_assign, LAYOUT_ACTIVITYHOMEWORKASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_list, LAYOUT_ACTIVITYHOMEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_assign, LAYOUT_ACTIVITYPAPERASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_detail, LAYOUT_ACTIVITYPUZZLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_list, LAYOUT_ACTIVITYPUZZLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_captcha, LAYOUT_ACTIVITYREGISTERCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_material, LAYOUT_ACTIVITYREGISTERMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_label, LAYOUT_ACTIVITYSCHOOLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_web, LAYOUT_ACTIVITYSHAREWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_info2, LAYOUT_ACTIVITYSTUDENTINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list_calendar, LAYOUT_ACTIVITYTASKLISTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_basket, LAYOUT_ACTIVITYTESTBANKBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_bill, LAYOUT_ACTIVITYTESTBANKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_book, LAYOUT_ACTIVITYTESTBANKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_list, LAYOUT_ACTIVITYTESTBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_paper, LAYOUT_ACTIVITYTESTBANKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_select, LAYOUT_ACTIVITYTESTBANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_sort, LAYOUT_ACTIVITYTESTBANKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bank_topic, LAYOUT_ACTIVITYTESTBANKTOPIC);
    // activity_web at 62 lands in the second block: (62 - 1) / 50 = 1. Its case is therefore in
    // internalGetViewDataBinder1, not in the first method where most other activity layouts are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_item_course_list_filter, LAYOUT_AIITEMCOURSELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_tab_bar, LAYOUT_BOTTOMTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_calendar_fragment, LAYOUT_CLASSCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_resources_fragment, LAYOUT_CLASSRESOURCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_sort_fragment, LAYOUT_CLASSSORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_option_list, LAYOUT_DIALOGBOTTOMOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_create_after_time, LAYOUT_DIALOGCOURSECREATEAFTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_create_before_time, LAYOUT_DIALOGCOURSECREATEBEFORETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_create_start_time, LAYOUT_DIALOGCOURSECREATESTARTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_list_filter, LAYOUT_DIALOGCOURSELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_modify_option, LAYOUT_DIALOGCOURSEMODIFYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_report_filter, LAYOUT_DIALOGCOURSEREPORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_select, LAYOUT_DIALOGCOURSESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_guide, LAYOUT_DIALOGSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai2, LAYOUT_FRAGMENTAI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai2_choose_node, LAYOUT_FRAGMENTAI2CHOOSENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai2_choose_student, LAYOUT_FRAGMENTAI2CHOOSESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai2_report, LAYOUT_FRAGMENTAI2REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_controller, LAYOUT_FRAGMENTCHATCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_more, LAYOUT_FRAGMENTCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_tiny_course, LAYOUT_FRAGMENTCREATETINYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_class, LAYOUT_FRAGMENTHOMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_profile, LAYOUT_FRAGMENTHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_publish, LAYOUT_FRAGMENTHOMEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_testbank, LAYOUT_FRAGMENTHOMETESTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horizontal_label, LAYOUT_FRAGMENTHORIZONTALLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testbank_filter, LAYOUT_FRAGMENTTESTBANKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testbank_task_list, LAYOUT_FRAGMENTTESTBANKTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_long_click_menu, LAYOUT_INCLUDECHATLONGCLICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_long_click_menu_input, LAYOUT_INCLUDECHATLONGCLICKMENUINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_record_hint, LAYOUT_INCLUDECHATRECORDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search, LAYOUT_INCLUDESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_ai_bar, LAYOUT_INCLUDETITLEAIBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_chapter, LAYOUT_ITEMAI2CHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_chapter_sub, LAYOUT_ITEMAI2CHAPTERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail, LAYOUT_ITEMAI2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_empty, LAYOUT_ITEMAI2DETAILEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_head, LAYOUT_ITEMAI2DETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_head_unify, LAYOUT_ITEMAI2DETAILHEADUNIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_img, LAYOUT_ITEMAI2DETAILIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_list, LAYOUT_ITEMAI2DETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_photo, LAYOUT_ITEMAI2DETAILPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_detail_unify, LAYOUT_ITEMAI2DETAILUNIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_group, LAYOUT_ITEMAI2GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_group_sub, LAYOUT_ITEMAI2GROUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_label_list, LAYOUT_ITEMAI2LABELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list, LAYOUT_ITEMAI2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list_main_label, LAYOUT_ITEMAI2LISTMAINLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_list_sub_label, LAYOUT_ITEMAI2LISTSUBLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_my_list, LAYOUT_ITEMAI2MYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_my_list_sub, LAYOUT_ITEMAI2MYLISTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_node, LAYOUT_ITEMAI2NODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_node_group, LAYOUT_ITEMAI2NODEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_node_group_photo, LAYOUT_ITEMAI2NODEGROUPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_report, LAYOUT_ITEMAI2REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_report_detail, LAYOUT_ITEMAI2REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_report_label, LAYOUT_ITEMAI2REPORTLABEL);
    // Pairs item_ai2_report_jaldera_item with LAYOUT_ITEMAI2REPORTVANCLASSITEM, internal id 122.
    // Because the names differ, take the link from this line: the tag later compared for id 122 is
    // built from the layout name, not from the constant's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai2_report_jaldera_item, LAYOUT_ITEMAI2REPORTVANCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog_option, LAYOUT_ITEMBOTTOMDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_url, LAYOUT_ITEMCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_anew_compile, LAYOUT_ITEMCHATANEWCOMPILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_hint, LAYOUT_ITEMCHATHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_receive, LAYOUT_ITEMCHATIMGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_send, LAYOUT_ITEMCHATIMGSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_img_show, LAYOUT_ITEMCHATIMGSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_loading, LAYOUT_ITEMCHATLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_receive, LAYOUT_ITEMCHATTEXTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_send, LAYOUT_ITEMCHATTEXTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_receive, LAYOUT_ITEMCHATVIDEORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_send, LAYOUT_ITEMCHATVIDEOSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_receive, LAYOUT_ITEMCHATVOICERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_voice_send, LAYOUT_ITEMCHATVOICESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_group, LAYOUT_ITEMCHOOSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_student, LAYOUT_ITEMCHOOSESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_course, LAYOUT_ITEMCLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_homework, LAYOUT_ITEMCLASSHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_list, LAYOUT_ITEMCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_list_simple, LAYOUT_ITEMCLASSLISTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_paper, LAYOUT_ITEMCLASSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_resources, LAYOUT_ITEMCLASSRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_sort_group, LAYOUT_ITEMCLASSSORTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_weekly, LAYOUT_ITEMCLASSWEEKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_add_time_choose, LAYOUT_ITEMCOURSEADDTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_choose_course, LAYOUT_ITEMCOURSECHOOSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_class_choose, LAYOUT_ITEMCOURSECLASSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_class_modify_time_option, LAYOUT_ITEMCOURSECLASSMODIFYTIMEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_homework_sort, LAYOUT_ITEMCOURSEHOMEWORKSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_homeworks_lesson_homework, LAYOUT_ITEMCOURSEHOMEWORKSLESSONHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_label, LAYOUT_ITEMCOURSELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_lesson, LAYOUT_ITEMCOURSELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list_filter, LAYOUT_ITEMCOURSELISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_report, LAYOUT_ITEMCOURSEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option_list, LAYOUT_ITEMFILTEROPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_code_view, LAYOUT_ITEMGETCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_icon, LAYOUT_ITEMHOMEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_card, LAYOUT_ITEMHOMEPAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_card_title, LAYOUT_ITEMHOMEPAGECARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_helper_empty, LAYOUT_ITEMHOMEPAGEHELPEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_message, LAYOUT_ITEMHOMEPAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_place_holder, LAYOUT_ITEMHOMEPAGEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_publish, LAYOUT_ITEMHOMEPAGEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_work_card, LAYOUT_ITEMHOMEWORKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_group_divider, LAYOUT_ITEMPROFILEGROUPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_text, LAYOUT_ITEMPROFILETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_list_img, LAYOUT_ITEMPUZZLELISTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_label, LAYOUT_ITEMSCHOOLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_info, LAYOUT_ITEMSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_bill, LAYOUT_ITEMTESTBANKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_class, LAYOUT_ITEMTESTBANKCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_common_label, LAYOUT_ITEMTESTBANKCOMMONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_common_label_inner, LAYOUT_ITEMTESTBANKCOMMONLABELINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_history_label, LAYOUT_ITEMTESTBANKHISTORYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_history_label_inner, LAYOUT_ITEMTESTBANKHISTORYLABELINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_list_horizontal_label, LAYOUT_ITEMTESTBANKLISTHORIZONTALLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_list_second_level_label, LAYOUT_ITEMTESTBANKLISTSECONDLEVELLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_paper, LAYOUT_ITEMTESTBANKPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_bank_topic, LAYOUT_ITEMTESTBANKTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_paper_detail, LAYOUT_ITEMTESTPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_error, LAYOUT_NETSTATUSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_layout, LAYOUT_NETSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_status_loading, LAYOUT_NETSTATUSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_bank_home_fragment, LAYOUT_TESTBANKHOMEFRAGMENT);
    // After this last put the table holds 189 entries, matching its capacity hint, so the static
    // block fills it without growing its internal arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_bank_list_second_level_labels, LAYOUT_TESTBANKLISTSECONDLEVELLABELS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it with an id already taken
   * from the lookup table and a tag already checked to be non-null. Each case compares the tag
   * with the one string its layout's root view should carry. A match returns a new binding over
   * that view. A mismatch throws IllegalArgumentException rather than returning null, so the
   * caller learns that the view and the layout id disagree instead of mistaking the view for an
   * unknown layout.
   */
  private ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This case names its binding class with the full package, ProfileEditBinding, instead of
      // through an import. It still lives in the same databinding package as the imported classes.
      // The layout activity_addregister and the class name share no wording, so this line is the
      // only place that links them.
      case  LAYOUT_ACTIVITYADDREGISTER: {
        // Putting the literal first means a tag of any other type or value simply fails the
        // comparison. The tag cannot be null here, because getDataBinder has already thrown on
        // null. The expected string is the tag the data binding build puts on a binding layout's
        // root view. Passing a child view, or a root inflated from another layout, reaches the
        // throw below.
        if ("layout/activity_addregister_0".equals(tag)) {
          return new com.welrinix.vanthinkteacher.databinding.ProfileEditBinding(component, view);
        }
        // The message includes the tag actually found. Example: requesting activity_addregister's
        // id with a view inflated from activity_login gives "Received: layout/activity_login_0",
        // which names the layout the view really came from and points straight at the mismatched
        // caller.
        throw new IllegalArgumentException("The tag for activity_addregister is invalid. Received: " + tag);
      }
      // Binding class names here do not follow layout names: activity_ai2 gets AiSearchBinding. To
      // learn which class wraps a layout, read its case rather than deriving the class from the
      // layout's name. Any cast a caller makes on the returned ViewDataBinding must name the class
      // built here.
      case  LAYOUT_ACTIVITYAI2: {
        if ("layout/activity_ai2_0".equals(tag)) {
          return new AiSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI2CHAPTERDETAIL: {
        if ("layout/activity_ai2_chapter_detail_0".equals(tag)) {
          return new ChapterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2_chapter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI2DETAIL: {
        if ("layout/activity_ai2_detail_0".equals(tag)) {
          return new TestbankBillBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI2GROUP: {
        if ("layout/activity_ai2_group_0".equals(tag)) {
          return new TestbankBillBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI2REPORTDETAIL: {
        if ("layout/activity_ai2_report_detail_0".equals(tag)) {
          return new ClassChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAI2UNIFYDETAIL: {
        if ("layout/activity_ai2_unify_detail_0".equals(tag)) {
          return new TestbankBillBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai2_unify_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new NickNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      // Classes ending in Impl and classes without that suffix are both built directly with
      // (component, view). This mapper treats them the same, and only the case that matches
      // decides which one the caller receives.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_change_phone is wrapped by ActivityForgotPasswordBinding. A pairing like this is
      // fixed by the case alone, and the caller receives it typed only as ViewDataBinding, so code
      // that downcasts must use this exact class or fail at runtime with ClassCastException.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESCHOOLNAME: {
        if ("layout/activity_change_school_name_0".equals(tag)) {
          return new SchoolInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_school_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEURL: {
        if ("layout/activity_change_url_0".equals(tag)) {
          return new ResetRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ChatActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSHOWIMAGE: {
        if ("layout/activity_chat_show_image_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_show_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESTUDENT: {
        if ("layout/activity_choose_student_0".equals(tag)) {
          return new ClassSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESTUDENTTEMP: {
        if ("layout/activity_choose_student_temp_0".equals(tag)) {
          return new ConfirmContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_student_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSADD: {
        if ("layout/activity_class_add_0".equals(tag)) {
          return new HelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSCOURSELIST: {
        if ("layout/activity_class_course_list_0".equals(tag)) {
          return new ClassListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSINFO: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new ClassManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSETTING: {
        if ("layout/activity_class_setting_0".equals(tag)) {
          return new ClassInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSORT2: {
        if ("layout/activity_class_sort2_0".equals(tag)) {
          return new ClassSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_sort2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEADD: {
        if ("layout/activity_course_add_0".equals(tag)) {
          return new CreateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECHOOSE: {
        if ("layout/activity_course_choose_0".equals(tag)) {
          return new ActivityChooseCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECHOOSELABEL: {
        if ("layout/activity_course_choose_label_0".equals(tag)) {
          return new SelectLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_choose_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECREATE: {
        if ("layout/activity_course_create_0".equals(tag)) {
          return new CreateTestbankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOMEWORKASSIGN: {
        if ("layout/activity_course_homework_assign_0".equals(tag)) {
          return new CourseEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_homework_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOMEWORKLIST: {
        if ("layout/activity_course_homework_list_0".equals(tag)) {
          return new CourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_homework_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOMEWORKLISTDETAIL: {
        if ("layout/activity_course_homework_list_detail_0".equals(tag)) {
          return new CourseSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_homework_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOMEWORKSORT: {
        if ("layout/activity_course_homework_sort_0".equals(tag)) {
          return new RvConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_homework_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEMODIFYTIME: {
        if ("layout/activity_course_modify_time_0".equals(tag)) {
          return new ArrangeScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_modify_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEREPORT: {
        if ("layout/activity_course_report_0".equals(tag)) {
          return new ClassReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEREPORTLIST: {
        if ("layout/activity_course_report_list_0".equals(tag)) {
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWDCAPTCHA: {
        if ("layout/activity_find_pwd_captcha_0".equals(tag)) {
          return new PhoneVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWDMATERIAL: {
        if ("layout/activity_find_pwd_material_0".equals(tag)) {
          return new ResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMENEW: {
        if ("layout/activity_home_new_0".equals(tag)) {
          return new HackPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKASSIGN: {
        // activity_homework_assign at 38 builds TestbankSettingBinding, while
        // activity_course_homework_assign at 26 builds CourseEditBinding. The two assignment
        // layouts have distinct tags, so each view can only be bound through its own id.
        if ("layout/activity_homework_assign_0".equals(tag)) {
          return new TestbankSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKLIST: {
        if ("layout/activity_homework_list_0".equals(tag)) {
          return new TitleBarListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_list is invalid. Received: " + tag);
      }
      // activity_login gets LoginBindingImpl here, while activity_register_captcha at 46 gets
      // LoginBinding2 further down. The shared word in the class names does not make the layouts
      // share a binding. Each tag check accepts only its own layout's root.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERASSIGN: {
        if ("layout/activity_paper_assign_0".equals(tag)) {
          return new TimingSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTING: {
        if ("layout/activity_profile_setting_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLEDETAIL: {
        if ("layout/activity_puzzle_detail_0".equals(tag)) {
          return new PhotoPuzzleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLELIST: {
        if ("layout/activity_puzzle_list_0".equals(tag)) {
          return new ClassSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERCAPTCHA: {
        if ("layout/activity_register_captcha_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERMATERIAL: {
        if ("layout/activity_register_material_0".equals(tag)) {
          return new SetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLABEL: {
        if ("layout/activity_school_label_0".equals(tag)) {
          return new RecyclerStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH2: {
        if ("layout/activity_search2_0".equals(tag)) {
          return new ActivityTestBankHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
      }
      // Id 50, the last value this method serves. activity_splash2 at 51 is handled by
      // internalGetViewDataBinder1, so a new case for an id above 50 does not belong in this
      // switch.
      case  LAYOUT_ACTIVITYSHAREWEB: {
        if ("layout/activity_share_web_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_web is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. getDataBinder sends only ids 1 to 50
    // here, and every case either returns or throws. Along that path this line is not reached; a
    // null from here would make getDataBinder return null as if the layout were unknown.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same tag-check-then-construct pattern as
   * the first method. getDataBinder chooses it when (id - 1) / 50 equals 1. Example:
   * include_search at 95 gives 94 / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this block. Id 51 arrives here because (51 - 1) / 50 = 1, whereas id 50 goes
      // to internalGetViewDataBinder0.
      case  LAYOUT_ACTIVITYSPLASH2: {
        if ("layout/activity_splash2_0".equals(tag)) {
          return new SchoolCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTINFO2: {
        if ("layout/activity_student_info2_0".equals(tag)) {
          return new ActivityStudentInfo2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLISTCALENDAR: {
        if ("layout/activity_task_list_calendar_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list_calendar is invalid. Received: " + tag);
      }
      // The test-bank activities at ids 54 to 59 map to TestbankBillBinding, TestbankBillBinding3,
      // TestbankBillBinding4, DrawerFilterBinding, PaperDetailBinding2 and TestbankBillBinding8.
      // The number suffixes only tell classes apart; they do not count layouts or follow the order
      // of the ids.
      case  LAYOUT_ACTIVITYTESTBANKBASKET: {
        if ("layout/activity_test_bank_basket_0".equals(tag)) {
          return new TestbankBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKBILL: {
        if ("layout/activity_test_bank_bill_0".equals(tag)) {
          return new TestbankBillBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKBOOK: {
        if ("layout/activity_test_bank_book_0".equals(tag)) {
          return new TestbankBillBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKLIST: {
        if ("layout/activity_test_bank_list_0".equals(tag)) {
          return new DrawerFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKPAPER: {
        if ("layout/activity_test_bank_paper_0".equals(tag)) {
          return new PaperDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKSELECT: {
        if ("layout/activity_test_bank_select_0".equals(tag)) {
          return new TestbankBillBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKSORT: {
        if ("layout/activity_test_bank_sort_0".equals(tag)) {
          return new QuestionSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTBANKTOPIC: {
        if ("layout/activity_test_bank_topic_0".equals(tag)) {
          return new HomeworkItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_bank_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityStatusBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // ai_item_course_list_filter at 63 and item_course_list_filter at 156 are distinct layouts
      // with distinct ids. They fall into different switch methods and build SelectItemViewBinding
      // and SearchOptionBinding, so a fix to one filter layout's binding does not touch the other.
      case  LAYOUT_AIITEMCOURSELISTFILTER: {
        if ("layout/ai_item_course_list_filter_0".equals(tag)) {
          return new SelectItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_item_course_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMTABBAR: {
        if ("layout/bottom_tab_bar_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSCALENDARFRAGMENT: {
        if ("layout/class_calendar_fragment_0".equals(tag)) {
          return new CalendarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for class_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSRESOURCESFRAGMENT: {
        if ("layout/class_resources_fragment_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_resources_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSSORTFRAGMENT: {
        if ("layout/class_sort_fragment_0".equals(tag)) {
          return new NetStatusListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for class_sort_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMOPTIONLIST: {
        if ("layout/dialog_bottom_option_list_0".equals(tag)) {
          return new RvCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_option_list is invalid. Received: " + tag);
      }
      // The three course-create time dialogs, ids 69 to 71, each get their own class:
      // NumPickerDialogBinding, TimeCountdownBinding and TimePickerBinding. A view inflated from
      // one dialog layout but passed with another dialog's id fails the exact tag check and
      // throws.
      case  LAYOUT_DIALOGCOURSECREATEAFTERTIME: {
        if ("layout/dialog_course_create_after_time_0".equals(tag)) {
          return new NumPickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_create_after_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSECREATEBEFORETIME: {
        if ("layout/dialog_course_create_before_time_0".equals(tag)) {
          return new TimeCountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_create_before_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSECREATESTARTTIME: {
        if ("layout/dialog_course_create_start_time_0".equals(tag)) {
          return new TimePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_create_start_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSELISTFILTER: {
        if ("layout/dialog_course_list_filter_0".equals(tag)) {
          return new ListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEMODIFYOPTION: {
        if ("layout/dialog_course_modify_option_0".equals(tag)) {
          return new ReissueSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_modify_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEREPORTFILTER: {
        if ("layout/dialog_course_report_filter_0".equals(tag)) {
          return new NumPickerDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_report_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSESELECT: {
        if ("layout/dialog_course_select_0".equals(tag)) {
          return new ActivityIntervalPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPLASHGUIDE: {
        if ("layout/dialog_splash_guide_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_splash_guide is invalid. Received: " + tag);
      }
      // fragment_ai2 at 77 builds LabelManageBinding, and the other ai2 fragments that follow, 78
      // to 80, build AiEvaluateBinding, TeacherHomeBinding and PageListBinding. The layout prefix
      // says nothing about which class comes back.
      case  LAYOUT_FRAGMENTAI2: {
        if ("layout/fragment_ai2_0".equals(tag)) {
          return new LabelManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAI2CHOOSENODE: {
        if ("layout/fragment_ai2_choose_node_0".equals(tag)) {
          return new AiEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai2_choose_node is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAI2CHOOSESTUDENT: {
        if ("layout/fragment_ai2_choose_student_0".equals(tag)) {
          return new TeacherHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai2_choose_student is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAI2REPORT: {
        if ("layout/fragment_ai2_report_0".equals(tag)) {
          return new PageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai2_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATCONTROLLER: {
        if ("layout/fragment_chat_controller_0".equals(tag)) {
          return new ChatInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATMORE: {
        if ("layout/fragment_chat_more_0".equals(tag)) {
          return new PhotoPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATETINYCOURSE: {
        if ("layout/fragment_create_tiny_course_0".equals(tag)) {
          return new MicroLessonCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_tiny_course is invalid. Received: " + tag);
      }
      // The five home fragments, ids 84 to 88, map to ClassListBinding2, QrCodeBinding,
      // TeacherProfileBinding, SchoolListBinding and SimpleLayoutBinding. Each has its own tag, so
      // hosting code must pass the id of the layout it actually inflated.
      case  LAYOUT_FRAGMENTHOMECLASS: {
        if ("layout/fragment_home_class_0".equals(tag)) {
          return new ClassListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPROFILE: {
        if ("layout/fragment_home_profile_0".equals(tag)) {
          return new TeacherProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPUBLISH: {
        if ("layout/fragment_home_publish_0".equals(tag)) {
          return new SchoolListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETESTBANK: {
        if ("layout/fragment_home_testbank_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_testbank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHORIZONTALLABEL: {
        if ("layout/fragment_horizontal_label_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTBANKFILTER: {
        if ("layout/fragment_testbank_filter_0".equals(tag)) {
          return new ResetConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testbank_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTBANKTASKLIST: {
        if ("layout/fragment_testbank_task_list_0".equals(tag)) {
          return new RefreshListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testbank_task_list is invalid. Received: " + tag);
      }
      // The two long-click menu layouts differ only by the _input suffix. Because the comparison
      // is exact, "layout/include_chat_long_click_menu_0" never matches the _input tag, so each
      // include yields its own class: RollbackTriangleBinding here and TriangleBinding in the next
      // case.
      case  LAYOUT_INCLUDECHATLONGCLICKMENU: {
        if ("layout/include_chat_long_click_menu_0".equals(tag)) {
          return new RollbackTriangleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_long_click_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHATLONGCLICKMENUINPUT: {
        if ("layout/include_chat_long_click_menu_input_0".equals(tag)) {
          return new TriangleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_long_click_menu_input is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHATRECORDHINT: {
        if ("layout/include_chat_record_hint_0".equals(tag)) {
          return new RecordHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_chat_record_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCH: {
        if ("layout/include_search_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEAIBAR: {
        if ("layout/include_title_ai_bar_0".equals(tag)) {
          return new TextTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_ai_bar is invalid. Received: " + tag);
      }
      // Layouts pulled in with include are resolved the same way as full screens. The root of an
      // included binding layout carries its own layout tag, and that tag is what this comparison
      // checks.
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new BackTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2CHAPTER: {
        if ("layout/item_ai2_chapter_0".equals(tag)) {
          return new ChapterSegmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2CHAPTERSUB: {
        if ("layout/item_ai2_chapter_sub_0".equals(tag)) {
          return new TestBankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_chapter_sub is invalid. Received: " + tag);
      }
      // Id 100 is the last one this method serves. The next layout, item_ai2_detail_empty at 101,
      // is handled in internalGetViewDataBinder2 because (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMAI2DETAIL: {
        if ("layout/item_ai2_detail_0".equals(tag)) {
          return new Ai2CourseNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail is invalid. Received: " + tag);
      }
    }
    // As in the first method, a null here can only come from an id with no case. getDataBinder
    // routes just ids 51 to 100 here, and each of those cases returns or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150. Example: item_chat_hint is 126, and (126 - 1) /
   * 50 = 125 / 50 = 2, so getDataBinder sends it here. The per-case rule is unchanged: an exact
   * tag match returns a binding, anything else throws IllegalArgumentException with the received
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinder2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block, id 101. item_ai2_detail_empty builds
      // PlaceholderLayoutBinding and goes through the same tag check as every other layout.
      case  LAYOUT_ITEMAI2DETAILEMPTY: {
        if ("layout/item_ai2_detail_empty_0".equals(tag)) {
          return new PlaceholderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILHEAD: {
        if ("layout/item_ai2_detail_head_0".equals(tag)) {
          return new CourseNodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILHEADUNIFY: {
        if ("layout/item_ai2_detail_head_unify_0".equals(tag)) {
          return new CourseNodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_head_unify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILIMG: {
        if ("layout/item_ai2_detail_img_0".equals(tag)) {
          return new MediaControlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILLIST: {
        if ("layout/item_ai2_detail_list_0".equals(tag)) {
          return new CourseTermItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILPHOTO: {
        if ("layout/item_ai2_detail_photo_0".equals(tag)) {
          return new ExerciseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2DETAILUNIFY: {
        if ("layout/item_ai2_detail_unify_0".equals(tag)) {
          return new CourseDetailNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_detail_unify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2GROUP: {
        if ("layout/item_ai2_group_0".equals(tag)) {
          return new Ai2GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2GROUPSUB: {
        if ("layout/item_ai2_group_sub_0".equals(tag)) {
          return new TestbankItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_group_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2LABELLIST: {
        if ("layout/item_ai2_label_list_0".equals(tag)) {
          return new LabelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_label_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2LIST: {
        if ("layout/item_ai2_list_0".equals(tag)) {
          return new CourseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2LISTMAINLABEL: {
        if ("layout/item_ai2_list_main_label_0".equals(tag)) {
          return new Ai2LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_list_main_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2LISTSUBLABEL: {
        if ("layout/item_ai2_list_sub_label_0".equals(tag)) {
          return new Ai2LabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_list_sub_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2MYLIST: {
        if ("layout/item_ai2_my_list_0".equals(tag)) {
          return new HomeworkCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2MYLISTSUB: {
        if ("layout/item_ai2_my_list_sub_0".equals(tag)) {
          return new CourseItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_my_list_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2NODE: {
        if ("layout/item_ai2_node_0".equals(tag)) {
          return new NodeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_node is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2NODEGROUP: {
        if ("layout/item_ai2_node_group_0".equals(tag)) {
          return new AiGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_node_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2NODEGROUPPHOTO: {
        if ("layout/item_ai2_node_group_photo_0".equals(tag)) {
          return new AiNodePhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_node_group_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2REPORT: {
        if ("layout/item_ai2_report_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2REPORTDETAIL: {
        if ("layout/item_ai2_report_detail_0".equals(tag)) {
          return new ReportStudentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAI2REPORTLABEL: {
        if ("layout/item_ai2_report_label_0".equals(tag)) {
          return new Ai2TermItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_report_label is invalid. Received: " + tag);
      }
      // Case 122: the constant's wording and the tag's wording differ, yet they refer to the same
      // layout. The string checked is built from the layout name, item_ai2_report_jaldera_item,
      // and that same string is the key InnerLayoutIdLookup uses for it.
      case  LAYOUT_ITEMAI2REPORTVANCLASSITEM: {
        if ("layout/item_ai2_report_jaldera_item_0".equals(tag)) {
          return new JalderaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai2_report_jaldera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMDIALOGOPTION: {
        if ("layout/item_bottom_dialog_option_0".equals(tag)) {
          return new OptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_dialog_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEURL: {
        if ("layout/item_change_url_0".equals(tag)) {
          return new UrlItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATANEWCOMPILE: {
        if ("layout/item_chat_anew_compile_0".equals(tag)) {
          return new ChatMessageItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_anew_compile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATHINT: {
        if ("layout/item_chat_hint_0".equals(tag)) {
          return new ChatHintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMGRECEIVE: {
        if ("layout/item_chat_img_receive_0".equals(tag)) {
          return new ChatMessageItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_img_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMGSEND: {
        if ("layout/item_chat_img_send_0".equals(tag)) {
          return new ChatMessageItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_img_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMGSHOW: {
        if ("layout/item_chat_img_show_0".equals(tag)) {
          return new ChatMessageImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_img_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLOADING: {
        if ("layout/item_chat_loading_0".equals(tag)) {
          return new ChatLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_loading is invalid. Received: " + tag);
      }
      // Chat messages use separate layouts for received and sent text, images, video and voice,
      // ids 127 to 136 except 129 and 130. Each gets its own class, so a received-message view
      // cannot be bound with a sent-message id: their tags differ and the check throws.
      case  LAYOUT_ITEMCHATTEXTRECEIVE: {
        if ("layout/item_chat_text_receive_0".equals(tag)) {
          return new ChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTSEND: {
        if ("layout/item_chat_text_send_0".equals(tag)) {
          return new ChatMessageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEORECEIVE: {
        if ("layout/item_chat_video_receive_0".equals(tag)) {
          return new ChatMessageItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEOSEND: {
        if ("layout/item_chat_video_send_0".equals(tag)) {
          return new ChatMessageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_send is invalid. Received: " + tag);
      }
      // The voice pair does not follow the run of ChatMessageItemBinding classes: received voice
      // items get ChatVoiceItemBinding, while sent voice items in the next case get
      // ChatMessageItemBinding6.
      case  LAYOUT_ITEMCHATVOICERECEIVE: {
        if ("layout/item_chat_voice_receive_0".equals(tag)) {
          return new ChatVoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_voice_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVOICESEND: {
        if ("layout/item_chat_voice_send_0".equals(tag)) {
          return new ChatMessageItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_voice_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEGROUP: {
        if ("layout/item_choose_group_0".equals(tag)) {
          return new GroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESTUDENT: {
        if ("layout/item_choose_student_0".equals(tag)) {
          return new StudentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSCOURSE: {
        if ("layout/item_class_course_0".equals(tag)) {
          return new CourseItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSHOMEWORK: {
        if ("layout/item_class_homework_0".equals(tag)) {
          return new HomeworkItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_homework is invalid. Received: " + tag);
      }
      // item_class_list at 141 builds ClassListItemBindingImpl, and item_class_list_simple at 142
      // builds ClassItemBinding2. Both start with the same name, but the _simple layout has a
      // separate tag and class.
      case  LAYOUT_ITEMCLASSLIST: {
        if ("layout/item_class_list_0".equals(tag)) {
          return new ClassListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLISTSIMPLE: {
        if ("layout/item_class_list_simple_0".equals(tag)) {
          return new ClassItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_list_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPAPER: {
        if ("layout/item_class_paper_0".equals(tag)) {
          return new PaperDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSRESOURCES: {
        if ("layout/item_class_resources_0".equals(tag)) {
          return new ReportHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSORTGROUP: {
        if ("layout/item_class_sort_group_0".equals(tag)) {
          return new IconRouteItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_sort_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSWEEKLY: {
        if ("layout/item_class_weekly_0".equals(tag)) {
          return new ClassResourceWeeklyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEADDTIMECHOOSE: {
        if ("layout/item_course_add_time_choose_0".equals(tag)) {
          return new CourseAssignItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_add_time_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECHOOSECOURSE: {
        if ("layout/item_course_choose_course_0".equals(tag)) {
          return new ItemCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_choose_course is invalid. Received: " + tag);
      }
      // Id 150, the final case of this block. item_course_class_modify_time_option at 151 moves to
      // internalGetViewDataBinder3, because (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMCOURSECLASSCHOOSE: {
        if ("layout/item_course_class_choose_0".equals(tag)) {
          return new GroupStudentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_class_choose is invalid. Received: " + tag);
      }
    }
    // Null here would only follow an id outside 101 to 150, which getDataBinder never sends to
    // this method. Every case above either returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 189, the only block that is not full: 39 cases against
   * 50 in each other method. Example: net_status_layout at 186 gives (186 - 1) / 50 = 185 / 50 =
   * 3, which selects this method.
   */
  private ViewDataBinding internalGetViewDataBinder3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the fourth block, id 151. It builds ClassTimeOptionItemBinding after the
      // usual exact tag comparison.
      case  LAYOUT_ITEMCOURSECLASSMODIFYTIMEOPTION: {
        if ("layout/item_course_class_modify_time_option_0".equals(tag)) {
          return new ClassTimeOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_class_modify_time_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMEWORKSORT: {
        if ("layout/item_course_homework_sort_0".equals(tag)) {
          return new LessonHomeworkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_homework_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHOMEWORKSLESSONHOMEWORK: {
        if ("layout/item_course_homeworks_lesson_homework_0".equals(tag)) {
          return new LessonHomeworkItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_homeworks_lesson_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELABEL: {
        if ("layout/item_course_label_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELESSON: {
        if ("layout/item_course_lesson_0".equals(tag)) {
          return new LessonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELISTFILTER: {
        if ("layout/item_course_list_filter_0".equals(tag)) {
          return new SearchOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEREPORT: {
        if ("layout/item_course_report_0".equals(tag)) {
          return new ClassReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTION: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new LabelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTIONLIST: {
        if ("layout/item_filter_option_list_0".equals(tag)) {
          return new OptionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETCODEVIEW: {
        if ("layout/item_get_code_view_0".equals(tag)) {
          return new CodeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_code_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEICON: {
        if ("layout/item_home_icon_0".equals(tag)) {
          return new HomeBottomIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGECARD: {
        if ("layout/item_home_page_card_0".equals(tag)) {
          return new ItemStatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGECARDTITLE: {
        if ("layout/item_home_page_card_title_0".equals(tag)) {
          return new IconTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_card_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEHELPEREMPTY: {
        if ("layout/item_home_page_helper_empty_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_helper_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEMESSAGE: {
        if ("layout/item_home_page_message_0".equals(tag)) {
          return new ArrowTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEPLACEHOLDER: {
        if ("layout/item_home_page_place_holder_0".equals(tag)) {
          return new SimpleLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEPUBLISH: {
        if ("layout/item_home_page_publish_0".equals(tag)) {
          return new PublishIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORKCARD: {
        if ("layout/item_home_work_card_0".equals(tag)) {
          return new ClassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_work_card is invalid. Received: " + tag);
      }
      // The divider layout passes through the same tag check and constructor call as every other
      // entry. This mapper has no shortcut for small layouts, so a divider view without its tag is
      // rejected like any other.
      case  LAYOUT_ITEMPROFILEGROUPDIVIDER: {
        if ("layout/item_profile_group_divider_0".equals(tag)) {
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_group_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILETEXT: {
        if ("layout/item_profile_text_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUZZLELISTIMG: {
        if ("layout/item_puzzle_list_img_0".equals(tag)) {
          return new PuzzleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_list_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLLABEL: {
        if ("layout/item_school_label_0".equals(tag)) {
          return new LabelItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTINFO: {
        if ("layout/item_student_info_0".equals(tag)) {
          return new IconRouteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_info is invalid. Received: " + tag);
      }
      // item_test_bank_bill at 174 builds TestbankBillBindingImpl, while activity_test_bank_basket
      // at 54 builds TestbankBillBinding. These are two layouts with two classes whose names
      // differ only by the suffix, so check the case before casting.
      case  LAYOUT_ITEMTESTBANKBILL: {
        if ("layout/item_test_bank_bill_0".equals(tag)) {
          return new TestbankBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKCLASS: {
        if ("layout/item_test_bank_class_0".equals(tag)) {
          return new ItemChooseClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKCOMMONLABEL: {
        if ("layout/item_test_bank_common_label_0".equals(tag)) {
          return new TestBankHomePageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_common_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKCOMMONLABELINNER: {
        if ("layout/item_test_bank_common_label_inner_0".equals(tag)) {
          return new LabelItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_common_label_inner is invalid. Received: " + tag);
      }
      // The history label and its inner layout, ids 178 and 179, are bound separately:
      // HisQueryItemBinding here and HisQueryItemBinding2 in the next case, each accepting only
      // its own root tag.
      case  LAYOUT_ITEMTESTBANKHISTORYLABEL: {
        if ("layout/item_test_bank_history_label_0".equals(tag)) {
          return new HisQueryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_history_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKHISTORYLABELINNER: {
        if ("layout/item_test_bank_history_label_inner_0".equals(tag)) {
          return new HisQueryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_history_label_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKLISTHORIZONTALLABEL: {
        if ("layout/item_test_bank_list_horizontal_label_0".equals(tag)) {
          return new FilterLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_list_horizontal_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKLISTSECONDLEVELLABEL: {
        if ("layout/item_test_bank_list_second_level_label_0".equals(tag)) {
          return new LabelItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_list_second_level_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKPAPER: {
        if ("layout/item_test_bank_paper_0".equals(tag)) {
          return new PaperItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTBANKTOPIC: {
        if ("layout/item_test_bank_topic_0".equals(tag)) {
          return new TestbankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_bank_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTPAPERDETAIL: {
        if ("layout/item_test_paper_detail_0".equals(tag)) {
          return new TestbankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_paper_detail is invalid. Received: " + tag);
      }
      // The three net_status layouts, ids 185 to 187, map to NetStatusErrorBinding,
      // NetStatusBindingImpl and ProgressLoadingBindingImpl. Each has its own entry in both lookup
      // tables, so each can be resolved on its own.
      case  LAYOUT_NETSTATUSERROR: {
        if ("layout/net_status_error_0".equals(tag)) {
          return new NetStatusErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for net_status_error is invalid. Received: " + tag);
      }
      case  LAYOUT_NETSTATUSLAYOUT: {
        if ("layout/net_status_layout_0".equals(tag)) {
          return new NetStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NETSTATUSLOADING: {
        if ("layout/net_status_loading_0".equals(tag)) {
          return new ProgressLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_status_loading is invalid. Received: " + tag);
      }
      // test_bank_home_fragment at 188 builds FragmentSearchBinding, a different layout and class
      // from fragment_home_testbank at 88, which builds SimpleLayoutBinding.
      case  LAYOUT_TESTBANKHOMEFRAGMENT: {
        if ("layout/test_bank_home_fragment_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_bank_home_fragment is invalid. Received: " + tag);
      }
      // Id 189, the last case in this mapper. A new layout given id 190 to 200 would still be
      // routed here and needs its case in this switch; ids above 200 also need a new branch in
      // getDataBinder.
      case  LAYOUT_TESTBANKLISTSECONDLEVELLABELS: {
        if ("layout/test_bank_list_second_level_labels_0".equals(tag)) {
          return new TouchOutsideDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_bank_list_second_level_labels is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151 to 189 could reach this line. getDataBinder sends only those ids
    // here, and each case returns or throws.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the R.layout id to an internal id, requires
   * a tag on the view, then dispatches by block of fifty. It returns null for layouts this class
   * does not list, so the caller can look them up in the mappers returned by collectDependencies
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is missing from the table comes back as 0, the SparseIntArray default.
    // Since the constants start at 1, 0 can never be mistaken for a real layout.
    int tmpInternalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero skips the tag read entirely and falls to the final return null. So a layout from
    // another module, or one without data binding, never triggers the tag exception here.
    if(tmpInternalId > 0) {
      // The tag is read only after the id is known. A view without a tag therefore throws only
      // when its layout id is one this class lists.
      Object tag = view.getTag();
      // A null tag throws instead of returning null, so a listed layout with an untagged view is
      // reported as an error rather than passed off as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // (id - 1) / 50 puts ids 1 to 50 in block 0, 51 to 100 in block 1, 101 to 150 in block 2 and
      // 151 to 189 in block 3. Example: item_ai2_detail has id 100, and 99 / 50 = 1 selects
      // internalGetViewDataBinder1; item_ai2_detail_empty at 101 gives 100 / 50 = 2. Integer
      // division drops the remainder, which is what turns each run of fifty ids into one block
      // number.
      switch ((tmpInternalId - 1) / 50) {
        // Each branch returns the helper's result directly. For the ids routed to it, a helper
        // either returns a binding or throws, so no branch falls through to the next one.
        case 0: {
          return internalGetViewDataBinder0(component, view, tmpInternalId, tag);
        }
        case 1: {
          return internalGetViewDataBinder1(component, view, tmpInternalId, tag);
        }
        case 2: {
          return internalGetViewDataBinder2(component, view, tmpInternalId, tag);
        }
        case 3: {
          return internalGetViewDataBinder3(component, view, tmpInternalId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table. With internal ids capped at 189, the
    // quotient always lands on one of the four branches above, so a known id does not reach this
    // line.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to an R.layout id, backed by InnerLayoutIdLookup,
   * with 0 meaning not a layout of this mapper. The value returned is the same kind of R.layout id
   * that getDataBinder accepts, so the two methods chain together.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never forces InnerLayoutIdLookup to initialize. It also
    // yields 0 directly, the same result a tag that is not in the map produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" gives R.layout.activity_login. Any string not put into
    // the holder's map, such as "layout/activity_login_1" or a tag owned by another module, gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional turns a miss into
    // 0, the same not-found value getDataBinder uses for unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This mapper builds no binding from an array of root views. Every path returns null, except
   * that a listed layout id whose first view has no tag throws RuntimeException, as the
   * single-view method does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unknown layout again comes back as 0
    // and skips the tag check.
    int tmpInternalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(tmpInternalId > 0) {
      // Only the first view's tag is read. Later entries in the array are never inspected, so an
      // untagged view after the first does not cause an exception.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by known and unknown layouts alike once the tag check passes. A non-null tag on a
    // listed layout still leads here and returns null.
    return null;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 to 99 have names; any
   * other id returns null, which is SparseArray's result for a missing key. Example: 34 gives
   * "item" and 98 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, filling all 100 entries at once; later calls only
    // read the finished table.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the libraries and modules whose layouts and property ids this class does
   * not cover, so a caller that combines mappers can consult them too. Each call builds a new list
   * holding new mapper instances, so callers that hold on to the result do not share it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below. It is only a sizing hint, so the
    // list would still grow if a dependency were added without changing it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's base-adapters mapper is added first. Entries keep the order they
    // are added in, and a caller walking the list meets them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // Mappers from three library subpackages of this app follow. A layout missing from this
    // class's tables, for which getDataBinder returns null, may be resolved by one of these.
    result.add(new com.welrinix.lib.core.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.game.DataBinderMapperImpl());
    result.add(new com.welrinix.lib.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id-to-name table. As a nested static class it is initialized on first
   * use, by convertBrIdToString, not when the outer mapper loads, so apps that never ask for names
   * never build it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 100 equals the number of puts below, which fill every id from 0 to 99 with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(100);

    static {
      // Id 0 is named "_all", and every id from 0 to 99 gets exactly one name. convertBrIdToString
      // therefore returns null only for ids outside that range.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "check");
      sKeys.put(3, "checkItem");
      sKeys.put(4, "checkRecord");
      sKeys.put(5, "check_audio");
      sKeys.put(6, "clearEnabled");
      sKeys.put(7, "color");
      sKeys.put(8, "commitEnabled");
      sKeys.put(9, "currentAudio");
      sKeys.put(10, "currentAudioIndex");
      sKeys.put(11, "currentDuration");
      sKeys.put(12, "currentIndex");
      sKeys.put(13, "currentProgress");
      sKeys.put(14, "data");
      sKeys.put(15, "duration");
      sKeys.put(16, "enableScroll");
      sKeys.put(17, "end");
      sKeys.put(18, "englishType");
      sKeys.put(19, "errorMsgDialog");
      sKeys.put(20, "errorNum");
      sKeys.put(21, "errorTransparent");
      sKeys.put(22, "exercise");
      sKeys.put(23, "expert");
      sKeys.put(24, "finish");
      sKeys.put(25, "first");
      sKeys.put(26, "fragment");
      sKeys.put(27, "homeworkItem");
      sKeys.put(28, "homeworkItemBean");
      sKeys.put(29, "index");
      sKeys.put(30, "intent");
      sKeys.put(31, "isAnswer");
      sKeys.put(32, "isPortrait");
      sKeys.put(33, "isRecording");
      // Example entry: id 34 is "item". A caller holding only the integer 34 can turn it back into
      // a readable name through this table alone.
      sKeys.put(34, "item");
      sKeys.put(35, "itemCheckClick");
      sKeys.put(36, "itemClick");
      sKeys.put(37, "itemClickListener");
      sKeys.put(38, "itemCompileClick");
      sKeys.put(39, "itemLongClick");
      sKeys.put(40, "itemStatusClick");
      sKeys.put(41, "keyHashMap");
      sKeys.put(42, "lastTime");
      sKeys.put(43, "listener");
      sKeys.put(44, "listening");
      sKeys.put(45, "loadingTransparent");
      sKeys.put(46, "menuEnabled");
      sKeys.put(47, "mine");
      sKeys.put(48, "mineWord");
      sKeys.put(49, "mineWords");
      sKeys.put(50, "model");
      sKeys.put(51, "nextEnabled");
      sKeys.put(52, "node");
      sKeys.put(53, "onChoose");
      sKeys.put(54, "onItemClickListener");
      sKeys.put(55, "onNext");
      sKeys.put(56, "onPrev");
      sKeys.put(57, "option");
      sKeys.put(58, "optionBean");
      sKeys.put(59, "pagerSheetVisibility");
      sKeys.put(60, "paper");
      sKeys.put(61, "parentItem");
      sKeys.put(62, "parse");
      sKeys.put(63, "path");
      sKeys.put(64, "play");
      sKeys.put(65, "playClick");
      sKeys.put(66, "played");
      sKeys.put(67, "playing");
      sKeys.put(68, "recordProceeding");
      sKeys.put(69, "recordStart");
      sKeys.put(70, "recordState");
      sKeys.put(71, "recordTimes");
      sKeys.put(72, "reportBean");
      sKeys.put(73, "showChinese");
      sKeys.put(74, "showCommit");
      sKeys.put(75, "showExpert");
      sKeys.put(76, "showHint");
      sKeys.put(77, "showMenu");
      sKeys.put(78, "showNext");
      sKeys.put(79, "showResult");
      sKeys.put(80, "showStar");
      sKeys.put(81, "sideVisibility");
      sKeys.put(82, "size");
      sKeys.put(83, "sp");
      sKeys.put(84, "spendTime");
      sKeys.put(85, "star");
      sKeys.put(86, "starHint");
      sKeys.put(87, "start");
      sKeys.put(88, "state");
      sKeys.put(89, "status");
      sKeys.put(90, "subPosition");
      sKeys.put(91, "switchLanguage");
      sKeys.put(92, "text");
      sKeys.put(93, "time");
      sKeys.put(94, "title");
      sKeys.put(95, "video");
      sKeys.put(96, "videoPathList");
      sKeys.put(97, "viewMode");
      sKeys.put(98, "viewModel");
      // 99 is the highest id; convertBrIdToString(100) finds no entry and returns null.
      sKeys.put(99, "wordbookViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is initialized on the first call to
   * getLayoutId with a non-null tag. Its keys use the same "layout/<name>_0" strings that the
   * switch cases compare views against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 189 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, one per binding layout. The
     * constructor argument only sizes the map; it puts no limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // Round-trip example: "layout/activity_addregister_0" gives R.layout.activity_addregister.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1 of internalGetViewDataBinder0 accepts
      // exactly this tag and builds ProfileEditBinding.
      sKeys.put("layout/activity_addregister_0", R.layout.activity_addregister);
      sKeys.put("layout/activity_ai2_0", R.layout.activity_ai2);
      sKeys.put("layout/activity_ai2_chapter_detail_0", R.layout.activity_ai2_chapter_detail);
      sKeys.put("layout/activity_ai2_detail_0", R.layout.activity_ai2_detail);
      sKeys.put("layout/activity_ai2_group_0", R.layout.activity_ai2_group);
      sKeys.put("layout/activity_ai2_report_detail_0", R.layout.activity_ai2_report_detail);
      sKeys.put("layout/activity_ai2_unify_detail_0", R.layout.activity_ai2_unify_detail);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_school_name_0", R.layout.activity_change_school_name);
      sKeys.put("layout/activity_change_url_0", R.layout.activity_change_url);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_show_image_0", R.layout.activity_chat_show_image);
      sKeys.put("layout/activity_choose_student_0", R.layout.activity_choose_student);
      sKeys.put("layout/activity_choose_student_temp_0", R.layout.activity_choose_student_temp);
      sKeys.put("layout/activity_class_add_0", R.layout.activity_class_add);
      sKeys.put("layout/activity_class_course_list_0", R.layout.activity_class_course_list);
      sKeys.put("layout/activity_class_info_0", R.layout.activity_class_info);
      sKeys.put("layout/activity_class_setting_0", R.layout.activity_class_setting);
      sKeys.put("layout/activity_class_sort2_0", R.layout.activity_class_sort2);
      sKeys.put("layout/activity_course_add_0", R.layout.activity_course_add);
      sKeys.put("layout/activity_course_choose_0", R.layout.activity_course_choose);
      sKeys.put("layout/activity_course_choose_label_0", R.layout.activity_course_choose_label);
      sKeys.put("layout/activity_course_create_0", R.layout.activity_course_create);
      sKeys.put("layout/activity_course_homework_assign_0", R.layout.activity_course_homework_assign);
      sKeys.put("layout/activity_course_homework_list_0", R.layout.activity_course_homework_list);
      sKeys.put("layout/activity_course_homework_list_detail_0", R.layout.activity_course_homework_list_detail);
      sKeys.put("layout/activity_course_homework_sort_0", R.layout.activity_course_homework_sort);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_course_modify_time_0", R.layout.activity_course_modify_time);
      sKeys.put("layout/activity_course_report_0", R.layout.activity_course_report);
      sKeys.put("layout/activity_course_report_list_0", R.layout.activity_course_report_list);
      sKeys.put("layout/activity_find_pwd_captcha_0", R.layout.activity_find_pwd_captcha);
      sKeys.put("layout/activity_find_pwd_material_0", R.layout.activity_find_pwd_material);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_new_0", R.layout.activity_home_new);
      sKeys.put("layout/activity_homework_assign_0", R.layout.activity_homework_assign);
      sKeys.put("layout/activity_homework_list_0", R.layout.activity_homework_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_paper_assign_0", R.layout.activity_paper_assign);
      sKeys.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
      sKeys.put("layout/activity_puzzle_detail_0", R.layout.activity_puzzle_detail);
      sKeys.put("layout/activity_puzzle_list_0", R.layout.activity_puzzle_list);
      sKeys.put("layout/activity_register_captcha_0", R.layout.activity_register_captcha);
      sKeys.put("layout/activity_register_material_0", R.layout.activity_register_material);
      sKeys.put("layout/activity_school_label_0", R.layout.activity_school_label);
      sKeys.put("layout/activity_search2_0", R.layout.activity_search2);
      sKeys.put("layout/activity_share_web_0", R.layout.activity_share_web);
      sKeys.put("layout/activity_splash2_0", R.layout.activity_splash2);
      sKeys.put("layout/activity_student_info2_0", R.layout.activity_student_info2);
      sKeys.put("layout/activity_task_list_calendar_0", R.layout.activity_task_list_calendar);
      sKeys.put("layout/activity_test_bank_basket_0", R.layout.activity_test_bank_basket);
      sKeys.put("layout/activity_test_bank_bill_0", R.layout.activity_test_bank_bill);
      sKeys.put("layout/activity_test_bank_book_0", R.layout.activity_test_bank_book);
      sKeys.put("layout/activity_test_bank_list_0", R.layout.activity_test_bank_list);
      sKeys.put("layout/activity_test_bank_paper_0", R.layout.activity_test_bank_paper);
      sKeys.put("layout/activity_test_bank_select_0", R.layout.activity_test_bank_select);
      sKeys.put("layout/activity_test_bank_sort_0", R.layout.activity_test_bank_sort);
      sKeys.put("layout/activity_test_bank_topic_0", R.layout.activity_test_bank_topic);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/ai_item_course_list_filter_0", R.layout.ai_item_course_list_filter);
      sKeys.put("layout/bottom_tab_bar_0", R.layout.bottom_tab_bar);
      sKeys.put("layout/class_calendar_fragment_0", R.layout.class_calendar_fragment);
      sKeys.put("layout/class_resources_fragment_0", R.layout.class_resources_fragment);
      sKeys.put("layout/class_sort_fragment_0", R.layout.class_sort_fragment);
      sKeys.put("layout/dialog_bottom_option_list_0", R.layout.dialog_bottom_option_list);
      sKeys.put("layout/dialog_course_create_after_time_0", R.layout.dialog_course_create_after_time);
      sKeys.put("layout/dialog_course_create_before_time_0", R.layout.dialog_course_create_before_time);
      sKeys.put("layout/dialog_course_create_start_time_0", R.layout.dialog_course_create_start_time);
      sKeys.put("layout/dialog_course_list_filter_0", R.layout.dialog_course_list_filter);
      sKeys.put("layout/dialog_course_modify_option_0", R.layout.dialog_course_modify_option);
      sKeys.put("layout/dialog_course_report_filter_0", R.layout.dialog_course_report_filter);
      sKeys.put("layout/dialog_course_select_0", R.layout.dialog_course_select);
      sKeys.put("layout/dialog_splash_guide_0", R.layout.dialog_splash_guide);
      sKeys.put("layout/fragment_ai2_0", R.layout.fragment_ai2);
      sKeys.put("layout/fragment_ai2_choose_node_0", R.layout.fragment_ai2_choose_node);
      sKeys.put("layout/fragment_ai2_choose_student_0", R.layout.fragment_ai2_choose_student);
      sKeys.put("layout/fragment_ai2_report_0", R.layout.fragment_ai2_report);
      sKeys.put("layout/fragment_chat_controller_0", R.layout.fragment_chat_controller);
      sKeys.put("layout/fragment_chat_more_0", R.layout.fragment_chat_more);
      sKeys.put("layout/fragment_create_tiny_course_0", R.layout.fragment_create_tiny_course);
      sKeys.put("layout/fragment_home_class_0", R.layout.fragment_home_class);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_home_profile_0", R.layout.fragment_home_profile);
      sKeys.put("layout/fragment_home_publish_0", R.layout.fragment_home_publish);
      sKeys.put("layout/fragment_home_testbank_0", R.layout.fragment_home_testbank);
      sKeys.put("layout/fragment_horizontal_label_0", R.layout.fragment_horizontal_label);
      sKeys.put("layout/fragment_testbank_filter_0", R.layout.fragment_testbank_filter);
      sKeys.put("layout/fragment_testbank_task_list_0", R.layout.fragment_testbank_task_list);
      sKeys.put("layout/include_chat_long_click_menu_0", R.layout.include_chat_long_click_menu);
      sKeys.put("layout/include_chat_long_click_menu_input_0", R.layout.include_chat_long_click_menu_input);
      sKeys.put("layout/include_chat_record_hint_0", R.layout.include_chat_record_hint);
      sKeys.put("layout/include_search_0", R.layout.include_search);
      sKeys.put("layout/include_title_ai_bar_0", R.layout.include_title_ai_bar);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_ai2_chapter_0", R.layout.item_ai2_chapter);
      sKeys.put("layout/item_ai2_chapter_sub_0", R.layout.item_ai2_chapter_sub);
      sKeys.put("layout/item_ai2_detail_0", R.layout.item_ai2_detail);
      sKeys.put("layout/item_ai2_detail_empty_0", R.layout.item_ai2_detail_empty);
      sKeys.put("layout/item_ai2_detail_head_0", R.layout.item_ai2_detail_head);
      sKeys.put("layout/item_ai2_detail_head_unify_0", R.layout.item_ai2_detail_head_unify);
      sKeys.put("layout/item_ai2_detail_img_0", R.layout.item_ai2_detail_img);
      sKeys.put("layout/item_ai2_detail_list_0", R.layout.item_ai2_detail_list);
      sKeys.put("layout/item_ai2_detail_photo_0", R.layout.item_ai2_detail_photo);
      sKeys.put("layout/item_ai2_detail_unify_0", R.layout.item_ai2_detail_unify);
      sKeys.put("layout/item_ai2_group_0", R.layout.item_ai2_group);
      sKeys.put("layout/item_ai2_group_sub_0", R.layout.item_ai2_group_sub);
      sKeys.put("layout/item_ai2_label_list_0", R.layout.item_ai2_label_list);
      sKeys.put("layout/item_ai2_list_0", R.layout.item_ai2_list);
      sKeys.put("layout/item_ai2_list_main_label_0", R.layout.item_ai2_list_main_label);
      sKeys.put("layout/item_ai2_list_sub_label_0", R.layout.item_ai2_list_sub_label);
      sKeys.put("layout/item_ai2_my_list_0", R.layout.item_ai2_my_list);
      sKeys.put("layout/item_ai2_my_list_sub_0", R.layout.item_ai2_my_list_sub);
      sKeys.put("layout/item_ai2_node_0", R.layout.item_ai2_node);
      sKeys.put("layout/item_ai2_node_group_0", R.layout.item_ai2_node_group);
      sKeys.put("layout/item_ai2_node_group_photo_0", R.layout.item_ai2_node_group_photo);
      sKeys.put("layout/item_ai2_report_0", R.layout.item_ai2_report);
      sKeys.put("layout/item_ai2_report_detail_0", R.layout.item_ai2_report_detail);
      sKeys.put("layout/item_ai2_report_label_0", R.layout.item_ai2_report_label);
      // The key and the value here both use the layout's own name. So getLayoutId resolves this
      // tag even though the internal constant's name for the same layout is worded differently.
      sKeys.put("layout/item_ai2_report_jaldera_item_0", R.layout.item_ai2_report_jaldera_item);
      sKeys.put("layout/item_bottom_dialog_option_0", R.layout.item_bottom_dialog_option);
      sKeys.put("layout/item_change_url_0", R.layout.item_change_url);
      sKeys.put("layout/item_chat_anew_compile_0", R.layout.item_chat_anew_compile);
      sKeys.put("layout/item_chat_hint_0", R.layout.item_chat_hint);
      sKeys.put("layout/item_chat_img_receive_0", R.layout.item_chat_img_receive);
      sKeys.put("layout/item_chat_img_send_0", R.layout.item_chat_img_send);
      sKeys.put("layout/item_chat_img_show_0", R.layout.item_chat_img_show);
      sKeys.put("layout/item_chat_loading_0", R.layout.item_chat_loading);
      sKeys.put("layout/item_chat_text_receive_0", R.layout.item_chat_text_receive);
      sKeys.put("layout/item_chat_text_send_0", R.layout.item_chat_text_send);
      sKeys.put("layout/item_chat_video_receive_0", R.layout.item_chat_video_receive);
      sKeys.put("layout/item_chat_video_send_0", R.layout.item_chat_video_send);
      sKeys.put("layout/item_chat_voice_receive_0", R.layout.item_chat_voice_receive);
      sKeys.put("layout/item_chat_voice_send_0", R.layout.item_chat_voice_send);
      sKeys.put("layout/item_choose_group_0", R.layout.item_choose_group);
      sKeys.put("layout/item_choose_student_0", R.layout.item_choose_student);
      sKeys.put("layout/item_class_course_0", R.layout.item_class_course);
      sKeys.put("layout/item_class_homework_0", R.layout.item_class_homework);
      sKeys.put("layout/item_class_list_0", R.layout.item_class_list);
      sKeys.put("layout/item_class_list_simple_0", R.layout.item_class_list_simple);
      sKeys.put("layout/item_class_paper_0", R.layout.item_class_paper);
      sKeys.put("layout/item_class_resources_0", R.layout.item_class_resources);
      sKeys.put("layout/item_class_sort_group_0", R.layout.item_class_sort_group);
      sKeys.put("layout/item_class_weekly_0", R.layout.item_class_weekly);
      sKeys.put("layout/item_course_0", R.layout.item_course);
      sKeys.put("layout/item_course_add_time_choose_0", R.layout.item_course_add_time_choose);
      sKeys.put("layout/item_course_choose_course_0", R.layout.item_course_choose_course);
      sKeys.put("layout/item_course_class_choose_0", R.layout.item_course_class_choose);
      sKeys.put("layout/item_course_class_modify_time_option_0", R.layout.item_course_class_modify_time_option);
      sKeys.put("layout/item_course_homework_sort_0", R.layout.item_course_homework_sort);
      sKeys.put("layout/item_course_homeworks_lesson_homework_0", R.layout.item_course_homeworks_lesson_homework);
      sKeys.put("layout/item_course_label_0", R.layout.item_course_label);
      sKeys.put("layout/item_course_lesson_0", R.layout.item_course_lesson);
      sKeys.put("layout/item_course_list_filter_0", R.layout.item_course_list_filter);
      sKeys.put("layout/item_course_report_0", R.layout.item_course_report);
      sKeys.put("layout/item_filter_option_0", R.layout.item_filter_option);
      sKeys.put("layout/item_filter_option_list_0", R.layout.item_filter_option_list);
      sKeys.put("layout/item_get_code_view_0", R.layout.item_get_code_view);
      sKeys.put("layout/item_home_icon_0", R.layout.item_home_icon);
      sKeys.put("layout/item_home_page_card_0", R.layout.item_home_page_card);
      sKeys.put("layout/item_home_page_card_title_0", R.layout.item_home_page_card_title);
      sKeys.put("layout/item_home_page_helper_empty_0", R.layout.item_home_page_helper_empty);
      sKeys.put("layout/item_home_page_message_0", R.layout.item_home_page_message);
      sKeys.put("layout/item_home_page_place_holder_0", R.layout.item_home_page_place_holder);
      sKeys.put("layout/item_home_page_publish_0", R.layout.item_home_page_publish);
      sKeys.put("layout/item_home_work_card_0", R.layout.item_home_work_card);
      sKeys.put("layout/item_profile_group_divider_0", R.layout.item_profile_group_divider);
      sKeys.put("layout/item_profile_text_0", R.layout.item_profile_text);
      sKeys.put("layout/item_puzzle_list_img_0", R.layout.item_puzzle_list_img);
      sKeys.put("layout/item_school_label_0", R.layout.item_school_label);
      sKeys.put("layout/item_student_info_0", R.layout.item_student_info);
      sKeys.put("layout/item_test_bank_bill_0", R.layout.item_test_bank_bill);
      sKeys.put("layout/item_test_bank_class_0", R.layout.item_test_bank_class);
      sKeys.put("layout/item_test_bank_common_label_0", R.layout.item_test_bank_common_label);
      sKeys.put("layout/item_test_bank_common_label_inner_0", R.layout.item_test_bank_common_label_inner);
      sKeys.put("layout/item_test_bank_history_label_0", R.layout.item_test_bank_history_label);
      sKeys.put("layout/item_test_bank_history_label_inner_0", R.layout.item_test_bank_history_label_inner);
      sKeys.put("layout/item_test_bank_list_horizontal_label_0", R.layout.item_test_bank_list_horizontal_label);
      sKeys.put("layout/item_test_bank_list_second_level_label_0", R.layout.item_test_bank_list_second_level_label);
      sKeys.put("layout/item_test_bank_paper_0", R.layout.item_test_bank_paper);
      sKeys.put("layout/item_test_bank_topic_0", R.layout.item_test_bank_topic);
      sKeys.put("layout/item_test_paper_detail_0", R.layout.item_test_paper_detail);
      sKeys.put("layout/net_status_error_0", R.layout.net_status_error);
      sKeys.put("layout/net_status_layout_0", R.layout.net_status_layout);
      sKeys.put("layout/net_status_loading_0", R.layout.net_status_loading);
      sKeys.put("layout/test_bank_home_fragment_0", R.layout.test_bank_home_fragment);
      // Last entry; after it the map holds one key for each of the 189 layouts that the switch
      // methods handle.
      sKeys.put("layout/test_bank_list_second_level_labels_0", R.layout.test_bank_list_second_level_labels);
    }
  }
}
