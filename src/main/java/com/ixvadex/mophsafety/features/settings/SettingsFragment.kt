/*
 * Drives the settings screen built from the settings_preference XML. It has a notifications switch
 * and a logout entry. The switch sends the new push state through PushApi and flips back if that
 * request fails. Logout invalidates the session and restarts the app at SplashActivity on a fresh
 * task. Injection has to run before either listener is set up, and the request observer lives in a
 * field so that onDetach can dispose it.
 */
package com.ixvadex.mophsafety.features.settings

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.preference.Preference
import android.support.v7.preference.PreferenceFragmentCompat
import android.support.v7.preference.SwitchPreferenceCompat

import com.ixvadex.mophsafety.DefaultObserver
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.exception.AppException
import com.ixvadex.mophsafety.exception.AppExceptionFactory
import com.ixvadex.mophsafety.fcm.PushApi
import com.ixvadex.mophsafety.features.launch.SplashActivity

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * Holds only the latest request's observer, because each switch change replaces it; onDetach
     * therefore disposes only the most recent update.
     */
    private var updateObserver: DefaultObserver<List<String?>?>? = null

    @Inject
    lateinit var appExceptionFactory: AppExceptionFactory

    @Inject
    lateinit var pushApi: PushApi

    @Inject
    lateinit var sessionRepository: SessionRepository

    lateinit var notifications: SwitchPreferenceCompat

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Runs first because both listeners and the current-user check below read injected fields.
        AndroidSupportInjection.inject(this)

        addPreferencesFromResource(R.xml.settings_preference)

        // The key must exist in settings_preference as a switch, otherwise this unchecked cast
        // throws.
        notifications = findPreference("pref_notifications") as SwitchPreferenceCompat
        notifications.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val enable = newValue as? Boolean
                if (enable != null) {
                    updatePushSettings(enable)
                }
                // Returning true lets the switch keep the new value at once, before the server
                // answers; onError below undoes it if the call fails.
                return true
            }
        }

        val logout = findPreference("pref_logout")
        logout.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                sessionRepository.invalidateSession()
                val intent = Intent(activity, SplashActivity::class.java)
                // Clearing the task removes settings from the back stack, so Back cannot return
                // here after logout.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return true
            }
        }

        // Guests have no session to end, so the logout entry is removed when no user is loaded.
        if (sessionRepository.currentUser == null) {
            preferenceScreen.removePreference(logout)
        }
    }

    private fun updatePushSettings(enabled: Boolean) {
        // The push API takes the flag as an integer, 1 for on and 0 for off.
        val enabledValue = if (enabled) 1 else 0
        updateObserver = object : DefaultObserver<List<String?>?>(appExceptionFactory) {
            override fun onNext(t: List<String?>?) {
                Timber.d("Notifications Enabled $enabled")
            }

            override fun onError(e: AppException) {
                view?.apply {
                    Snackbar.make(this, e.userMessage, Snackbar.LENGTH_LONG).show()
                }
                // Revert the switch since the update failed
                notifications.isChecked = !enabled
            }
        }
        // The request runs on a new thread, but results arrive on the main thread because onError
        // touches the view and the switch.
        pushApi.update(sessionRepository.pushId, enabledValue, null).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(updateObserver)
    }

    override fun onDetach() {
        super.onDetach()
        if (updateObserver != null && !updateObserver!!.isDisposed) {
            updateObserver!!.dispose()
        }
    }
}
