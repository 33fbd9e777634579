/*
 * Binds ReportActivity's view fields and two click handlers to views found under a root view, and
 * releases them again. The constructor runs the base binding first. It then looks up each required
 * view by id, failing if one is missing or has the wrong type, and wires the location and report
 * views to activity methods. unbind may be called only once: it clears every field set here,
 * detaches both listeners and lets the base class clear its own bindings.
 */
package com.ixvadex.mophsafety.features.report;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ixvadex.mophsafety.BaseActivity_ViewBinding;
import com.ixvadex.mophsafety.R;
import com.ixvadex.mophsafety.ui.ApiAutocompleteTextView;
import com.ixvadex.mophsafety.ui.LoadingView;
import com.ixvadex.mophsafety.util.recorder.RecordButton;

public final class ReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. unbind sets it to null, which also marks the bindings as cleared.
   */
  private ReportActivity target;

  /**
   * Kept so that unbind can detach the click listener from the location view.
   */
  private View view2131755243;

  /**
   * Kept for the same purpose for the report view's listener.
   */
  private View view2131755252;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the activity's window decor view as the search root, so the layout must already be set
    // on the activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    // The base binding runs before this subclass binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // The string names the field in the exception thrown when the view is absent. content is kept
    // as a plain View, so no type check applies to it.
    target.content = Utils.findRequiredView(source, R.id.content_view, "field 'content'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recordFab = Utils.findRequiredViewAsType(source, R.id.record_audio, "field 'recordFab'", RecordButton.class);
    target.deleteAudioFab = Utils.findRequiredViewAsType(source, R.id.delete_audio, "field 'deleteAudioFab'", FloatingActionButton.class);
    target.placeTypeSpinner = Utils.findRequiredViewAsType(source, R.id.institution_type_spinner, "field 'placeTypeSpinner'", Spinner.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", TextInputLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.institution_name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'nameView'", ApiAutocompleteTextView.class);
    target.reasonHeader = Utils.findRequiredViewAsType(source, R.id.reason_header, "field 'reasonHeader'", TextView.class);
    target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.reason_spinner, "field 'reasonSpinner'", Spinner.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", TextInputLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.institutionTypeHeader = Utils.findRequiredViewAsType(source, R.id.institution_type_header, "field 'institutionTypeHeader'", TextView.class);
    target.institutionNameHeader = Utils.findRequiredViewAsType(source, R.id.institution_name_header, "field 'institutionNameHeader'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Each handler sits inside a debouncing listener, so a rapid second tap is dropped instead of
    // calling onLocationClick twice.
    view = Utils.findRequiredView(source, R.id.location, "method 'onLocationClick'");
    view2131755243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.loadingView = null;
    target.toolbar = null;
    target.scrollView = null;
    target.recordFab = null;
    target.deleteAudioFab = null;
    target.placeTypeSpinner = null;
    target.bottomSheetLayout = null;
    target.locationLayout = null;
    target.nameLayout = null;
    target.nameView = null;
    target.reasonHeader = null;
    target.reasonSpinner = null;
    target.reasonLayout = null;
    target.recyclerView = null;
    target.institutionTypeHeader = null;
    target.institutionNameHeader = null;
    target.titleText = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through these views.
    view2131755243.setOnClickListener(null);
    view2131755243 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;

    // Base fields are cleared last, the reverse of the order the constructor used.
    super.unbind();
  }
}
