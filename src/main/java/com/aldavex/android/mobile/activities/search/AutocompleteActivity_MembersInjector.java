/*
 * Members injector for AutocompleteActivity. It keeps one Provider per injected field and calls
 * get() on each every time injectMembers runs, so each injection receives whatever the provider
 * hands out at that moment. The field inherited from the base activity is filled through the base
 * class's own injector, before the view model factory.
 */
package com.aldavex.android.mobile.activities.search;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects AutocompleteActivity's fields from providers: the android injector of its base, then
 * the view model factory.
 */
public final class AutocompleteActivity_MembersInjector implements MembersInjector<AutocompleteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public AutocompleteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that only wraps the two providers; it does the same as the constructor.
   */
  public static MembersInjector<AutocompleteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new AutocompleteActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutocompleteActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so the field can't be private.
   */
  public static void injectViewModelFactory(AutocompleteActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    // A lateinit Kotlin property exposes its backing field with the setter's visibility, which
    // allows this plain assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
