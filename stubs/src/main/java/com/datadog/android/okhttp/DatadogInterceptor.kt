// Stand-in for Datadog's okhttp module. dd-sdk-android-okhttp 2.26.2 (the only 2.x served) names the hosts
// parameter of TracingInterceptor "tracedHosts", while the app calls it with firstPartyHosts=, so the module
// is replaced as a whole. Written from its caller (DataDogAnalytics): requests pass through unchanged,
// nothing is traced or sent.
package com.datadog.android.okhttp

import com.datadog.android.core.sampling.Sampler
import io.opentracing.Span
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.Response

class DatadogInterceptor(
    val firstPartyHosts: List<String>,
    val traceSampler: Sampler<Span>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/**
 * Overrides no callback, unlike the library's listener, which times each phase of a call.
 */
class DatadogEventListener : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = DatadogEventListener()
    }
}
