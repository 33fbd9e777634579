/*
 * Supplies the list of place types for a report type by delegating directly to
 * ContentRepository.getPlaceTypes. The thread executor and post-execution thread are only handed
 * on to the UseCase base class, which runs this observable through execute.
 */
package com.ixvadex.mophsafety.features.report.domain

import com.ixvadex.mophsafety.UseCase
import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor
import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository
import com.ixvadex.mophsafety.data.type.ReportType
import io.reactivex.Observable
import javax.inject.Inject

class PlaceTypesUseCase @Inject constructor(
        private val contentRepository: ContentRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : UseCase<List<PlaceType>, PlaceTypesUseCase.PlaceTypesInfo>(threadExecutor, postExecutionThread) {

    /**
     * Wraps the report type as the single parameter object that UseCase.execute passes to
     * buildUseCaseObservable.
     */
    data class PlaceTypesInfo(val type: ReportType)

    override fun buildUseCaseObservable(params: PlaceTypesInfo): Observable<List<PlaceType>> {
        return contentRepository.getPlaceTypes(params.type)
    }
}
