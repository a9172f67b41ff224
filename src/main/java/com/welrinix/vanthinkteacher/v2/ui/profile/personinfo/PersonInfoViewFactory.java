/*
 * Supplies the PersonInfoView held by a PersonInfoModule and rejects a null view with
 * NullPointerException. The static methods let callers get the view from a module without creating
 * a factory.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoViewFactory implements Factory<PersonInfoView> {
  private final PersonInfoModule module;

  public PersonInfoViewFactory(PersonInfoModule module) {
    this.module = module;
  }

  public static PersonInfoViewFactory create(PersonInfoModule module) {
    return new PersonInfoViewFactory(module);
  }

  public static PersonInfoView provideInstance(PersonInfoModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link PersonInfoModule#getView()}. */
  public static PersonInfoView proxyProvideView(PersonInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PersonInfoView get() {
    // Reads the module again on each call without caching, and the component wraps this factory in
    // DoubleCheck to cache it.
    return provideInstance(module);
  }
}
