/*
 * Base for pinyin-sorted student lists with section headers and an index side bar. Subclasses
 * supply their list through refreshIfIdle and sort it with comparator. addDivider wires the header
 * decoration and side bar to that list and keeps the bar in step with adapter changes.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.adapter.AdapterChangeObserver;
import com.welrinix.vanthinkteacher.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.widgets.SectionHeaderDecoration;
import com.welrinix.vanthinkteacher.library.widgets.StudentBar;

import java.util.Comparator;
import java.util.List;

public abstract class StudentRefreshFragment<AP extends EmptyAwareAdapter>
        extends RefreshFragment<AP> {

    @BindView(R.id.side_bar)
    StudentBar mSideBar;

    @BindView(R.id.tips)
    TextView mTips;

    @BindView(R.id.cm_student_refresh)
    View mTargetView;

    // Students whose pinyin contains '#' are sorted after all others.
    protected final Comparator comparator = new Comparator<StudentBean>() {
        @Override
        public int compare(StudentBean one, StudentBean two) {
            if (one.getPinyin().contains("#") && !two.getPinyin().contains("#")) {
                return 1;
            } else if (!one.getPinyin().contains("#") && two.getPinyin().contains("#")) {
                return -1;
            }
            return one.getPinyin().compareTo(two.getPinyin());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.cm_student_refresh;
    }

    @Override
    protected void addDivider(RecyclerView recyclerView) {
        // The decoration keeps the list returned by refreshIfIdle, so that call must give the
        // subclass's live list.
        recyclerView.addItemDecoration(new SectionHeaderDecoration(getContext(), refreshIfIdle()));
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        mSideBar.setLayoutManager((LinearLayoutManager) recyclerView.getLayoutManager());
        mSideBar.setIndicatorView(mTips);
        getAdapter().registerAdapterDataObserver(new AdapterChangeObserver() {
            @Override
            public void onChanged() {
                mSideBar.setItems(refreshIfIdle());
            }
        });
    }

    @Override
    protected View getTargetView() {
        return mTargetView;
    }

    /**
     * Must return the list the adapter shows; it is called in addDivider and on every adapter
     * change.
     */
    protected abstract List<?> refreshIfIdle();

}
