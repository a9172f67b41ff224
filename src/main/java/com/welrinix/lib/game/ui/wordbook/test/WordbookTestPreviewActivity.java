/*
 * Previews a word test before it starts. It loads the same test as the play screen, using the
 * key_num and key_type extras, and serializes the exercises to JSON for a WordTestPreviewFragment.
 * It then wires the start button to launch WordbookTestPlayActivity with the same extras and close
 * the preview. Load subscriptions are kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.welrinix.lib.game.ui.wordbook.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.databinding.GameActivityWordbookTestPreviewBinding;
import com.welrinix.lib.game.ui.game.preview.base.PreviewFragment;
import com.welrinix.lib.game.ui.wordbook.test.item.WordTestPreviewFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WordbookTestPreviewActivity extends DataBindingActivity<GameActivityWordbookTestPreviewBinding> {

    private CompositeDisposable disposables;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_wordbook_test_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is created before loadTest because onSubscribe adds to it.
        disposables = new CompositeDisposable();
        statusLayout.setOnRetryClickListener(view -> loadTest());
        loadTest();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending loads, so their callbacks no longer reach a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    private void loadTest() {
        showLoadingStatus();
        GameRepository.getInstance().loadWordTest(getNum(), getType()).subscribe(new SimpleObserver<WordbookTestBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(WordbookTestBean wordbookTestBean) {
                // A null or empty list is shown as an error with retry rather than as an empty
                // preview.
                if (wordbookTestBean.exercises == null || wordbookTestBean.exercises.size() == 0) {
                    showStatusError("数据异常未获取到单词");
                    return;
                }
                Fragment fragment = new WordTestPreviewFragment();
                Bundle bundle = new Bundle();
                // The exercises reach the fragment as a Gson JSON string under
                // PreviewFragment.exerciseKey.
                bundle.putString(PreviewFragment.exerciseKey, new Gson().toJson(wordbookTestBean.exercises));
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();

                // The listener is set only after a successful load, so start does nothing before a
                // test exists.
                getBinding().startButton.setOnClickListener(view -> {
                    WordbookTestPlayActivity.start(view.getContext(), getNum(), getType());
                    // Finishing the preview means back from the play screen does not return here.
                    finish();
                });
                showContentStatus();
            }

            @Override
            public void onError(ApiException e) {
                showStatusError(e.getErrorMessage());
            }
        });
    }

    protected String getNum() {
        return getIntent().getStringExtra("key_num");
    }

    protected String getType() {
        return getIntent().getStringExtra("key_type");
    }

    public static void start(Context context) {
        // Both extras are passed as null.
        start(context, null, null);
    }

    public static void start(Context context, String num, String type) {
        Intent intent = new Intent(context, WordbookTestPreviewActivity.class);
        intent.putExtra("key_num", num);
        intent.putExtra("key_type", type);
        context.startActivity(intent);
    }
}
