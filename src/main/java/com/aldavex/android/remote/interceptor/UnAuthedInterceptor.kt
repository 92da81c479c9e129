/*
 * Passes each request through unchanged. If the response status is 401, it posts UnauthorizedEvent
 * on the event bus, and the response is still returned to the caller.
 */
package com.aldavex.android.remote.interceptor

import com.aldavex.android.core.events.UnauthorizedEvent
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class UnAuthedInterceptor @Inject constructor(
    val eventBus: EventBus
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 401) {
            eventBus.post(UnauthorizedEvent())
        }

        return response
    }
}
