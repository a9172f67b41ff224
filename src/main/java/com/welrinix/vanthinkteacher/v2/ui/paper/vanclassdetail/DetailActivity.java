/*
 * Shows one paper's results for one class in two tabs, a student list and an analysis list. The
 * class id and paper id come from the launching intent. The menu's edit item asks the presenter to
 * load the paper and then opens the assign page through openAssignPage. The delete item confirms
 * first, and a successful delete closes the page through closePage. On destroy the activity asks
 * the presenter to clear its disposables.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;
import com.welrinix.vanthinkteacher.v2.ui.paper.analysis.AnalysisListFragment;
import com.welrinix.vanthinkteacher.v2.ui.paper.assign.AssignPaperActivity;
import com.welrinix.vanthinkteacher.v2.ui.paper.ranking.StudentFragment;

public class DetailActivity extends BaseActivity implements DetailContract.View2 {

    DetailPresenter presenter;

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    private int classId;
    private String paperId;

    /**
     * The extra keys written here must match the ones read in onCreate.
     */
    public static void start(Context context, int classId, String paperId) {
        Intent starter = new Intent(context, DetailActivity.class);
        starter.putExtra("class_id", classId);
        starter.putExtra("paper_id", paperId);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_paper_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing class_id falls back to 0, and a missing paper_id leaves paperId null; both are
        // passed on to the tabs and presenter calls unchanged.
        classId = getIntent().getIntExtra("class_id", 0);
        paperId = getIntent().getStringExtra("paper_id");
        // Injection sets the presenter field used by the menu handlers and onDestroy, so it must
        // finish before any menu item can be chosen.
        DaggerDetailComponent.builder()
                .module(new DetailModule(this))
                .appComponent(getAppComponent())
                .build().inject(this);

        // The pager's fragments read classId and paperId when they are created, so these fields
        // are set before the adapter is attached.
        mViewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        mTab.setupWithViewPager(mViewPager);
    }

    /**
     * Left empty because the presenter arrives through DetailActivityInjector; the presenter still
     * calls this from its constructor.
     */
    @Override
    public void attachPresenter(DetailContract.Presenter presenter) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_class_paper_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit does not open the assign page directly: the presenter fetches the paper data first
        // and then calls openAssignPage.
        if (item.getItemId() == R.id.edit) {
            presenter.loadPaper(paperId);
        } else if (item.getItemId() == R.id.delete) {
            showDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's tracked requests before the activity is torn down.
        presenter.clearDisposables();
        super.onDestroy();
    }

    /**
     * Only the positive button starts deletion; the negative button just closes the dialog.
     */
    public void showDeleteDialog() {

        new MaterialDialog.Builder(this)
                .title("删除")
                .content("确定要删除该卷子吗？\n删除后学生将无法继续答卷")
                .positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                presenter.deletePaper(paperId, classId);
            }
        }).build().show();

    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void openAssignPage(PaperJalderaListBean jalderaBean) {
        // Hands both the bean and its classList to the assign screen.
        AssignPaperActivity.startWithClasses(this, jalderaBean, jalderaBean.classList);

    }

    /**
     * Two pages: position 0 is the student list with the "all" filter, and every other position is
     * the analysis list.
     */
    class DetailPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The length of this array sets getCount, so a new title needs a matching branch in
         * getItem.
         */
        String[] titles = {getString(R.string.paper_title_finish_status),
                getString(R.string.paper_title_report)};

        public DetailPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return StudentFragment.newInstance(classId,paperId,"all");
            } else {
                return AnalysisListFragment.newInstance(classId,paperId);
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
