/*
 * Creates AssemblyPaymentsModel instances for the dependency graph: get builds one with the
 * no-argument constructor and then sets its Api field from the provider. Each get call asks the
 * provider for an Api, so whether instances share one depends on how that provider is scoped.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model;

import com.aldavex.android.mobile.util.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssemblyPaymentsModel_Factory implements Factory<AssemblyPaymentsModel> {
  private final Provider<Api> mApiProvider;

  public AssemblyPaymentsModel_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AssemblyPaymentsModel get() {
    AssemblyPaymentsModel instance = newInstance();
    AssemblyPaymentsModel_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AssemblyPaymentsModel_Factory create(Provider<Api> mApiProvider) {
    return new AssemblyPaymentsModel_Factory(mApiProvider);
  }

  public static AssemblyPaymentsModel newInstance() {
    return new AssemblyPaymentsModel();
  }
}
