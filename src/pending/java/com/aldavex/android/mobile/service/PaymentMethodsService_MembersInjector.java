/*
 * Dagger members injector for PaymentMethodsService. It holds providers for the payments model and
 * the event bus, and in injectMembers it takes one instance from each and assigns it to the
 * service's package-visible fields through the static inject methods. Both fields must be set
 * before onHandleIntent runs, because the service uses them without null checks.
 */
package com.aldavex.android.mobile.service;

import com.aldavex.android.mobile.activity.assemblypayments.model.AssemblyPaymentsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentMethodsService_MembersInjector
    implements MembersInjector<PaymentMethodsService> {
  private final Provider<AssemblyPaymentsModel> mModelProvider;

  private final Provider<EventBus> mEventBusProvider;

  public PaymentMethodsService_MembersInjector(Provider<AssemblyPaymentsModel> mModelProvider,
      Provider<EventBus> mEventBusProvider) {

    this.mModelProvider = mModelProvider;

    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<PaymentMethodsService> create(
      Provider<AssemblyPaymentsModel> mModelProvider, Provider<EventBus> mEventBusProvider) {
    return new PaymentMethodsService_MembersInjector(mModelProvider, mEventBusProvider);}

  @Override
  public void injectMembers(PaymentMethodsService instance) {

    // Each get call may return a new or a shared instance, depending on how the provider is bound.
    injectMModel(instance, mModelProvider.get());

    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * These static setters write the field directly, so they can be used without building an
   * injector.
   */
  public static void injectMModel(PaymentMethodsService instance, AssemblyPaymentsModel model) {

    instance.mModel = model;
  }

  public static void injectMEventBus(PaymentMethodsService instance, EventBus eventBus) {

    instance.mEventBus = eventBus;
  }

}
