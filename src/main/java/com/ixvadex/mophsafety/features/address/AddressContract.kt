/*
 * Pairs the view operations that the address presenter may call with a presenter type that adds
 * nothing beyond BasePresenter.
 */
package com.ixvadex.mophsafety.features.address

import com.ixvadex.mophsafety.BasePresenter
import com.ixvadex.mophsafety.data.entity.Region

class AddressContract {

    interface View {
        fun showContent()
        fun showErrorRetry(message: String, onRetry: () -> Unit)
        fun showLoading()
        fun setupRegions(regions: List<Region>)
    }

    interface Presenter : BasePresenter
}
