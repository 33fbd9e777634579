/*
 * Implements PostExecutionThread by returning the Android main-thread scheduler, so results are
 * observed on the main thread.
 */
package com.ixvadex.mophsafety.concurrent

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {
    override fun getScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
