package com.welrinix.lib.game.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game screens' title bar: its layout binds, and the text variable is shown in the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameTitleBarBindingTest {

    @Test
    public void textVariableIsShownInTheTitleView() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.game_include_title_bar, null, false);
        LabelBindingImpl binding = new LabelBindingImpl(null, root);

        binding.setVariable(BR.text, "磨耳朵");
        binding.executePendingBindings();

        assertEquals("磨耳朵", binding.titleView.getText().toString());
        assertSame(root, binding.getRoot());
    }
}
