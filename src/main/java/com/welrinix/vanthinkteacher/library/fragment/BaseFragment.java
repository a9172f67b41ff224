/*
 * Base fragment that reports each resume and pause to Umeng analytics under the concrete
 * subclass's simple name. It also offers final wrappers that forward title, menu, finish and
 * result calls to the host activity. Each wrapper except obtainFragmentManager checks
 * getActivity() first, so calling it while detached does nothing.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragment extends Fragment {

  /**
   * Computed from the runtime class, so each concrete subclass is tracked under its own simple
   * name.
   */
  protected final String tag = getClass().getSimpleName();

  protected abstract int getLayoutId();

  @Override
  public void onPause() {
    super.onPause();
    com.umeng.analytics.MobclickAgent.onPageEnd(tag);
  }

  @Override
  public void onResume() {
    super.onResume();
    com.umeng.analytics.MobclickAgent.onPageStart(tag);
  }

  /**
   * 设置标题
   */

  public final void setTitle2(CharSequence title) {
    if (getActivity() != null) {
      getActivity().setTitle(title);
    }
  }

  public final void setTitleRes(int titleID) {
    setTitle2(getText(titleID));
  }

  /**
   * 调用onPrepareOptionsMenu
   */

  public final void invalidateMenu() {
    if (getActivity() != null) {
      getActivity().invalidateOptionsMenu();
    }
  }

  /**
   * 关闭
   */

  public final void finish2() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  public final void setResult2(int resultCode, Intent data) {
    if (getActivity() != null) {
      getActivity().setResult(resultCode, data);
    }
  }

  public final void setResultCode(int resultCode) {
    if (getActivity() != null) {
      getActivity().setResult(resultCode);
    }
  }

  /**
   * Has no null check, so call it only while the fragment is attached to an activity.
   */
  public final FragmentManager obtainFragmentManager() {
    return getActivity().getSupportFragmentManager();
  }
}
