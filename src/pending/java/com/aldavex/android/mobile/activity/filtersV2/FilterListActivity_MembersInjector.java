/*
 * Dagger members injector for FilterListActivity that fills three fields from providers. These are
 * the androidInjector from the DaggerAppCompatActivity base, the viewModelFactory from
 * BaseActivity, and the activity's own mDataItemAdapter, a Moshi JsonAdapter for DataItem.
 * injectMembers sets them in that order, base classes first, calling get() once per provider on
 * each injection.
 */
package com.aldavex.android.mobile.activity.filtersV2;

import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.remote.model.filters.DataItem;
import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FilterListActivity_MembersInjector implements MembersInjector<FilterListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider;

  public FilterListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mDataItemAdapterProvider = mDataItemAdapterProvider;
  }

  /**
   * Only stores the providers; no dependency is built until injectMembers calls get().
   */
  public static MembersInjector<FilterListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider) {
    return new FilterListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mDataItemAdapterProvider);
  }

  @Override
  public void injectMembers(FilterListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMDataItemAdapter(instance, mDataItemAdapterProvider.get());
  }

  /**
   * Sets just the adapter, leaving the base-class fields untouched; the field on
   * FilterListActivity must stay non-private for this direct assignment.
   */
  public static void injectMDataItemAdapter(FilterListActivity instance,
      JsonAdapter<DataItem> mDataItemAdapter) {
    instance.mDataItemAdapter = mDataItemAdapter;
  }
}
