/*
 * Homework view model version whose timer follows PlPlayStateEvent: it starts when an event
 * reports playing and stops when one reports otherwise. Loading records the start time without
 * starting the timer, and the report is submitted with an empty result list.
 */
package com.welrinix.lib.game.ui.ai;

import com.welrinix.lib.core.event.EventBus;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.game.play.pl.PlPlayStateEvent;
import com.welrinix.lib.game.util.TickTimer;

public class AiPlPlayViewModel extends AiHomeworkPlayViewModel {

    public AiPlPlayViewModel() {
        addDisposable(EventBus.getInstance().observe(PlPlayStateEvent.class)
                .subscribe(plPlayEvent -> {
                    if (plPlayEvent.playing) {
                        startTimer();
                    } else {
                        TickTimer.getInstance().stop();
                    }
                }));
    }

    @Override
    protected void initTiming() {
        // Overrides initTiming without calling startTimer, so loading alone does not start
        // counting.
        HomeworkItemBean.HomeworkInfo homeworkInfo = getHomeworkItem().homeworkInfo;
        if (homeworkInfo.startTime == 0) {
            homeworkInfo.startTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void submitHomework() {
        // Results are sent as "[]", and the timing fields come from the homework info as in the
        // base class.
        submitReport(getHomeworkItem().testbank.gameInfo.id,
                getHomeworkItem().testbank.id,
                TimeUtils.format(getHomeworkItem().homeworkInfo.startTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.endTime),
                TimeUtils.format(getHomeworkItem().homeworkInfo.spendTime, "HH:mm:ss"),
                "[]");
    }
}
