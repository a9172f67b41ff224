/*
 * Shows labels in a refreshable list and lets them be added, renamed and deleted through LabelApi.
 * Every server call works on the single labels list that createAdapter passes to the adapter,
 * editing it in place and then calling notifyDataChanged. Loading starts in init, adding starts
 * from the add button, and renaming or deleting starts from a long press on an item, which opens
 * an options dialog.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.label.LabelApi;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeAdapter;
import com.welrinix.vanthinkteacher.library.callback.ApiCallback;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener;
import com.welrinix.vanthinkteacher.modulers.testbank.provider.LabelManageItemViewProvider;
import com.welrinix.vanthinkteacher.util.VibrateUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LabelManageListFragment extends RefreshFragment<MultiTypeAdapter> {

    /**
     * Given to the adapter in createAdapter and only ever edited in place by the API callbacks;
     * adapter positions are used directly as indexes into it.
     */
    private final List<LabelBean> labels = new ArrayList<>();


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Loads the list as soon as the fragment is set up, so it fills without a pull gesture.
        onRefresh();
    }

    @OnClick(R.id.fb_add_label)
    void onClick(View view) {
        // Only the add button is bound to this handler; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.fb_add_label:
                showAddLabelDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 添加标签
     */
    private void showAddLabelDialog() {
        // The false argument to input disallows empty input, and inputRange caps new names at 20
        // characters; the confirmed text goes straight to createLabel.
        new MaterialDialog.Builder(getContext())
                .title(R.string.add_label)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(0,20)
                .input("请输入标签名称", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        createLabel(String.valueOf(input));
                    }
                })
                .show();
    }

    private void createLabel(String name) {
        // doFinally runs after success or error, so the list is redrawn either way; on success the
        // label returned by the server is appended at the end.
        LabelApi.addLabel(name)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyDataChanged();
                    }
                })
                .subscribe(new ApiCallback<LabelBean>(getCallbackHost()) {
                    @Override
                    public void onSuccess(LabelBean labelBean) {
                        labels.add(labelBean);
                    }
                });
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(labels);
        LabelManageItemViewProvider provider = new LabelManageItemViewProvider();
        adapter.register(LabelBean.class, provider);
        provider.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // A 70 ms vibration confirms the long press; position indexes labels directly,
                // which holds the items the adapter was built with.
                VibrateUtils.vibrate(getContext(), 70L);
                showLabelOptions(labels.get(position));
            }
        });
        return adapter;
    }


    /**
     * 显示选项
     */
    private void showLabelOptions(final LabelBean bean) {
        new MaterialDialog.Builder(getContext())
                .items(R.array.long_click_label)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Positions follow the order of R.array.long_click_label: 0 deletes, 1
                        // renames, and any other position is ignored.
                        switch (position) {
                            case 0:
                                deleteLabel(bean);
                                break;
                            case 1:
                                showRenameDialog(bean);
                                break;
                        }
                    }
                })
                .show();
    }


    /**
     * 删除标签
     */
    private void deleteLabel(final LabelBean bean) {
        // Nothing changes locally until the server confirms; the returned string is shown as a
        // message, then the bean is removed by object rather than by position.
        LabelApi.deleteLabel(bean.getId())
                .subscribe(new ApiCallback<String>(getCallbackHost()) {

                    @Override
                    public void onSuccess(String s) {
                        handleDeleted(s);
                    }

                    public void handleDeleted(String id) {
                        LabelManageListFragment.this.showMessage(id);
                        labels.remove(bean);
                        notifyDataChanged();
                    }
                });
    }


    /**
     * 编辑
     */
    private void showRenameDialog(final LabelBean bean) {
        // Prefilled with the current name; here names may be up to 30 characters, and empty input
        // is again disallowed.
        new MaterialDialog.Builder(getContext())
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .inputRange(0, 30)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入标签名称", bean.getName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        renameLabel(bean, String.valueOf(input));
                    }
                })
                .show();
    }

    private void renameLabel(final LabelBean bean, String name) {
        LabelApi.updateLabel(bean.getId(), name)
                .subscribe(new ApiCallback<LabelBean>(getCallbackHost()) {
                    @Override
                    public void onSuccess(LabelBean labelBean) {
                        // The server's bean takes the old one's position; bean must still be in
                        // labels, since an index of -1 would make set throw.
                        int index = labels.indexOf(bean);
                        labels.set(index, labelBean);
                        notifyDataChanged();
                    }
                });
    }


    @Override
    public void onRefresh() {
        // doOnSubscribe turns the refresh indicator on when the request starts, and doFinally
        // turns it off and redraws after success, failure or cancellation.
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
                }).subscribe(new ApiCallback<List<LabelBean>>(getCallbackHost()) {
            @Override
            public void onSuccess(List<LabelBean> labelBeans) {
                // clear and addAll keep the same list instance the adapter was built with; on
                // failure the old contents stay.
                labels.clear();
                labels.addAll(labelBeans);
            }
        })
        ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_manage_list;
    }

}
