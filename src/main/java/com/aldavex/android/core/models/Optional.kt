package com.aldavex.android.core.models

import java.util.NoSuchElementException
import java.util.Objects

/**
 * Special Optional class to represent the absence of a value,
 * Indicates that there is no object to be returned or it should be explicitly checked for
 */
class Optional<T> private constructor() {

    /**
     * Null stands for empty; of() rejects null, so a present value is never null.
     */
    private var value : T? = null

    companion object {
        fun <T> empty(): Optional<T> {
            return Optional()
        }

        fun <T> of(value: T): Optional<T> {
            return Optional(value)
        }
    }

    private constructor(value: T) : this() {
        // Throws NullPointerException for a null value; use empty() for absence.
        this.value = Objects.requireNonNull(value)
    }

    fun ifPresent(action: Action<T>) {
        when(value) {
            null -> return
            else -> action.apply(value!!)
        }
    }

    fun get(): T {
        // Calling get() on an empty Optional throws, so check isPresent() first.
        if (value == null) throw NoSuchElementException()
        return value!!
    }

    fun isPresent(): Boolean {
        return value != null
    }

    interface Action<T> {
        fun apply(value: T)
    }
}
