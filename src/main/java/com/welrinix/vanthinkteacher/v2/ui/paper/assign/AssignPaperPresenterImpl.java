/*
 * Drives a screen that assigns a paper to classes and students, then submits it through a
 * PaperService. start sets the title for create or edit mode and calls loadClasses, which fills
 * the shared items list with one selectable entry per class, or with a single placeholder string
 * when none arrive. Item clicks open a student chooser, and onClassChosen writes the result back
 * into items. submit builds a send bean from the paper detail and items and validates it. It then
 * either sends at once or shows a hint dialog, whose confirmation reaches onHintConfirmed and
 * sends.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.bean.paper.PaperSheetBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperSendBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperTestItemBean;
import com.welrinix.vanthinkteacher.v2.service.PaperService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class AssignPaperPresenterImpl extends BasePresenter {

    @NonNull
    private AssignPaperView view;
    @NonNull private SharedPreferences preferences;
    @NonNull private PaperService repository;

    private PaperDetailBean paperDetail;
    /**
     * Holds the selections handed in at construction. loadClasses returns these same objects for
     * matching class ids, so earlier student picks survive a reload.
     */
    private List<ChooseClassItemBean> chosenClasses;
    /**
     * Holds ChooseClassItemBean entries and possibly a String placeholder, which is why it is
     * typed Object. loadClasses and onClassChosen rewrite it; onItemClick and buildSendBean read
     * it.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean isCreate; // true 为新建布置，false 为编辑

    public AssignPaperPresenterImpl(@NonNull AssignPaperView view,
                                    @NonNull PaperService repository,
                                    @NonNull SharedPreferences preferences,
                                    @NonNull PaperDetailBean paperDetailBean,
                                    @Nullable List<ChooseClassItemBean> chosenClasses,
                                    boolean isCreate) {
        this.view = view;
        this.repository = repository;
        this.preferences = preferences;
        this.paperDetail = paperDetailBean;
        this.isCreate = isCreate;
        // A fresh list is always made, so a null or empty argument leaves chosenClasses empty
        // rather than null.
        this.chosenClasses = new ArrayList<>();
        if (chosenClasses != null && chosenClasses.size() > 0) {
            this.chosenClasses.addAll(chosenClasses);
        }

        this.view.setPresenter(this);
    }

    public void loadClasses() {
        view.showStatusLoading();

        repository
                .getClassList()
                .observeOn(Schedulers.io())
                .flatMap(new Function<List<ClassItemBean>, ObservableSource<ClassItemBean>>() {
                    @Override
                    public ObservableSource<ClassItemBean> apply(List<ClassItemBean> itemBeans) throws Exception {
                        return Observable.fromIterable(itemBeans);
                    }
                })
                .map(new Function<ClassItemBean, ChooseClassItemBean>() {
                    @Override
                    public ChooseClassItemBean apply(ClassItemBean classItemBean) throws Exception {
                        // A class whose id matches a prior selection reuses that bean. If the
                        // selection covers the whole class, for example 30 student ids for a class
                        // of 30, the bean is flagged all and its id list is cleared. A selection
                        // of 12 out of 30 keeps its 12 ids.
                        if (chosenClasses != null && chosenClasses.size() > 0) {
                            for (ChooseClassItemBean itemBean : chosenClasses) {
                                if (itemBean != null && itemBean.getId() == classItemBean.getId()) {
                                    if (itemBean.getStudentIds().size() >= classItemBean.getStudentCount()) {
                                        itemBean.setAll(true);
                                        itemBean.getStudentIds().clear();
                                    }
                                    return itemBean;
                                }
                            }
                        }

                        // A class with no prior selection starts as a new bean with nothing
                        // chosen, so buildSendBean skips it until a student or the whole class is
                        // picked.
                        ChooseClassItemBean chooseClassItemBean = new ChooseClassItemBean();
                        chooseClassItemBean.setId(classItemBean.getId());
                        chooseClassItemBean.setName(classItemBean.getName());
                        chooseClassItemBean.setStudentCount(classItemBean.getStudentCount());

                        return chooseClassItemBean;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        addDisposable(subscription);
                        // Clearing at subscription makes a repeated load replace the list instead
                        // of appending to it.
                        items.clear();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {

                        if (items.size() == 0) {
                            items.add("暂无可选择的班级");
                        }

                        view.showItems(items);
                        view.showStatusContent();
                    }
                })
                .subscribe(new Consumer<ChooseClassItemBean>() {
                    @Override
                    public void accept(ChooseClassItemBean chooseClassItemBean) {
                        // This runs on the main thread because of the observeOn above, so entries
                        // are only appended to items there.
                        items.add(chooseClassItemBean);
                    }
                }, new ErrorHandler(view));
    }

    public void submit() {
        PaperSendBean sendBean = buildSendBean();
        // The checks run in order: no test items first, then no chosen classes. Each shows its own
        // toast and stops the submit.
        if (sendBean.testbankList.size() == 0 ) {
            view.showToast("试卷大题不能为空");
            return;
        }
        if (sendBean.jalderaList.size() == 0) {
            view.showToast("布置学生不能为空");
            return;
        }

        // Send times are in seconds and are compared with the current time in seconds. Each must
        // be at least 300 seconds and at most 7,862,400 seconds (91 days) ahead. The first value
        // out of range stops the submit with the matching message.
        if (sendBean.isSendTime()) {
            long minTime = System.currentTimeMillis() / 1000 + 5 * 60;
            long maxTime = System.currentTimeMillis() / 1000 + 91 * 24 * 60 * 60;
            for (Long sendTime : sendBean.sendTimes) {
                if (sendTime < minTime) {
                    view.showToastRes(R.string.homework_time_time_illegal);
                    return;
                }
                if (sendTime > maxTime) {
                    view.showToastRes(R.string.homework_time_date_illegal);
                    return;
                }
            }
        }

        boolean isShown = preferences.getBoolean("key_assign_paper_hint", false);
        // This timestamp is in milliseconds and reads 0 when it was never stored.
        long lastTimestamp = preferences.getLong("key_assign_paper_hint_time", 0);

        // 30 天内勾选过不再提醒时直接布置
        if (isShown && System.currentTimeMillis() - lastTimestamp < 30L * 24 * 60 * 60 * 1000) {
            // The 30L keeps the 2,592,000,000 ms limit in long arithmetic; in int it would
            // overflow. A flag stored 10 days ago sends directly, while one stored 31 days ago
            // shows the dialog again.
            sendPaper(sendBean);
        } else {
            view.showHintDialog();
        }
    }

    private void sendPaper(PaperSendBean sendBean) {
        // The subscription is tracked with addDisposable. Progress is shown when it starts and
        // dismissed on either success or error.
        addDisposable(repository
                .sendPaper(sendBean, isCreate)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        view.showToast("布置成功");
                        view.finish();
                    }
                }, new ErrorHandler<Throwable>(view) {
                    // Overriding showError makes request failures appear as a toast with the
                    // handler's message.
                    @Override public void showError(@NonNull String msg) {
                        AssignPaperPresenterImpl.this.view.showToast(msg);
                    }
                }));
    }

    /**
     * Only a checked box stores the flag and the current time in milliseconds, which starts the
     * 30-day window that submit reads. Either way, a new send bean is built from the current paper
     * and items and then sent.
     */
    public void onHintConfirmed(boolean checked) {
        if (checked) {
            preferences.edit().putBoolean("key_assign_paper_hint", true).apply();
            preferences.edit().putLong("key_assign_paper_hint_time", System.currentTimeMillis()).apply();
        }
        sendPaper(buildSendBean());
    }

    public void onClassChosen(ChooseClassItemBean itemBean) {
        // indexOf relies on the bean's equals. When no entry matches, items stays unchanged, but
        // the view is still refreshed.
        int index = items.indexOf(itemBean);
        if (index != -1) {
            items.set(index, itemBean);
        }
        view.showItems(items);
    }

    public void onItemClick(int position) {
        // The entry at position is cast and handed to the student chooser, whose result comes back
        // through onClassChosen.
        view.openStudentChooser((ChooseClassItemBean) items.get(position));
    }

    public void start() {
        view.setTitleForMode(isCreate);
        loadClasses();
    }

    /**
     * Each call builds a new request from paperDetail and the current items, so it reflects the
     * latest selections. isPublish is always 1, and the send times are taken directly from the
     * paper.
     */
    private PaperSendBean buildSendBean() {
        PaperSendBean sendBean = new PaperSendBean();

        sendBean.id = paperDetail.resId;
        sendBean.name = paperDetail.name;
        sendBean.time = paperDetail.time;
        sendBean.totalScore = paperDetail.totalScore;

        sendBean.isPublish = 1;
        sendBean.sendTimes = paperDetail.sendTimes;

        if (chosenClasses != null) {
            sendBean.isTranscript = 1;
        }

        List<PaperTestItemBean> testbankList = new ArrayList<>();
        // Each sheet becomes one test item that carries only its id and score. An empty sheet list
        // leaves testbankList empty, and submit rejects that.
        for (PaperSheetBean sheet : paperDetail.sheetList) {
            PaperTestItemBean testItemBean = new PaperTestItemBean();
            testItemBean.id = sheet.id;
            testItemBean.score = sheet.score;
            testbankList.add(testItemBean);
        }
        sendBean.testbankList = testbankList;

        List<ChooseClassItemBean> jaldeRaList = new ArrayList<>();
        // Only class entries marked all or holding at least one student id are sent. The
        // placeholder string and classes with zero ids that are not marked all are skipped.
        for (Object item : items) {
            ChooseClassItemBean itemBean;
            if (item instanceof ChooseClassItemBean) {
                itemBean = (ChooseClassItemBean) item;
                if (itemBean.isAll() || itemBean.getStudentIds().size() > 0) {
                    jaldeRaList.add(itemBean);
                }
            }
        }
        sendBean.jalderaList = jaldeRaList;

        return sendBean;
    }
}
