/*
 * Loads the region list for the address screen and drives the view through loading, content and
 * retryable error states. The regions are kept in a list, so resume() fetches them only while that
 * list is still empty.
 */
package com.ixvadex.mophsafety.features.address

import com.ixvadex.mophsafety.DefaultObserver
import com.ixvadex.mophsafety.data.entity.Region
import com.ixvadex.mophsafety.exception.AppException
import com.ixvadex.mophsafety.exception.AppExceptionFactory
import com.ixvadex.mophsafety.features.address.domain.RegionsUseCase

import javax.inject.Inject

class AddressPresenter @Inject constructor(
        private val regionsUseCase: RegionsUseCase,
        private val appExceptionFactory: AppExceptionFactory
) : AddressContract.Presenter {

    /**
     * setView must run before resume or getRegions, because reading this lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: AddressContract.View
    private val regions = mutableListOf<Region>()

    fun setView(addressView: AddressContract.View) {
        view = addressView
    }

    override fun resume() {
        // Regions are stored only in onNext, so after a failed load or an empty result the next
        // resume fetches again.
        if (regions.isEmpty()) {
            getRegions()
        }
    }

    internal fun getRegions() {
        view.showLoading()
        regionsUseCase.execute(Unit, object : DefaultObserver<List<Region>>(appExceptionFactory) {
            override fun onNext(rg: List<Region>) {
                regions.addAll(rg)
                view.setupRegions(rg)
                view.showContent()
            }

            override fun onError(e: AppException) {
                // The retry action calls getRegions again, which shows loading and subscribes a
                // new observer.
                view.showErrorRetry(e.userMessage) { getRegions() }
            }
        })
    }

    override fun pause() {

    }

    override fun destroy() {
        regionsUseCase.dispose()
    }
}
