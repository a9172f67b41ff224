/*
 * Hosts a web page for one test bank item and adds an options menu to favorite or unfavorite it,
 * recommend it, or add it to a pool. init reads the item id, builds the bracketed key that every
 * request sends, and loads the TestbankBean. The load callback and onCreateOptionsMenu may finish
 * in either order, so refreshMenu updates the collect item only once both the menu and the bean
 * are present. Collect and cancel requests flip the local favor flag on success, and onDestroy
 * posts that final flag on the RxBus.
 */
package com.welrinix.vanthinkteacher.modulers.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.testbank.TestbankApi;
import com.welrinix.vanthinkteacher.bean.testbank.PoolNumBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.event.testbank.TestbankFavorEvent;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.rx.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class GameActivity extends WebActivity {

    /**
     * Null until loadTestbank succeeds; onDestroy skips its bus event while it is still null.
     */
    private TestbankBean testbank;
    private String testbankKey;
    /**
     * Kept from onCreateOptionsMenu so refreshMenu can change its title and icon later; menu is
     * likewise null until the menu is created.
     */
    private MenuItem collectItem;
    private Menu menu;

    /**
     * The id extra is read back in init with a default of 0; the other extras are not read in this
     * class.
     */
    public static void start(Context context, String url, String title, int testId, boolean isRx) {

        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", testId);
        intent.putExtra("isRx", isRx);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        int id = getIntent().getIntExtra("id", 0);
        // Wraps the id in brackets, so id 42 gives "[42]"; this key is sent to the collect,
        // cancel, recommend and pool requests.
        testbankKey = "[" + id + "]";
        loadTestbank(id);
    }

    private void loadTestbank(int id) {
        TestbankApi.getTestbank(id).subscribe(new ApiCallback<TestbankBean>(getCallbackHost()) {
            @Override
            public void onSuccess(TestbankBean data) {
                testbank = data;
                SystemClock.sleep(200);
                // Runs after the bean is stored, so the collect item reflects the loaded favor
                // flag if the menu already exists.
                refreshMenu();
            }
        });
    }

    /**
     * Does nothing before onCreateOptionsMenu has stored the menu; after that the group is shown
     * even if the bean is not yet loaded, and the collect item switches between the cancel and
     * collect title and icon by the favor flag.
     */
    private void refreshMenu() {
        if (menu != null) {
            menu.setGroupVisible(R.id.group, true);
            if (testbank != null) {
                if (testbank.isFavor()) {
                    collectItem.setTitle(R.string.cancel_collect);
                    collectItem.setIcon(R.drawable.ic_collected);
                } else {
                    collectItem.setTitle(R.string.collect);
                    collectItem.setIcon(R.drawable.ic_uncollected);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_game_menu, menu);
        this.menu = menu;
        // Returning true makes the menu display.
        collectItem = menu.findItem(R.id.collect);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.recommend:
                recommend();
                break;
            case R.id.collect:
                // The current favor flag picks the request, so one item toggles between the two;
                // the collect request sends "[]" as its remark.
                if (testbank.isFavor()) {
                    uncollect(testbankKey, "testbank");
                } else {
                    collect(testbankKey, "testbank", "[]");
                }
                break;
            case R.id.add_pool:
                addToPool();
                break;
        }
        // Every selection, handled here or not, is also passed to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void addToPool() {
        // Unlike the other requests, loading is shown before subscribing rather than in
        // doOnSubscribe; doFinally hides it after success, error or disposal.
        showLoading();
        TestbankApi.addToPool("testbank", testbankKey)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<PoolNumBean>(getCallbackHost()) {
                    @Override
                    public void onSuccess(PoolNumBean data) {
                        showToast("添加成功");
                    }
                });
    }

    private void collect(String key, String data_type, String remark) {
        TestbankApi.collect(key, data_type, remark)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<String>(getCallbackHost()) {
                    @Override
                    public void onSuccess(String data) {
                        // Only the local flag changes; refreshMenu then swaps the item to its
                        // cancel title and icon.
                        testbank.setFavor(true);
                        refreshMenu();
                        showToast("收藏成功");
                    }
                });
    }

    private void uncollect(String key, String data_type) {
        TestbankApi.cancelCollect(key, data_type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<String>(getCallbackHost()) {
                    @Override
                    public void onSuccess(String data) {
                        // Mirrors collect: clears the flag and swaps the item back to its collect
                        // title and icon.
                        testbank.setFavor(false);
                        refreshMenu();
                        showToast("取消成功");
                    }
                });
    }

    private void recommend() {
        TestbankApi.recommend("testbank", testbankKey)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<String>(getCallbackHost()) {
                    @Override
                    public void onSuccess(String data) {
                        // The toast text is the string the server returned, not a fixed message.
                        showToast(data);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the id and final favor flag so bus subscribers can update their own copies;
        // nothing is posted if the load never succeeded.
        if (testbank != null) {
            RxBus.getDefault().post(new TestbankFavorEvent(testbank.getId(), testbank.isFavor()));
        }
    }
}
