/*
 * Registers the injector used for FilterSectionActivity. The activity's class keys a map entry
 * whose factory creates a fresh subcomponent per injection, and that subcomponent fills the
 * activity's members.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.filtersV2.FilterSectionActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFilterSectionActivity.FilterSectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFilterSectionActivity {
    private ActivityBuilder_BindFilterSectionActivity() {
    }

    /**
     * The key is the exact activity class; another binding with the same key in one component is a
     * build error.
     */
    @Binds
    @IntoMap
    @ClassKey(FilterSectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterSectionActivitySubcomponent.Factory builder);

    /**
     * With no modules listed, the subcomponent can only supply what its parent component already
     * binds.
     */
    @Prototype
    @Subcomponent()
    public interface FilterSectionActivitySubcomponent extends AndroidInjector<FilterSectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterSectionActivity> {
        }
    }
}
