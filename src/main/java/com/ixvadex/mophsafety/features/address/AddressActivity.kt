/*
 * Lets the user pick a region, kaza and town from cascading searchable spinners, and returns the
 * choice to the caller as an Address extra with RESULT_OK. The injected presenter is attached in
 * onCreate and gets each lifecycle event, and it drives this view through the loading, content and
 * error-retry methods and setupRegions. Choosing a region rebuilds the kaza spinner, and choosing
 * a kaza rebuilds the town spinner; every level writes into one shared Address. The continue
 * action appears only after setupRegions has created that Address.
 */
package com.ixvadex.mophsafety.features.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import butterknife.BindView
import butterknife.ButterKnife
import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.entity.Address
import com.ixvadex.mophsafety.data.entity.Area
import com.ixvadex.mophsafety.data.entity.Kaza
import com.ixvadex.mophsafety.data.entity.Region
import com.ixvadex.mophsafety.ui.LoadingView
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import dagger.android.AndroidInjection
import javax.inject.Inject

class AddressActivity : BaseActivity(), AddressContract.View {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    companion object {
        /**
         * Extra key under which the result intent carries the chosen Address.
         */
        const val KEY_ADDRESS = "address"
    }

    @Inject
    lateinit var presenter: AddressPresenter

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.region_spinner)
    lateinit var regionSpinner: SearchableSpinner
    @BindView(R.id.kaza_spinner)
    lateinit var kazaSpinner: SearchableSpinner
    @BindView(R.id.town_spinner)
    lateinit var townSpinner: SearchableSpinner

    @BindView(R.id.content_view)
    lateinit var content: View
    @BindView(R.id.loading_view)
    lateinit var loadingView: LoadingView

    /**
     * Stays false until setupRegions runs, so the continue item, which reads the lateinit address,
     * cannot be tapped before address is assigned.
     */
    private var showOptionsMenu: Boolean = false
    /**
     * Created in setupRegions from the first entry at each level, changed in place by the spinner
     * listeners, and sent back when continue is tapped.
     */
    private lateinit var address: Address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        ButterKnife.bind(this)
        // The view is attached only after binding, so any view method the presenter calls finds
        // its widgets bound.
        presenter.setView(this)
        setSupportActionBar(toolbar)
        setTitle(R.string.location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // region Options Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The continue item is inflated only once the flag is set; invalidateOptionsMenu in
        // setupRegions makes this run again.
        if (showOptionsMenu) menuInflater.inflate(R.menu.menu_address_continue, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item is nullable, so a null item compares unequal and goes to the default handling.
        return if (item?.itemId == R.id.action_continue) {
            val resultIntent = Intent()
            resultIntent.putExtra(KEY_ADDRESS, address)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    //endregion

    // region LoadingView
    fun showLoadingView() {
        loadingView.visibility = View.VISIBLE
        // INVISIBLE keeps the content's layout space, so the screen does not reflow when it is
        // shown again.
        content.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        // Spinner mode is switched on here because showErrorRetry switches it off on the same
        // view.
        loadingView.loading(true)
        showLoadingView()
    }

    override fun showContent() {
        loadingView.visibility = View.INVISIBLE
        content.visibility = View.VISIBLE
    }

    override fun showErrorRetry(message: String, onRetry: () -> Unit) {
        loadingView
                .loading(false)
                .displayMessage(true)
                .displayButton(true)
                .message(message)
                .buttonClickListener(View.OnClickListener { onRetry() })
        showLoadingView()
    }
    // endregion

    // region implementation of spinners
    @Suppress("DEPRECATION")
    override fun setupRegions(regions: List<Region>) {
        // Defaults to the first region, its first kaza and that kaza's first area, so continue
        // returns a full address even if no spinner is touched. An empty list at any of these
        // levels throws IndexOutOfBoundsException here.
        address = Address(regions[0].name, regions[0].kaza[0].name, regions[0].kaza[0].areas[0].name)

        val adapter = ArrayAdapter(this, R.layout.spinner_dropdown_item, regions)
        regionSpinner.setTitle(getString(R.string.region))
        regionSpinner.setPositiveButton(getString(R.string.close))
        regionSpinner.setAdapter(adapter)
        regionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            // A Spinner also reports its initial selection through this listener, so the kaza
            // spinner is first filled from here and not directly by setupRegions.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val region = parent.getItemAtPosition(position) as Region
                address.region = region.name
                // Each region choice replaces the kaza adapter and listener. address.kaza and
                // address.area keep their old values until the new spinners report a selection.
                setupKaza(region.kaza)
            }
        }

        showOptionsMenu = true
        invalidateOptionsMenu()
    }

    @Suppress("DEPRECATION")
    fun setupKaza(kazas: List<Kaza>) {
        val adapter = ArrayAdapter(this, R.layout.spinner_dropdown_item, kazas)
        kazaSpinner.setTitle(getString(R.string.kaza))
        kazaSpinner.setPositiveButton(getString(R.string.close))
        kazaSpinner.setAdapter(adapter)
        kazaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val kaza = parent.getItemAtPosition(position) as Kaza
                address.kaza = kaza.name
                // This cascades one level down, rebuilding the town spinner for the chosen kaza.
                setupAreas(kaza.areas)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    @Suppress("DEPRECATION")
    fun setupAreas(areas: List<Area>) {
        val adapter = ArrayAdapter(this, R.layout.spinner_dropdown_item, areas)
        townSpinner.setTitle(getString(R.string.town))
        townSpinner.setPositiveButton(getString(R.string.close))
        townSpinner.setAdapter(adapter)
        townSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val area = parent.getItemAtPosition(position) as Area
                // The town is the last level, so this selection only records the name.
                address.area = area.name
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    // endregion

    // region lifecycle
    override fun onPause() {
        super.onPause()
        // The presenter is told about every lifecycle change so it can pause, resume or release
        // its work along with the screen.
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }
    // endregion
}
