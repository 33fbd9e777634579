/*
 * Registers SettingsActivity with the activity dispatcher; SettingsFragment has its own module and
 * is injected through the fragment dispatcher instead.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for SettingsActivity. */
@Module(subcomponents = InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.class)
public abstract class InjectorsModule_SettingsActivity$app_prodRelease {
  private InjectorsModule_SettingsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  /**
   * One instance of this subcomponent is built per injection and injects only SettingsActivity, so
   * it does not set the fragment's fields.
   */
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
