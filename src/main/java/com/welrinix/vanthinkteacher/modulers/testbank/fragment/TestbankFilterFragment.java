/*
 * Shows label groups in a list that the server rebuilds from the current selection, and reports
 * the chosen labels to a listener as a JSON string. Each load serializes the checked label of
 * every group and sends it with the type from the arguments. It then replaces the list with the
 * reply and, when asked, passes the sent JSON to the listener. Item taps and the reset button load
 * with notification, but the first load at start does not. The confirm button only closes the
 * enclosing drawer, since each change was already reported when it happened.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.data.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.label.FilterLabelBean;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.bean.label.UploadLabelBean;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.SelectTestbankItemViewProvider;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class TestbankFilterFragment extends RefreshFragment<MultiTypeAdapter> {


    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.action_first)
    TextView mReset;
    @BindView(R.id.action_second)
    TextView mCertain;

    /**
     * Refilled in place on each successful load and handed to the adapter in createAdapter. It is
     * also the source of the JSON sent with the next request.
     */
    private final List<FilterLabelBean> filterLabels = new ArrayList<>();

    public static TestbankFilterFragment newInstance(int type) {
        TestbankFilterFragment fragment = new TestbankFilterFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mReset.setText("重置");
        mCertain.setText(R.string.confirm);
        // The first load passes false, so opening the screen does not push a filter to the
        // listener.
        onRefresh();
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(filterLabels);
        SelectTestbankItemViewProvider provider = new SelectTestbankItemViewProvider();
        adapter.register(FilterLabelBean.class, provider);
        provider.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reloads with notification. The JSON is built from the labels' checked flags as
                // they stand when the tap arrives.
                loadData(true);
            }
        });
        return adapter;
    }

    /**
     * Emits one entry per group that has a checked label, holding that label id and the group id.
     * Groups with nothing checked are left out, so an empty or fully unchecked list gives the JSON
     * of an empty array, "[]".
     */
    private String buildFilterJson(List<FilterLabelBean> items) {
        List<UploadLabelBean> filters = new ArrayList<>();
        for (FilterLabelBean bean : items) {
            if (findCheckedId(bean.getLabelList()) != -1) {
                UploadLabelBean uploadLabelBean = new UploadLabelBean();
                uploadLabelBean.setCheckId(findCheckedId(bean.getLabelList()));
                uploadLabelBean.setGroupId(bean.getGroupId());
                filters.add(uploadLabelBean);
            }
        }
        return new Gson().toJson(filters);
    }

    /**
     * Returns the id of the first checked label in list order, or -1 when none is checked. A group
     * with several checked labels contributes only the first.
     */
    private int findCheckedId(List<LabelBean> items) {
        for (LabelBean bean : items) {
            if (bean.isChecked()) {
                return bean.getId();
            }
        }
        return -1;
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    private int getType() {
        // Relies on the arguments set in newInstance.
        return getArguments().getInt("type");
    }

    private void loadData(final boolean isFireNotify) {
        // Built before the request and captured, so the listener later receives the filter that
        // was sent, not one built from the labels that come back.
        final String filterJson = buildFilterJson(filterLabels);

        mProgress.setVisibility(View.VISIBLE);
        TestbankApi.getFilterLabels(getType(), filterJson)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mProgress.setVisibility(View.GONE);
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<List<FilterLabelBean>>(getViewContext()) {
                    @Override
                    public void onSuccess(List<FilterLabelBean> items) {
                        filterLabels.clear();
                        filterLabels.addAll(items);

                        // Notification happens only on success. On a failed request the listener
                        // hears nothing and the list keeps whatever it held before, which after a
                        // reset is empty.
                        if (isFireNotify && filterListener != null) {
                            filterListener.onFilterChanged(filterJson);
                        }
                    }
                });
    }

    @OnClick({R.id.action_first, R.id.action_second})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_first:
                // Clearing first makes the request and the listener both get "[]".
                filterLabels.clear();
                loadData(true);
                break;
            case R.id.action_second:
                // Assumes the fragment view sits in a container whose parent is the DrawerLayout,
                // as in TestbankFragment, which adds it to the drawer panel. In any other host the
                // tap does nothing.
                if (getView().getParent().getParent() instanceof DrawerLayout) {
                    ((DrawerLayout) getView().getParent().getParent()).closeDrawers();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupViews(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super.setupViews(recyclerView, swipeRefreshLayout);
        // Pull-to-refresh is switched off, so reloads come only from start, item taps and reset.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_testbank;
    }

    /**
     * Null until set. Loads still run without it, but no change is reported.
     */
    private OnFilterChangeListener filterListener;

    public void setFilterListener(OnFilterChangeListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface OnFilterChangeListener {
        void onFilterChanged(String descriptor);
    }
}
