/*
 * Factory for the DataItem JsonAdapter. get() fetches Moshi from moshiProvider, asks
 * FilterAdapterModule for the adapter and null-checks it. create() wraps a module and a provider,
 * and the static provideDataItemAdapater runs the module call and check directly.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.remote.model.filters.DataItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterAdapterModule_ProvideDataItemAdapaterFactory implements Factory<JsonAdapter<DataItem>> {
  private final FilterAdapterModule module;

  private final Provider<Moshi> moshiProvider;

  public FilterAdapterModule_ProvideDataItemAdapaterFactory(FilterAdapterModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<DataItem> get() {
    // Each call fetches Moshi and builds a fresh adapter, because this class holds no result.
    return provideDataItemAdapater(module, moshiProvider.get());
  }

  public static FilterAdapterModule_ProvideDataItemAdapaterFactory create(
      FilterAdapterModule module, Provider<Moshi> moshiProvider) {
    return new FilterAdapterModule_ProvideDataItemAdapaterFactory(module, moshiProvider);
  }

  public static JsonAdapter<DataItem> provideDataItemAdapater(FilterAdapterModule instance,
      Moshi moshi) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDataItemAdapater(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
