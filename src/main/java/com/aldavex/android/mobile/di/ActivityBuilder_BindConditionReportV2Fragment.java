/*
 * Wires ConditionReportV2Fragment into map-based Android injection. Its single binding contributes
 * a factory that creates a new subcomponent each time a fragment instance is injected.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindConditionReportV2Fragment.ConditionReportV2FragmentSubcomponent.class)
public abstract class ActivityBuilder_BindConditionReportV2Fragment {
    private ActivityBuilder_BindConditionReportV2Fragment() {
    }

    /**
     * Dagger satisfies this by handing back the subcomponent factory unchanged, stored under the
     * fragment's class so lookups by the instance's class reach it.
     */
    @Binds
    @IntoMap
    @ClassKey(ConditionReportV2Fragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConditionReportV2FragmentSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface ConditionReportV2FragmentSubcomponent extends AndroidInjector<ConditionReportV2Fragment> {
        /**
         * Left empty because AndroidInjector.Factory already declares create, which takes the
         * fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConditionReportV2Fragment> {
        }
    }
}
