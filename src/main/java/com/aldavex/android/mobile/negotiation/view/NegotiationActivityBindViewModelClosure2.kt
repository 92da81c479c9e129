/*
 * Turns NegotiationActivity's effect method into a one-argument function bound to a given
 * activity.
 */
package com.aldavex.android.mobile.negotiation.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NegotiationActivityBindViewModelClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        NegotiationActivity::class.java,
        "effect",
        "effect(Lcom/aldavex/android/core/arch/mvvm/livedata/view/BaseViewEvent;)V",
        0
    ),
    Function1<BaseViewEvent, Any?> {

    /**
     * The cast throws ClassCastException if the bound receiver is not a NegotiationActivity.
     */
    override fun invoke(event: BaseViewEvent): Any? =
        (this.receiver as NegotiationActivity).effect(event)
}
