/*
 * Fills the dependency fields of a CarViewActivity from eleven providers, one per field. The
 * providers are captured at construction or through create, and injectMembers pulls one value from
 * each and hands it to a static setter that writes the activity field directly. The first two
 * values go to setters owned by the activity's parent classes and the other nine go to setters in
 * this class, so parent state is set before the screen's own fields. Because the setters assign
 * fields by name, those fields on CarViewActivity must stay non-private and keep these names and
 * types.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.view;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.core.arch.dagger.BaseActivity_MembersInjector;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.common.androidwrappers.PlatformResources;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.aldavex.android.core.reporting.ErrorReportingProvider;
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.CarViewPresenter;
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider;
import com.aldavex.android.mobile.util.Api;
import com.aldavex.android.mobile.util.network.NetworkWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.realm.RealmConfiguration;

import javax.inject.Named;
import javax.inject.Provider;

public final class CarViewActivity_MembersInjector implements MembersInjector<CarViewActivity> {
  /**
   * Each field holds a Provider rather than an instance, so a value is fetched only when
   * injectMembers runs, and each call fetches again; whether that yields a shared or a new object
   * depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<CarViewPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<SessionInfoProvider> mSessionProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<RealmConfiguration> mRealmConfigurationProvider;

  private final Provider<ErrorReportingProvider> errorReporterProvider;

  private final Provider<PlatformResources> platformResourcesProvider;

  private final Provider<NetworkWrapper> negotiationRequestsProvider;

  /**
   * The parameter order matches create, which forwards its arguments positionally.
   */
  public CarViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<CarViewPresenter> mPresenterProvider,
      Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RealmConfiguration> mRealmConfigurationProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<NetworkWrapper> negotiationRequestsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mSessionProvider = mSessionProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.mRealmConfigurationProvider = mRealmConfigurationProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.platformResourcesProvider = platformResourcesProvider;
    this.negotiationRequestsProvider = negotiationRequestsProvider;
  }

  /**
   * A static factory that only forwards to the constructor, so callers can build the injector
   * without naming the constructor.
   */
  public static MembersInjector<CarViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<CarViewPresenter> mPresenterProvider,
      Provider<Api> mApiProvider,
      Provider<Analytics> mAnalyticsProvider,
      Provider<SessionInfoProvider> mSessionProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<RealmConfiguration> mRealmConfigurationProvider,
      Provider<ErrorReportingProvider> errorReporterProvider,
      Provider<PlatformResources> platformResourcesProvider,
      Provider<NetworkWrapper> negotiationRequestsProvider) {
    return new CarViewActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mPresenterProvider, mApiProvider, mAnalyticsProvider, mSessionProvider, featureFlagProvider, mRealmConfigurationProvider, errorReporterProvider, platformResourcesProvider, negotiationRequestsProvider);
  }

  @Override
  public void injectMembers(CarViewActivity instance) {
    // Fields declared on the parent activity classes are filled first, through their own
    // injectors, before any field of CarViewActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If a provider throws here, injection stops part way and the fields set by the lines below
    // stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectMRealmConfiguration(instance, mRealmConfigurationProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectPlatformResources(instance, platformResourcesProvider.get());
    injectNegotiationRequests(instance, negotiationRequestsProvider.get());
  }

  /**
   * Each static setter writes straight into the activity's field, so it can also be called on its
   * own to set one field without touching the other ten.
   */
  public static void injectMPresenter(CarViewActivity instance, CarViewPresenter 
      mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMApi(CarViewActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMAnalytics(CarViewActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectMSession(CarViewActivity instance, SessionInfoProvider mSession) {
    instance.mSession = mSession;
  }

  public static void injectFeatureFlagProvider(CarViewActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  /**
   * The Named qualifier marks that this setter expects the RealmConfiguration bound under the name
   * legacy, not any other RealmConfiguration binding.
   */
  @Named("legacy")
  public static void injectMRealmConfiguration(CarViewActivity instance,
      RealmConfiguration mRealmConfiguration) {
    instance.mRealmConfiguration = mRealmConfiguration;
  }

  public static void injectErrorReporter(CarViewActivity instance,
      ErrorReportingProvider errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectPlatformResources(CarViewActivity instance,
      PlatformResources platformResources) {
    instance.platformResources = platformResources;
  }

  /**
   * The negotiationRequests field takes a NetworkWrapper, and its name differs from its type, so
   * search by the field name when tracing where it is used.
   */
  public static void injectNegotiationRequests(CarViewActivity instance,
      NetworkWrapper negotiationRequests) {
    instance.negotiationRequests = negotiationRequests;
  }
}
