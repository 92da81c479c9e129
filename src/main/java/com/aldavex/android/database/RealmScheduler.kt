package com.aldavex.android.database

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Qualifier to provide a [Scheduler] to Realm calls.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmScheduler
