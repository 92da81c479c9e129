/*
 * Connects FilterListActivity to map-based Android injection. The bound factory creates a
 * subcomponent for each activity instance, and that subcomponent fills the activity's injected
 * fields from the parent component.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFilterListActivity.FilterListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFilterListActivity {
    private ActivityBuilder_BindFilterListActivity() {
    }

    /**
     * The entry appears only in components that install this module, and its key must be unique
     * within each of them.
     */
    @Binds
    @IntoMap
    @ClassKey(FilterListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterListActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface FilterListActivitySubcomponent extends AndroidInjector<FilterListActivity> {
        /**
         * Inherits create, which binds the activity instance inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterListActivity> {
        }
    }
}
