/*
 * Makes ContainerActivity injectable through dagger.android. Its class maps to a factory that
 * builds a one-off subcomponent, which then fills the activity's injected fields.
 */
package com.aldavex.android.mobile.di;

import com.aldavex.android.mobile.activity.auctionlists.ContainerActivity;
import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindContainerActivity.ContainerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindContainerActivity {
    private ActivityBuilder_BindContainerActivity() {
    }

    /**
     * Dispatch matches on the instance's exact class, so a subclass of ContainerActivity would not
     * find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ContainerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContainerActivitySubcomponent.Factory builder);

    @Prototype
    @Subcomponent()
    public interface ContainerActivitySubcomponent extends AndroidInjector<ContainerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContainerActivity> {
        }
    }
}
