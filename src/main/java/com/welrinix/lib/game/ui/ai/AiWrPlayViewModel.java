/*
 * Builds the report for a homework whose exercises each carry a WrModel. submitHomework collects
 * the model of every exercise in order and converts each to an OralResultBean. It then passes them
 * as JSON to submitReport together with the start, end and spend times already stored in the
 * homework info.
 */
package com.welrinix.lib.game.ui.ai;

import com.google.gson.Gson;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.OralResultBean;
import com.welrinix.lib.game.bean.game.WrModel;

import java.util.ArrayList;
import java.util.List;

public class AiWrPlayViewModel extends AiHomeworkPlayViewModel {

    private final List<WrModel> wrModels = new ArrayList<>();

    /**
     * Every collected model is converted, whether or not its answer is right, so the JSON has one
     * entry per exercise.
     */
    private String wrongAnswersJson() {
        List<OralResultBean> oralResultBeans = new ArrayList<>();
        for (WrModel wrModel : wrModels) {
            oralResultBeans.add(toOralResult(wrModel));
        }
        return new Gson().toJson(oralResultBeans);
    }

    private OralResultBean toOralResult(WrModel wrModel) {
        OralResultBean oralResultBean = new OralResultBean();
        oralResultBean.id = wrModel.id;
        oralResultBean.mine = wrModel.provideMyAnswer();
        oralResultBean.right = wrModel.provideRightAnswer();
        oralResultBean.question = wrModel.provideQuestion();
        oralResultBean.recSentence = wrModel.recSentence;
        oralResultBean.isMobile = wrModel.isMobile;
        oralResultBean.asrTool = wrModel.asrTool;
        oralResultBean.checkRecord = wrModel.getCheckRecord().toString();
        // The boolean check state is sent as 1 or 0.
        oralResultBean.isSelect = wrModel.isCheck() ? 1 : 0;
        return oralResultBean;
    }

    @Override
    protected void submitHomework() {
        // Cleared first so a repeated submit does not append the same models twice.
        wrModels.clear();
        for (int i = 0; i < getHomeworkItem().exercises.size(); i++) {
            wrModels.add(getHomeworkItem().exercises.get(i).getWr());
        }
        submitReport(getHomeworkItem().testbank.gameInfo.id, getHomeworkItem().testbank.id,
                TimeUtils.format(getHomeworkItem().homeworkInfo.startTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.endTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.spendTime, "HH:mm:ss"),
                wrongAnswersJson());
    }
}
