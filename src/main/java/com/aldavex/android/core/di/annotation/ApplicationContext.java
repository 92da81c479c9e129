/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings sharing one type.
 */
package com.aldavex.android.core.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
