/*
 * Dagger members injector for FilterFragment, holding providers for the Android injector and a
 * Moshi instance. On each injectMembers call it takes one value from each provider and writes it
 * into the fragment. The DaggerFragment base's androidInjector goes in first, then the fragment's
 * own mMoshi. Whether repeated injections share a Moshi depends on how that binding is scoped.
 */
package com.aldavex.android.mobile.activity.filtersV2;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Moshi> mMoshiProvider;

  public FilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Moshi> mMoshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mMoshiProvider = mMoshiProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Moshi> mMoshiProvider) {
    return new FilterFragment_MembersInjector(androidInjectorProvider, mMoshiProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMMoshi(instance, mMoshiProvider.get());
  }

  /**
   * Assigns the field directly from another class, so mMoshi on FilterFragment has to stay
   * non-private and in this package.
   */
  public static void injectMMoshi(FilterFragment instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }
}
