package com.ixvadex.mophsafety.features.address;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.ixvadex.mophsafety.BaseActivity_ViewBinding;
import com.ixvadex.mophsafety.R;
import com.ixvadex.mophsafety.ui.LoadingView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class AddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.regionSpinner = Utils.findRequiredViewAsType(source, R.id.region_spinner, "field 'regionSpinner'", SearchableSpinner.class);
    target.kazaSpinner = Utils.findRequiredViewAsType(source, R.id.kaza_spinner, "field 'kazaSpinner'", SearchableSpinner.class);
    target.townSpinner = Utils.findRequiredViewAsType(source, R.id.town_spinner, "field 'townSpinner'", SearchableSpinner.class);
    target.content = Utils.findRequiredView(source, R.id.content_view, "field 'content'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.regionSpinner = null;
    target.kazaSpinner = null;
    target.townSpinner = null;
    target.content = null;
    target.loadingView = null;

    super.unbind();
  }
}
