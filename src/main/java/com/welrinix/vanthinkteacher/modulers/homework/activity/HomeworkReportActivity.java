/*
 * Shows a two-tab report screen for one homework, identified by homeworkId and jaldeRaId taken
 * from the launching Intent. initView reads both ids, fills the pager with a report fragment and
 * an analysis fragment, and then requests the homework's notice status, which can show a plain
 * dialog or a non-cancelable one that closes the screen. The options menu reuses the edit-homework
 * request in three ways: adding its testbank ids to a pool, opening it unchanged, or opening it as
 * a fresh copy. Deletion asks for confirmation, then posts an RxBus event and finishes.
 */
package com.welrinix.vanthinkteacher.modulers.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.ObservableSource;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.lib.net.ApiException;
import com.welrinix.lib.net.ResultObserver;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.api.homework.HomeworkRepository;
import com.welrinix.vanthinkteacher.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.activity.ToolbarActivity;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.HomeworkAnalysisFragment;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.HomeworkReportFragment;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.SendHomeworkFragment;
import com.welrinix.vanthinkteacher.v2.api.LabelTestbankApi;
import com.welrinix.vanthinkteacher.v2.bean.info.HomeworkStatusBean;
import com.welrinix.vanthinkteacher.v2.event.HomeworkDeletedEvent;
import com.welrinix.vanthinkteacher.v2.service.InfoService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeworkReportActivity extends ToolbarActivity {

    private int homeworkId;
    /**
     * Sent alongside homeworkId to the delete request and to both fragments; it is 0 when the
     * Intent lacks the extra.
     */
    private int jaldeRaId;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    private InfoService homeworkRepository;
    private LabelTestbankApi homeworkManager;

    /**
     * The extra keys must match the ones initView reads back; renaming one side alone silently
     * yields 0.
     */
    public static void start(Context context, int homeworkId, int jaldeRaId) {
        Intent intent = new Intent(context, HomeworkReportActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("jaldeRaId", jaldeRaId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Services are fetched before loadHomeworkStatus, which needs homeworkRepository.
        homeworkRepository = TeaApplication.getInstance().getComponent().infoService();
        homeworkManager = LabelTestbankApi.getInstance();
        homeworkId = getIntent().getIntExtra("homeworkId", 0);
        jaldeRaId = getIntent().getIntExtra("jaldeRaId", 0);
        // The adapter is set first because setupWithViewPager builds its tabs from the adapter's
        // page titles.
        mViewPager.setAdapter(new ReportPagerAdapter(getSupportFragmentManager()));
        mTab.setupWithViewPager(mViewPager);
        loadHomeworkStatus(homeworkId);

    }

    /**
     * The subscription is registered through addDisposable, and the raw Consumer casts each item
     * to HomeworkStatusBean, so any other item type would throw ClassCastException.
     */
    private void loadHomeworkStatus(int homeworkId) {
        addDisposable(homeworkRepository.getHomeworkStatus(homeworkId)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleStatus((HomeworkStatusBean) o);
                    }

                    public void handleStatus(HomeworkStatusBean s) {
                        // NOTICE shows hintText in a dismissible dialog and the screen stays
                        // usable; any status other than these two shows nothing.
                        if (s.getNoticeStatus() == HomeworkStatusBean.HomeworkStatus.NOTICE) {
                            new MaterialDialog.Builder(HomeworkReportActivity.this)
                                    .content(s.hintText)
                                    .positiveText(R.string.confirm)
                                    .show();
                        } else if (s.getNoticeStatus() == HomeworkStatusBean.HomeworkStatus.NOTICE_PROHIBIT) {
                            // The dialog can't be cancelled, so confirming is the only way out,
                            // and it closes the report.
                            new MaterialDialog.Builder(HomeworkReportActivity.this)
                                    .content(s.hintText)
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
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    // Supplying an error consumer keeps RxJava from treating a failed status
                    // request as an unhandled error, and the report stays open.
                    public void handleError(Throwable e) {
                        //申请状态失败不弹窗
                    }
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_homework_report, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_pool) {
            addToPool();
        } else if (item.getItemId() == R.id.again_send) {
            // The edit and resend items share one request and differ only in the resend flag.
            sendHomework(true);
        } else if (item.getItemId() == R.id.edit) {
            sendHomework(false);
        } else if (item.getItemId() == R.id.delete) {
            confirmDelete();
        }
        // Every item, handled or not, also goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void confirmDelete() {
        new MaterialDialog.Builder(this)
                .title("删除作业")
                .content("确认删除当前作业吗？删除后不能恢复")
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button deletes, using the ids currently stored in the
                        // fields.
                        deleteHomework(homeworkId, jaldeRaId);
                    }
                }).show();
    }

    private void deleteHomework(int homeworkId, int jaldeRaId) {
        // Unlike the status and pool requests, this subscription is not passed to addDisposable.
        HomeworkRepository.deleteHomework(homeworkId, jaldeRaId)
                .subscribe(new ResponseObserver<Object>(asView()) {
                    @Override
                    public void accept(Object o) {
                        // The event is posted before finish so RxBus subscribers learn of the
                        // deletion while this screen closes.
                        RxBus.getInstance().post(new HomeworkDeletedEvent());
                        finish();
                    }
                });
    }

    /**
     * The chain first loads the editable homework, then uses flatMap to turn its testbank list
     * into an add-to-pool request; both the success and error paths hide the progress shown here.
     */
    public void addToPool() {
        showProgress();
        HomeworkRepository.getEditHomework(homeworkId)
                .flatMap(response -> toTestbankPool(response))
                .subscribe(new ResultObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The PoolNumBean result is cast but not read; success only shows a toast.
                        handleSuccess((PoolNumBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the Disposable ties the request to the activity's disposable
                        // handling.
                        addDisposable(disposable);
                    }

                    public void handleSuccess(PoolNumBean poolNumBean) {
                        hideLoading();
                        showToast("添加成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        showToast(e.getErrorMessage());
                    }
                });
    }

    /**
     * Copies every testbank id, in list order, into a list that Gson turns into a JSON array, sent
     * with the type "testbank"; ids 5 and 9 become a two-element array in that order, and an empty
     * list becomes []. A null testbank list throws here, inside flatMap, which ends the stream
     * with an error.
     */
    private q toTestbankPool(BaseResponse response) throws Exception {
        List<HomeworkTestbankBean> testbankBeanList = ((HomeworkSendBean) response.getData()).getTestbankList();
        ArrayList idList = new ArrayList<>();
        for (HomeworkTestbankBean testbankBean : testbankBeanList) {
            idList.add(testbankBean.id);
        }

        return homeworkManager.addToPool("testbank", new Gson().toJson(idList));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The argument is ignored, so no title set through this method ever appears.
        super.setTitle("");
    }

    /**
     * The page count comes from titles, and the order of the titles must match the positions in
     * getItem.
     */
    class ReportPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = {getString(R.string.homework_title_finish_status), getString(R
                .string.homework_title_report)};

        public ReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Tab 0 is the report fragment, given the fixed argument "all".
                return HomeworkReportFragment.newInstance(homeworkId, jaldeRaId, "all");
            } else if (position == 1) {
                return HomeworkAnalysisFragment.newInstance(homeworkId, jaldeRaId);
            }
            // getCount is 2, so positions past 1 are never requested.
            return null;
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

    private void sendHomework(final boolean resend) {
        // Progress is shown on subscribe and hidden by doOnTerminate, which runs on both
        // completion and error.
        HomeworkRepository.getEditHomework(homeworkId)
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onSubscribe((Disposable) o);
                    }

                    public void onSubscribe(Disposable disposable) throws Exception {
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ResponseObserver<HomeworkSendBean>(asView()) {
                    @Override
                    public void accept(HomeworkSendBean homeworkSendBean) {
                        // A homework with a null or empty testbank list opens nothing and only
                        // shows a toast.
                        if (homeworkSendBean.getTestbankList() == null || homeworkSendBean.getTestbankList().size() == 0) {
                            showToast("作业中无大题");
                            return;
                        }
                        // resending starts a new, unpublished homework without classes
                        if (resend) {
                            homeworkSendBean.setId(0);
                            homeworkSendBean.setClassList(new ArrayList<>());
                            homeworkSendBean.setIsPublish(0);
                        }
                        // When resend is false, the bean keeps its id, class list and publish
                        // flag.
                        SendHomeworkFragment.start(HomeworkReportActivity.this, homeworkSendBean);
                    }
                });
    }
}
