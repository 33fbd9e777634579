/*
 * Logs a user in through the user repository and records the user it returns as the session's
 * current user. The base UseCase receives the thread executor and post-execution thread.
 * buildUseCaseObservable supplies the stream those threads run, and it updates the session as each
 * login result passes through.
 */
package com.ixvadex.mophsafety.features.login.domain

import com.ixvadex.mophsafety.UseCase
import com.ixvadex.mophsafety.concurrent.PostExecutionThread
import com.ixvadex.mophsafety.concurrent.ThreadExecutor
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.data.repository.domain.UserRepository

import io.reactivex.Observable

import javax.inject.Inject

class LoginUseCase @Inject constructor(
	private val userRepository: UserRepository,
	private val sessionRepository: SessionRepository,
	threadExecutor: ThreadExecutor,
	postExecutionThread: PostExecutionThread,
) : UseCase<User, LoginUseCase.UserLoginInfo>(threadExecutor, postExecutionThread) {

	override fun buildUseCaseObservable(loginInfo: UserLoginInfo): Observable<User> {
		return userRepository.loginUser(loginInfo.name, loginInfo.email, loginInfo.phoneNumber)
				.map {
					// Runs inside map as a side effect, so each emitted user replaces the stored
					// current user before it is passed on unchanged.
					sessionRepository.currentUser = it
					it
				}
	}

	data class UserLoginInfo(
			val name: String,
			val email: String,
			val phoneNumber: String
	)

}
