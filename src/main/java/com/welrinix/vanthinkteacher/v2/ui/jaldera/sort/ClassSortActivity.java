/*
 * Lets the teacher reorder classes by dragging and then save the order. start passes the list as
 * JSON, and onCreate parses it into classes, which the adapter shows directly, so moves applied to
 * classes are what the list displays. A long press starts a drag through ItemTouchHelper, and each
 * step of the drag calls onItemMoved. The confirm menu item sends the ids in their current order;
 * on success it broadcasts the new list on RxBus and closes.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.sort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.widgets.DividerItemDecoration2;
import com.welrinix.vanthinkteacher.v2.service.ClassApi;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.event.ClassListHolder;
import com.welrinix.vanthinkteacher.widgets.ItemTouchCallback;
import com.welrinix.vanthinkteacher.widgets.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassSortActivity extends BaseActivity implements BaseView, ItemTouchCallback.OnItemActionListener {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private List<ClassItemBean> classes;
    private MultiTypeAdapter adapter;
    private ClassApi repository;
    private CompositeDisposable disposables;

    public static void start(Context context, List<ClassItemBean> classes) {
        Intent tt = new Intent(context, ClassSortActivity.class);
        tt.putExtra("classes", new Gson().toJson(classes));
        context.startActivity(tt);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        repository = getAppComponent().getClassApi();
        classes = new Gson().fromJson(getIntent().getStringExtra("classes"),
                new TypeToken<List<ClassItemBean>>() {}.getType());
        adapter = new MultiTypeAdapter();
        adapter.register(ClassItemBean.class, new ClassItemSortBinder());
        // The adapter holds the same list object as classes, so swapping its elements reorders the
        // rows without another setItems call.
        adapter.setItems(classes);
        // ItemTouchCallback reports moves and swipes back to this activity through
        // OnItemActionListener.
        final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchCallback(this));
        touchHelper.attachToRecyclerView(mRv);
        mRv.addItemDecoration(new DividerItemDecoration2(this));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // a long press starts dragging the item to reorder it
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(mRv) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // A drag starts unless the pressed row's position equals the list size.
                if (vh.getAdapterPosition() != classes.size()) touchHelper.startDrag(vh);
            }
        });
        mRv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_sort;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.confirm) {
            submitOrder();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the dragged item one step at a time: a move from 1 to 3 swaps 1
        // with 2, then 2 with 3, so the item lands at 3 and the two rows between move up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(classes, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(classes, i, i - 1);
            }
        }
        // One move notification matches the single shift made above and lets RecyclerView animate
        // it.
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSwiped(int position) {

    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResult(Object bean) {
    }


    private void submitOrder() {
        // Ids are collected in display order, so their order in the list passed to removeClasses
        // is the new class order.
        showLoading();
        List<Integer> ids = new ArrayList<>();
        for (ClassItemBean classItem:classes) {
            ids.add(classItem.getId());
        }
        disposables.add(repository.removeClasses(ids)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(@NonNull Object o) {
                                   // RxBus listeners receive the reordered list in a
                                   // ClassListHolder before the screen closes.
                                   RxBus.getInstance().post(new ClassListHolder(classes));
                                   finish();
                               }
                           }
                        , new ErrorHandler<Throwable>(this) {
                            @Override
                            public void showToast(@NonNull String msg) {
                                ClassSortActivity.this.toast(msg);
                            }
                        }));
    }

}
