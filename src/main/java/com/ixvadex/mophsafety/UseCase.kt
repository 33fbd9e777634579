/*
 * A subclass supplies the observable for given params; execute subscribes the caller's observer to
 * it and keeps the subscription for dispose.
 */
package com.ixvadex.mophsafety

import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its observable on the thread executor and delivers results on the post-execution thread;
 * dispose() cancels every execution still running.
 */
abstract class UseCase<T, Params>(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()

    abstract fun buildUseCaseObservable(params: Params): Observable<T>

    fun execute(params: Params, observer: DisposableObserver<T>) {
        // subscribeWith returns the observer, which is itself a Disposable, and that is what lets
        // the composite cancel it.
        disposables.add(buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer))
    }

    fun dispose() {
        // Disposing is final: a later execute still subscribes, but the composite disposes the new
        // subscription as it is added.
        disposables.dispose()
    }
}
