/*
 * Activity-level component that depends on ApplicationComponent and offers members injection for
 * activities and fragments.
 */
package com.aldavex.android.mobile.di.component;

import android.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.aldavex.android.mobile.di.annotation.Prototype;

import dagger.Component;

@Prototype
@Component(dependencies = ApplicationComponent.class)
public interface ActivityComponent {

    /**
     * Takes the platform android.app.Fragment type.
     */
    void inject(Fragment fragment);
    void inject(AppCompatActivity activity);
}
