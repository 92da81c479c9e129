/*
 * Drives SingleViewStateBaseViewModel under Robolectric through a small subclass. Every UI event
 * posts an error Message, and the confirm and deny hooks log the event they receive. Owner is a
 * hand-made LifecycleOwner that starts RESUMED, so observers are active at once and values arrive
 * synchronously.
 */
package com.aldavex.android.core.arch.mvvm.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-shot messages and the confirm/deny answers that go back to the event that asked. */
@RunWith(RobolectricTestRunner::class)
class SingleViewStateBaseViewModelTest {

    /**
     * Each onUIEvent call posts exactly one Message.
     */
    private class VM : SingleViewStateBaseViewModel<String, String>() {
        val answers = mutableListOf<String>()
        override fun handleUIEvent(uiEvent: String) {
            _message.value = Message.Error("failed $uiEvent")
        }
        override fun handleMessageConfirmed(uiEvent: String) { answers += "confirmed $uiEvent" }
        override fun handleMessageDenied(uiEvent: String) { answers += "denied $uiEvent" }
    }

    private class Owner : LifecycleOwner {
        /**
         * Starting in RESUMED makes observe() active immediately. Moving to DESTROYED removes the
         * observer.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
        fun destroy() { registry.currentState = Lifecycle.State.DESTROYED }
    }

    @Test
    fun aMessageReachesTheScreenOnceNotAgainAfterItObservesAnew() {
        val vm = VM()
        val first = Owner()
        val seen = mutableListOf<Message>()
        vm.message.observe(first) { seen += it }
        vm.onUIEvent("save")
        first.destroy()
        // A new active observer of plain LiveData would receive the latest value. A count of 1
        // shows the first observer consumed the message.
        vm.message.observe(Owner()) { seen += it }
        assertEquals(1, seen.size)
    }

    @Test
    fun answersGoToTheLastEventAndNothingHappensBeforeAnyEvent() {
        val vm = VM()
        // No event has happened yet, so this answer is dropped before it reaches
        // handleMessageConfirmed.
        vm.requestConfirmed()
        vm.onUIEvent("delete")
        vm.onUIEvent("relaunch")
        // Both answers go to "relaunch", the latest event, and "delete" gets none. Answering does
        // not forget the event, so the second answer reaches it too.
        vm.requestDenied()
        vm.requestConfirmed()
        assertEquals(listOf("denied relaunch", "confirmed relaunch"), vm.answers)
    }
}
