/*
 * Supplies the close-account ViewModel by calling the module's no-argument method on each get(),
 * with no other dependencies and no caching, and turns a null result into a NullPointerException.
 */
package com.aldavex.android.mobile.di.module.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideCloseAccountViewModel$app_storeReleaseFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideCloseAccountViewModel$app_storeReleaseFactory(
      ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModel get() {
    return provideCloseAccountViewModel$app_storeRelease(module);
  }

  public static ViewModelModule_ProvideCloseAccountViewModel$app_storeReleaseFactory create(
      ViewModelModule module) {
    return new ViewModelModule_ProvideCloseAccountViewModel$app_storeReleaseFactory(module);
  }

  public static ViewModel provideCloseAccountViewModel$app_storeRelease(ViewModelModule module) {
    // The module method takes no arguments, so the result depends only on the module held in the
    // field.
    return Preconditions.checkNotNullFromProvides(module.provideCloseAccountViewModel$app_storeRelease());
  }
}
