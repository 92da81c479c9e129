/*
 * Extension functions that branch on the three LCR states, so callers pass one lambda per state
 * instead of writing their own when. The overloads differ in whether content is passed on, whether
 * Loading and Rejected share a branch, and whether the result is another LCR.
 */
package com.aldavex.android.core.lcr

/**
 * Handy extension functions to handle pattern matching against
 * [LCR]
 */

inline fun <T : Any, R : Any, RR : Rejection> LCR<T, RR>.fold(
    loading: () -> R,
    rejected: (RR) -> R,
    content: (T) -> R
): R {
    return when (this) {
        is LCR.Loading -> loading.invoke()
        is LCR.Rejected -> rejected.invoke(rejection)
        is LCR.Content -> content.invoke(this.content)
    }
}

/**
 * Same branching as the first fold, but typed to return an LCR, so a caller can change both
 * content and rejection types in one step.
 */
inline fun <T : Any, TLow : Any, R : Rejection, RHigh: Rejection> LCR<T, R>.fold(
    loading: () -> LCR<TLow, RHigh>,
    rejected: (R) -> LCR<TLow, RHigh>,
    content: (T) -> LCR<TLow, RHigh>
): LCR<TLow, RHigh> {
    return when (this) {
        is LCR.Loading -> loading.invoke()
        is LCR.Rejected -> rejected.invoke(rejection)
        is LCR.Content -> content.invoke(this.content)

    }
}

inline fun <T : Any, R : Any, RR : Rejection> LCR<T, RR>.fold(
    loading: () -> R,
    rejected: (RR) -> R,
    content: () -> R
): R {
    return when (this) {
        is LCR.Loading -> loading.invoke()
        is LCR.Rejected -> rejected.invoke(rejection)
        is LCR.Content -> content.invoke()
    }
}

inline fun <T : Any, R : Any, RR : Rejection> LCR<T, RR>.fold(
    ifNotContent: () -> R,
    content: () -> R
): R {
    // Loading and Rejected both run ifNotContent, and the rejection value is dropped.
    return when (this) {
        is LCR.Loading -> ifNotContent.invoke()
        is LCR.Rejected -> ifNotContent.invoke()
        is LCR.Content -> content.invoke()
    }
}

inline fun <T : Any,  RR : Rejection> LCR<T, RR>.ifContent(
    onContent: (T) -> Unit
) {
    if (this is LCR.Content) {
        onContent.invoke(this.content)
    }
}

/**
 * Returns the mapper's result for Content and null otherwise; when the first call yields non-null,
 * mapper runs a second time to produce the returned value.
 */
inline fun <T : Any, R : Any> LCR<T, *>.mapNotNull(mapper: (T) -> R?): R? {
    return if (this is LCR.Content && mapper(content) != null) {
        mapper(content)
    } else {
        null
    }
}
