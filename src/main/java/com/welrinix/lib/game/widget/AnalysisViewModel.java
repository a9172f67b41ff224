/*
 * Holds state for playing a video with questions: it stops forward scrubbing, picks out the
 * questions tied to the current second, and reports when the video may continue. Finishing is only
 * reported through finishedLiveData, and only once an item is loaded and every option for the
 * current second is done.
 */
package com.welrinix.lib.game.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayHost;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisViewModel extends BaseViewModel
    implements WkVideoTimeBarView.InterceptStopScrubbingListener, WkPlayHost {

  private final MutableLiveData<HomeworkItemBean> itemLiveData = new MutableLiveData<>();
  private final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
  private final List<WkOptionBean> options = new ArrayList<>();

  private long lastPosition = 0;
  private int currentSecond = 0;

  @Override
  public boolean shouldStopScrubbing(long position) {
    boolean isRight = position > lastPosition;
    if (isRight && !ParseBean.isRight && !ParseBean.isEnd) {
      showHint("\u8bf7\u8010\u5fc3\u5b66\u4e60\uff0c\u4e0d\u8981\u5feb\u8fdb\u54e6~");
      return true;
    }
    return false;
  }

  @NonNull
  @Override
  public List<WkOptionBean> getOptions() {
    // A new list is built on each call, so callers get only options whose seconds equals
    // currentSecond and cannot change the stored list.
    List<WkOptionBean> result = new ArrayList<>();
    for (WkOptionBean option : options) {
      if (option.seconds == currentSecond) {
        result.add(option);
      }
    }
    return result;
  }

  @Override
  public void finish() {
    HomeworkItemBean bean = getItemLiveData().getValue();
    // With no item loaded there is nothing to finish, so no hint is shown either.
    if (bean == null) {
      return;
    }
    for (WkOptionBean option : getOptions()) {
      // A single unfinished option for this second shows a hint and stops playback from being
      // marked finished.
      if (!option.isFinish()) {
        showHint("\u7b54\u5b8c\u6240\u6709\u9898\u624d\u80fd\u7ee7\u7eed\u770b\u89c6\u9891\u54e6");
        return;
      }
    }
    finishedLiveData.setValue(true);
  }

  public MutableLiveData<HomeworkItemBean> getItemLiveData() {
    return itemLiveData;
  }
}
