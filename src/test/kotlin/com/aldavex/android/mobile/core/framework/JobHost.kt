/*
 * Keeps every job the app enqueues in a shared queue while still passing it on to Robolectric's
 * own scheduler. runNext later replays the jobs one at a time, oldest first. The queue lives in
 * the companion object and outlives any one scheduler instance, so tests call clear to drop work
 * left by an earlier run.
 */
package com.aldavex.android.mobile.core.framework

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import androidx.core.app.JobIntentService
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * The host's job scheduler, as Robolectric lets a test provide it (a shadow named in
 * robolectric.properties): it keeps the work the app enqueues, which Robolectric's scheduler drops,
 * and [runNext] runs it as the system does: the job's JobIntentService is created, handed the work
 * off the main thread, and destroyed.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobHost : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation(minSdk = 26)
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        // The lock guards the shared list, because enqueue and runNext can run on different
        // threads.
        synchronized(queued) { queued += job to work }
        return super.enqueue(job, work)
    }

    companion object {
        private val queued = mutableListOf<Pair<JobInfo, JobWorkItem>>()

        /** Runs the oldest enqueued work; false when there is none. */
        @Suppress("UNCHECKED_CAST")
        fun runNext(): Boolean {
            // The item is taken under the lock but run outside it, so new work can be enqueued
            // while a job runs.
            val (job, work) = synchronized(queued) { queued.removeFirstOrNull() } ?: return false
            val controller = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>).create()
            // onHandleWork is protected on JobIntentService, so it is reached by reflection and
            // made accessible.
            val handle = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            // The work runs on its own thread, away from the main thread. join waits at most
            // JOB_TIMEOUT_MS, 10 s, and the service is destroyed after that whether or not the
            // thread has finished.
            thread { handle.invoke(controller.get(), work.intent) }.join(JOB_TIMEOUT_MS)
            controller.destroy()
            return true
        }

        /** Forgets the work a previous run left. */
        fun clear() = synchronized(queued) { queued.clear() }

        private const val JOB_TIMEOUT_MS = 10_000L
    }
}
