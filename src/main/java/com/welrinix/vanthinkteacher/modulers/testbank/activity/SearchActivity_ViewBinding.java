/*
 * Connects SearchActivity's view fields and its click and editor-action handlers by looking up
 * each id in a source view, and undoes all of it in unbind. The one-argument constructor uses the
 * activity window's decor view as that source. The four view references are kept so that unbind
 * can detach the listeners attached here. unbind can run only once.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewInput;

  private View viewChooseMenu;

  private View viewInputClear;

  private View viewSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, so the layout must contain every
    // id bound here.
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", CardView.class);
    view = Utils.findRequiredView(source, R.id.choose_menu, "field 'mChoose' and method 'onClick'");
    target.mChoose = Utils.castView(view, R.id.choose_menu, "field 'mChoose'", TextView.class);
    viewChooseMenu = view;
    // A debouncing listener ignores a click that comes right after another, so a quick double tap
    // on search does not call finishWithKeyword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onEditorAction'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    viewInput = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // input_clear and search have no field in the activity; their views are kept only so that
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.input_clear, "method 'onClick'");
    viewInputClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContainer = null;
    target.mChoose = null;
    target.mInput = null;
    target.mRv = null;

    // Clearing the listeners drops their references to the activity through the captured target.
    viewChooseMenu.setOnClickListener(null);
    viewChooseMenu = null;
    ((TextView) viewInput).setOnEditorActionListener(null);
    viewInput = null;
    viewInputClear.setOnClickListener(null);
    viewInputClear = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
