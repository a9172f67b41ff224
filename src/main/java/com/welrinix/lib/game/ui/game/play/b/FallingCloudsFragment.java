/*
 * Hosts the word-order exercise. After layout, the container is rotated a quarter turn, and a
 * drag-enabled list backed by FallingCloudsAdapter holds the words. Each drag start marks the
 * exercise as committable. Each drag finish stores the built sentence as the user's answer and
 * commits when it matches the exercise sentence. The starting step depends on how many right
 * answers are present, and the idle and finished callbacks refresh the list.
 */
package com.welrinix.lib.game.ui.game.play.b;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.FcContentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.drag.DragCallback;

public class FallingCloudsFragment extends BaseGameFragment<FcContentBinding> {
    @Override
    protected int getLayoutId() {
        return GameResources.GameLayouts.game_fragment_fc;
    }


    private FallingCloudsAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setup always runs; only this fragment's setup is skipped when there is no game
        // model.
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        getBinding().setFragment(this);

        {
            // 通过getHeight()获取控件并不准确，所以先隐藏掉
            getBinding().fcContainer.setVisibility(View.INVISIBLE);
            // 由于上面的原因，需要在布局完成之后再进行操作
            getBinding().fcContainer.post(new Runnable() {
                @Override
                public void run() {
                    // The posted task runs after layout, so the container is checked again in case
                    // the view is gone by then.
                    if (getBinding().fcContainer == null) {
                        return;
                    }
                    //frameLayout是控件的父布局
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().fcContainer.getLayoutParams();
                    // Here height takes the measured width and width the measured height, so the
                    // new layout params trade the two.
                    int height = getBinding().fcContainer.getMeasuredWidth();
                    int width = getBinding().fcContainer.getMeasuredHeight();

                    //重新设置控件的宽高，实现宽高对调
                    params.width = width;
                    params.height = height;
                    // With the view rotated about its centre, the offsets put it back over the
                    // measured area. For example, 400 wide and 800 tall gives params 800 by 400, Y
                    // 200 and X -200, which centres it at (200, 400).
                    getBinding().fcContainer.setLayoutParams(params);

                    //坐标旋转90度
                    getBinding().fcContainer.setRotation(90);

                    // y轴偏移
                    getBinding().fcContainer.setY((width - height) / 2);

                    // x轴偏移
                    getBinding().fcContainer.setX((height - width) / 2);

                    // The container was set INVISIBLE rather than GONE, so it still took part in
                    // layout and could be measured. It is shown only after the transform.
                    getBinding().fcContainer.setVisibility(View.VISIBLE);
                }
            });
        }


        // The adapter works on the exercise's own answer list.
        adapter = new FallingCloudsAdapter(getContext(), getExercise());
        getBinding().recyclerView.setJustifyContent(0);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setOnDragFinishListener(new DragCallback.OnDragFinishListener() {
            @Override
            public void onDragFinish() {
                getExercise().getFc().changeStateCanCommit();
                String sentence = adapter.getAnswerSentence();
                String right = getExercise().getFc().provideRightAnswer();
                // Whitespace in the built sentence is collapsed before comparing, and on a match
                // the right answer's own string is stored instead of the joined words.
                if (TextUtils.equals(right.trim(), sentence.replaceAll("\\s+", " ").trim())) {
                    getExercise().getFc().mine = right;
                } else {
                    getExercise().getFc().mine = sentence;
                }
                // The auto-commit check compares against the exercise's sentence field, a
                // different value from the provideRightAnswer result used above.
                if (TextUtils.equals(sentence.trim(), getExercise().getFc().sentence.trim())) {
                    commitIfAvailable();
                }
            }
        });
        getBinding().recyclerView.setOnDragStartListener(new DragCallback.OnDragStartListener() {
            @Override
            public void onDragStart() {
                getExercise().getFc().changeStateCanCommit();
            }
        });
        // With zero right answers, playback starts. Exactly one moves straight to commit if
        // allowed, and more than one calls refreshState.
        if (getExercise().getFc().rightAnswer.size() == 0) {
            startPlayback();
        } else if (getExercise().getFc().rightAnswer.size() == 1) {
            commitIfAvailable();
        } else {
            refreshState();
        }
    }

    @Override
    public void onDestroyView() {
        // The list is released before the base class tears down the view.
        getBinding().recyclerView.release();
        super.onDestroyView();
    }

    @Override
    public void onIdle() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinished() {
        // Scrolling to position 0 brings the header back into view, where the answer line can
        // show.
        getBinding().recyclerView.scrollToPosition(0);
        adapter.notifyDataSetChanged();
    }

    public void commitIfAvailable() {
        // The state changes only when isShowCommit is true; otherwise nothing happens.
        if (getExercise().getFc().isShowCommit()) {
            getExercise().getFc().changeStateCommit();
        }
    }

    public void finishExercise() {
        startPlayback();
    }

}
