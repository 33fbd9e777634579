/*
 * Drives the report screen: on resume it loads the place types for the current report type,
 * keeping them so that later resumes skip the request, and it submits reports behind a blocking
 * progress indicator. setView and setType must be called before resume or sendReport, because both
 * back lateinit properties that those paths read. Results from each use case arrive in
 * DefaultObserver callbacks that update the view, and destroy disposes both use cases.
 */
package com.ixvadex.mophsafety.features.report

import android.content.Context
import com.ixvadex.mophsafety.DefaultObserver
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.api.dto.ReportDto
import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.exception.AppException
import com.ixvadex.mophsafety.exception.AppExceptionFactory
import com.ixvadex.mophsafety.features.report.domain.PlaceTypesUseCase
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase
import javax.inject.Inject

class ReportPresenter @Inject constructor(
        private val context: Context,
        private val placeTypesUseCase: PlaceTypesUseCase,
        private val sendReportUseCase: SendReportUseCase,
        private val appExceptionFactory: AppExceptionFactory

) : ReportContract.Presenter {

    private lateinit var view: ReportContract.View
    /**
     * Cache of loaded place types; whether it is empty decides whether resume fetches again, so a
     * load that returns an empty list is repeated on the next resume.
     */
    private val placeTypes = mutableListOf<PlaceType>()
    private lateinit var type: ReportType

    fun setView(reportView: ReportContract.View) {
        this.view = reportView
    }

    fun setType(reportType: ReportType) {
        type = reportType
    }

    override fun resume() {
        if (placeTypes.isEmpty()) {
            getPlaceTypes()
        }
    }

    override fun pause() {
    }

    override fun destroy() {
        placeTypesUseCase.dispose()
        sendReportUseCase.dispose()
    }


    /**
     * Reads the lateinit type, so it throws if setType has not run first.
     */
    private fun getPlaceTypes() {
        view.showLoading()
        val info = PlaceTypesUseCase.PlaceTypesInfo(type)
        placeTypesUseCase.execute(info, object : DefaultObserver<List<PlaceType>>(appExceptionFactory) {
            override fun onNext(pt: List<PlaceType>) {
                // Appended rather than replaced, since this path is only started while the cache
                // is empty.
                placeTypes.addAll(pt)
                view.setupPlaceTypes(pt)
                view.showContent()
            }

            override fun onError(e: AppException) {
                // Retrying calls this method again, which shows loading once more and repeats the
                // request with the same type.
                view.showErrorRetry(e.userMessage) { getPlaceTypes() }
            }
        })
    }

    override fun sendReport(reportData: SendReportUseCase.ReportData) {
        view.showBlockingProgress(context.getString(R.string.sending_))
        sendReportUseCase.execute(reportData, object : DefaultObserver<ReportDto>(appExceptionFactory) {
            override fun onNext(report: ReportDto) {
                // The progress indicator is hidden before the outcome is shown, in both the
                // success and the error callback.
                view.hideBlockingProgress()
                view.showReportSuccess(report.reportId)
            }

            override fun onError(e: AppException) {
                view.hideBlockingProgress()
                view.showErrorMessage(e.userMessage)
            }
        })
    }
}
