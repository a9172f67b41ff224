/*
 * Turns GameApi responses into exercise lists ready to play and delivers every result on the
 * Android main thread after doing the work on the io scheduler. Fetched exercises go through
 * prepareExercises, which builds shared word and explanation pools and initialises each exercise,
 * and then through per-loader flag changes. Homework, papers and word books can be read from
 * GameCache first, using concat followed by take(1), so a cached value is emitted and the network
 * fetch is never subscribed. Only an empty cache falls through to the network fetch. Network
 * results are written back to GameCache through doOnNext, and saving a word book report clears
 * that cache. The two testbank-detail loaders also overwrite static spokenGrade fields on
 * OralStFragment and WrFragment, which is state shared outside this class.
 */
package com.welrinix.lib.game.data;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import b.k.a.a.RetrofitClient;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.AppConfig;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.upload.oss.AliUploadKt;
import com.welrinix.lib.core.utils.TimeUtils;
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
import com.welrinix.lib.game.bean.wordbook.UploadResultItemBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.play.wr.WrFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Single entry point for game data. Each public method returns a stream that subscribes on
 * Schedulers.io() and delivers on AndroidSchedulers.mainThread(), so callers need no scheduling of their own.
 */
public class GameRepository {

    /**
     * Held statically once getInstance first creates it. Later calls reuse it.
     */
    private static GameRepository instance;

    /**
     * Built once by RetrofitClient.create in getInstance. Every public method goes through this
     * one object.
     */
    private GameApi api;

    /**
     * Private, so getInstance is the only way to obtain a repository.
     */
    private GameRepository(GameApi api) {
        this.api = api;
    }

    /**
     * The first call builds the GameApi through RetrofitClient.create. Every later call returns that same
     * repository.
     */
    public static GameRepository getInstance() {
        if (instance == null) {
            instance = new GameRepository(RetrofitClient.create(GameApi.class));
        }
        return instance;
    }

    /**
     * Emits the cached homework only if one exists, and completes in both cases. The bare
     * completion on a miss is what lets a following concat source, the network fetch, run.
     */
    private Observable<HomeworkItemBean> loadCachedHomework() {
        return Observable.create(new ObservableOnSubscribe<HomeworkItemBean>() {
            @Override
            public void subscribe(ObservableEmitter<HomeworkItemBean> emitter) {
                HomeworkItemBean homeworkItemBean = GameCache.getHomework();
                if (homeworkItemBean != null) {
                    emitter.onNext(homeworkItemBean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the same contract as loadCachedHomework: one item on a hit, an empty completion on a
     * miss.
     */
    private Observable<WordBookExerciseBean> loadCachedWordBookExercise() {
        return Observable.create(new ObservableOnSubscribe<WordBookExerciseBean>() {
            @Override
            public void subscribe(ObservableEmitter<WordBookExerciseBean> emitter) throws Exception {
                WordBookExerciseBean bookExerciseBean = GameCache.getWordBookExercise();
                if (bookExerciseBean != null) {
                    emitter.onNext(bookExerciseBean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Flattens the server's groups in order, then prepares them as one set. For example, groups
     * [a, b] and [c] become [a, b, c], and the word and explanation pools hold entries from all
     * three, so an exercise can draw interference entries from another group.
     */
    private Observable<WordBookExerciseBean> fetchWordBookExercise() {
        return api.getPlayWordList().map(new Function<List<List<ExerciseBean>>, WordBookExerciseBean>() {
            @Override
            public WordBookExerciseBean apply(List<List<ExerciseBean>> lists) throws Exception {
                WordBookExerciseBean bookExerciseBean = new WordBookExerciseBean();
                bookExerciseBean.exercises = new ArrayList<>();
                for (List<ExerciseBean> exerciseBeans : lists) {
                    bookExerciseBean.exercises.addAll(exerciseBeans);
                }
                prepareExercises(bookExerciseBean.exercises);

                // Runs after prepareExercises, so every exercise has been initialised before its
                // expert flag is turned on.
                for (ExerciseBean exerciseBean : bookExerciseBean.exercises) {
                    exerciseBean.getGameModel().setShowExpert(true);
                }

                return bookExerciseBean;
            }
        }).doOnNext(new Consumer<WordBookExerciseBean>() {
            @Override
            public void accept(WordBookExerciseBean wordBookExerciseBean) throws Exception {
                // Caches the list after preparation and flag changes. The cached copy already has
                // its pools and flags set, which is why loadWordBookExercises can emit it without
                // preparing it again.
                GameCache.saveWordBookExercise(wordBookExerciseBean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An empty or null id selects the listening playlist. Any other id is sent as testbank_id with
     * "0" as resource_id. This path prepares the exercises but neither caches them nor sets
     * spokenGrade or reminderText.
     */
    public Observable<HomeworkItemBean> loadHomework(String homeworkId) {
        return (TextUtils.isEmpty(homeworkId) ? api.getListeningPlt() : api.getTestbankDetail(homeworkId, "0"))
                .subscribeOn(Schedulers.io())
                .map(new Function<HomeworkItemBean, HomeworkItemBean>() {
                    @Override
                    public HomeworkItemBean apply(HomeworkItemBean homeworkItemBean) throws Exception {
                        prepareExercises(homeworkItemBean.exercises);
                        return homeworkItemBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> recordEnter(String content) {
        // The action is fixed to "enter". Only the popup content varies between calls.
        return api.recordPopup("enter", content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the local file at path and then calls checkAudio with the resulting URL. Because
     * just(path) emits on the subscribing thread, the upload runs on the io scheduler, not the
     * main thread. If the upload throws, the error reaches the subscriber as onError and
     * checkAudio is never called.
     */
    public Observable<VoiceVerificationBean> checkVoice(String path, String resourceId,
                                                 String tranScript, String text,
                                                 String originData,
                                                 String ver, String type) {
        //判断环境。
        return Observable.just(path)
                .map(url -> AliUploadKt.upload(url, null, null, null))
                .flatMap(url -> {
                    // In non-release builds the host prefix of the uploaded URL is swapped before
                    // it is sent. If the prefix does not match, replace leaves the URL unchanged.
                    if (!AppConfig.getInstance().isRelease()) {
                        url = url.replace("https://bucket.storage.example", "http://mirror.storage.example");
                    }
                    return api.checkAudio(url, resourceId, tranScript, text, originData, ver, type);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends resourceId as testbank_id and "0" as resource_id, with caching off, so each call goes
     * to the network.
     */
    public Observable<HomeworkItemBean> loadTestbankHomework(String resourceId) {

        return loadHomeworkFromNetwork(resourceId, "0", false);
    }

    /**
     * Prepares each section's exercises separately, so word and explanation pools never mix across
     * sections. It then turns off the commit and next flags on every exercise before the paper is
     * cached.
     */
    private Observable<PaperExerciseBean> loadPaperDetail(int id) {
        return api.getExamDetail(id)
                .map(new Function<PaperExerciseBean, PaperExerciseBean>() {
                    @Override
                    public PaperExerciseBean apply(PaperExerciseBean paperExerciseBean) throws Exception {
                        for (PaperExerciseBean.PaperItemBean itemBean : paperExerciseBean.exercises) {
                            prepareExercises(itemBean.exercises);
                            for (ExerciseBean exerciseBean : itemBean.exercises) {
                                exerciseBean.getGameModel().setShowCommit(false);
                                exerciseBean.getGameModel().setShowNext(false);
                            }
                        }
                        return paperExerciseBean;
                    }
                }).doOnNext(new Consumer<PaperExerciseBean>() {
                    @Override
                    public void accept(PaperExerciseBean paperExerciseBean) throws Exception {
                        GameCache.savePaperExercise(paperExerciseBean);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * resourceId is sent as testbank_id and businessId as resource_id. doOnSubscribe runs the
     * forced clear before concat subscribes to the cache source, so force=true falls through to
     * the network, which saves a fresh copy. take(1) ends the stream after the first item. A cache
     * hit therefore never subscribes the network fetch, and if the cache is empty and the fetch
     * fails, the error reaches the caller.
     */
    public Observable<HomeworkItemBean> loadHomeworkWithCache(String resourceId, String businessId, boolean force) {
        return Observable.concat(loadCachedHomework(), loadHomeworkFromNetwork(resourceId, businessId, true))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        if (force) {
                            //clear cache
                            GameCache.clearHomework();
                        }
                    }
                })
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HlModel> getHlModel(String resourceId) {
        return api.getPracticeData(resourceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ShareBean> loadShare(String resourceId) {
        return api.getShare(resourceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends businessId as testbank_id and resourceId as resource_id. The response is prepared
     * before anything else, and only then are the testbank-level values copied onto it.
     */
    public Observable<HomeworkItemBean> loadHomeworkFromNetwork(String businessId,
                                                         String resourceId,
                                                         boolean needCache) {
        return api.getTestbankDetail(businessId, resourceId)
                .map(new Function<HomeworkItemBean, HomeworkItemBean>() {
                    @Override
                    public HomeworkItemBean apply(HomeworkItemBean rspRoot) {
                        prepareExercises(rspRoot.exercises);
                        // Each load overwrites both static fields with this testbank's spoken
                        // grade, so the most recently loaded testbank determines the value both
                        // classes see.
                        OralStFragment.spokenGrade = WrFragment.spokenGrade = rspRoot.testbank.spokenGrade;
                        for (ExerciseBean bean : rspRoot.exercises) {
                            // Copies the same testbank reminder text onto every exercise's game
                            // model.
                            bean.getGameModel().reminderText = rspRoot.testbank.reminderText;
                        }
                        //存 资源id
                        rspRoot.homeWorkId = resourceId;
                        return rspRoot;
                    }
                })
                .doOnNext(new Consumer<HomeworkItemBean>() {
                    @Override
                    public void accept(HomeworkItemBean rspRoot) {
                        // Only loadHomeworkWithCache passes true. The direct network loaders leave
                        // the cache unchanged.
                        if (needCache) {
                            GameCache.saveHomework(rspRoot);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReportBean> saveReport(int gameId, String testbankId, String startTime, String endTime,
                                      String spendTime, String source, int segmentId, String records) {


        // The records argument goes out as wrong_exercises. Every other argument passes through
        // unchanged.
        return api.saveScore(gameId, testbankId, startTime, endTime, spendTime, source, segmentId, records)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Applies the same preparation, spokenGrade and reminderText steps as loadHomeworkFromNetwork,
     * but sends no resource_id, sets no homeWorkId and writes no cache.
     */
    public Observable<HomeworkItemBean> loadHomeworkDetail(String testbankId) {
        return api.getTestbankDetailById(testbankId)
                .map(rspRoot -> {
                    prepareExercises(rspRoot.exercises);
                    OralStFragment.spokenGrade = WrFragment.spokenGrade = rspRoot.testbank.spokenGrade;
                    for (ExerciseBean bean : rspRoot.exercises) {
                        bean.getGameModel().reminderText = rspRoot.testbank.reminderText;
                    }
                    return rspRoot;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AiReportBean> saveAiReport(String segmentId, String testbankId, String startTime, String endTime, String spendTime, String wrongs) {

        // Passes the wrongs argument as wrong_exercises on the AI course endpoint.
        return api.saveAiScore(segmentId, testbankId, startTime, endTime, spendTime, wrongs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OralReportBean> saveOralReport(int gameId, String testbankId, String startTime, String endTime,
                                              String spendTime, String source, int segmentId, String records) {

        // Same arguments as saveReport, but the records go out as exercises on the spoken-score
        // endpoint.
        return api.saveSpokenScore(gameId, testbankId, startTime, endTime, spendTime, source, segmentId, records)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * An examId of 0 selects wrong-topic play, and in that case type must be non-null because
     * equals is called on it. The literal "TYPE_WRONG_TOPIC_SET" loads the wrong-note set by term
     * and course, and any other type loads the general wrong-topic data. Neither of these two
     * branches is cached. A nonzero examId reads the cached paper first.
     */
    public Observable<PaperExerciseBean> loadExercisesByType(int examId, String type, String termId, String courseId) {
        if (examId == 0) {
            if (type.equals("TYPE_WRONG_TOPIC_SET")) {
                return api.getWrongNotePlayData(termId, courseId)
                        .map(paperExerciseBean -> {
                            // Applies the same per-section preparation and the same commit and
                            // next flags as loadPaperDetail.
                            for (PaperExerciseBean.PaperItemBean itemBean : paperExerciseBean.exercises) {
                                prepareExercises(itemBean.exercises);
                                for (ExerciseBean exerciseBean : itemBean.exercises) {
                                    exerciseBean.getGameModel().setShowCommit(false);
                                    exerciseBean.getGameModel().setShowNext(false);
                                }
                            }
                            return paperExerciseBean;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            } else {
                return api.getWrongTopicPlayData()
                        .map(paperExerciseBean -> {
                            for (PaperExerciseBean.PaperItemBean itemBean : paperExerciseBean.exercises) {
                                prepareExercises(itemBean.exercises);
                                for (ExerciseBean exerciseBean : itemBean.exercises) {
                                    exerciseBean.getGameModel().setShowCommit(false);
                                    exerciseBean.getGameModel().setShowNext(false);
                                }
                            }
                            return paperExerciseBean;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        } else {
            // Tries the cached paper for this exam id first. take(1) keeps the network detail from
            // being subscribed when the cache hits.
            return Observable.concat(loadCachedPaper(examId), loadPaperDetail(examId))
                    .take(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Observable<AiReportBean> saveAiSpokenReport(String segmentId, String testbankId, String startTime, String endTime, String spendTime, String records) {

        return api.saveAiSpokenScore(segmentId, testbankId, startTime, endTime, spendTime, records)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks the cached paper up by id, emits it on a hit and completes either way.
     */
    private Observable<PaperExerciseBean> loadCachedPaper(int paperId) {
        return Observable.create(new ObservableOnSubscribe<PaperExerciseBean>() {
            @Override
            public void subscribe(ObservableEmitter<PaperExerciseBean> emitter) throws Exception {
                PaperExerciseBean paper = GameCache.getPaperExercise(paperId);
                if (paper != null) {
                    emitter.onNext(paper);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Routing uses TextUtils.equals, so a null type does not throw. For example,
     * "TYPE_WRONG_TOPIC" goes to the wrong-topic save and ignores termId and courseId.
     * "TYPE_WRONG_TOPIC_SET" goes to the wrong-note save, which drops isTranscript. Anything else,
     * including null, goes to the exam save.
     */
    public Observable<Object> saveScore(String type, String termId, String courseId, int testId, int isTranscript, String startTime, String endTime,
                                 String spendTime, String testbankList) {
        if (TextUtils.equals(type, "TYPE_WRONG_TOPIC")) {
            return api.saveWrongTopicScore(testId, isTranscript, startTime,
                    endTime, spendTime, testbankList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else if (TextUtils.equals(type, "TYPE_WRONG_TOPIC_SET")) {
            return api.saveWrongNoteScore(testId, termId, courseId, startTime,
                    endTime, spendTime, testbankList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return api.saveExamScore(testId, isTranscript, startTime,
                endTime, spendTime, testbankList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WordBookExerciseBean> loadWordBookExercises() {
        // A cached word book wins. Only an empty cache triggers fetchWordBookExercise, which then
        // caches what it fetched.
        return Observable.concat(loadCachedWordBookExercise(), fetchWordBookExercise()).take(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WordBookReportBean> saveWordBookReport(List<UploadResultItemBean> words, int spendTime) {

        // Serializes the word results to JSON with Gson before they are sent as the words field.
        return api.saveWordScores(new Gson().toJson(words), spendTime)
                .doOnNext(new Consumer<WordBookReportBean>() {
                    @Override
                    public void accept(WordBookReportBean jsonBeanObj) throws Exception {
                        // Runs only when a report arrives. The next loadWordBookExercises then
                        // fetches a new list, while a failed save keeps the cached list for a
                        // retry.
                        GameCache.clearWordBookExercise();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<Object> changeLevelStatus(String operateType, long listeningId) {
        return api.changeLevelStatus(operateType, listeningId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<PaperReportBean> loadExamReport(int testbankId) {
        // Passes the operation type and the listening id to GameApi unchanged.
        return api.getExamReport(testbankId)
                .map(new Function<PaperReportBean, PaperReportBean>() {
                    @Override
                    public PaperReportBean apply(PaperReportBean bean) throws Exception {
                        // Sorts each sheet's exercises in place by their natural ordering. A null
                        // sheetList or exercises list throws inside map and reaches the subscriber
                        // as onError.
                        for (int i = 0; i < bean.sheetList.size(); i++) {
                            Collections.sort(bean.sheetList.get(i).exercises);
                        }
                        return bean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WordbookTestBean> loadWordTest(String testId, String firstLanguage) {
        // testId goes out as num and firstLanguage as type. The returned exercises are then pooled
        // and initialised like the others.
        return api.getWordTestList(testId, firstLanguage)
                .map(resultBean -> {
                    prepareExercises(resultBean.exercises);
                    return resultBean;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WordbookTestSaveScoreResultBean> saveWordTestResult(WordbookSaveScoreBean bean) {
        // Gson turns the right and wrong id lists into JSON arrays, and the spend time is
        // formatted with the pattern HH:mm:ss before sending.
        return api.saveWordTestResult(bean.testRecordId, new Gson().toJson(bean.rightIdList), new Gson().toJson(bean.wrongIdList),
                TimeUtils.format(bean.spendTime, "HH:mm:ss"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListeningReportBean> saveListeningReport(int gameId, String testbankId, String startTime, String endTime,
                                                        String spendTime, int id, int score, String records) {
        // The score argument is sent as fluency and id as record_id.
        return api.saveListeningScore(gameId, testbankId, startTime, endTime, spendTime, id, score, records)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> saveLibraryScore(String resourceId, String sld,
                                         String rightPos, String spendTime, int gameId) {
        // Passes every argument straight to saveLibraryScore and emits the server's Boolean
        // result.
        return api.saveLibraryScore(resourceId, sld, rightPos, spendTime, gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works in two passes because the pools must be complete before any exercise is initialised.
     * The first loop gathers every non-empty word and explanation, plus all interference entries.
     * The second loop hands the pools to the exercise types that take them and then calls init.
     * For example, A with word "cat" and interference ["cap"], plus B with word "dog", gives a
     * word pool of [cat, cap, dog]. Duplicates are kept and null interference lists are skipped.
     */
    private void prepareExercises(List<ExerciseBean> exercises) {
        ObservableArrayList<String> words = new ObservableArrayList<>();
        ObservableArrayList<String> exps = new ObservableArrayList<>();
        for (ExerciseBean bean : exercises) {
            if (!TextUtils.isEmpty(bean.getGameModel().word)) {
                words.add(bean.getGameModel().word);
            }
            if (!TextUtils.isEmpty(bean.getGameModel().explain)) {
                exps.add(bean.getGameModel().explain);
            }
            if (bean.getGameModel().interfereWords != null) {
                words.addAll(bean.getGameModel().interfereWords);
            }
            if (bean.getGameModel().interfereExplain != null) {
                exps.addAll(bean.getGameModel().interfereExplain);
            }
        }

        // The same two list objects are passed to every matching exercise. Exercises with
        // gameInfo.id 12 receive both pools, and those with id 21 receive only the word pool.
        for (ExerciseBean bean : exercises) {
            if (bean.gameInfo.id == 12) {
                bean.getWq().setWordPool(words);
                bean.getWq().setExplainPool(exps);
            }

            if (bean.gameInfo.id == 21) {
                bean.getChyy().setWordPool(words);
            }
            // init runs for every exercise, whether or not it received pools.
            bean.init();
        }
    }

    public Observable<ShareAwardBean> loadShareAward(ShareBean shareBean) {
        // The share type and content both come from the same part of the share, image or web, as
        // chosen by isImageType.
        String type = shareBean.isImageType() ? shareBean.img.shareType : shareBean.web.shareType;
        String content = shareBean.isImageType() ? shareBean.img.shareContent : shareBean.web.shareContent;
        return api.getShareCoin(type, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckPlayPermissionResultBean> checkPlayPermission(String resourceId) {
        // The resource id is sent as testbank_id, and the permission result comes back unchanged
        // on the main thread.
        return api.checkPlayAuthority(resourceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
