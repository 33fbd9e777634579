/*
 * Runs the complaint form for one ReportType, read once from the launching intent, and shows or
 * hides the name, reason and type fields to match. The user fills in the location through a place
 * picker or an address screen, and attaches images, videos and recorded audio to a horizontal
 * list. The Send menu item and the report button both pass through Liv validation, which calls
 * performAction to build the ReportData and hand it to the presenter. State shared between
 * callbacks (place, address, usePlace, mediaItemPlaying and the recording timer) carries each
 * result until the report is sent or playback changes.
 */
package com.ixvadex.mophsafety.features.report

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.benitobertoli.liv.Liv
import com.benitobertoli.liv.rule.NotEmptyRule
import com.benitobertoli.liv.validator.MessageType
import com.benitobertoli.liv.validator.ValidationTime
import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlacePicker
import com.ixvadex.mophsafety.BaseActivity
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.api.RestApi
import com.ixvadex.mophsafety.data.api.dto.CompanyDto
import com.ixvadex.mophsafety.data.entity.Address
import com.ixvadex.mophsafety.data.entity.MediaItem
import com.ixvadex.mophsafety.data.entity.PlaceType
import com.ixvadex.mophsafety.data.type.ReportType
import com.ixvadex.mophsafety.features.address.AddressActivity
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase
import com.ixvadex.mophsafety.player.PlaylistPlayer
import com.ixvadex.mophsafety.ui.ApiAutoCompleteHelper
import com.ixvadex.mophsafety.ui.ApiAutocompleteTextView
import com.ixvadex.mophsafety.ui.LoadingView
import com.ixvadex.mophsafety.util.PlacePickerUtils
import com.ixvadex.mophsafety.util.textOf
import com.ixvadex.mophsafety.util.setText
import com.ixvadex.mophsafety.util.media.MediaPicker
import com.ixvadex.mophsafety.util.recorder.OnRecordListener
import com.ixvadex.mophsafety.util.recorder.RecordButton

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Acts as the presenter's view, the MediaPicker and MediaItemAdapter callback, and the Liv.Action
 * whose performAction runs when validation submits.
 */
class ReportActivity : BaseActivity(), ReportContract.View, MediaPicker.Callback, MediaItemAdapter.Callback,
        Liv.Action {


    companion object {
        private const val KEY_REPORT_TYPE = "report_type"
        /**
         * Stores the type as a Serializable extra that onCreate casts back to ReportType, so an
         * intent without this extra makes that cast throw at startup.
         */
        fun newIntent(context: Context?, type: ReportType) =
                Intent(context, ReportActivity::class.java).apply {
                    putExtra(KEY_REPORT_TYPE, type)
                }
    }

    /**
     * These three are filled by AndroidInjection.inject inside inject().
     */
    @Inject lateinit var presenter: ReportPresenter
    @Inject lateinit var placePickerUtils: PlacePickerUtils
    @Inject lateinit var restApi: RestApi

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.title_text) lateinit var titleText: TextView
    @BindView(R.id.bottom_sheet_layout) lateinit var bottomSheetLayout: BottomSheetLayout
    @BindView(R.id.scroll_view) lateinit var scrollView: NestedScrollView
    @BindView(R.id.loading_view) lateinit var loadingView: LoadingView
    @BindView(R.id.content_view) lateinit var content: View
    @BindView(R.id.location_layout) lateinit var locationLayout: TextInputLayout
    @BindView(R.id.institution_name_header) lateinit var institutionNameHeader: TextView
    @BindView(R.id.institution_name_layout) lateinit var nameLayout: TextInputLayout
    @BindView(R.id.institution_name) lateinit var nameView: ApiAutocompleteTextView
    @BindView(R.id.reason_header) lateinit var reasonHeader: TextView
    @BindView(R.id.reason_layout) lateinit var reasonLayout: TextInputLayout
    @BindView(R.id.reason_spinner) lateinit var reasonSpinner: Spinner
    @BindView(R.id.institution_type_spinner) lateinit var placeTypeSpinner: Spinner
    @BindView(R.id.institution_type_header) lateinit var institutionTypeHeader: TextView
    @BindView(R.id.record_audio) lateinit var recordFab: RecordButton
    @BindView(R.id.delete_audio) lateinit var deleteAudioFab: FloatingActionButton
    @BindView(R.id.recycler_view) lateinit var recyclerView: RecyclerView

    /**
     * Holds the attached media; performAction sends its data list as the report's media items.
     */
    private lateinit var adapter: MediaItemAdapter
    private lateinit var notEmptyRule: NotEmptyRule
    private lateinit var liv: Liv
    private lateinit var progressDialog: ProgressDialog
    private lateinit var player: PlaylistPlayer
    private lateinit var mediaPicker: MediaPicker
    /**
     * Created only in the FOOD branch of setupUI, so it stays null for HEALTHY reports.
     */
    private var autoCompleteHelper: ApiAutoCompleteHelper<CompanyDto>? = null

    /**
     * onActivityResult uses these two codes to tell a place-picker result from an address-screen
     * result.
     */
    private val REQUEST_PLACE_PICKER = 10
    private val REQUEST_ADDRESS_PICKER = 11
    /**
     * These codes go to MediaPicker, which receives every activity result through
     * handleActivityResult.
     */
    private val REQUEST_IMAGE = 101
    private val REQUEST_VIDEO = 102
    /**
     * Used when the record button asks for permissions, but onRequestPermissionsResult passes all
     * results only to mediaPicker.
     */
    private val PERMISSION_REQUEST_AUDIO_RECORDER = 200
    /**
     * The media picker and the audio recorder both save their files under this directory name.
     */
    private val DIRECTORY_NAME = "moph-safety"

    /**
     * Both the last place and the last address are kept; usePlace records which one came back most
     * recently, and performAction reads only that one.
     */
    private var place: Place? = null
    private var address: Address? = null
    private var usePlace: Boolean = false
    private lateinit var reportType: ReportType
    /**
     * The item started last, kept so its isPlaying flag and row can be reset when playback ends or
     * another item starts.
     */
    private var mediaItemPlaying: MediaItem? = null

    /**
     * Holds the latest "mm:ss" tick of the running recording, which onStop saves as the audio
     * item's duration.
     */
    var audioLength: String = ""
    var toast: Toast? = null

    /**
     * interval is cold, so each subscribeWith starts a fresh count at 0 that emits once per
     * second. Each count becomes minutes and seconds, so 75 gives 1 and 15, which formats as
     * "01:15". Minutes are zero-padded to at least two digits and not capped, so 100 minutes
     * prints three digits.
     */
    val timerObservable = Observable.interval(1, TimeUnit.SECONDS)
            .map { value -> value.toInt() }
            .map { value ->
                    val minutes = value / 60
                    val seconds = value % 60
                    String.format("%02d:%02d", minutes, seconds)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { length ->
                audioLength = length


                // One Toast is created lazily and reused, so each tick replaces its text instead
                // of queueing a new toast per second.
                if (toast == null) {
                    toast = Toast.makeText(this@ReportActivity, "", Toast.LENGTH_SHORT)
                    toast?.setGravity(Gravity.CENTER, 0, 0)
                }

                toast?.setText(audioLength)
                toast?.show()
            }

    override fun inject() {
        AndroidInjection.inject(this)
    }

    /**
     * ButterKnife.bind must run before anything touches the bound views, and reportType must be
     * assigned before setupUI, whose when branches read the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        ButterKnife.bind(this)
        presenter.setView(this)
        setSupportActionBar(toolbar)
        setTitle(R.string.complaints)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        reportType = intent.getSerializableExtra(KEY_REPORT_TYPE) as ReportType
        presenter.setType(reportType)
        setupUI(savedInstanceState)
    }

    /**
     * HEALTHY hides the name field and reason spinner and shows only the free-text reason. FOOD
     * shows the name field with autocomplete and the spinner, whose listener then decides whether
     * the reason text is shown. Validation is set up after these branches because its rule set
     * also depends on the type.
     */
    private fun setupUI(savedInstanceState: Bundle?) {
        setTitle()
        when (reportType) {
            ReportType.HEALTHY -> {
                institutionTypeHeader.setText(R.string.institution_healthy_type)
                institutionNameHeader.visibility = View.GONE
                nameLayout.visibility = View.GONE
                reasonHeader.visibility = View.VISIBLE
                reasonSpinner.visibility = View.GONE
                reasonLayout.visibility = View.VISIBLE
                reasonLayout.editText?.setHint(R.string.tell_us_healthy)
            }
            ReportType.FOOD -> {
                institutionTypeHeader.setText(R.string.institution_type)
                institutionNameHeader.visibility = View.VISIBLE
                nameLayout.visibility = View.VISIBLE
                setupCompanyNameAutoComplete()
                reasonHeader.visibility = View.VISIBLE
                reasonSpinner.visibility = View.VISIBLE
                reasonLayout.editText?.setHint(R.string.tell_us_food)
            }
        }

        setupReasonSpinner()
        setupInputValidation()
        setupFabScrollBehavior()
        setupRecyclerView()
        setupAudioRecorder()
        // picker type 0 takes a picture
        setupMediaPicker(0,
                REQUEST_IMAGE, savedInstanceState)
        // Runs last so the player exists before any audio row can be clicked.
        setupMediaPlayer()
    }

    /**
     * On API 17 and above the icon goes on the start side, so it mirrors under right-to-left
     * layouts; older versions place it on the left.
     */
    private fun setTitle() {
        when (reportType) {
            ReportType.HEALTHY -> {
                titleText.setText(R.string.report_healthy)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_health_safety_small, 0, 0, 0)
                } else {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_health_safety_small, 0, 0, 0)
                }
            }
            ReportType.FOOD -> {
                titleText.setText(R.string.report_food)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_food_safety_small, 0, 0, 0)
                } else {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_food_safety_small, 0, 0, 0)
                }
            }
        }
    }

    /**
     * The spinner lists the report_reasons string array, and its selection drives the contents of
     * reasonLayout.
     */
    private fun setupReasonSpinner() {
        val reasons = resources.getStringArray(R.array.report_reasons)
        val dataAdapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.spinner_dropdown_item,
                reasons)
        reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // the first reason is used as the text; any other lets the user type one
                if (position == 0) {
                    reasonLayout setText reasons[0]
                    reasonLayout.visibility = View.GONE
                } else {
                    reasonLayout setText ""
                    reasonLayout.visibility = View.VISIBLE
                }


            }
        }
        reasonSpinner.adapter = dataAdapter
    }

    /**
     * Each field is checked live against the same not-empty rule. FOOD adds nameLayout, so a
     * HEALTHY report never requires the hidden name. submitAction(this) makes performAction the
     * submit target, and liv.start() activates the checks.
     */
    private fun setupInputValidation() {
        notEmptyRule = NotEmptyRule(getString(R.string.mandatory_field))
        liv = when (reportType) {
            ReportType.HEALTHY -> Liv.Builder()
                    .add(locationLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                    .add(reasonLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                    .submitAction(this)
                    .build()
            ReportType.FOOD -> {
                Liv.Builder()
                        .add(locationLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                        .add(nameLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                        .add(reasonLayout, ValidationTime.LIVE, MessageType.SINGLE, notEmptyRule)
                        .submitAction(this)
                        .build()
            }
        }
        liv.start()
    }

    private fun setupCompanyNameAutoComplete() {
        // Suggestions come from restApi.getCompanies, queried with the text typed into nameView.
        autoCompleteHelper = object : ApiAutoCompleteHelper<CompanyDto>(this, nameView) {
            override fun getApiObservable(query: String): Observable<List<CompanyDto>> = restApi.getCompanies(query)
        }
        autoCompleteHelper?.init()
    }

    /**
     * dY is the scroll change since the last callback. Going from 250 to 300 gives 50, which is
     * positive and hides the record button; scrolling back up shows it, and a zero change leaves
     * it as it is.
     */
    private fun setupFabScrollBehavior() {
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val dY = scrollY - oldScrollY
            if (dY > 0) {
                recordFab.hide()
            } else if (dY < 0) {
                recordFab.show()
            }
        }
    }

    private fun setupRecyclerView() {
        // A reversed horizontal layout with stackFromEnd set; the adapter starts from an empty
        // list and reports clicks and deletions back to this activity.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        adapter = MediaItemAdapter(this, ArrayList(), this)
        recyclerView.adapter = adapter
    }

    /**
     * Builds a new MediaPicker each time and replaces the field, so only the latest picker
     * receives activity results, permission results and saved state. A non-null bundle restores
     * the state written in onSaveInstanceState.
     */
    private fun setupMediaPicker(type: Int, requestCode: Int, savedInstanceState: Bundle?) {
        mediaPicker = MediaPicker.Builder(this)
                .pickerRequestCode(requestCode)
                .directoryName(DIRECTORY_NAME)
                .type(type)
                .callback(this)
                .build()
        savedInstanceState?.let { mediaPicker.restoreState(it) }
    }

    @OnClick(R.id.location)
    fun onLocationClick() {
        // The sheet is dismissed before a picker is launched. Menu ids other than the two location
        // actions fall back to the superclass options handler.
        val menuSheetView = MenuSheetView(this, MenuSheetView.MenuType.LIST, null, {
            if (bottomSheetLayout.isSheetShowing) {
                bottomSheetLayout.dismissSheet()
            }
            when (it.itemId) {
                R.id.action_my_location -> {
                    startPlacePicker()
                    true
                }
                R.id.action_insert_location -> {
                    startAddressPicker()
                    true
                }
                else -> super@ReportActivity.onOptionsItemSelected(it)
            }
        })
        menuSheetView.inflateMenu(R.menu.menu_report_location)
        bottomSheetLayout.showWithSheetView(menuSheetView)
    }

    /**
     * Content is made INVISIBLE rather than GONE, so the form keeps its layout space while the
     * loading view covers it.
     */
    fun showLoadingView() {
        loadingView.visibility = View.VISIBLE
        content.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        loadingView.loading(true)
        showLoadingView()
    }

    override fun showContent() {
        loadingView.visibility = View.INVISIBLE
        content.visibility = View.VISIBLE
    }

    override fun showErrorRetry(message: String, onRetry: () -> Unit) {
        // Switches the loading view to a message with a retry button that calls onRetry, then
        // hides the content behind it.
        loadingView.loading(false).displayMessage(true).displayButton(true).message(message)
                .buttonClickListener(View.OnClickListener {
                    onRetry()
                })
        showLoadingView()
    }

    /**
     * Each call makes a new non-cancelable dialog and replaces the field, so hideBlockingProgress
     * dismisses only the latest one and needs at least one earlier call to find it initialised.
     */
    override fun showBlockingProgress(message: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    override fun hideBlockingProgress() {
        progressDialog.dismiss()
    }

    private fun startPlacePicker() {
        // Once a place has been picked, the picker opens within bounds that placePickerUtils
        // builds around that place's coordinates.
        val builder = PlacePicker.IntentBuilder()
        place?.let {
            builder.setLatLngBounds(placePickerUtils.getLatLngBounds(it.latLng))
        }
        try {
            startActivityForResult(builder.build(this), REQUEST_PLACE_PICKER)
        } catch (e: GooglePlayServicesRepairableException) {
            showErrorMessage(getString(R.string.location_not_available))
        } catch (e: GooglePlayServicesNotAvailableException) {
            showErrorMessage(getString(R.string.location_not_available))
        }
    }

    private fun startAddressPicker() {
        startActivityForResult(Intent(this, AddressActivity::class.java), REQUEST_ADDRESS_PICKER)
    }

    override fun showErrorMessage(message: String) {
        Snackbar.make(bottomSheetLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Leaving the screen also stops any audio that is playing and resets its row.
     */
    override fun onPause() {
        super.onPause()
        presenter.pause()
        stopLastAudio()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        // timerObserver exists only after the first recording has started, hence the isInitialized
        // check.
        if (::timerObserver.isInitialized) timerObserver.dispose()
    }

    override fun onBackPressed() {
        // Back closes an open bottom sheet first and leaves the screen only when no sheet is
        // showing.
        if (bottomSheetLayout.isSheetShowing) {
            bottomSheetLayout.dismissSheet()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Pairs with the restoreState call in setupMediaPicker when the activity is recreated.
        mediaPicker.saveState(outState)
    }

    override fun close() {
        finish()
    }

    override fun setupPlaceTypes(placeTypes: List<PlaceType>) {
        // The spinner holds PlaceType objects, and performAction sends the selected one's
        // toString() text.
        val adapter = ArrayAdapter(this, R.layout.spinner_dropdown_item, placeTypes)
        placeTypeSpinner.adapter = adapter
    }

    private fun updateUIWithPlace(place: Place) {
        val address = place.address
        locationLayout setText address
    }

    private fun updateUIWithAddress(address: Address) {
        // Shows region, kaza and area, in that order, joined by the separator written between
        // them.
        locationLayout setText "${address.region}، ${address.kaza}، ${address.area}"
    }

    override fun onAddMediaItem() {
        showReportOptions()
    }

    /**
     * Each option rebuilds the picker with its own type number and request code before launching
     * it: 0 and 1 for the two image actions, 3 and 4 for the two video actions. A null bundle
     * means none of the earlier picker state is restored.
     */
    private fun showReportOptions() {
        val menuSheetView = MenuSheetView(this, MenuSheetView.MenuType.LIST, null, {
            if (bottomSheetLayout.isSheetShowing) {
                bottomSheetLayout.dismissSheet()
            }
            when (it.itemId) {
                R.id.action_take_picture -> {
                    setupMediaPicker(0, REQUEST_IMAGE, null)
                    mediaPicker.launch()
                    true
                }
                R.id.action_existing_picture -> {
                    setupMediaPicker(1, REQUEST_IMAGE, null)
                    mediaPicker.launch()
                    true
                }
                R.id.action_take_video -> {
                    setupMediaPicker(3, REQUEST_VIDEO, null)
                    mediaPicker.launch()
                    true
                }
                R.id.action_existing_video -> {
                    setupMediaPicker(4, REQUEST_VIDEO, null)
                    mediaPicker.launch()
                    true
                }
                else -> super@ReportActivity.onOptionsItemSelected(it)

            }
        })
        menuSheetView.inflateMenu(R.menu.menu_report_options)
        bottomSheetLayout.showWithSheetView(menuSheetView)
    }

    override fun onImagePicked(imageUri: Uri) {
        // The third MediaItem argument, the duration, is null for images and videos and set only
        // for audio.
        val mediaItem = MediaItem(imageUri, MediaItem.Type.IMAGE, null)
        adapter.add(mediaItem)
    }

    override fun onVideoPicked(videoUri: Uri) {
        val mediaItem = MediaItem(videoUri, MediaItem.Type.VIDEO, null)
        adapter.add(mediaItem)
    }

    /**
     * onStart shows the delete button and starts a fresh timer. onStop, onDelete and onError hide
     * the delete button and dispose that timer, and only onStop adds an audio item to the list.
     */
    fun setupAudioRecorder() {
        recordFab.setDirectoryName(DIRECTORY_NAME)
        deleteAudioFab.setOnClickListener { recordFab.delete() }
        recordFab.setOnRecordListener(object : OnRecordListener {
            override fun onRequestPermissions(permissions: Array<out String>) {
                // Permission requests use PERMISSION_REQUEST_AUDIO_RECORDER so they go through
                // this activity's onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this@ReportActivity, permissions,
                        PERMISSION_REQUEST_AUDIO_RECORDER)
            }

            override fun onStart(v: View, recorder: MediaRecorder) {

                deleteAudioFab.show()

                //start timer
                audioLength = ""
                // A DisposableObserver can be subscribed only once, so each recording needs a new
                // observer before it subscribes to the timer.
                createTimerObserver()
                timerObservable.subscribeWith(timerObserver)

            }

            override fun onStop(v: View, audioUri: Uri) {

                deleteAudioFab.hide()

                //Stop timer
                timerObserver.dispose()

                // audioLength holds the last value this recording's timer emitted, so the saved
                // duration is whatever the most recent tick showed ("" before the first tick).
                val mediaItem = MediaItem(audioUri, MediaItem.Type.AUDIO, audioLength)
                adapter.add(mediaItem)


            }

            override fun onDelete(v: View) {

                deleteAudioFab.hide()

                //stop timer
                timerObserver.dispose()

            }

            override fun onError(e: Exception) {

                deleteAudioFab.hide()

                //stop timer (none yet when the screen's first recording fails to start)
                if (::timerObserver.isInitialized) timerObserver.dispose()


            }
        })
    }

    /**
     * Replaced on every recording start; any dispose call reaches only the current recording's
     * timer.
     */
    lateinit var timerObserver: DisposableObserver<String>

    /**
     * The observer's handlers are empty because the toast and audioLength updates happen in the
     * upstream doOnNext; the observer exists so the subscription has a handle to dispose.
     */
    fun  createTimerObserver(){
         timerObserver = object : DisposableObserver<String>() {
            override fun onComplete() {

            }

            override fun onNext(length: String) {

            }

            override fun onError(e: Throwable) {

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is passed to the current mediaPicker.
        mediaPicker.handleRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A location result counts only with RESULT_OK and a non-null payload. A place sets
        // usePlace to true and an address sets it to false, so the last successful pick decides
        // which one is sent.
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PLACE_PICKER) {
                place = PlacePicker.getPlace(this, data)
                place?.let {
                    updateUIWithPlace(it)
                    usePlace = true
                }
            } else if (requestCode == REQUEST_ADDRESS_PICKER) {
                address = data?.getParcelableExtra<Address>(AddressActivity.KEY_ADDRESS)
                address?.let {
                    updateUIWithAddress(it)
                    usePlace = false
                }
            }
        }
        // Runs for every result, including cancelled ones and the two location codes.
        mediaPicker.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report_send, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Send item goes through the same validation path as the report button.
        return if (item?.itemId == R.id.action_send) {
            liv.submitWhenValid()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.report)
    fun onReport() {
        liv.submitWhenValid()
    }

    /**
     * Only one group of location fields is filled. With usePlace true, coordinates and the place's
     * address text are sent; otherwise region, kaza and area come from the stored address. For
     * example, picking a place and then an address sends null coordinates even though place is
     * still held. Every field that is not filled stays null.
     */
    override fun performAction() {
        var latitude: Double? = null
        var longitude: Double? = null
        var location: String? = null
        var region: String? = null
        var kaza: String? = null
        var area: String? = null

        if (usePlace) {
            latitude = place?.latLng?.latitude
            longitude = place?.latLng?.longitude
            location = place?.address.toString()
        } else {
            address?.let {
                region = it.region
                kaza = it.kaza
                area = it.area
            }
        }
        // textOf is called on nameLayout for both types, including HEALTHY, where that field is
        // hidden.
        val companyName = textOf(nameLayout)
        val details = textOf(reasonLayout)

        val selectedPlaceType = placeTypeSpinner.selectedItem.toString()
        val mediaItems = adapter.data
        val data = SendReportUseCase.ReportData(companyName, details,
                selectedPlaceType, latitude, longitude, location, region, kaza, area, mediaItems, reportType)
        presenter.sendReport(data)
    }

    /**
     * The message joins the report id text and a phone line with a newline, and the Close button
     * finishes the activity.
     */
    override fun showReportSuccess(reportId: String) {
        AlertDialog.Builder(this)
                .setMessage("${getString(R.string.report_sent, reportId)}\n${getString(R.string.about_us_phone)}")
                .setPositiveButton(R.string.close) { _, _ -> finish() }
                .show()
    }

    private fun setupMediaPlayer() {
        // Of the player callbacks, only onEnded does anything: it clears the playing item's flag
        // and refreshes its row. mediaItemPlaying is left set, and later code checks isPlaying
        // before stopping, so a finished item is not stopped again.
        player = PlaylistPlayer(this)
        player.addCallback(object : PlaylistPlayer.Callback {
            override fun onBuffering() = Unit
            override fun onFinishBuffering() = Unit
            override fun onReady() = Unit
            override fun onEnded() {
                mediaItemPlaying?.let {
                    it.isPlaying = false
                    adapter.notifyItemChanged(it)
                }
            }
        })
    }

    /**
     * Clicking the playing item stops it. Clicking another item first stops the current one if it
     * is still playing, then plays the new item as a one-entry playlist at index 0. For example,
     * clicking B while A plays resets A's row, then marks B playing and stores it in
     * mediaItemPlaying.
     */
    override fun onAudioClick(mediaItem: MediaItem) {
        if (mediaItem.isPlaying) {
            player.stop()
            mediaItem.isPlaying = false
            mediaItemPlaying = null
            adapter.notifyItemChanged(mediaItem)
        } else {
            mediaItemPlaying?.let {
                if (it.isPlaying) {
                    player.stop()
                    it.isPlaying = false
                    adapter.notifyItemChanged(it)
                }
            }
            player.setPlaylist(mutableListOf(mediaItem), 0)
            player.next()
            mediaItem.isPlaying = true
            mediaItemPlaying = mediaItem
            adapter.notifyItemChanged(mediaItem)
        }

    }

    /**
     * Deleting the item that is playing stops playback through stopLastAudio.
     */
    override fun onDeleteMediaItem(mediaItem: MediaItem) {
        if (mediaItem.isPlaying)
            stopLastAudio()
    }

    /**
     * Shared by onPause and media deletion; it does nothing unless the stored item is still marked
     * playing.
     */
    private fun stopLastAudio() {
        mediaItemPlaying?.let {
            if (it.isPlaying) {
                player.stop()
                it.isPlaying = false
                adapter.notifyItemChanged(it)
            }
        }
    }

}
