package com.aldavex.android.mobile.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * You can create a qualifier type which is used by Dagger to determine the correct type of
 * dependency to be injected. - These are necessary only in case we have more than one dependency
 * of the same type.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SharedPrefFile {
}
