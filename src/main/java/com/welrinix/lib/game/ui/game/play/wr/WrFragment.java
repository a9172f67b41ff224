/*
 * Hosts the read-aloud exercise. onViewCreated parses the static spokenGrade JSON, restored from
 * saved state after recreation, into star thresholds, combo texts and images, the passing score,
 * the upload timeout, the attempt limit and the feedback strings. It passes some of these to
 * WrViewModel and connects the view model's hint LiveData to a WrResultObserver that renders each
 * scored attempt. That observer and its helpers share scoredIndexes, attemptCount, rightScore and
 * alive with this fragment. getScoreColor and countStars turn scores into text colors and star
 * counts.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.WrFragmentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.WrPlayActivity;
import com.welrinix.lib.game.widget.RecordView;

import java.util.HashSet;
import java.util.Set;

public class WrFragment extends BaseGameFragment<WrFragmentBinding> {
    /**
     * Indexes of phonics already drawn. PhonicsBinder adds to it and WrResultObserver clears it
     * for each result.
     */
    Set<Integer> scoredIndexes = new HashSet<>();
    /**
     * HideViewsRunnable reads this to skip playback once the fragment is destroyed or being
     * removed.
     */
    boolean alive = true;
    /**
     * Static, so a value set before the fragment is created is seen here. It is also written to
     * the saved instance state and read back in onViewCreated.
     */
    public static String spokenGrade;
    /**
     * Starts at 1 and WrResultObserver raises it before its limit check. With times 3, results one
     * to three give counts 2, 3 and 4, so the limit panel appears on the third result (4 > 3).
     */
    public int attemptCount = 1;
    /**
     * Filled from the "right" field. getScoreColor paints scores at or below it black.
     */
    public int rightScore = 0;
    public int timeoutSeconds = 0;

   @Override
    public void onDestroy() {
        super.onDestroy();
       alive = false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is being removed is marked dead here; an ordinary pause keeps alive
        // true.
        if (isRemoving()) {
            alive = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("spokenGrade", spokenGrade);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //恢复
        if (savedInstanceState != null) {
            spokenGrade = savedInstanceState.getString("spokenGrade");
        }
        // spokenGrade must be a JSON object holding stars, combos.texts, combos.images, right,
        // timeout, limit.times, limit.score, limit.encouragement, limit.comfort and debug.on_off.
        // None of the reads below checks for a missing key.
        JsonElement jsonObject = new Gson().fromJson(spokenGrade, JsonElement.class);
        // 星级
        JsonArray pinJson = jsonObject.getAsJsonObject().getAsJsonArray("stars");
        JsonObject combos = jsonObject.getAsJsonObject().getAsJsonObject("combos");
        JsonArray textsJsonElements = combos.getAsJsonArray("texts");
        JsonArray imageJsonElements = combos.getAsJsonArray("images");
        rightScore = jsonObject.getAsJsonObject().get("right").getAsInt();
        timeoutSeconds = jsonObject.getAsJsonObject().get("timeout").getAsInt();
        JsonObject limit = jsonObject.getAsJsonObject().getAsJsonObject("limit");
        final int times = limit.get("times").getAsInt();
        final int score = limit.get("score").getAsInt();
//开关

        boolean debug = jsonObject.getAsJsonObject().getAsJsonObject("debug").get("on_off").getAsBoolean();
        // The debug on_off switch is copied into the model's isSaveAliAndStTime flag.
        getExercise().getWr().isSaveAliAndStTime = debug;
        final String encouragement = limit.get("encouragement").getAsString();
        final String comfort = limit.get("comfort").getAsString();

        final WrViewModel viewModel = createViewModel(WrViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        // Clears any earlier answer before the observers are attached.
        viewModel.clearMine();
        viewModel.timeoutSeconds = timeoutSeconds;
        viewModel.imageList = imageJsonElements;
        // Image rotation starts at WrPlayActivity's shared pendingCount, so it continues across
        // exercises.
        viewModel.imageIndex = WrPlayActivity.pendingCount;
        viewModel.resultReady.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // Steps recordView through the recognize-result and commit-record states and ends at
                // init, which the view model treats as not recording.
                if (ready) {
                    // Steps recordView through the recognize-result and commit-record states and
                    // ends at init, which the view model treats as not recording.
                    getBinding().recordView.setStatus(RecordView.STATUS_RECORD_RECOGNIZE_RESULT);
                    getBinding().recordView.setStatus(RecordView.STATUS_RECORD_COMMIT_RECORD);
                    getBinding().recordView.setStatus(RecordView.STATUS_RECORD_INIT);
                }
            }
        });

        // Each hint string, which carries the scoring result, goes to this one observer holding
        // the parsed settings.
        viewModel.getHint().observe(getViewLifecycleOwner(),
            new WrResultObserver(this, pinJson, viewModel, imageJsonElements, textsJsonElements, times, score, encouragement, comfort));
        getBinding().setModel(getExercise().getWr());
        observeVoiceButton(viewModel.playbackDone, getBinding().playIcon);
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), running -> {
            // Values are ignored once the fragment has no context, and null values are ignored as
            // well.
            if (getContext() == null) {
                return;
            }
            if (running == null) {
                return;
            }
            BindingAdapters.setAnimationRunning(getBinding().recordViewAltImage, running);
        });
    }

    WrFragmentBinding binding() {
        return getBinding();
    }

    /**
     * With rightScore 60, an overall of 60 gives black and 61 gives teal.
     */
    final int getScoreColor(int overall) {
        if (overall <= rightScore) {
            return Color.BLACK;
        }
        return Color.rgb(107, 204, 205);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_wr;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops capture when the page is hidden so recording does not continue off-screen.
        getBinding().recordView.stopRecording();

    }

    /**
     * Counts the leading thresholds that overall reaches, and stops at the first threshold above
     * it. With [40, 70, 90], an overall of 75 gives 2 and 30 gives 0. The result is meaningful
     * only for thresholds in ascending order.
     */
    public int countStars(int overall, JsonArray star) {
        int stars = 0;
        for (int i = 0; i < star.size() && overall >= star.get(i).getAsInt(); i++, stars++) {

        }
        return stars;
    }
}
