/*
 * Fills the two base-class fields of a ReportIssueListActivity, the Android injector and the
 * view-model factory, from two providers. injectMembers fetches the injector first and then the
 * factory, and writes each value directly into its field.
 */
package com.aldavex.android.mobile.activity.reportissue;

import com.aldavex.android.core.di.DaggerViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReportIssueListActivity_MembersInjector implements MembersInjector<ReportIssueListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; values are fetched during injection.
   */
  public ReportIssueListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportIssueListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new ReportIssueListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportIssueListActivity instance) {
    // The Android injector is set through the support-activity injector, and the view-model
    // factory through the method below.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReportIssueListActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    // A direct field write, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
