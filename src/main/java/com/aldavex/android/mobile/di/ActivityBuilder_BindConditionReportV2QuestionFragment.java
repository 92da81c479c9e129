/*
 * Lets ConditionReportV2QuestionFragment get its injected members through a child subcomponent.
 * The subcomponent is created per injection and reached through a class-keyed factory map entry.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.di.annotation.Prototype;
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2QuestionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents reference attaches the subcomponent under the installing component; without
 * it, the factory type used by the binding below would have no binding.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindConditionReportV2QuestionFragment.ConditionReportV2QuestionFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindConditionReportV2QuestionFragment {
    private ActivityBuilder_BindConditionReportV2QuestionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConditionReportV2QuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConditionReportV2QuestionFragmentSubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface ConditionReportV2QuestionFragmentSubcomponent extends AndroidInjector<ConditionReportV2QuestionFragment> {
        /**
         * create binds the fragment instance into the subcomponent, so bindings inside it may
         * depend on the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConditionReportV2QuestionFragment> {
        }
    }
}
