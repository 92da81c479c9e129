// Stand-in for Datadog's okhttp TracingInterceptor (see DatadogInterceptor.kt for why the served module does
// not fit): requests pass through unchanged, no span is made or sent.
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.Sampler
import io.opentracing.Span
import okhttp3.Interceptor
import okhttp3.Response

class TracingInterceptor(
    val firstPartyHosts: List<String>,
    val traceSampler: Sampler<Span>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
