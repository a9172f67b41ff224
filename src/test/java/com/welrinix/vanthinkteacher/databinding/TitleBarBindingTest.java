/*
 * Checks the shared title bar's data binding on its own, outside any activity, under a plain
 * Application. The layout is inflated directly and the binding class wraps the inflated root.
 * Setting the title variable and running pending bindings must show the text in the title view,
 * and the binding's fields must point at the views inside that root.
 */
package com.welrinix.vanthinkteacher.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.welrinix.vanthinkteacher.BR;
import com.welrinix.vanthinkteacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The title bar that most screens include: its layout binds, and the title variable is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarBindingTest {

    @Test
    public void titleVariableIsShownInTheTitleView() {
        // Inflating with no parent and without attaching gives the bare title bar as the root.
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.include_title_bar, null, false);
        // A null binding component is enough here; the layout's binding uses none.
        BackTitleBinding binding = new BackTitleBinding(null, root);

        binding.setVariable(BR.title, "我的班级");
        // Bindings are deferred, so without this the title view would still be empty when read.
        binding.executePendingBindings();

        assertEquals("我的班级", binding.title.getText().toString());
        // Same identity, not an equal copy: the binding's view fields must be the views inside
        // root.
        assertSame(root.findViewById(R.id.back), binding.back);
        assertSame(root, binding.getRoot());
    }
}
