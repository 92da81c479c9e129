/*
 * Connects DealershipSelectFragment to class-keyed Android injection. Each injection request turns
 * the bound factory into a new subcomponent, and that subcomponent injects the fragment's fields
 * from the parent graph.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.DealershipSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDealershipSelectFragment.DealershipSelectFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDealershipSelectFragment {
    private ActivityBuilder_BindDealershipSelectFragment() {
    }

    /**
     * Contributes to the map of injector factories; the entry exists only if a component installs
     * this module.
     */
    @Binds
    @IntoMap
    @ClassKey(DealershipSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealershipSelectFragmentSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface DealershipSelectFragmentSubcomponent extends AndroidInjector<DealershipSelectFragment> {
        /**
         * The create method inherited here receives the fragment and binds it as an instance
         * inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DealershipSelectFragment> {
        }
    }
}
