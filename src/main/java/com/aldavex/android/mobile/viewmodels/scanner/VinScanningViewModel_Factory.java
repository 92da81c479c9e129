/*
 * Dagger factory that builds a VinScanningViewModel from a Context provider; each get returns a
 * new view model, and the static create and newInstance let callers build the factory or the view
 * model directly.
 */
package com.aldavex.android.mobile.viewmodels.scanner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VinScanningViewModel_Factory implements Factory<VinScanningViewModel> {
  private final Provider<Context> applicationContextProvider;

  public VinScanningViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VinScanningViewModel get() {
    // The provider is read here rather than in the constructor, so the context is resolved at each
    // get.
    return newInstance(applicationContextProvider.get());
  }

  public static VinScanningViewModel_Factory create(Provider<Context> applicationContextProvider) {
    return new VinScanningViewModel_Factory(applicationContextProvider);
  }

  public static VinScanningViewModel newInstance(Context applicationContext) {
    return new VinScanningViewModel(applicationContext);
  }
}
