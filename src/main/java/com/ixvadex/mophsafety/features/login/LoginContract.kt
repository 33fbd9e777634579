/*
 * Defines the login roles: the view passes name, email and phone to login, and the presenter
 * answers through progress, error, navigation and close callbacks.
 */
package com.ixvadex.mophsafety.features.login

import com.ixvadex.mophsafety.BasePresenter

class LoginContract {

    interface Presenter : BasePresenter {

        fun login(name: String, email: String, phoneNumber: String)

    }

    interface View {

        fun showLoginProgress()

        fun stopLoginProgress()

        fun hideLoginProgress()

        fun showErrorMessage(message: String)

        fun navigateToMainScreen()

        fun close()

    }
}
