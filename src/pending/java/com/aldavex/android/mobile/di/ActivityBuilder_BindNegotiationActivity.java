/*
 * Makes NegotiationActivity injectable through dagger.android. Its class keys a factory that
 * creates a new subcomponent per instance, and the subcomponent injects the activity using the
 * parent's bindings.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.NegotiationActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNegotiationActivity.NegotiationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNegotiationActivity {
    private ActivityBuilder_BindNegotiationActivity() {
    }

    /**
     * A duplicate ClassKey for this activity in the same component would be rejected when Dagger
     * builds the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(NegotiationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NegotiationActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface NegotiationActivitySubcomponent extends AndroidInjector<NegotiationActivity> {
        /**
         * The inherited create is the only entry point the dispatcher uses to build the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NegotiationActivity> {
        }
    }
}
