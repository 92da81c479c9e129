/*
 * Fills the injected members of MyAcvSearchActivity: the Android injector and view-model factory
 * declared higher in the class hierarchy, then the SearchPresenter. injectMembers asks each
 * provider for a value on every call and writes the fields in that order. It hands the first two
 * values to the injectors of DaggerAppCompatActivity and BaseActivity. injectMPresenter writes the
 * package-private mPresenter field directly, so it must live in the same package as the activity.
 */
package com.aldavex.android.mobile.activity.search;

import com.aldavex.android.core.base.BaseActivity_MembersInjector;
import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyAcvSearchActivity_MembersInjector implements MembersInjector<MyAcvSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchPresenter> mPresenterProvider;

  public MyAcvSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SearchPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAcvSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SearchPresenter> mPresenterProvider) {
    return new MyAcvSearchActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAcvSearchActivity instance) {
    // Superclass members are filled first, by the injectors for the classes that declare them.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyAcvSearchActivity instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
