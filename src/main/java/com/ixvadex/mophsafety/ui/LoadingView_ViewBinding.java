/*
 * Binds the five child views of a LoadingView to its fields by resource id, and clears them again.
 * The two-argument constructor looks each view up inside source and fails if one is missing or has
 * the wrong type; the one-argument form uses the LoadingView itself as source. unbind may run only
 * once: it forgets the target and nulls the fields, and a second call throws
 * IllegalStateException.
 */
package com.ixvadex.mophsafety.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvadex.mophsafety.R;

public final class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  @UiThread
  public LoadingView_ViewBinding(LoadingView target) {
    this(target, target);
  }

  @UiThread
  public LoadingView_ViewBinding(LoadingView target, View source) {
    this.target = target;

    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.loading_view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_view_progress, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.loading_view_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.loading_view_message, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.loading_view_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    LoadingView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what lets the null check above catch a repeated unbind.
    this.target = null;

    target.viewSwitcher = null;
    target.progressBar = null;
    target.imageView = null;
    target.textView = null;
    target.button = null;
  }
}
