/*
 * Lets the user tick labels from a list loaded from the server, add new labels, and return the
 * ticked ones to the caller. onRefresh replaces the labels list that backs the adapter, tapping a
 * row flips its checked flag, and the add dialog sends the name to LabelApi and appends the label
 * it returns. Choosing the certain menu item puts the ticked ids, as a JSON array, into the result
 * intent under "labelIdArray" and then finishes.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.label.LabelApi;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.callback.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.PasteLabelItemViewProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PasteLabelFragment extends RefreshFragment<MultiTypeAdapter> {

    /**
     * The adapter and all handlers share this list; the checked state is stored on each LabelBean,
     * not in the fragment.
     */
    private final List<LabelBean> labels = new ArrayList<>();

    @OnClick(R.id.fb_add_label)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fb_add_label:
                showAddLabelDialog();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paste_label;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);

        setHasOptionsMenu(true);
        setTitle((CharSequence) "贴标签");

        onRefresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_paste_label_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only certain sets a result, but every item is reported as handled.
        switch (item.getItemId()) {
            case R.id.certain:
                Intent intent = new Intent();
                intent.putExtra("labelIdArray", buildLabelIdArray(labels));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    }

    /**
     * Keeps list order and skips unchecked labels: ids 3, 5 and 8 with 3 and 8 checked give
     * "[3,8]", and no checked labels give "[]".
     */
    private String buildLabelIdArray(List<LabelBean> labels) {
        List<Integer> idList = new ArrayList<>();
        for (LabelBean bean : labels) {
            if (bean.isChecked()) {
                idList.add(bean.getId());
            }
        }
        return new Gson().toJson(idList);
    }

    private void showAddLabelDialog() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.add_label)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .inputType(1)
                .inputRange(0, 20)
                .input("请输入标签名称", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        addLabel(String.valueOf(input));
                    }
                }).show();
    }

    private void addLabel(String name) {
        LabelApi.addLabel(name)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<LabelBean>(getDisposables()) {
                    @Override
                    public void onSuccess(LabelBean o) {
                        // The new label goes to the end with the checked state the server
                        // returned, without a reload.
                        labels.add(o);
                    }
                });
    }


    @Override
    protected MultiTypeAdapter createAdapter() {
        final MultiTypeAdapter adapter = new MultiTypeAdapter(labels);
        PasteLabelItemViewProvider provider = new PasteLabelItemViewProvider();
        adapter.register(LabelBean.class, provider);
        provider.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LabelBean bean = labels.get(position);
                // Only this row is redrawn; the choice stays local until the certain item is
                // chosen.
                bean.setChecked(!bean.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        return adapter;
    }

    @Override
    public void onRefresh() {
        LabelApi.getLabels()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshing(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshing(false);
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<List<LabelBean>>(getDisposables()) {
                    @Override
                    public void onSuccess(List<LabelBean> o) {
                        // Replacing the list on success drops ticks made before the refresh,
                        // because the fresh objects carry the server's state; on failure the old
                        // list and its ticks stay.
                        labels.clear();
                        labels.addAll(o);
                    }
                });
    }
}
