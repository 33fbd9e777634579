/*
 * Supplies the RxJava Scheduler on which results are delivered to observers.
 */
package com.ixvadex.mophsafety.concurrent

import io.reactivex.Scheduler

interface PostExecutionThread {
    fun getScheduler(): Scheduler
}
