/*
 * Contract for push registration, per-channel subscriptions and a consumer listener that
 * setListener also accepts as null.
 */
package com.aldavex.android.mobile.messaging

interface MessagesPublisher {
    fun register()
    fun subscribe(channel: String)
    fun unSubscribe(channel: String)
    fun unSubscribeAll()
    fun clearRegistration()
    fun setListener(consumer: MessagesConsumer?)
    fun enablePushOnChannel(regToken: String, channel: String)
}
