/*
 * Wires NewAuctionCreationActivity into dagger.android injection. Its class maps to a subcomponent
 * factory; each call creates a new subcomponent that injects one activity instance using the
 * parent's bindings.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Without this subcomponents entry, Dagger would have no generated factory for the binding below
 * to return.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindNewAuctionCreationActivity.NewAuctionCreationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNewAuctionCreationActivity {
    private ActivityBuilder_BindNewAuctionCreationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewAuctionCreationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAuctionCreationActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface NewAuctionCreationActivitySubcomponent extends AndroidInjector<NewAuctionCreationActivity> {
        /**
         * The inherited create takes the activity instance and binds it, so objects in this
         * subcomponent can request the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewAuctionCreationActivity> {
        }
    }
}
