package com.aldavex.android.mobile.di.annotation;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Key for a map of view models
 * We are using a group of multi-bound components which is a powerful feature to inject a type
 * as Map<Class<? extends ViewModel>, ViewModel>. This where the thing get really tricky to
 * implement the Dagger magic.
 *
 * <p>To implement it, we need to declare a custom Map Key: Annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    /**
     * The view model class used as the map key, so each entry maps one class to its instance.
     */
    Class<? extends ViewModel> value();
}
