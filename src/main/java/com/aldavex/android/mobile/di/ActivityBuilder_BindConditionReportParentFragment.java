/*
 * Supplies field injection for ConditionReportParentFragment. A dispatching injector looks up the
 * fragment's class in a map, gets this factory, creates a fresh subcomponent and injects the
 * fragment through it.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindConditionReportParentFragment.ConditionReportParentFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindConditionReportParentFragment {
    /**
     * Never called, because Dagger only reads the abstract binding below and needs no module
     * instance.
     */
    private ActivityBuilder_BindConditionReportParentFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConditionReportParentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConditionReportParentFragmentSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface ConditionReportParentFragmentSubcomponent extends AndroidInjector<ConditionReportParentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConditionReportParentFragment> {
        }
    }
}
