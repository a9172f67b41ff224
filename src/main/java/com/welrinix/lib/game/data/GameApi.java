/*
 * Declares the HTTP endpoints that GameRepository calls to fetch game content and to post scores,
 * share events and audio checks. Reads are mostly GETs with @Query parameters. Writes are
 * form-encoded POSTs, where each @Field name becomes a form key regardless of the Java parameter
 * name. Every method returns an RxJava Observable with no scheduling of its own, and
 * GameRepository adds the io and main-thread switching to each one.
 */
package com.welrinix.lib.game.data;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.CheckPlayPermissionResultBean;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.ai.AiReportBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for game play and scoring. Every call returns an Observable of the parsed body.
 */
public interface GameApi {

    @FormUrlEncoded
    @POST("api/game/checkAudio")
    Observable<VoiceVerificationBean> checkAudio(@Field("audio_url") String param,
                                          @Field("entity_id") String resourceId,
                                          @Field("sentence") String tranScript,
                                          @Field("rec_sentence") String text,
                                          @Field("origin_sentence") String originData,
                                          @Field("asr_tool") String ver,
                                          @Field("check_record") String type);

    /**
     * A POST with no body or form fields. GameRepository.loadHomework uses it when it is given an
     * empty homework id.
     */
    @POST("api/listening/student/getPLT_V2")
    Observable<HomeworkItemBean> getListeningPlt();

    /**
     * Shares its path with getTestbankDetailById but also sends resource_id. GameRepository passes
     * "0" for resource_id when it has no business id.
     */
    @GET("api/game/getTestbankDetail_mobileV2")
    Observable<HomeworkItemBean> getTestbankDetail(@Query("testbank_id") String testbankId, @Query("resource_id") String homeWorkId);

    /**
     * Shares its path with getTestbankDetail but sends only testbank_id.
     */
    @GET("api/library/student/pl/getShare")
    Observable<ShareBean> getShare(@Query("resource_id") String gameId);

    @GET("api/game/getTestbankDetail_mobileV2")
    Observable<HomeworkItemBean> getTestbankDetailById(@Query("testbank_id") String testbankId);

    /**
     * words must already be a JSON string. GameRepository builds it with Gson from a list of
     * upload result items, and spend_time is whole units as an int.
     */
    @FormUrlEncoded
    @POST("api/student/word/saveScores")
    Observable<WordBookReportBean> saveWordScores(@Field("words") String jsonStr, @Field("spend_time") int spendTime);

    /**
     * The body is a list of exercise groups. GameRepository flattens the groups into one list in
     * order before it uses them.
     */
    @GET("api/student/word/getPlayWordList_v2")
    Observable<List<List<ExerciseBean>>> getPlayWordList();

    /**
     * Takes no parameters. GameRepository calls it for wrong-topic play when the exam id is 0 and
     * the type is not the wrong-topic set.
     */
    @GET("api/wrong/play")
    Observable<PaperExerciseBean> getWrongTopicPlayData();

    /**
     * The exam id is sent as the test_id query parameter. The result is cached by GameRepository
     * after its exercises are prepared.
     */
    @GET("api/exam/student/getExamDetail_v2")
    Observable<PaperExerciseBean> getExamDetail(@Query("test_id") int examId);

    /**
     * The body is typed as Object, so callers can only tell success from failure. GameRepository
     * always sends "enter" as the action.
     */
    @FormUrlEncoded
    @POST("api/common/recordPopup")
    Observable<Object> recordPopup(@Field("action") String enter, @Field("popup_content") String content);

    /**
     * Takes the same fields as saveScore except that the records go under the exercises key
     * instead of wrong_exercises. record_id is an int.
     */
    @FormUrlEncoded
    @POST("api/common/saveSpokenScore")
    Observable<OralReportBean> saveSpokenScore(@Field("game_id") int gameId,
                          @Field("testbank_id") String testbankId,
                          @Field("start_time") String startTime,
                          @Field("end_time") String endTime,
                          @Field("spend_time") String spendTime,
                          @Field("resource_id") String source,
                          @Field("record_id") int segmentId,
                          @Field("exercises") String records);

    /**
     * records goes out as wrong_exercises. All time values are strings, and the caller chooses
     * their format.
     */
    @FormUrlEncoded
    @POST("api/common/saveScore")
    Observable<ReportBean> saveScore(@Field("game_id") int gameId,
                      @Field("testbank_id") String testbankId,
                      @Field("start_time") String startTime,
                      @Field("end_time") String endTime,
                      @Field("spend_time") String spendTime,
                      @Field("resource_id") String source,
                      @Field("record_id") int segmentId,
                      @Field("wrong_exercises") String records);

    /**
     * segment_id is a String here, unlike the int record_id used by the common saveScore, and
     * there is no game_id or resource_id.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveScore")
    Observable<AiReportBean> saveAiScore(@Field("segment_id") String segmentId,
                        @Field("testbank_id") String testbankId, @Field("start_time") String startTime,
                        @Field("end_time") String endTime,
                        @Field("spend_time") String spendTime, @Field("wrong_exercises") String records);

    /**
     * Same shape as saveAiScore, but the records go under exercises instead of wrong_exercises.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/saveSpokenScore")
    Observable<AiReportBean> saveAiSpokenScore(@Field("segment_id") String segmentId,
                        @Field("testbank_id") String testbankId, @Field("start_time") String startTime,
                        @Field("end_time") String endTime,
                        @Field("spend_time") String spendTime, @Field("exercises") String records);

    /**
     * is_transcript is an int flag, and testbank_list is a string the caller has already encoded.
     * GameRepository uses this endpoint for any type it does not route to the wrong-topic
     * endpoints, including null.
     */
    @FormUrlEncoded
    @POST("api/exam/student/saveExamScore")
    Observable<Object> saveExamScore(@Field("test_id") int testId, @Field("is_transcript") int isTranscript,
                  @Field("start_time") String startTime, @Field("end_time") String endTime,
                  @Field("spend_time") String spendTime,
                  @Field("testbank_list") String testBankList);

    /**
     * id is a long, and action is passed through from the caller unchanged.
     */
    @FormUrlEncoded
    @POST("api/listening/student/changeLevelStatus")
    Observable<Object> changeLevelStatus(@Field("action") String operateType, @Field("id") long listeningId);

    /**
     * test_id is a long here. GameRepository widens its int test id into it.
     */
    @FormUrlEncoded
    @POST("api/wrong/saveScore")
    Observable<Object> saveWrongTopicScore(@Field("test_id") long testId,
                  @Field("is_transcript") int isTranscript,
                  @Field("start_time") String startTime,
                  @Field("end_time") String endTime,
                  @Field("spend_time") String spendTime,
                  @Field("testbank_list") String testbankList);

    /**
     * Takes the fields of saveExamScore minus is_transcript, plus course_id and term_id.
     */
    @FormUrlEncoded
    @POST("api/aicourse/student/wrongNote/saveScore")
    Observable<Object> saveWrongNoteScore(@Field("test_id") int testId,
                  @Field("course_id") String courseId,
                  @Field("term_id") String termId,
                  @Field("start_time") String startTime,
                  @Field("end_time") String endTime,
                  @Field("spend_time") String spendTime,
                  @Field("testbank_list") String testbankList);


    //考试报告
    @GET("api/exam/student/getExamReport")
    Observable<PaperReportBean> getExamReport(@Query("exam_id") int testbankId);

    /**
     * GameRepository fills num with its test id and type with its first-language value.
     */
    @FormUrlEncoded
    @POST("api/student/wordTest/getWordTestList")
    Observable<WordbookTestBean> getWordTestList(@Field("num") String num, @Field("type") String type);

    /**
     * right_ids and wrong_ids arrive as JSON arrays serialized by GameRepository, and spend_time
     * is already formatted with the pattern HH:mm:ss.
     */
    @FormUrlEncoded
    @POST("api/student/wordTest/saveWordTestResult")
    Observable<WordbookTestSaveScoreResultBean> saveWordTestResult(@Field("test_and_test_record_id") String testAndTestRecordId,
                                                                       @Field("right_ids") String rightIds,
                                                                       @Field("wrong_ids") String wrongIds,
                                                                       @Field("spend_time") String spendTime);

    /**
     * fluency is an int. GameRepository fills it from the score argument of saveListeningReport.
     */
    @FormUrlEncoded
    @POST("api/listening/student/saveScore")
    Observable<ListeningReportBean> saveListeningScore(@Field("game_id") int gameId,
                               @Field("testbank_id") String testbankId,
                               @Field("start_time") String startTime,
                               @Field("end_time") String endTime,
                               @Field("spend_time") String spendTime,
                               @Field("record_id") int segmentId,
                               @Field("fluency") int fluency,
                               @Field("wrong_exercises") String records);

    /**
     * Returns the practice data for one resource id, typed as HlModel.
     */
    @GET("api/library/student/pl/getPracticeData")
    Observable<HlModel> getPracticeData(@Query("resource_id") String resourceId);

    /**
     * The body is parsed as a single Boolean. entity_id and testbank_id take the sld and rightPos
     * arguments as given.
     */
    @FormUrlEncoded
    @POST("api/library/student/pl/saveScore")
    Observable<Boolean> saveLibraryScore(@Field("resource_id") String resourceId,
                   @Field("entity_id") String sld,
                   @Field("testbank_id") String rightPos,
                   @Field("spend_time") String spendTime,
                   @Field("game_id") int gameId);

    /**
     * Both ids are sent as query parameters. GameRepository calls this only for the wrong-topic
     * set type when the exam id is 0.
     */
    @GET("api/aicourse/student/wrongNote/playData")
    Observable<PaperExerciseBean> getWrongNotePlayData(@Query("course_id") String termId, @Query("term_id") String courseId);


    /**
     * GameRepository takes type and share_content from either the image or the web part of a
     * share, depending on the share's kind.
     */
    @FormUrlEncoded
    @POST("api/common/getShareCoin")
    Observable<ShareAwardBean> getShareCoin(@Field("type") String type,
                          @Field("share_content") String content);

    /**
     * Takes one testbank id and returns the permission result, unchanged by the repository.
     */
    @FormUrlEncoded
    @POST("api/testbank/checkPlayAuthority ")
    Observable<CheckPlayPermissionResultBean> checkPlayAuthority(@Field("testbank_id") String resourceId);

}
