package com.ixvadex.mophsafety

import com.ixvadex.mophsafety.exception.AppException
import com.ixvadex.mophsafety.exception.AppExceptionFactory

import io.reactivex.observers.DisposableObserver

/**
 * Turns every error into an AppException carrying a message for the user.
 */
abstract class DefaultObserver<T>(private val appExceptionFactory: AppExceptionFactory) : DisposableObserver<T>() {

    abstract fun onError(e: AppException)

    override fun onError(e: Throwable) {
        onError(appExceptionFactory.create(e))
    }

    override fun onComplete() {}
}
