/*
 * Screens receive one-off view events here, ignoring them unless overridden.
 */
package com.aldavex.android.core.arch.mvvm.livedata.view

interface BaseView {

    /**
     * Events reaching an implementer that does not override this are silently dropped.
     */
    fun effect(viewEvent: BaseViewEvent) {}
}
