/*
 * Oral-practice version of the homework view model that changes what is submitted and how one load
 * error is handled. On submit it collects each exercise's oral model in order and serializes one
 * result per model. It uses a full form with score, phonics and timing when the test bank's ASR
 * tool is "shengtong", and a basic form otherwise. A load error with code 2016 posts the event
 * that opens the activity's error dialog.
 */
package com.welrinix.lib.game.ui.ai;

import b.k.a.a.ApiException;
import com.google.gson.Gson;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.game.OralModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AiOralPlayViewModel extends AiHomeworkPlayViewModel {

    /**
     * Event type shared with the activity, which compares incoming event types against it.
     */
    public static String oralErrorAction = "intent_show_oral_error_dialog";
    /**
     * Cleared and refilled on each submit, so entries never pile up across calls.
     */
    private final List<OralModel> oralModels = new ArrayList<>();

    @Override
    protected void submitHomework() {
        // One entry per exercise, in exercise order.
        oralModels.clear();
        for (int i = 0; i < getHomeworkItem().exercises.size(); i++) {
            oralModels.add(getHomeworkItem().exercises.get(i).getOral());
        }

        // The tool check is null-safe: a missing asrTool falls back to the basic form.
        submitReport(getHomeworkItem().testbank.gameInfo.id, getHomeworkItem().testbank.id,
                TimeUtils.format(getHomeworkItem().homeworkInfo.startTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.endTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.spendTime, "HH:mm:ss"),
                getHomeworkItem().testbank.gameInfo.asrTool != null && getHomeworkItem().testbank.gameInfo.asrTool.equals("shengtong") ? fullResultsJson() : basicResultsJson());
    }

    private String basicResultsJson() {
        List<OralResultBean> results = new ArrayList<>();
        for (OralModel oralModel : oralModels) {
            results.add(toBasicResult(oralModel));
        }
        return new Gson().toJson(results);
    }

    private String fullResultsJson() {
        List<OralResultBean> results = new ArrayList<>();
        for (OralModel oralModel : oralModels) {
            results.add(toFullResult(oralModel));
        }
        return new Gson().toJson(results);
    }

    /**
     * 传输的bean要加上phonics字段（吐字发音情况）
     */
    private OralResultBean toFullResult(OralModel oralModel) {
        System.out.println(1234);
        // Unlike the basic form, this adds score, phonics and timing, and writes the tool name as
        // the fixed string instead of the model's own value.
        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = oralModel.id;
        oralResultBean.score = oralModel.getScore();
        oralResultBean.mine = oralModel.provideMyAnswer();
        oralResultBean.right = oralModel.provideRightAnswer();
        oralResultBean.question = oralModel.provideQuestion();
        oralResultBean.recSentence = oralModel.recSentence;
        oralResultBean.isMobile = oralModel.isMobile;
        oralResultBean.asrTool = "shengtong";
        oralResultBean.checkRecord = oralModel.getCheckRecord().toString();
        oralResultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        oralResultBean.phonics = oralModel.getPhonics();
        // A timing field is filled only when the model's isSaveAliAndStTime flag is on and that
        // value is present; otherwise it is 0.
        long st_start = (oralModel.isSaveAliAndStTime && oralModel.getStartTime() != null) ? oralModel.getStartTime() : 0L;
        long st_result = (oralModel.isSaveAliAndStTime && oralModel.getResultTime() != null) ? oralModel.getResultTime() : 0L;
        // new Date(x).getTime() returns x, so the interval is result minus start, e.g. 1600 - 1000
        // = 600; it is 0 if either value is missing.
        long st_interval = (oralModel.isSaveAliAndStTime && oralModel.getStartTime() != null && oralModel.getResultTime() != null) ? new Date(oralModel.getResultTime()).getTime() - new Date(oralModel.getStartTime()).getTime() : 0L;
        oralResultBean.st_start = st_start;
        oralResultBean.st_result = st_result;
        oralResultBean.st_interval = st_interval;
        // The ali_ fields follow the same rules as the st_ fields.
        long ali_start = (oralModel.isSaveAliAndStTime && oralModel.getAliStartTime() != null) ? oralModel.getAliStartTime() : 0L;
        long ali_result = (oralModel.isSaveAliAndStTime && oralModel.getAliResultTime() != null) ? oralModel.getAliResultTime() : 0L;
        long ali_interval = (oralModel.isSaveAliAndStTime && oralModel.getAliStartTime() != null && oralModel.getAliResultTime() != null) ? new Date(oralModel.getAliResultTime()).getTime() - new Date(oralModel.getAliStartTime()).getTime() : 0L;
        oralResultBean.ali_start = ali_start;
        oralResultBean.ali_result = ali_result;
        oralResultBean.ali_interval = ali_interval;
        return oralResultBean;
    }

    private OralResultBean toBasicResult(OralModel oralModel) {
        // The basic form has no score, phonics or timing, and its asrTool is copied from the
        // model.
        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = oralModel.id;
        oralResultBean.mine = oralModel.provideMyAnswer();
        oralResultBean.right = oralModel.provideRightAnswer();
        oralResultBean.question = oralModel.provideQuestion();
        oralResultBean.recSentence = oralModel.recSentence;
        oralResultBean.isMobile = oralModel.isMobile;
        oralResultBean.asrTool = oralModel.asrTool;
        // checkRecord is sent as its toString form, and isSelect turns isCheck into 1 or 0.
        oralResultBean.checkRecord = oralModel.getCheckRecord().toString();
        oralResultBean.isSelect = oralModel.isCheck() ? 1 : 0;
        return oralResultBean;
    }

    @Override
    public void onLoadError(ApiException event) {
        // For code 2016 the base error handling is skipped entirely, and only the dialog event is
        // posted.
        if (event.getCode() == 2016) {
            postEvent(oralErrorAction);
        } else {
            super.onLoadError(event);
        }
    }
}
