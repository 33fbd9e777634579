/*
 * Binds TermsActivity's subcomponent builder as its injector factory, keyed by TermsActivity's
 * class in the map read by App's activity dispatcher.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.terms.TermsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for TermsActivity. */
@Module(subcomponents = InjectorsModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.class)
public abstract class InjectorsModule_TermsActivity$app_prodRelease {
  private InjectorsModule_TermsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(TermsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    /**
     * AndroidInjector.Builder's create takes the activity, seeds it into the builder and builds,
     * so the subcomponent holds the instance it injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
  }
}
