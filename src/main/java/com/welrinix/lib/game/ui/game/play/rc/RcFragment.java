/*
 * Runs an exercise in which the learner picks an answer for each item in an options view. Each
 * pick is written into the matching item of the Rc exercise list, and commit is enabled once every
 * item has an answer. The font-size control resizes the title and rebuilds its content
 * description. Position callbacks map an option id to an index and scroll the view to it.
 */
package com.welrinix.lib.game.ui.game.play.rc;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.welrinix.lib.game.GameResources;
import com.welrinix.lib.game.databinding.OptionsBinding;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.helper.ExerciseUtils;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.base.GameCallback;
import com.welrinix.lib.game.widget.FontAdjust;
import com.welrinix.lib.game.widget.OptionsView;

public class RcFragment extends BaseGameFragment<OptionsBinding> implements GameCallback {

    @Override
    protected int getLayoutId() {
        return GameResources.Layout.game_fragment_rc;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a game model no listeners are wired, so the callbacks below rely on
        // getExercise() being available once this check passes.
        if (getGameModel() == null) {
            return;
        }

        getBinding().setViewModel(this);

        getBinding().optionsView.setOptions(getExercise().getRc().exercises);
        getBinding().optionsView.setOnSelectedChangeListener(new OptionsView.OnSelectedChangeListener() {
            @Override
            public void onSelectedChanged(int position, String value) {
                // The position from the view indexes straight into the exercise list, because the
                // view was filled from that same list.
                getExercise().getRc().exercises.get(position).setMine(value);
                stopPlayback();

                // Commit is enabled only if no exercise has an empty answer. For example, three
                // items with two answered leaves it false, and answering the third turns it true.
                boolean enabled = true;
                for (OptionExerciseBean exercise : getExercise().getRc().exercises) {
                    if (TextUtils.isEmpty(exercise.getMine())) {
                        enabled = false;
                        break;
                    }
                }
                getExercise().getRc().setCommitEnabled(enabled);
            }
        });
        getBinding().includedLayout.fontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float size) {
                // The listener supplies the size in pixels, hence COMPLEX_UNIT_PX.
                getBinding().titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                // The description is the size, then " ## ", then each item's answer followed by
                // two spaces.
                StringBuilder stringBuilder=new StringBuilder(size+" ## ");
                for (OptionExerciseBean exercise : getExercise().getRc().exercises) {
                    stringBuilder.append(exercise.provideMyAnswer()+"  ");
                }
                getBinding().titleView.setContentDescription(stringBuilder.toString());
            }

        });

    }

    @Override
    public void onIdle() {
        // Rebuilds the options from the stored exercises, so the view shows the answers already
        // saved in the model.
        getBinding().optionsView.setOptions(getExercise().getRc().exercises);
    }

    public void reload() {
        startPlayback();
    }

    @Override
    public void onPositionChanged(int positionById) {
        // The argument is an option id, not an index, so it is converted before asking the view
        // for the height above that option.
        int position = ExerciseUtils.indexOfOptionById(getExercise().getRc().exercises, positionById);
        getBinding().optionsView.requestHeightBefore(position, new OptionsView.OnSelectedHeightListener() {
            @Override
            public void onSelectedHeight(int height) {
                // The height arrives later through a callback, so the options view is checked
                // again before scrolling.
                if (getBinding().optionsView != null) {
                    getBinding().scrollView.scrollTo(0, height);
                }
            }
        });
    }
}
