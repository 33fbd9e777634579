/*
 * Connects LoginActivity to its layout. The constructor looks up three TextInputLayouts and two
 * clickable views under the source view and stores them on the activity. It also attaches
 * debounced click listeners that call onLoginClick and onSkipLoginClick. unbind undoes all of this
 * and then defers to the base binding. It may run only once, because a second call finds target
 * null and throws.
 */
package com.ixvadex.mophsafety.features.login;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvadex.mophsafety.BaseActivity_ViewBinding;
import com.ixvadex.mophsafety.R;
import com.ixvadex.mophsafety.ui.CircularProgressButton;

public final class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Kept separately from target.loginBtn so that unbind can still detach the listener after the
   * activity field has been cleared.
   */
  private View loginButtonView;

  private View skipLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding runs before the lookups here, so any views it binds are set first.
    super(target, source);

    this.target = target;

    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginBtn' and method 'onLoginClick'");
    // The same view is cast to CircularProgressButton; if the view under login_button has another
    // type, binding fails here rather than later at use.
    target.loginBtn = Utils.castView(view, R.id.login_button, "field 'loginBtn'", CircularProgressButton.class);
    loginButtonView = view;
    // The debounced listener drops rapid repeated taps, so a double tap does not start a second
    // login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_login, "field 'skipBtn' and method 'onSkipLoginClick'");
    // skipBtn is kept as a plain View, so no type check is needed for it.
    target.skipBtn = view;
    skipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes any repeat call hit this exception instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLayout = null;
    target.emailLayout = null;
    target.phoneNumberLayout = null;
    target.loginBtn = null;
    target.skipBtn = null;

    // Listeners are removed so the anonymous classes, which hold the activity, are no longer
    // reachable from the views.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    skipLoginView.setOnClickListener(null);
    skipLoginView = null;

    // The base class is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
