/*
 * Registers SettingsFragment under its class in the support Fragment map, the one App returns from
 * supportFragmentInjector, not in the Activity or Service maps.
 */
package com.ixvadex.mophsafety;

import android.support.v4.app.Fragment;

import com.ixvadex.mophsafety.features.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for SettingsFragment. */
@Module(subcomponents = InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.class)
public abstract class InjectorsModule_SettingsFragment$app_prodRelease {
  private InjectorsModule_SettingsFragment$app_prodRelease() {}

  /**
   * FragmentKey comes from dagger.android.support, and its map holds support-library Fragment
   * factories, matching the android.support.v4 Fragment type App dispatches on.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
