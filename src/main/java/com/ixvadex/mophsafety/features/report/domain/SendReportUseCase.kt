/*
 * Sends a safety report, first uploading any attached media one at a time and then posting the
 * report with the media IDs the server returned. buildUseCaseObservable chooses the path: with no
 * media it posts right away with null IDs; otherwise the upload chain emits a single JSON array
 * string of IDs that flatMap passes to buildReportObservable. The report type picks which RestApi
 * endpoint receives the fields.
 */
package com.ixvadex.mophsafety.features.report.domain

import android.content.Context
import com.google.gson.Gson
import com.ixvadex.mophsafety.UseCase
import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor
import com.ixvadex.mophsafety.data.api.ApiContract
import com.ixvadex.mophsafety.data.api.RestApi
import com.ixvadex.mophsafety.data.api.dto.ReportDto
import com.ixvadex.mophsafety.data.entity.MediaItem
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.util.MultipartUtils
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Report a case use case.
 */
class SendReportUseCase @Inject constructor(
    private val context: Context,
    private val restApi: RestApi,
    private val gson: Gson,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<ReportDto, SendReportUseCase.ReportData>(threadExecutor, postExecutionThread) {

    /**
     * If any upload fails, the error ends the stream before flatMap runs, so no report is sent.
     */
    override fun buildUseCaseObservable(params: ReportData): Observable<ReportDto> {

        // first, check if there are any media items to upload
        return if (params.mediaItems.isEmpty()) {
            // if there are no media items, go straight to building the report observable
            buildReportObservable(params, null)
        } else {
            // if there are, upload them first
            buildUploadObservable(params.mediaItems)
                // and then use the IDs that the server sent us to build the report observable
                .flatMap { buildReportObservable(params, it) }
        }
    }

    /**
     * concatMap runs uploads one after another in list order, so the IDs keep the items' order;
     * toList waits for all of them, and Gson turns, say, two IDs into one JSON array string.
     */
    private fun buildUploadObservable(mediaItems: List<MediaItem>): Observable<String> =
        Observable.fromIterable(mediaItems)
            .concatMap {
                // Each request carries the item's type and the file read from its uri, named
                // "file" plus its extension.
                restApi.uploadMedia(
                    MultipartBody.Part.createFormData(ApiContract.Params.MEDIA_TYPE, it.type),
                    MultipartUtils.createFormData(
                        context, it.uri, ApiContract.Params.FILE, "file${it.extension()}"
                    )
                )
            }.map { it.mediaId }
            .toList()
            .map { gson.toJson(it) }
            .toObservable()


    private fun buildReportObservable(params: ReportData, mediaIds: String?): Observable<ReportDto> =
        when (params.type) {
            // Only the FOOD endpoint receives companyName; HEALTHY drops it.
            ReportType.FOOD -> restApi.sendReportFood(
                params.companyName, params.reason, params.placeType,
                mediaIds, params.latitude, params.longitude, params.description,
                params.region, params.kaza, params.town
            )
            ReportType.HEALTHY -> restApi.sendReportHealthy(
                params.reason, params.placeType,
                mediaIds, params.latitude, params.longitude, params.description,
                params.region, params.kaza, params.town
            )
        }


    /**
     * Location and address fields may be null and are passed to the endpoint unchanged.
     */
    data class ReportData(
        val companyName: String,
        val reason: String,
        val placeType: String,
        val latitude: Double?,
        val longitude: Double?,
        val description: String?,
        val region: String?,
        val kaza: String?,
        val town: String?,
        val mediaItems: List<MediaItem>,
        val type: ReportType
    )
}
