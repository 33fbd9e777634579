/*
 * Runs the login use case with the submitted details and turns its outcome into view calls.
 * Progress starts before execution; success stops it, opens the main screen and closes login,
 * while failure reverts the button and shows the error's user message. setView must come before
 * login.
 */
package com.ixvadex.mophsafety.features.login

import com.ixvadex.mophsafety.DefaultObserver
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.exception.AppException
import com.ixvadex.mophsafety.exception.AppExceptionFactory
import com.ixvadex.mophsafety.features.login.domain.LoginUseCase
import javax.inject.Inject

class LoginPresenter @Inject constructor(
        private val loginUseCase: LoginUseCase,
        private val appExceptionFactory: AppExceptionFactory
) : LoginContract.Presenter {

    /**
     * Lateinit, so calling login before setView throws.
     */
    private lateinit var view: LoginContract.View

    fun setView(loginView: LoginContract.View) {
        view = loginView
    }

    override fun login(name: String, email: String, phoneNumber: String) {
        view.showLoginProgress()
        val loginInfo = LoginUseCase.UserLoginInfo(name, email, phoneNumber)
        loginUseCase.execute(loginInfo, object : DefaultObserver<User>(appExceptionFactory) {
            override fun onNext(user: User) {
                view.stopLoginProgress()
                view.navigateToMainScreen()
                view.close()
            }

            override fun onError(e: AppException) {
                view.hideLoginProgress()
                view.showErrorMessage(e.userMessage)
            }
        })
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {
        // Pause and resume do nothing; only destroy releases the use case.
        loginUseCase.dispose()
    }
}
