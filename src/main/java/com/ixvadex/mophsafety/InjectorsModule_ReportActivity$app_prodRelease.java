/*
 * Maps ReportActivity to its injector factory in the Activity map, the entry App's activity
 * dispatcher consults when ReportActivity asks for injection.
 */
package com.ixvadex.mophsafety;

import android.app.Activity;

import com.ixvadex.mophsafety.features.report.ReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for ReportActivity. */
@Module(subcomponents = InjectorsModule_ReportActivity$app_prodRelease.ReportActivitySubcomponent.class)
public abstract class InjectorsModule_ReportActivity$app_prodRelease {
  private InjectorsModule_ReportActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ReportActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportActivity> {}
  }
}
