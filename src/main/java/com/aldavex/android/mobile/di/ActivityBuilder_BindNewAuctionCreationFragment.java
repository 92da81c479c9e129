/*
 * Supplies the injector for NewAuctionCreationFragment. A class-keyed map entry returns a
 * subcomponent factory, and each injected fragment gets its own subcomponent built from the parent
 * component's bindings.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.newauctioncreation.NewAuctionCreationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNewAuctionCreationFragment.NewAuctionCreationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNewAuctionCreationFragment {
    private ActivityBuilder_BindNewAuctionCreationFragment() {
    }

    /**
     * The dispatcher looks up this entry by the fragment's runtime class, so only exact
     * NewAuctionCreationFragment instances match.
     */
    @Binds
    @IntoMap
    @ClassKey(NewAuctionCreationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewAuctionCreationFragmentSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface NewAuctionCreationFragmentSubcomponent extends AndroidInjector<NewAuctionCreationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewAuctionCreationFragment> {
        }
    }
}
