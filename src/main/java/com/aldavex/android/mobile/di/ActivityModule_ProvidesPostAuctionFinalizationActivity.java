/*
 * Registers PostAuctionFinalizationActivity for dispatching Android injection: when the activity
 * requests injection, its class selects the factory bound below, which builds a subcomponent
 * holding that activity and the parent's bindings and then injects the activity's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger supply its Factory as a binding in the installing
 * component, which the Binds method below needs.
 */
@Module(
    subcomponents = ActivityModule_ProvidesPostAuctionFinalizationActivity.PostAuctionFinalizationActivitySubcomponent.class
)
public abstract class ActivityModule_ProvidesPostAuctionFinalizationActivity {
  private ActivityModule_ProvidesPostAuctionFinalizationActivity() {}

  @Binds
  @ClassKey(PostAuctionFinalizationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostAuctionFinalizationActivitySubcomponent.Factory builder);

  @Subcomponent
  @Prototype
  public interface PostAuctionFinalizationActivitySubcomponent extends AndroidInjector<PostAuctionFinalizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostAuctionFinalizationActivity> {}
  }
}
