/*
 * Fills the mApi and mContext fields of an existing DataRepo. injectMembers asks each provider for
 * a value and writes it with the static setters, which other code, such as DataRepo_Factory, also
 * calls directly with values it already has. The fields are package-private, so these setters must
 * live in the same package.
 */
package com.aldavex.android.mobile.activity.search;

import android.content.Context;

import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.mobile.util.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepo_MembersInjector implements MembersInjector<DataRepo> {
  private final Provider<Api> mApiProvider;

  private final Provider<Context> mContextProvider;

  public DataRepo_MembersInjector(Provider<Api> mApiProvider, Provider<Context> mContextProvider) {
    this.mApiProvider = mApiProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DataRepo> create(Provider<Api> mApiProvider,
      Provider<Context> mContextProvider) {
    return new DataRepo_MembersInjector(mApiProvider, mContextProvider);
  }

  @Override
  public void injectMembers(DataRepo instance) {
    injectMApi(instance, mApiProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMApi(DataRepo instance, Api mApi) {
    instance.mApi = mApi;
  }

  @ApplicationContext
  public static void injectMContext(DataRepo instance, Context mContext) {
    instance.mContext = mContext;
  }
}
