/*
 * Dagger Factory that supplies the BindPhoneView held by a BindPhoneModule. The get,
 * provideInstance and proxyProvideView calls chain to module.getView(). A null view fails there
 * with a NullPointerException instead of reaching the presenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhoneViewFactory implements Factory<BindPhoneView> {
  private final BindPhoneModule module;

  public BindPhoneViewFactory(BindPhoneModule module) {
    this.module = module;
  }

  @Override
  public BindPhoneView get() {
    return provideInstance(module);
  }

  public static BindPhoneViewFactory create(BindPhoneModule module) {
    return new BindPhoneViewFactory(module);
  }

  public static BindPhoneView provideInstance(BindPhoneModule module) {
    return proxyProvideView(module);
  }

  public static BindPhoneView proxyProvideView(BindPhoneModule instance) {
    // Preconditions.checkNotNull throws with the given message when getView() returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
