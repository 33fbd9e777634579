/*
 * Supplies the App instance as both Application and Context, and binds the two threading
 * interfaces to JobExecutor and UIThread. @Singleton keeps one result per component, so every
 * consumer of an interface shares the same executor or thread.
 */
package com.ixvadex.mophsafety

import android.app.Application
import android.content.Context

import com.ixvadex.mophsafety.concurrent.JobExecutor
import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor
import com.ixvadex.mophsafety.concurrent.UIThread

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val app: App) {

    @Provides @Singleton
    internal fun provideApplication(): Application = app

    @Provides @Singleton
    internal fun provideContext(): Context = app

    @Provides @Singleton
    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor = jobExecutor

    @Provides @Singleton
    internal fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread = uiThread
}
