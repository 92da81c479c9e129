/*
 * Sets three dependency fields on a PaymentsActivity: the Android injector, a view model factory
 * and an error reporting object. The three providers are captured through the constructor or the
 * static create shortcut. injectMembers reads them in a fixed order, base-class injector first,
 * then the view model factory, then the error reporter, each through its own static helper, and
 * those helpers can also be called separately to set a single field.
 */
package com.aldavex.android.mobile.activities.payments;

import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.core.reporting.ErrorReportingProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  /**
   * Extra to this activity compared with the two-provider injectors; it feeds the activity's
   * errorReportingProvider field.
   */
  private final Provider<ErrorReportingProvider> errorReportingProvider;

  public PaymentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorReportingProvider = errorReportingProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorReportingProvider> errorReportingProvider) {
    return new PaymentsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, errorReportingProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    // Order matters only in that the base class gets its injector before the activity's own fields
    // are written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorReportingProvider(instance, errorReportingProvider.get());
  }

  public static void injectViewModelFactory(PaymentsActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write, so errorReportingProvider in PaymentsActivity must stay visible to this
   * package.
   */
  public static void injectErrorReportingProvider(PaymentsActivity instance,
      ErrorReportingProvider errorReportingProvider) {
    instance.errorReportingProvider = errorReportingProvider;
  }
}
