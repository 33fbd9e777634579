/*
 * Runs each submitted Runnable on a shared pool of background threads behind the ThreadExecutor
 * interface, so callers depend only on the Executor contract. Pool threads come from a private
 * factory that numbers them in order.
 */
package com.ixvadex.mophsafety.concurrent

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decorated [ThreadPoolExecutor] that controls the execution of a [Runnable] in a
 * Thread.
 */
@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {
    /**
     * Keeps three core threads alive; once they are busy, further tasks wait in the unbounded
     * LinkedBlockingQueue instead of being rejected.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(3, 5, 10,
            TimeUnit.SECONDS, LinkedBlockingQueue(), JobThreadFactory())

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private val counter = AtomicInteger()

        override fun newThread(runnable: Runnable): Thread {
            // Threads are named android_0, android_1 and so on; the atomic counter keeps names
            // distinct when threads are created concurrently.
            return Thread(runnable, "android_" + counter.getAndIncrement())
        }
    }
}
