/*
 * Makes LauncherActivity injectable through App's activity dispatcher by mapping its class to the
 * builder of the nested subcomponent below.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.launch.LauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for LauncherActivity. */
@Module(subcomponents = InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.class)
public abstract class InjectorsModule_LauncherActivity$app_prodRelease {
  private InjectorsModule_LauncherActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Builder builder);

  /**
   * As a child of the root graph, it can inject any singleton binding such as ThreadExecutor into
   * LauncherActivity; its Builder is seeded with the activity before build.
   */
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LauncherActivity> {}
  }
}
