/*
 * Dagger members injector for FilterSectionActivity, keeping five providers. injectMembers calls
 * get() once on each and assigns the results to the activity. Base-class fields come first,
 * androidInjector for the DaggerAppCompatActivity level and then viewModelFactory for
 * BaseActivity, followed by the activity's own mDataItemAdapter, mFilterVM and mMoshi. The static
 * inject methods each set one field and can be called on their own.
 */
package com.aldavex.android.mobile.activity.filtersV2;

import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.remote.model.filters.DataItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FilterSectionActivity_MembersInjector implements MembersInjector<FilterSectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider;

  /**
   * The view model is handed over by its own provider rather than built through the
   * DaggerViewModelFactory injected above, so its lifetime follows the Dagger binding, not the
   * Android ViewModel store.
   */
  private final Provider<FiltersViewModel> mFilterVMProvider;

  private final Provider<Moshi> mMoshiProvider;

  public FilterSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider,
      Provider<FiltersViewModel> mFilterVMProvider,
      Provider<Moshi> mMoshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mDataItemAdapterProvider = mDataItemAdapterProvider;
    this.mFilterVMProvider = mFilterVMProvider;
    this.mMoshiProvider = mMoshiProvider;
  }

  public static MembersInjector<FilterSectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<JsonAdapter<DataItem>> mDataItemAdapterProvider,
      Provider<FiltersViewModel> mFilterVMProvider,
      Provider<Moshi> mMoshiProvider) {
    return new FilterSectionActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mDataItemAdapterProvider, mFilterVMProvider, mMoshiProvider);
  }

  @Override
  public void injectMembers(FilterSectionActivity instance) {
    // Order follows the class hierarchy, base class fields before subclass fields; each get() may
    // build a new instance unless the binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMDataItemAdapter(instance, mDataItemAdapterProvider.get());
    injectMFilterVM(instance, mFilterVMProvider.get());
    injectMMoshi(instance, mMoshiProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so mDataItemAdapter, mFilterVM and
   * mMoshi must stay non-private and in this package.
   */
  public static void injectMDataItemAdapter(FilterSectionActivity instance,
      JsonAdapter<DataItem> mDataItemAdapter) {
    instance.mDataItemAdapter = mDataItemAdapter;
  }

  public static void injectMFilterVM(FilterSectionActivity instance, FiltersViewModel mFilterVM) {
    instance.mFilterVM = mFilterVM;
  }

  public static void injectMMoshi(FilterSectionActivity instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }
}
