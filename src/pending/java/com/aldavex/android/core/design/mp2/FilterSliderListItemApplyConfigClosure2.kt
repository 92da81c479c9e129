/*
 * Adapts a bound FilterSliderListItem into a one-argument (String) -> Unit that passes each input
 * to its onLeftValueBoxChanged method.
 */
package com.aldavex.android.core.design.mp2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin class to support reference on a Java object.
 */
@Suppress("ClassName")
internal class FilterSliderListItemApplyConfigClosure2(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    FilterSliderListItem::class.java,
    "onLeftValueBoxChanged",
    "onLeftValueBoxChanged(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * Casts the stored receiver back to FilterSliderListItem, then forwards the text unchanged.
     */
    override fun invoke(inputValue: String) {
        (this.receiver as FilterSliderListItem).onLeftValueBoxChanged(inputValue)
    }
}
