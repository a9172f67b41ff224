/*
 * Lets the user pick labels from a custom label tree, manage those labels, and submit the picked
 * label ids with a source id and type to LabelRepository.addFavorites. onCreate reads the source
 * type and id from the launching intent, wires the retry and confirm buttons, and calls
 * loadLabels, which flattens the fetched tree into one list for SchoolLabelAdapter. Tapping a row
 * opens a menu built from that label's permissions: add and delete reload the whole list, while
 * rename updates the row in place. Every subscription goes into one CompositeDisposable that
 * onDestroy clears, and a successful submit returns RESULT_OK with a "result" extra to the caller.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.label.custom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.label.LabelBean;
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.databinding.RecyclerStatusBinding;
import com.welrinix.vanthinkteacher.library.widgets.DividerDecoration;
import com.welrinix.vanthinkteacher.label.adapter.SchoolLabelAdapter;
import com.welrinix.vanthinkteacher.repository.LabelRepository;
import com.welrinix.vanthinkteacher.v2.bean.label.LabelListBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desk：自定义标签
 */
public class CustomLabelActivity extends DataBindingActivity<RecyclerStatusBinding> {
    /**
     * Collects every request subscription so onDestroy can drop them together; it is created in
     * onCreate, so loadLabels must not run before onCreate has.
     */
    private CompositeDisposable disposables;

    /**
     * Null until a non-empty list loads, and set back to null after an empty load; the confirm
     * handler checks for null before reading checked ids.
     */
    private SchoolLabelAdapter adapter;

    /**
     * Taken from the intent in onCreate and only read when confirm submits them to addFavorites.
     */
    private String sourceType;
    private String sourceId;

    /**
     * The extra keys "sourceType" and "id" must match the ones onCreate reads back.
     */
    public static void launch(Activity activity, String sourceType, String id, int requestCode) {
        Intent starter = new Intent(activity, CustomLabelActivity.class);
        starter.putExtra("sourceType", sourceType);
        starter.putExtra("id", id);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Maps a bean to an id and a type: TestbankBean gives its id with "testbank", TestbankBillBean
     * its id with "bill", and PaperBean its resId with "test". Any other object, including null,
     * keeps the empty id and null type, and those are still passed to launch.
     */
    public static void startForResult(Activity activity, Object entity, int requestCode) {
        String id = "";
        String sType = null;
        if (entity instanceof TestbankBean) {
            id = ((TestbankBean) entity).id;
            sType = "testbank";
        } else if (entity instanceof TestbankBillBean) {
            id = ((TestbankBillBean) entity).id;
            sType = "bill";
        } else if (entity instanceof PaperBean) {
            id = ((PaperBean) entity).resId;
            sType = "test";
        }
        launch(activity, sType, id, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_label;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();

        sourceType = getIntent().getStringExtra("sourceType");
        sourceId = getIntent().getStringExtra("id");


        statusLayout.setOnRetryClickListener(v -> loadLabels());

        // With no adapter, because nothing loaded or the list was empty, ids stays an empty list,
        // so the toast is shown and no request is sent.
        getBinding().confirmButton.setOnClickListener(v -> {
            List<Integer> ids = new ArrayList<>();
            if (adapter != null) {
                ids = adapter.getCheckedIds();
            }
            if (ids.size() == 0) {
                showToast("请选择标签");
                return;
            }
            // collectLabels takes the id before the type, the reverse of the field order used by
            // launch.
            collectLabels(sourceId, sourceType, ids);
        });

        // The layout manager and divider are set once here; loadLabels only swaps the adapter, so
        // reloading never stacks extra dividers.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(this));
        loadLabels();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_label, menu);
        // The add-label action is made visible without any condition, so every user of this screen
        // can add top-level labels.
        menu.findItem(R.id.add_label).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposing the tracked subscriptions stops late responses from touching views of a
        // finished activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.add_label) {
            // A null parent means a top-level label; showAddLabelDialog turns it into parent id 0.
            showAddLabelDialog(null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 弹出添加标签 对话框
     */
    private void showAddLabelDialog(LabelBean parent) {
        // Passing false for empty input makes the dialog require a name. The parent id is 0 for a
        // top-level label, otherwise the parent's id, and addLabel reloads the list afterwards.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.add_label)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入标签名称", "", false, (dialog, input) -> {
                    addLabel(parent == null ? 0 : parent.id, String.valueOf(input));
                })
                .show();
    }

    /**
     * Only the positive button reaches deleteLabel; cancelling leaves the label untouched.
     */
    private void showDeleteDialog(LabelBean labelBean) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content("确定删除标签吗")
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog, input) -> {
                    deleteLabel(labelBean);
                })
                .show();
    }

    /**
     * Builds the tap menu from the label's three permission checks, in the order add child,
     * rename, delete; a label that allows none of them shows no dialog at all.
     */
    private void showLabelMenu(final LabelBean labelBean) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        List<String> items = new ArrayList<>();
        if (labelBean.haveCreateLabel()) {
            items.add("添加子分类");
        }
        if (labelBean.haveEditLabel()) {
            items.add("修改名称");
        }
        if (labelBean.haveDeleteLabel()) {
            items.add("删除标签");
        }

        if (items.size() == 0) {
            return;
        }

        builder.items(items);
        // Dispatches on the item text rather than its position, because which entries exist
        // depends on the permissions. For example, a label that may only be deleted yields a
        // one-item list where delete sits at position 0. The literals here must match the ones
        // added above.
        builder.itemsCallback((dialog, itemView, position, text) -> {
            if (TextUtils.equals("添加子分类", text)) {
                showAddLabelDialog(labelBean);
            } else if (TextUtils.equals("修改名称", text)) {
                showRenameDialog(labelBean);
            } else if (TextUtils.equals("删除标签", text)) {
                showDeleteDialog(labelBean);
            }
        });
        builder.show();
    }

    /**
     * Prefills the current name; the shown label changes only after the server accepts the new
     * one.
     */
    private void showRenameDialog(final LabelBean labelBean) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入标签名称", labelBean.getName(), false, (dialog, input) -> {
                    renameLabel(labelBean, String.valueOf(input));
                })
                .show();
    }

    /**
     * Sets the result before finish so the caller receives RESULT_OK and the true flag.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("result", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the loading state, then fetches and rebuilds the list. The retry button and successful
     * add and delete calls all come back here.
     */
    private void loadLabels() {
        showLoadingStatus();
        LabelRepository
                .getInstance()
                .getCustomLabelList()
                .subscribe(new SimpleObserver<LabelListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LabelListBean value) {
                        // An empty tree clears both the adapter field and the RecyclerView, so the
                        // confirm button then finds nothing checked and prompts instead of
                        // submitting.
                        if (value.labelList.size() > 0) {
                            setupAdapter(flattenLabels(value.labelList));
                            showContentStatus();
                        } else {
                            adapter = null;
                            getBinding().recyclerView.setAdapter(null);
                            showEmptyStatus();
                        }
                        // Confirm is shown after any successful load, even an empty one, and
                        // hidden on error so nothing can be submitted from a failed load.
                        getBinding().confirmButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showStatusError(e.getErrorMessage());
                        getBinding().confirmButton.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * A new adapter is built on every load, replacing the previous one entirely.
     */
    private void setupAdapter(List<LabelBean> labels) {
        adapter = new SchoolLabelAdapter(labels);
        adapter.setListener(labelBean -> showLabelMenu(labelBean));
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Flattens depth-first, each label followed by all its descendants before its next sibling.
     * For example, A with children B (which holds C) and D, followed by E, gives A, B, C, D, E.
     * Each label's children list must be non-null.
     */
    private List<LabelBean> flattenLabels(List<LabelBean> labels) {
        List<LabelBean> list = new ArrayList<>();
        for (LabelBean labelBean : labels) {
            list.add(labelBean);
            if (labelBean.children.size() != 0) {
                list.addAll(flattenLabels(labelBean.children));
            }
        }
        return list;
    }

    /**
     * Progress is shown in onSubscribe, as the request starts; success hands off to returnResult,
     * which closes the screen.
     */
    private void collectLabels(String sourceId, String sourceType, List<Integer> ids) {
        LabelRepository.getInstance().addFavorites(sourceId, sourceType, ids)
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showProgress();
                    }

                    @Override
                    public void onNext(String s) {
                        dismissProgress();
                        showToast("收藏成功");
                        returnResult();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissProgress();
                        showToast(e.getErrorMessage());
                    }
                });
    }

    /**
     * On success the whole list is reloaded instead of inserting the returned label, so the new
     * label appears at its place in the tree.
     */
    private void addLabel(Integer parentId, String label) {
        showProgress();
        LabelRepository.getInstance().addCustomLabel(parentId, label)
                .subscribe(new SimpleObserver<LabelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(LabelBean labelBean) {
                        showToast("添加标签成功");
                        dismissProgress();
                        loadLabels();
                    }
                });
    }

    /**
     * After a successful delete the list is reloaded from the server rather than removing a single
     * row.
     */
    private void deleteLabel(final LabelBean labelBean) {
        showProgress();
        LabelRepository.getInstance().deleteCustomLabel(labelBean.id)
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object object) {
                        dismissProgress();
                        showToast("删除成功");
                        loadLabels();
                    }
                });
    }

    /**
     * Unlike add and delete, this edits the shown LabelBean and has the adapter redraw it, without
     * a reload, so the current adapter stays in place.
     */
    private void renameLabel(final LabelBean labelBean, String name) {
        showProgress();
        LabelRepository.getInstance().editCustomLabel(labelBean.id, name)
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object object) {
                        labelBean.setName(name);
                        adapter.refreshLabel(labelBean);
                        showToast("修改成功");
                        dismissProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
