package com.aldavex.android.mobile.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotation to let all items annotated with this be from a prototype scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Prototype {
}
