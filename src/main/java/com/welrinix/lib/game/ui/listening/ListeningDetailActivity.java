/*
 * Shows the detail of a listening homework. The item goes through the "result" extra as Gson JSON
 * and is parsed back in onCreate. The fragment the factory picks for the item's game id goes into
 * the container, along with the item's exercises.
 */
package com.welrinix.lib.game.ui.listening;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.BaseActivity2;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.detail.factory.GameFragmentFactory;

public class ListeningDetailActivity extends BaseActivity2 {

    public static void start(Context context, HomeworkItemBean homeworkItem) {
        Intent intent = new Intent(context, ListeningDetailActivity.class);
        // Sending JSON means the bean does not need to be Parcelable; the reader must use the same
        // "result" key.
        intent.putExtra("result", new Gson().toJson(homeworkItem));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homeword_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String resultJson = getIntent().getStringExtra("result");
        HomeworkItemBean homeworkItemBean = new Gson().fromJson(resultJson, HomeworkItemBean.class);

        // commitAllowingStateLoss lets the replace go through even after state is saved. Each
        // onCreate, including a recreation, puts in a fresh fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_detail_container, GameFragmentFactory.createFragment(homeworkItemBean.testbank.gameInfo.id, homeworkItemBean.exercises))
                .commitAllowingStateLoss();
    }
}
