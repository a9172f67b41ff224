package com.welrinix.lib.game.ui.game.play.oral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * The speaking game scored by the "shengtong" speech engine: the player records the sentence, and
 * the engine's result is scored with the spoken grade of the test bank: its overall score, and
 * the stars that score reaches.
 */
public class OralStFragment extends BaseGameFragment<ViewDataBinding> {

    /**
     * The test bank's spoken grade (JSON with "stars", "right", "timeout" ...), shared by every
     * speaking game; kept in the saved state so a recreated page can still read it.
     */
    public static String spokenGrade;

    private JsonArray starThresholds;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_oral_st;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("spokenGrade", spokenGrade);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            spokenGrade = savedInstanceState.getString("spokenGrade");
        }
        OralStViewModel viewModel = createViewModel(OralStViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setVariable(BR.viewModel, viewModel);
        getBinding().setVariable(BR.model, getExercise().getOral());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        viewModel.clearMine();

        JsonObject grade = parseObject(spokenGrade);
        if (grade != null) {
            if (grade.has("stars") && grade.get("stars").isJsonArray()) {
                starThresholds = grade.getAsJsonArray("stars");
            }
            if (grade.has("timeout")) {
                viewModel.asrTimeoutSeconds = grade.get("timeout").getAsInt();
            }
            if (grade.has("debug") && grade.getAsJsonObject("debug").has("on_off")) {
                getExercise().getOral().isSaveAliAndStTime =
                        grade.getAsJsonObject("debug").get("on_off").getAsBoolean();
            }
        }

        viewModel.getPhonicsLiveData().observe(getViewLifecycleOwner(), result -> score(viewModel, result));
    }

    /**
     * Scores one result of the speech engine: its overall score, the stars it reaches and the
     * phonics of its words are kept on the exercise.
     */
    private void score(OralStViewModel viewModel, String result) {
        JsonObject json = parseObject(result);
        if (json == null || json.has("errId") || !json.has("result")) {
            return;
        }
        JsonObject resultObject = json.getAsJsonObject("result");
        int overall = resultObject.has("overall") ? resultObject.get("overall").getAsInt() : 0;
        int stars = countStars(overall);
        viewModel.starCount = stars;
        viewModel.setScoreValue(overall);
        viewModel.appendCheckRecord2(stars);
        if (resultObject.has("words")) {
            viewModel.savePhonics(String.valueOf(resultObject.get("words")));
        }
    }

    /**
     * Counts the leading thresholds the score reaches: with [40,60,80], 70 gives 2.
     */
    private int countStars(int overall) {
        int stars = 0;
        if (starThresholds == null) {
            return stars;
        }
        for (JsonElement threshold : starThresholds) {
            if (overall < threshold.getAsInt()) {
                break;
            }
            stars++;
        }
        return stars;
    }

    private static JsonObject parseObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
