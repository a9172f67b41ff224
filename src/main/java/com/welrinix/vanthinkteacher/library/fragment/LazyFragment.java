/*
 * Defers loading until the view exists and the fragment is marked visible; whichever of the two
 * callbacks arrives last triggers lazyLoad.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

public abstract class LazyFragment extends ProgressFragment {

  private boolean hasViewCreated;
  private boolean userVisible;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    hasViewCreated = true;
    tryLazyLoad();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    if (isVisibleToUser) {
      tryLazyLoad();
    }
  }

  // 视图已创建且对用户可见时才加载，并重置两个标记
  private void tryLazyLoad() {
    // Both flags are cleared before loading, so lazyLoad runs once; it runs again only after a new
    // view is created and visibility is set true again.
    if (hasViewCreated && userVisible) {
      hasViewCreated = false;
      userVisible = false;
      lazyLoad();
    }
  }

  protected abstract void lazyLoad();
}
