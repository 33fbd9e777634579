/*
 * Main screen: it shows a map page in a WebView under a toolbar with a navigation drawer. Its two
 * report buttons require a logged-in user. onCreate binds the views with ButterKnife, then sets up
 * the toolbar, drawer and web client, which all use those bound views. The drawer menu opens the
 * terms, about and settings screens. The report buttons read SessionRepository.currentUser on each
 * click and open either the login screen or the report screen for the matching ReportType.
 */
package com.ixvadex.mophsafety.features.main

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.flipboard.bottomsheet.BottomSheetLayout
import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.aboutus.AboutUsActivity
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.features.report.ReportActivity
import com.ixvadex.mophsafety.features.settings.SettingsActivity
import com.ixvadex.mophsafety.features.terms.TermsActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

class MainActivity : BaseActivity() {

	/**
	 * Fields marked BindView are assigned by ButterKnife.bind in onCreate, so they are
	 * uninitialized before that call.
	 */
	@BindView(R.id.bottom_sheet_layout) lateinit var bottomSheetLayout: BottomSheetLayout
	@BindView(R.id.drawer_layout) lateinit var drawerLayout: DrawerLayout
	/**
	 * Created in setupToolbarWithDrawer. It keeps the toolbar's drawer icon in step with the
	 * drawer's open or closed state.
	 */
	private lateinit var drawerToggle: ActionBarDrawerToggle
	@BindView(R.id.navigation_view) lateinit var navigationView: NavigationView
	@BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar
	@Inject lateinit var sessionRepo: SessionRepository
	@BindView(R.id.toolbar) lateinit var toolbar: Toolbar
	@BindView(R.id.web_view) lateinit var webView: WebView

	override fun inject() {
		AndroidInjection.inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		// Must come after setContentView, which creates the views to bind, and before
		// setupToolbarWithDrawer and loadMap, which read the bound fields.
		ButterKnife.bind(this)
		setupToolbarWithDrawer()
		setTitle(R.string.app_title)
		loadMap()
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_main, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem?): Boolean {
		return when (item?.itemId) {
			R.id.action_call -> {
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.website)))
				startActivity(intent)
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	private fun setupToolbarWithDrawer() {
		toolbar.setNavigationOnClickListener { openDrawer() }
		setSupportActionBar(toolbar)

		drawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close)
		// Posted so syncState runs after the drawer has been laid out.
		drawerLayout.post { drawerToggle.syncState() }
		drawerLayout.addDrawerListener(drawerToggle)

		// Any item, including an id not listed here, closes the drawer, and returning true marks
		// it as selected.
		navigationView.setNavigationItemSelectedListener { menuItem ->
			when (menuItem.itemId) {
				R.id.terms -> navigateToTerms()
				R.id.about -> navigateToAbout()
				R.id.settings -> navigateToSettings()
			}
			closeDrawer()
			true
		}
	}

	private fun loadMap() {
		// JavaScript is turned on for the map page before any URL is loaded.
		webView.settings.javaScriptEnabled = true
		webView.webViewClient = object : WebViewClient() {
			// Returning true after loading the URL here keeps every followed link inside this
			// WebView rather than another app.
			override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
				view.loadUrl(url)
				return true
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				// Each page load hides the WebView and shows the progress bar until onPageFinished
				// reverses it.
				webView.visibility = View.INVISIBLE
				progressBar.visibility = View.VISIBLE
				super.onPageStarted(view, url, favicon)
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				webView.visibility = View.VISIBLE
				progressBar.visibility = View.GONE
				super.onPageFinished(view, url)
			}
		}
		webView.loadUrl("https://safety-map.example/map")
	}


	private fun navigateToTerms() {
		startActivity(Intent(this@MainActivity, TermsActivity::class.java))
	}

	private fun navigateToAbout() {
		startActivity(Intent(this@MainActivity, AboutUsActivity::class.java))
	}

	private fun navigateToSettings() {
		startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
	}

	@OnClick(R.id.main_report_food)
	fun onReportFoodClick() {
		// A null current user means nobody is logged in, so reporting goes to login first. The
		// login result is not carried through to the report screen.
		if (sessionRepo.currentUser == null) {
			navigateToLoginScreen()
		} else {
			navigateToReportScreen(ReportType.FOOD)
		}
	}

	@OnClick(R.id.main_report_healthy)
	fun onReportHealthyClick() {
		if (sessionRepo.currentUser == null) {
			navigateToLoginScreen()
		} else {
			navigateToReportScreen(ReportType.HEALTHY)
		}
	}

	private fun openDrawer() {
		drawerLayout.openDrawer(Gravity.START)
	}

	private fun closeDrawer() {
		drawerLayout.closeDrawer(Gravity.START)
	}

	private fun isDrawerOpen(): Boolean {
		return drawerLayout.isDrawerOpen(Gravity.START)
	}

	private fun navigateToLoginScreen() {
		this.startActivity(LoginActivity.newIntent(this, false))
	}

	private fun navigateToReportScreen(reportType: ReportType) {
		startActivity(ReportActivity.newIntent(this@MainActivity, reportType))
	}

	/**
	 * Back closes an open drawer first and only leaves the screen when the drawer is already
	 * closed.
	 */
	override fun onBackPressed() {
		if (isDrawerOpen()) {
			closeDrawer()
		} else {
			super.onBackPressed()
		}
	}
}
