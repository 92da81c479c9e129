/*
 * Runtime-retained qualifier that separates one binding from others of the same type.
 */
package com.aldavex.android.mobile.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface VersionName {
}
