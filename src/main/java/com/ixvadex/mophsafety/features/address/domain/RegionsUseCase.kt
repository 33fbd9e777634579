/*
 * Wraps the content repository's region query as a use case that takes no input. The thread
 * executor and post-execution thread pass straight to the base class, which receives the
 * observable built here.
 */
package com.ixvadex.mophsafety.features.address.domain

import com.ixvadex.mophsafety.UseCase
import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor
import com.ixvadex.mophsafety.data.entity.Region
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository

import io.reactivex.Observable

import javax.inject.Inject

class RegionsUseCase @Inject constructor(
        private val contentRepository: ContentRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<List<Region>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The params are Unit, so every call builds the same repository query, and nothing is cached
     * at this level.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<List<Region>> {
        return contentRepository.getRegions()
    }
}
