/*
 * Registers MessagingService under its class in the Service map of injector factories, so
 * serviceInjector can inject it.
 */
package com.ixvadex.mophsafety;

import android.app.Service;

import com.ixvadex.mophsafety.fcm.MessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/** Output of InjectorsModule's @ContributesAndroidInjector for MessagingService. */
@Module(subcomponents = InjectorsModule_MessagingService$app_prodRelease.MessagingServiceSubcomponent.class)
public abstract class InjectorsModule_MessagingService$app_prodRelease {
  /**
   * Never instantiated; only the annotations and the abstract binding matter.
   */
  private InjectorsModule_MessagingService$app_prodRelease() {}

  @Binds
  @IntoMap
  @ServiceKey(MessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      MessagingServiceSubcomponent.Builder builder);

  /**
   * Its inject(MessagingService) sets the service's fields. As a subcomponent of the root graph,
   * it reaches the singleton bindings without redeclaring them.
   */
  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagingService> {}
  }
}
