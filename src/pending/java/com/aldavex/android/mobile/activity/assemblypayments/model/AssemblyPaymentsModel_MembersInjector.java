/*
 * Sets the Api field of an existing AssemblyPaymentsModel. injectMembers asks the provider for a
 * value on each call. The factory calls the static injectMApi directly, so both paths write the
 * same field. The field is package-private, so this writer has to sit in the same package.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model;

import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssemblyPaymentsModel_MembersInjector implements MembersInjector<AssemblyPaymentsModel> {
  private final Provider<Api> mApiProvider;

  public AssemblyPaymentsModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AssemblyPaymentsModel> create(Provider<Api> mApiProvider) {
    return new AssemblyPaymentsModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AssemblyPaymentsModel instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AssemblyPaymentsModel instance, Api mApi) {
    instance.mApi = mApi;
  }
}
