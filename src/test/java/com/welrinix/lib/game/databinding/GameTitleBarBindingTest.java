/*
 * Robolectric tests that inflate two game layouts and drive their generated bindings by hand. Each
 * test wraps the inflated root in a binding, sets the variable or view model, and runs the pending
 * bindings before it reads any view. The first test checks that the text variable reaches the
 * title view. The second checks that the play screen's progress bar and remaining count follow the
 * view model's two counts.
 */
package com.welrinix.lib.game.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game screens' bindings: the title bar's text variable is shown in the title, and the play
 * screen's progress bar shows the view model's counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameTitleBarBindingTest {

    @Test
    public void textVariableIsShownInTheTitleView() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.game_include_title_bar, null, false);
        // The binding is built over the root inflated just above, so it reads its views from that
        // tree, and getRoot must hand back the same object.
        LabelBindingImpl binding = new LabelBindingImpl(null, root);

        binding.setVariable(BR.text, "磨耳朵");
        // Bindings are only scheduled when a variable is set, so without this call the title would
        // still hold the layout's own text.
        binding.executePendingBindings();

        assertEquals("磨耳朵", binding.titleView.getText().toString());
        assertSame(root, binding.getRoot());
    }

    @Test
    public void aiHomeworkProgressAboveTheBarsFirstMaxIsShownInFull() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.game_activity_ai_homework_item, null, false);
        AiHomeworkPlayBinding binding = new AiHomeworkPlayBinding(null, root);
        AiHomeworkPlayViewModel viewModel = new AiHomeworkPlayViewModel();
        // 150 of 200: the max of 200 must reach the bar before the progress does, because a
        // ProgressBar clamps progress to its current max. The remaining text is 200 − 150 = 50.
        viewModel.completeNum.set(150);
        viewModel.totalNum.set(200);

        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        assertEquals(200, binding.progressBar.getMax());
        assertEquals(150, binding.progressBar.getProgress());
        assertEquals("50", binding.remainingText.getText().toString());
    }
}
