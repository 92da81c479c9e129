package com.aldavex.android.mobile.marketplace.auctionList.view

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Schedule a countdown until a date in future
 *
 * @param endTimeInMilliseconds The future date at which the countdown will end
 * @param countDownInterval The interval along the way to receive
 *   [onTick] callbacks.
 */
abstract class LiveAuctionTimer(
        private val endTimeInMilliseconds: Long,
        private val countDownInterval: Long
) {
    /** boolean representing if the timer was cancelled  */
    private var isCancelled = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        isCancelled = true
        // Only this timer's pending tick is removed. Setting isCancelled first also stops a tick
        // that is already running from rescheduling.
        handler.removeMessages(MESSAGE_WHAT)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): LiveAuctionTimer {
        isCancelled = false
        val timeRemaining = calculateTimeRemaining(endTimeInMilliseconds)
        // If the end time has already passed, onFinish runs at once on the calling thread and
        // onTick is never called.
        if (timeRemaining <= 0) {
            onFinish()
            return this
        }

        // The first tick is posted to the main looper rather than run inline, so onTick and
        // onFinish for a running timer always run on the main thread.
        handler.sendMessage(handler.obtainMessage(MESSAGE_WHAT))

        return this
    }

    /**
     * Callback fired on regular interval.
     *
     * @param timeRemaining The amount of time until timer completes.
     */
    abstract fun onTick(timeRemaining: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    /**
     * Callback fired to calculate the amount time until timer completes.
     *
     * @param endTimeInMilliseconds The future date at which the countdown will end
     */
    abstract fun calculateTimeRemaining(endTimeInMilliseconds: Long): Long
    /**
     * Boilerplate for handling posting messages to execute some action at a specific points of
     * time
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            synchronized(this) {
                // A message already taken off the queue can still run after cancel, so this flag
                // stops it from ticking or rescheduling.
                if (!isCancelled) {
                    val timeRemaining = calculateTimeRemaining(
                            endTimeInMilliseconds
                    )
                    // onFinish runs once from here, and no further message is posted afterwards.
                    if (timeRemaining <= 0) {
                        onFinish()
                    } else {
                        // take into account user's onTick taking time to execute
                        val lastTickStart = SystemClock.elapsedRealtime()
                        onTick(timeRemaining)

                        // special case: user's onTick took more than interval to complete, skip to next interval
                        val lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart
                        val delay: Long
                        // Near the end the wait is the remaining time rather than a full interval,
                        // so the following message lands at or just after the end time and calls
                        // onFinish. For example, 400 ms left with a 100 ms onTick gives a 300 ms
                        // delay.
                        delay = if (timeRemaining < countDownInterval) {
                            val remainingDelay = timeRemaining - lastTickDuration

                            // special case: user's onTick took more than timeRemaining to complete, stop timer
                            // onFinished will be called directly
                            if (remainingDelay < 0) 0 else remainingDelay
                        } else {
                            // The next tick is aligned to the interval grid. With a 1000 ms
                            // interval, a 250 ms onTick gives a 750 ms delay, and a 2300 ms onTick
                            // gives 700 ms because whole missed intervals are skipped rather than
                            // fired late.
                            var didAlreadyTick = countDownInterval - lastTickDuration
                            while (didAlreadyTick < 0) {
                                // add countDownInterval to ensure the delay is a positive number
                                didAlreadyTick += countDownInterval
                            }
                            didAlreadyTick
                        }
                        sendMessageDelayed(obtainMessage(MESSAGE_WHAT), delay)
                    }
                }
            }
        }
    }

    companion object {
        private const val MESSAGE_WHAT = 1
    }
}
