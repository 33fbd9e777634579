/*
 * Shows a login form with name, email and phone fields, checks them live with Liv, and hands a
 * valid submission to the injected LoginPresenter. The presenter answers through the View methods
 * here, which drive the button's progress animation, show errors and open the main screen. In
 * onCreate the views are bound first, then the presenter gets this view, then validation is set
 * up. Pause, resume and destroy are forwarded to the presenter, and a skip button leads straight
 * to the main screen unless the launching intent disallows it.
 */
package com.ixvadex.mophsafety.features.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.EmailRule
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.MessageType
import com.benitobertoli.liv.validator.ValidationTime
import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.Seeder
import com.ixvadex.mophsafety.features.main.MainActivity
import com.ixvadex.mophsafety.ui.CircularProgressButton
import com.ixvadex.mophsafety.util.textOf
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named

class LoginActivity : BaseActivity(), LoginContract.View, Liv.Action {

    @Inject
    lateinit var presenter: LoginPresenter

    @BindView(R.id.name_layout)
    lateinit var nameLayout: TextInputLayout

    @BindView(R.id.email_layout)
    lateinit var emailLayout: TextInputLayout

    @BindView(R.id.phone_number_layout)
    lateinit var phoneNumberLayout: TextInputLayout

    @BindView(R.id.login_button)
    lateinit var loginBtn: CircularProgressButton

    @BindView(R.id.skip_login)
    lateinit var skipBtn: View

    @field:[Inject Named("Login")]
    lateinit var seeder: Seeder

    /**
     * Created in setupInputValidation from onCreate, so a login click before onCreate finishes
     * would hit an uninitialised property.
     */
    private lateinit var liv: Liv
    private lateinit var notEmptyRule: NotEmptyRule
    private lateinit var emailRule: EmailRule

    companion object {

        const val KEY_CAN_SKIP = "can_skip"

        /**
         * Builds the intent that opens this screen; passing false for canSkip makes onCreate hide
         * the skip button.
         */
        fun newIntent(context: Context, canSkip: Boolean): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_CAN_SKIP, canSkip)
            return intent
        }
    }

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Binding must happen before the @BindView fields are touched below, since they are
        // lateinit.
        ButterKnife.bind(this)

        // The presenter keeps its view in a lateinit field, so it is attached here before any
        // click can reach login.
        presenter.setView(this)
        nameLayout.editText?.typeface = Typeface.DEFAULT
        emailLayout.editText?.typeface = Typeface.DEFAULT
        phoneNumberLayout.editText?.typeface = Typeface.DEFAULT

        setupInputValidation()

        // Defaults to true, so an intent without the extra still shows the skip button.
        val canSkip = intent.getBooleanExtra(KEY_CAN_SKIP, true)

        if (!canSkip) {
            skipBtn.visibility = View.GONE
        }
    }

    private fun setupInputValidation() {
        notEmptyRule = NotEmptyRule(getString(R.string.mandatory_field))
        emailRule = EmailRule(getString(R.string.invalid_email))

        // All three fields must be non-empty, and the email must also pass the email rule; each
        // field shows one message at a time, and submitAction registers this activity's
        // performAction as the submit action.
        liv = Liv.Builder()
                .add(nameLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                .add(emailLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule, emailRule)
                .add(phoneNumberLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                .submitAction(this)
                .build()
        liv.start()

        seeder.seed(this)
    }

    @OnClick(R.id.login_button)
    fun onLoginClick() {
        // The click goes through Liv instead of calling performAction directly, so the rules
        // registered above are checked on submit.
        liv.submitWhenValid()
    }

    @OnClick(R.id.skip_login)
    fun onSkipLoginClick() {
        navigateToMainScreen()
    }

    override fun performAction() {
        // Reads the current text of each field and passes it to the presenter, which then starts
        // the progress animation.
        val name = textOf(nameLayout)
        val email = textOf(emailLayout)
        val phoneNumber = textOf(phoneNumberLayout)

        presenter.login(name, email, phoneNumber)
    }

    override fun showLoginProgress() {
        loginBtn.startAnimation()
    }

    override fun stopLoginProgress() {
        loginBtn.stopAnimation()
    }

    override fun hideLoginProgress() {
        loginBtn.revertAnimation()
    }

    override fun showErrorMessage(message: String) {
        Snackbar.make(nameLayout, message, Snackbar.LENGTH_LONG).show()
    }

    override fun navigateToMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK replaces the whole task, so Back from the main screen does not
        // return here; the skip path depends on this because it never calls close.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun close() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded so the presenter can dispose the login use case along with this screen.
        presenter.destroy()
    }
}
