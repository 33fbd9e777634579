/*
 * Defines how the report screen and its presenter talk to each other. The view shows loading,
 * content, retryable errors, blocking progress and results. The presenter takes report
 * submissions, and gets its lifecycle calls through BasePresenter.
 */
package com.ixvadex.mophsafety.features.report

import com.ixvadex.mophsafety.BasePresenter
import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase

class ReportContract {

    interface View {
        fun setupPlaceTypes(placeTypes: List<PlaceType>)


        fun showLoading()
        fun showContent()
        /**
         * The presenter passes a callback here that restarts the place-type load.
         */
        fun showErrorRetry(message: String, onRetry: () -> Unit)


        fun showBlockingProgress(message: String)
        fun hideBlockingProgress()


        fun showErrorMessage(message: String)
        fun showReportSuccess(reportId: String)

        fun close()

    }

    interface Presenter : BasePresenter {
        fun sendReport(reportData: SendReportUseCase.ReportData)

    }

}
