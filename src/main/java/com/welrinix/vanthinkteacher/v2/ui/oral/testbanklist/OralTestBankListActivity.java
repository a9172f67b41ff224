/*
 * Screen for one oral homework with two tabs: the finish-status report and the test bank analysis
 * list, plus menu actions to edit or delete the homework. The homework and class ids are read from
 * the launching Intent each time they are needed, and each defaults to 0. onCreate sets up the
 * pager and then asks InfoService for the homework's status, which may show a notice dialog; the
 * blocking kind closes the screen once confirmed. Delete finishes the screen after the server
 * confirms and tells other screens through RxBus. All requests share one CompositeDisposable that
 * is cleared in onDestroy.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.HomeworkReportFragment;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.info.HomeworkStatusBean;
import com.welrinix.vanthinkteacher.v2.event.HomeworkDeletedEvent;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.service.HomeworkService;
import com.welrinix.vanthinkteacher.v2.service.InfoService;

public class OralTestBankListActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * Handles the delete and send-info requests; the status request goes through InfoService
     * instead.
     */
    private HomeworkService repository;
    private CompositeDisposable disposables;
    private InfoService service;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_oral_testbank_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before loadStatus, whose subscription is added to it.
        disposables = new CompositeDisposable();
        repository = getAppComponent().getHomeworkService();
        service = getAppComponent().getInfoService();

        // The tabs take their labels from the adapter's getPageTitle, so the adapter must be set
        // before setupWithViewPager.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mTab.setupWithViewPager(mViewPager);

        loadStatus(getHomeworkId());
    }


    private void loadStatus(int homeworkId) {
        // The error consumer is empty, so a failed status request shows nothing and the screen
        // stays open.
        addDisposable(service.getHomeworkStatus(homeworkId)
                .subscribe(new Consumer<HomeworkStatusBean>() {
                    @Override
                    public void accept(HomeworkStatusBean bean) throws Exception {
                        // NOTICE shows a hint that can be dismissed; any status other than NOTICE
                        // and NOTICE_PROHIBIT shows nothing.
                        if (bean.getNoticeStatus() == HomeworkStatusBean.HomeworkStatus.NOTICE) {
                            new MaterialDialog.Builder(OralTestBankListActivity.this)
                                    .content(bean.hintText)
                                    .positiveText(R.string.confirm)
                                    .show();
                        } else if (bean.getNoticeStatus() == HomeworkStatusBean.HomeworkStatus.NOTICE_PROHIBIT) {
                            // Blocking notice: the dialog cannot be dismissed and confirming closes the screen
                            new MaterialDialog.Builder(OralTestBankListActivity.this)
                                    .content(bean.hintText)
                                    .cancelable(false)
                                    .positiveText(R.string.confirm)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));

    }


    /**
     * Every title passed in is replaced with an empty string, so the toolbar title stays blank.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle("");
    }

    /**
     * Returns 0 when the Intent has no homeworkId extra.
     */
    private int getHomeworkId() {
        return getIntent().getIntExtra("homeworkId", 0);
    }


    /**
     * Returns 0 when the Intent has no classId extra.
     */
    private int getClassId() {
        return getIntent().getIntExtra("classId", 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_homework_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After edit or delete is handled, the item still goes to super, and its return value is
        // what this method returns.
        if (item.getItemId() == R.id.edit) {
            editHomework();
        } else if (item.getItemId() == R.id.delete) {
            showDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels any status, delete or send-info request still running when the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * An inner class, so it can call getString and read the Intent ids of the enclosing activity.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Built when the adapter is created; the two titles set getCount, and their order must
         * match the positions in getItem.
         */
        private String[] titles = {getString(R.string.homework_title_finish_status), getString(R.string.homework_title_report)};

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the report fragment with "all" and true, and any other position
            // gives the analysis list; note that OralAnalysisListFragment.newInstance takes the
            // class id first.
            return position == 0 ? HomeworkReportFragment.newInstance(getHomeworkId(), getClassId(), "all", true)
                    : OralAnalysisListFragment.newInstance(getClassId(), getHomeworkId());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * The dialog's title and message are literal strings rather than string resources; only the
     * buttons use resources.
     */
    private void showDeleteDialog() {

        new MaterialDialog.Builder(this)
                .title("删除作业")
                .content("确认删除当前作业吗？删除后不能恢复")
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirming reads both ids from the Intent again at the moment of the
                        // tap.
                        deleteHomework(getHomeworkId(), getClassId());
                    }
                })
                .show();

    }

    /**
     * On success, HomeworkDeletedEvent is posted before finish so other screens hear of the
     * deletion; on error ErrorHandler reports it and the screen stays open.
     */
    private void deleteHomework(int homeworkId, int classId) {
        addDisposable(repository.deleteHomework(homeworkId, classId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) {
                        RxBus.getInstance().post(new HomeworkDeletedEvent());
                        finish();
                    }
                }, new ErrorHandler(this)));
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private void editHomework() {
            // Progress shows while the send info loads and is hidden on success or error. Only on
            // success does the edit screen open for this homework.
            addDisposable(repository.getSendInfo(getHomeworkId())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showProgress();
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            dismissProgress();
                        }
                    })
                    .subscribe(new Consumer<HomeworkSendBean>() {
                        @Override
                        public void accept(HomeworkSendBean sendBean) {
                            // Passes the homework id as a string together with the literal 1.
                            HomeworkAssignActivity.launch(OralTestBankListActivity.this, String.valueOf(getHomeworkId()), 1);
                        }
                    }, new ErrorHandler(this)));
    }

}
