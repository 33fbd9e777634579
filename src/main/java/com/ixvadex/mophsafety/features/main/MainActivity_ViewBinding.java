/*
 * Wires MainActivity's views and click handlers from its layout and clears them again. The
 * constructor looks up each view by id in the given root and writes it into the activity's fields.
 * With no root given, it searches the window's decor view. It then attaches listeners to the two
 * report buttons. unbind() detaches the listeners and clears the fields before handing over to the
 * base binding, and it may run only once.
 */
package com.ixvadex.mophsafety.features.main;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ixvadex.mophsafety.BaseActivity_ViewBinding;
import com.ixvadex.mophsafety.R;

public final class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View mainReportFoodView;

  private View mainReportHealthyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another class throws here, and the quoted text names the field in
    // that error.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The two buttons are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.main_report_food, "method 'onReportFoodClick'");
    mainReportFoodView = view;
    // The debouncing listener drops any further debounced click until the main looper runs the
    // re-enable step it posts, so a double tap calls onReportFoodClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportFoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_report_healthy, "method 'onReportHealthyClick'");
    mainReportHealthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportHealthyClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, which also keeps the already nulled button
    // fields from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetLayout = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.webView = null;

    mainReportFoodView.setOnClickListener(null);
    mainReportFoodView = null;
    mainReportHealthyView.setOnClickListener(null);
    mainReportHealthyView = null;

    super.unbind();
  }
}
