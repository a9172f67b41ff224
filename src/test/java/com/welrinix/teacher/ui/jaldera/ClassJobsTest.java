/*
 * Works through the class tab of the home screen against the stub server: listing, creating and
 * sorting classes, the class info shortcuts, and the settings screen's rename, invite and delete.
 * classTab switches the home screen to the class tab and returns its view. open asserts that an
 * intent targets the expected activity and then builds that activity from it, so each screen is
 * started from the intent the previous screen actually sent. The stored rows in server.store() are
 * read after each action to confirm what the screens sent.
 */
package com.welrinix.teacher.ui.jaldera;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.layOut;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.jaldera.HomeClassFragment;
import com.welrinix.teacher.ui.jaldera.add.ClassAddActivity;
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity;
import com.welrinix.teacher.ui.jaldera.setting.ClassSettingActivity;
import com.welrinix.teacher.ui.jaldera.sort.ClassSortActivity;
import com.welrinix.teacher.ui.web.share.ShareActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.databinding.ActivityClassSettingBinding;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;
import com.welrinix.vanthinkteacher.v2.ui.jaldera.student.StudentsActivity;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Job 8: the class tab lists the classes; create, sort, class info and its settings (rename, delete). */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /**
     * The class tab is the fourth bottom-bar cell, at index 3; a missing HomeClassFragment fails
     * the test with "no class tab".
     */
    private static View classTab(HomeActivity home) {
        RecyclerView bottom = home.findViewById(R.id.bottom_rv);
        layOut(bottom);
        bottom.getChildAt(3).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeClassFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no class tab");
    }

    /**
     * Asserts the target class first, so a wrong route fails here with a clear message instead of
     * building an unrelated screen.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void classListCreateAndSort() throws Exception {
        StubServer server = AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = classTab(home);
        RecyclerView list = tab.findViewById(R.id.rv);
        // The signed-in teacher starts with two classes. The new class below therefore becomes the
        // third, with sort 3.
        await("the classes", () -> list.getAdapter().getItemCount() == 2);

        tab.findViewById(R.id.avatar).performClick();
        ClassAddActivity add = open(ClassAddActivity.class, nextStarted(home));
        // the create screen posts no load result, so its net status panel never shows
        assertFalse(AccountJobs.screen(add), AccountJobs.screen(add).contains("加载中…"));
        ((EditText) add.findViewById(R.id.class_name)).setText(" 四年级一班 ");
        // The name was entered with spaces around it; the store lookup by the bare name shows that
        // the spaces are trimmed before the create request is sent.
        add.findViewById(R.id.confirm).performClick();
        await("the class to be created", add::isFinishing);
        assertEquals(3, server.store().find("classes", "name", "四年级一班").get("sort").getAsInt());
        // the new class has no students yet; its members screen (as 设置's 班级成员 opens it) is still titled 班级成员
        StudentsActivity members = open(StudentsActivity.class, new Intent(add, StudentsActivity.class)
                .putExtra("classId", server.store().find("classes", "name", "四年级一班").get("id").getAsInt()));
        // The members screen is opened directly with the new class's stored id, so it shows a
        // class that is known to have no students.
        StatusLayout status = members.findViewById(R.id.status_layout);
        await("no members", () -> status.getViewStatus() == StatusLayout.STATUS_EMPTY);
        assertEquals("班级成员", ((Toolbar) members.findViewById(R.id.common_toolbar)).getTitle().toString());

        // The close_icon on the class tab starts ClassSortActivity, now showing the two original
        // classes plus the new one.
        tab.findViewById(R.id.close_icon).performClick();
        ClassSortActivity sort = open(ClassSortActivity.class, nextStarted(home));
        RecyclerView rows = sort.findViewById(R.id.rv);
        await("the classes to sort", () -> rows.getAdapter().getItemCount() == 3);
        // Moving row 2 to row 0 puts the new class first. The order new, 1, 2 gives sort values 1,
        // 2, 3, so the new class gets sort 1 and class id 1 gets sort 2.
        sort.onItemMove(2, 0);
        // Tapping empty_text is what sends the new order, and the test waits for the store to
        // change rather than for the screen to close.
        sort.findViewById(R.id.empty_text).performClick();
        await("the order to be saved",
                () -> server.store().find("classes", "name", "四年级一班").get("sort").getAsInt() == 1);
        assertEquals(2, server.store().find("classes", "id", 1).get("sort").getAsInt());
    }

    @Test
    public void classInfoShortcutsAndSettings() throws Exception {
        StubServer server = AccountJobs.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = classTab(home);
        RecyclerView list = tab.findViewById(R.id.rv);
        await("the classes", () -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        // The first listed class is id 1, as the classId assertions below rely on.
        list.getChildAt(0).findViewById(R.id.top_container).performClick();
        ClassInfoActivity info = open(ClassInfoActivity.class, nextStarted(home));

        // the second tab holds the class's shortcut icons; "班级成员" opens the members of this class
        com.google.android.material.tabs.TabLayout tabs = info.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // A one-element array holds the list found inside the lambda, because a lambda can only
        // capture local variables that are effectively final.
        RecyclerView[] icons = new RecyclerView[1];
        await("the shortcut icons", () -> {
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                // The fragment is matched by its simple class name and by having a view, since the
                // tab's fragment may be attached before its view exists.
                if (f.getView() != null && f.getClass().getSimpleName().equals("ClassSortFragment")) {
                    icons[0] = f.getView().findViewById(R.id.rv);
                }
            }
            return icons[0] != null && icons[0].getAdapter().getItemCount() == 5;
        }, () -> info.getSupportFragmentManager().getFragments() + " " + (icons[0] == null ? -1 : icons[0].getAdapter().getItemCount()));
        layOut(icons[0]);
        // The third icon, at index 2, is the one that opens the class members.
        icons[0].getChildAt(2).performClick();
        Intent members = nextStarted(info);
        assertEquals(StudentsActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(1, members.getIntExtra("classId", 0));

        info.findViewById(R.id.arrow).performClick();
        ClassSettingActivity setting = open(ClassSettingActivity.class, nextStarted(info));
        // The settings binding is reached through tv_delete to get at the class name text that the
        // settings screen fills in.
        TextView name = ((ActivityClassSettingBinding) DataBindingUtil.findBinding(
                setting.findViewById(R.id.tv_delete))).classNameText;
        // The settings screen loads the class name from the server, so the test waits until it
        // reads 三年级一班 before touching any rows.
        await("the class settings", () -> "三年级一班".contentEquals(name.getText()));

        // 班级成员 opens this class's members; 邀请学生 shares this class's name and code
        AccountJobs.touch(setting, "班级成员");
        Intent settingMembers = nextStarted(setting);
        assertEquals(StudentsActivity.class.getName(), settingMembers.getComponent().getClassName());
        assertEquals(1, settingMembers.getIntExtra("classId", 0));
        AccountJobs.touch(setting, "邀请学生");
        Intent invite = nextStarted(setting);
        assertEquals(ShareActivity.class.getName(), invite.getComponent().getClassName());
        // The share extra is JSON; parsing it into ShareBean lets the test check the title and
        // description separately.
        ShareBean share = new Gson().fromJson(invite.getStringExtra("share"), ShareBean.class);
        assertEquals("三年级一班", share.web.title);
        // 318201 is the stub store's code for class id 1; the description must carry it.
        assertTrue(share.web.des, share.web.des.contains("318201"));

        AccountJobs.touch(setting, "班级名称");
        // The rename row starts its screen for a result, so the intent is taken from the
        // started-for-result queue instead of nextStarted.
        Intent renameIntent = shadowOf(setting).getNextStartedActivityForResult().intent;
        ClassAddActivity rename = open(ClassAddActivity.class, renameIntent);
        ((EditText) rename.findViewById(R.id.class_name)).setText("三年级(1)班");
        rename.findViewById(R.id.confirm).performClick();
        await("the rename", rename::isFinishing);
        assertEquals("三年级(1)班", server.store().find("classes", "id", 1).get("name").getAsString());
        // Robolectric does not pass a finished activity's result back on its own. The rename
        // screen's result intent is handed to the settings screen here, and only then does the
        // shown name change.
        shadowOf(setting).receiveResult(renameIntent, Activity.RESULT_OK, shadowOf(rename).getResultIntent());
        assertEquals("三年级(1)班", name.getText().toString());

        // Delete first asks for confirmation. Only the dialog's positive button sends the request
        // and returns to HomeActivity.
        setting.findViewById(R.id.tv_delete).performClick();
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertNull(server.store().find("classes", "id", 1));
    }

    @Test
    public void aClassWithoutANameIsRefusedAndTheSameNameNotSent() throws Exception {
        StubServer server = AccountJobs.signIn();
        // A create screen built with no name entered.
        ClassAddActivity add = Robolectric.buildActivity(ClassAddActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        add.findViewById(R.id.confirm).performClick();
        await("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入班级名称"));
        assertFalse(add.isFinishing());
        // The teacher still has two classes, so the refused create sent nothing.
        assertEquals(2, server.store().where("classes", "teacher_id", 1).size());

        Intent same = new Intent().putExtra("type", 1).putExtra("class_id", 1).putExtra("class_name", "三年级一班");
        ClassAddActivity rename = Robolectric.buildActivity(ClassAddActivity.class, same).setup().get();
        // Requests are counted before the click, so any request sent by the click would show up as
        // a difference.
        int sent = server.requests().size();
        rename.findViewById(R.id.confirm).performClick();
        // Confirming a rename with the name unchanged gives this toast and sends no request.
        assertEquals("班级名称相同，无需修改", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
        assertTrue(!rename.isFinishing());
        // renamed to spaces: refused as a new class is, the name stays
        ((EditText) rename.findViewById(R.id.class_name)).setText("   ");
        // A name made only of spaces is treated like an empty one, so the rename is refused and
        // class 1 keeps its stored name.
        rename.findViewById(R.id.confirm).performClick();
        await("the rename's refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入班级名称"));
        assertFalse(rename.isFinishing());
        assertEquals("三年级一班", server.store().find("classes", "id", 1).get("name").getAsString());
    }
}
