package com.welrinix.vanthinkteacher.v2.ui.paper.share;

/**
 * Hands the view stored in ShareModule to the component each time it is asked for.
 */
public final class ShareModule_ProvideViewFactory implements a.a.b_2<ShareView> {
  private final ShareModule module;

  public ShareModule_ProvideViewFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public ShareView b() {
    return provideView();
  }

  public ShareView provideView() {
    return a.a.c_2.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShareModule_ProvideViewFactory create(ShareModule module) {
    return new ShareModule_ProvideViewFactory(module);
  }
}
