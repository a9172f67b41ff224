/*
 * Shows homework test-bank items in order and lets the teacher reorder them by long-press
 * dragging, then returns the new order to the caller as JSON. start serialises the list with Gson
 * into the arguments and opens the fragment for a result. initViews restores the list from those
 * arguments or, after recreation, from the state that onSaveInstanceState writes under the same
 * key, so the current order survives. ItemTouchHelper drags call onItemMoved, which reorders
 * testbankList in place, and the confirm menu item sends that list back with RESULT_OK. A hint
 * dialog is shown until it has been dismissed once.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkTestbankBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.activity.ToolbarActivity;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.homework.provider.TestbankSortItemViewBinder;
import com.welrinix.vanthinkteacher.utils.VibrateUtils;
import com.welrinix.vanthinkteacher.widgets.ItemTouchCallback;
import com.welrinix.vanthinkteacher.widgets.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeworkTestbankSortFragment
    extends RefreshFragment<EmptyAwareAdapter>
    implements ItemTouchCallback.OnItemActionListener {

  /**
   * Backing list shared with the adapter; reorders are applied here, so it feeds the saved state,
   * the display and the returned result.
   */
  private final List<HomeworkTestbankBean> testbankList = new ArrayList<>();

  private SharedPreferences prefs;

  public static void start(ToolbarActivity activity, List<HomeworkTestbankBean> list,
      int requestCode) {
    Bundle bundle = new Bundle();
    // The whole list travels as one JSON string extra; initViews reads it back under the same key.
    bundle.putString("bank_bean", new Gson().toJson(list));
    FragmentContainerActivity.startForResult(activity, HomeworkTestbankSortFragment.class, bundle,
        requestCode);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setTitle2("题目列表");
    setHasOptionsMenu(true);

    List<HomeworkTestbankBean> list;
    // A null saved state means first creation, so the list comes from the arguments; otherwise the
    // saved copy is used so drags made before recreation are kept.
    if (savedInstanceState == null) {
      list = new Gson().fromJson(getArguments().getString("bank_bean"),
          new TypeToken<List<HomeworkTestbankBean>>() {
          }.getType());
    } else {
      list = new Gson()
          .fromJson(savedInstanceState.getString("bank_bean"),
              new TypeToken<List<HomeworkTestbankBean>>() {
              }.getType());
    }
    testbankList.addAll(list);

    prefs = getContext().getSharedPreferences("hint_preference", Context.MODE_PRIVATE);
    // The flag defaults to true, so the hint shows until the dismiss listener stores false; with
    // zero or one item there is nothing to reorder and no hint is shown.
    boolean sortBank = prefs.getBoolean("sort_bank", true);
    if (sortBank && testbankList.size() > 1) {
      tryLazyLoad();
    }

    notifyAdapterChanged();
  }

  private void tryLazyLoad() {

    DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        // Runs on any dismissal, not only the confirm button, so once the dialog closes the hint
        // is not shown again.
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("sort_bank", false);
        edit.apply();
      }
    };

    new MaterialDialog.Builder(getContext()).title(R.string.hint)
        .content("用手指长按习题条目上下拖动，即可调整习题顺序")
        .positiveText(R.string.confirm)
        .show()
        .setOnDismissListener(listener);

  }

  @Override
  protected void setupList(RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super.setupList(list, refreshLayout);
    // Pull-to-refresh is switched off because the list is local and onRefresh does nothing.
    refreshLayout.setEnabled(false);
    final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this));
    itemTouchHelper.attachToRecyclerView(list);
    list.addOnItemTouchListener(new RecyclerItemClickListener(list) {
      @Override
      public void onItemLongClick(RecyclerView.ViewHolder vh) {
        // Only positions that map to a bean start a drag; a holder at position testbankList.size()
        // has no bean behind it.
        if (vh.getAdapterPosition() != testbankList.size()) {
          itemTouchHelper.startDrag(vh);
          VibrateUtils.vibrate2(getContext(), 50);
        }
      }
    });
  }

  @Override
  protected EmptyAwareAdapter createAdapter() {
    EmptyAwareAdapter adapter = new EmptyAwareAdapter(testbankList);
    adapter.a(HomeworkTestbankBean.class, new TestbankSortItemViewBinder());
    return adapter;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("bank_bean", new Gson().toJson(testbankList));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.menu_confirm, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.confirm) {
      Intent data = new Intent();
      // The result carries the current, possibly reordered, list as JSON under a different key
      // from the input.
      data.putExtra("testbank_list", new Gson().toJson(testbankList));
      setResult2(Activity.RESULT_OK, data);
      finish2();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRefresh() {

  }

  @Override
  public void onItemSwiped(int pos) {

  }

  @Override
  public void onItemMoved(int fromPos, int toPos) {
    // Adjacent swaps shift the item one step at a time: moving 0 to 2 swaps (0,1) then (1,2), so
    // A,B,C becomes B,C,A, the same as taking A out and inserting it at index 2. The other loop
    // moves an item toward the start. notifyItemMoved runs only after the list already matches, so
    // adapter and data stay in step.
    if (fromPos < toPos) {
      for (int i = fromPos; i < toPos; i++) {
        Collections.swap(testbankList, i, i + 1);
      }
    } else {
      for (int i = fromPos; i > toPos; i--) {
        Collections.swap(testbankList, i, i - 1);
      }
    }
    getAdapter().notifyItemMoved(fromPos, toPos);
  }
}
