package com.aldavex.android.mobile.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Custom qualifier annotation for the shared preferences.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalCache {
}
