/*
 * Walks a homework item through the basket against the stub server, whose seed holds item 3 in the
 * pool. The item is ticked in the list, added to the pool from the selection screen, removed again
 * from the basket screen, and the rest is assigned as homework. Each step that reaches the server
 * is checked by polling the size of the store's pool list, 1 to 2, then 1, then empty, since
 * requests finish later. Each screen is built from the intent the one before it started, so the
 * steps must run in this order.
 */
package com.welrinix.teacher.ui.testbank.basket;

import static com.welrinix.teacher.ui.account.AccountJobs.await;
import static com.welrinix.teacher.ui.account.AccountJobs.awaitText;
import static com.welrinix.teacher.ui.account.AccountJobs.findText;
import static com.welrinix.teacher.ui.account.AccountJobs.listRow;
import static com.welrinix.teacher.ui.account.AccountJobs.nextStarted;
import static com.welrinix.teacher.ui.account.AccountJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.welrinix.teacher.ui.account.AccountJobs;
import com.welrinix.teacher.ui.home.HomeActivity;
import com.welrinix.teacher.ui.task.homework.HomeworkAssignActivity;
import com.welrinix.teacher.ui.testbank.list.TestBankListActivity;
import com.welrinix.teacher.ui.testbank.select.TestBankSelectActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Job 14, the basket: an item is put in it from the selection; the basket, opened by its route, takes it out again and assigns the rest. */
@RunWith(RobolectricTestRunner.class)
public class TestBankBasketActivityTest {

    @Test
    public void basketIsFilledAndAssigned() throws Exception {
        StubServer server = AccountJobs.signIn();
        // The seed's basket holds item 3.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The assign route starts the test bank list, which is then built from the intent home
        // started.
        RouteNavigator.navigate(home, "zxzj://teacher/task/homework/assign");
        TestBankListActivity list = Robolectric.buildActivity(TestBankListActivity.class, nextStarted(home)).setup().get();
        listRow(list, "动物单词配对").findViewById(R.id.cb_add).performClick();
        // The selected-items button opens the selection screen holding the ticked item.
        list.findViewById(R.id.tv_selected).performClick();
        TestBankSelectActivity select = Robolectric.buildActivity(TestBankSelectActivity.class, nextStarted(list)).setup().get();
        awaitText(select, "动物单词配对");
        select.findViewById(R.id.tv_add_to_poll).performClick();
        // Pool size goes from 1 to 2: the seeded item plus the one just added.
        await("the item in the basket", () -> server.store().list("pool").size() == 2);

        // The basket is opened fresh by its route, so its rows come from the server's pool rather
        // than from the earlier screens.
        TestBankBasketActivity basket = AccountJobs.route("zxzj://teacher/task/basket", TestBankBasketActivity.class);
        awaitText(basket, "日常口语跟读");
        // The selection still holds item 1: it shows ticked, and is taken out of the basket.
        assertTrue(row(awaitText(basket, "动物单词配对")).findViewById(R.id.cb_add).isSelected());
        basket.findViewById(R.id.tv_delete_from_poll).performClick();
        await("the item out of the basket", () -> server.store().list("pool").size() == 1);
        // The row leaving the screen is awaited apart from the store count, as the screen updates
        // after the server has answered.
        await("the row gone", () -> findText(basket.getWindow().getDecorView(), "动物单词配对") == null);
        basket.findViewById(R.id.tv_select_all).performClick();
        // Select-all ticks the one item left, so the assign button's count reads 1.
        awaitText(basket, "布置练习（1）");
        basket.findViewById(R.id.tv_create_homework).performClick();
        HomeworkAssignActivity assign = Robolectric.buildActivity(HomeworkAssignActivity.class, nextStarted(basket)).setup().get();
        awaitText(assign, "三年级二班");
        ((EditText) assign.findViewById(R.id.et_name)).setText("题筐练习");
        assign.findViewById(R.id.tv_save).performClick();
        await("the basket assigned", () -> server.store().find("homework", "name", "题筐练习") != null);
        JsonArray items = server.store().find("homework", "name", "题筐练习").getAsJsonArray("testbank_list");
        // Only one item is assigned: the seeded item 3, since the other was taken out of the
        // basket.
        assertEquals(1, items.size());
        // What was assigned leaves the basket (the stand-in empties it after it has stored the homework).
        await("the basket emptied", () -> server.store().list("pool").isEmpty());
    }
}
