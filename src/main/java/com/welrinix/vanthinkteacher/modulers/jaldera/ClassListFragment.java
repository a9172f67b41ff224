/*
 * Shows a refreshable list of classes fetched from ClassApiService, lets the user create a class
 * by typing a name into a dialog, and swaps in classes that RxBus reports as changed. The classes
 * list is the one store behind the adapter. Refresh, creation and update events all change it in
 * place and then ask for a redraw. initData does the first load and only then subscribes to
 * updates.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.jaldera.ClassApiService;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.event.jaldera.ClassUpdateEvent;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeListAdapter;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.ClassItemViewProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ClassListFragment extends RefreshFragment<MultiTypeListAdapter> {

    /**
     * The adapter keeps this exact list from createAdapter, so it is only ever changed in place
     * (clear, addAll, set, add). final stops the reference from being replaced.
     */
    private final List<ClassItemBean> classes = new ArrayList<>();

    public static ClassListFragment newInstance() {
        return new ClassListFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The update subscription below changes only classes already in the list. An event that
        // arrives before this first load fills it is ignored.
        onRefresh();
        subscribeClassUpdates();
    }

    @Override
    protected MultiTypeListAdapter createAdapter() {
        // The adapter reads classes directly, so every change to it needs one of the notify calls
        // below to show on screen.
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(classes);
        adapter.register(ClassItemBean.class, new ClassItemViewProvider());
        return adapter;
    }

    @Override
    public void onRefresh() {
        // doOnSubscribe turns the spinner on when the request starts. doFinally turns it off and
        // redraws on success, error or dispose. Only onSuccess touches classes, so a failed call
        // leaves the previous list on screen.
        ClassApiService.getClassList()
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
                        notifyDataSetChanged();
                    }
                })
                .subscribe(new ApiCallback<List<ClassItemBean>>(getCallbackHost()) {
                    @Override
                    public void onSuccess(List<ClassItemBean> newClasses) {
                        // Clear then addAll replaces the contents but keeps the list object the
                        // adapter holds. For example, 3 old classes and 5 fetched ones leave
                        // exactly the 5 new ones.
                        classes.clear();
                        classes.addAll(newClasses);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_list;
    }

    // Replaces a listed class when it was changed elsewhere.
    private void subscribeClassUpdates() {
        // The subscription goes to addDisposable rather than being dropped, so the fragment's base
        // class holds it.
        addDisposable(RxBus.getInstance()
                .toObservable(ClassUpdateEvent.class)
                .subscribe(new Consumer<ClassUpdateEvent>() {
                    @Override
                    public void accept(ClassUpdateEvent event) throws Exception {
                        ClassItemBean clazz = event.getClassItem();
                        // indexOf compares with ClassItemBean.equals. The event's object replaces
                        // the first matching entry. A class not in the list gives -1 and is
                        // neither added nor redrawn.
                        int idx = classes.indexOf(clazz);
                        if (idx != -1) {
                            classes.set(idx, clazz);
                            notifyDataSetChanged();
                        }
                    }
                }));
    }

    @OnClick(R.id.add_class)
    public void onClick(View v) {
        // The dialog accepts 1 to 30 characters and, with allowEmptyInput set to false, no empty
        // input. The name is trimmed before it is sent to createClass.
        new MaterialDialog.Builder(getContext())
                .title(R.string.class_create)
                .content(R.string.class_create_tips)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1, 30)
                .positiveText(R.string.confirm)
                .input(getString(R.string.class_create_hint), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog materialDialog, CharSequence charSequence) {
                        String clazzName = String.valueOf(charSequence).trim();
                        ClassApiService
                                .createClass(clazzName)
                                .doFinally(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        notifyDataSetChanged();
                                    }
                                })
                                .subscribe(new ApiCallback<ClassItemBean>(getCallbackHost()) {
                                    @Override
                                    public void onSuccess(ClassItemBean clazz) {
                                        // A new class goes in at position 0, the top of the list.
                                        // The doFinally above redraws the whole list, whether or
                                        // not the call succeeds.
                                        classes.add(0, clazz);
                                    }
                                });
                    }
                })
                .show();
    }
}
