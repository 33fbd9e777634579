/*
 * Wires the app's dependency graph and injects the App object and its activities, services and one
 * fragment. Builder gathers the modules and DaggerAppComponent's constructor runs initialize(),
 * which creates only Provider objects, each handed the providers it depends on. Real objects are
 * made on the first get(), and those wrapped in DoubleCheck are then cached for the life of this
 * component. inject(App) passes three dispatching injectors to the App; each holds a class-keyed
 * map that leads to a fresh subcomponent builder for one activity, service or fragment type. Every
 * subcomponent is an inner class that reads the root's provider fields, so screens share the
 * root's cached objects instead of building their own.
 */
package com.ixvadex.mophsafety;

import com.ixvadex.mophsafety.AppModule;
import com.ixvadex.mophsafety.AppModule_ProvideApplication$app_prodReleaseFactory;
import com.ixvadex.mophsafety.AppModule_ProvideContext$app_prodReleaseFactory;
import com.ixvadex.mophsafety.AppModule_ProvidePostExecutionThread$app_prodReleaseFactory;
import com.ixvadex.mophsafety.AppModule_ProvideThreadExecutor$app_prodReleaseFactory;
import com.ixvadex.mophsafety.App_MembersInjector;
import com.ixvadex.mophsafety.ProdAppModule;
import com.ixvadex.mophsafety.concurrent.JobExecutor;
import com.ixvadex.mophsafety.concurrent.JobExecutor_Factory;
import com.ixvadex.mophsafety.concurrent.PostExecutionThread;
import com.ixvadex.mophsafety.concurrent.ThreadExecutor;
import com.ixvadex.mophsafety.concurrent.UIThread;
import com.ixvadex.mophsafety.concurrent.UIThread_Factory;
import com.ixvadex.mophsafety.data.DataModule;
import com.ixvadex.mophsafety.data.DataModule_ProvideGson$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.DataModule_ProvideOkHttpCache$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.DataModule_ProvideOkHttpClient$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.DataModule_ProvidesSharedPreferences$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.ProdReleaseSeederModule;
import com.ixvadex.mophsafety.data.ProdReleaseSeederModule_ProvideLoginSeeder$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.Seeder;
import com.ixvadex.mophsafety.data.api.ApiModule;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideApiClient$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideBaseUrl$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideGson$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvidePushApi$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideRestApi$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideRetrofit$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.ApiModule_ProvideRetrofitForPush$app_prodReleaseFactory;
import com.ixvadex.mophsafety.data.api.RestApi;
import com.ixvadex.mophsafety.data.repository.ApiUserRepository;
import com.ixvadex.mophsafety.data.repository.ApiUserRepository_Factory;
import com.ixvadex.mophsafety.data.repository.MemoryContentRepository;
import com.ixvadex.mophsafety.data.repository.MemoryContentRepository_Factory;
import com.ixvadex.mophsafety.data.repository.PrefSessionRepository;
import com.ixvadex.mophsafety.data.repository.PrefSessionRepository_Factory;
import com.ixvadex.mophsafety.data.repository.domain.ContentRepository;
import com.ixvadex.mophsafety.data.repository.domain.SessionRepository;
import com.ixvadex.mophsafety.data.repository.domain.UserRepository;
import com.ixvadex.mophsafety.exception.AppExceptionFactory;
import com.ixvadex.mophsafety.exception.AppExceptionFactory_Factory;
import com.ixvadex.mophsafety.fcm.InstanceIdService;
import com.ixvadex.mophsafety.fcm.InstanceIdService_MembersInjector;
import com.ixvadex.mophsafety.fcm.MessagingService;
import com.ixvadex.mophsafety.fcm.MessagingService_MembersInjector;
import com.ixvadex.mophsafety.fcm.PushApi;
import com.ixvadex.mophsafety.features.aboutus.AboutUsActivity;
import com.ixvadex.mophsafety.features.address.AddressActivity;
import com.ixvadex.mophsafety.features.address.AddressActivity_MembersInjector;
import com.ixvadex.mophsafety.features.address.AddressPresenter;
import com.ixvadex.mophsafety.features.address.AddressPresenter_Factory;
import com.ixvadex.mophsafety.features.address.domain.RegionsUseCase;
import com.ixvadex.mophsafety.features.address.domain.RegionsUseCase_Factory;
import com.ixvadex.mophsafety.features.launch.LauncherActivity;
import com.ixvadex.mophsafety.features.launch.PushActivity;
import com.ixvadex.mophsafety.features.launch.SplashActivity;
import com.ixvadex.mophsafety.features.launch.SplashActivity_MembersInjector;
import com.ixvadex.mophsafety.features.login.LoginActivity;
import com.ixvadex.mophsafety.features.login.LoginActivity_MembersInjector;
import com.ixvadex.mophsafety.features.login.LoginPresenter;
import com.ixvadex.mophsafety.features.login.LoginPresenter_Factory;
import com.ixvadex.mophsafety.features.login.domain.LoginUseCase;
import com.ixvadex.mophsafety.features.login.domain.LoginUseCase_Factory;
import com.ixvadex.mophsafety.features.main.MainActivity;
import com.ixvadex.mophsafety.features.main.MainActivity_MembersInjector;
import com.ixvadex.mophsafety.features.report.ReportActivity;
import com.ixvadex.mophsafety.features.report.ReportActivity_MembersInjector;
import com.ixvadex.mophsafety.features.report.ReportPresenter;
import com.ixvadex.mophsafety.features.report.ReportPresenter_Factory;
import com.ixvadex.mophsafety.features.report.domain.PlaceTypesUseCase;
import com.ixvadex.mophsafety.features.report.domain.PlaceTypesUseCase_Factory;
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase;
import com.ixvadex.mophsafety.features.report.domain.SendReportUseCase_Factory;
import com.ixvadex.mophsafety.features.settings.SettingsActivity;
import com.ixvadex.mophsafety.features.settings.SettingsFragment;
import com.ixvadex.mophsafety.features.settings.SettingsFragment_MembersInjector;
import com.ixvadex.mophsafety.features.terms.TermsActivity;
import com.ixvadex.mophsafety.mapper.PlaceTypeMapper_Factory;
import com.ixvadex.mophsafety.mapper.RegionMapper_Factory;
import com.ixvadex.mophsafety.util.PlacePickerUtils_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the raw (Provider) casts used when filling the injector maps and when wrapping concrete
 * repository providers under their interface types.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields a builder for LauncherActivity; the numbered suffixes on these fields only follow the
   * order of the map entries built in initialize().
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider;

  /**
   * Feeds the map entry for SplashActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider2;

  /**
   * Feeds the map entry for PushActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider3;

  /**
   * Feeds the map entry for LoginActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider4;

  /**
   * Feeds the map entry for MainActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider5;

  /**
   * Feeds the map entry for ReportActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider6;

  /**
   * Feeds the map entry for AddressActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider7;

  /**
   * Feeds the map entry for TermsActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider8;

  /**
   * Feeds the map entry for AboutUsActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider9;

  /**
   * Feeds the map entry for SettingsActivity.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Activity>>
      bindAndroidInjectorFactoryProvider10;

  /**
   * Maps each of the ten Activity classes to the provider of its subcomponent builder.
   * DispatchingAndroidInjector looks an entry up by the instance's runtime class, so a subclass of
   * a listed activity finds no entry unless it is added here too.
   */
  private Provider<
          Map<
              Class<? extends android.app.Activity>,
              Provider<AndroidInjector.Factory<? extends android.app.Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new DispatchingAndroidInjector over the
   * same map.
   */
  private Provider<DispatchingAndroidInjector<android.app.Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Feeds the map entry for InstanceIdService.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Service>>
      bindAndroidInjectorFactoryProvider11;

  /**
   * Feeds the map entry for MessagingService.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.app.Service>>
      bindAndroidInjectorFactoryProvider12;

  /**
   * Service counterpart of the activity map, holding two entries.
   */
  private Provider<
          Map<
              Class<? extends android.app.Service>,
              Provider<AndroidInjector.Factory<? extends android.app.Service>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider2;

  /**
   * Dispatching injector for the two services; given to the App together with the other two.
   */
  private Provider<DispatchingAndroidInjector<android.app.Service>> dispatchingAndroidInjectorProvider2;

  /**
   * Feeds the only fragment map entry, SettingsFragment.
   */
  private Provider<
          AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
      bindAndroidInjectorFactoryProvider13;

  /**
   * Fragment map keyed by support-library Fragment classes, holding one entry.
   */
  private Provider<
          Map<
              Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider3;

  /**
   * Dispatching injector for support fragments; it has to match the Fragment type the map is keyed
   * by.
   */
  private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      dispatchingAndroidInjectorProvider3;

  /**
   * Root of the storage chain: both the HTTP cache and the shared preferences are created from the
   * Application it returns.
   */
  private Provider<android.app.Application> provideApplication$app_prodReleaseProvider;

  /**
   * One cached OkHttp Cache, built from the Application.
   */
  private Provider<okhttp3.Cache> provideOkHttpCache$app_prodReleaseProvider;

  /**
   * Base HTTP client built on the cache; it is given to the App and also used to build the API
   * client.
   */
  private Provider<okhttp3.OkHttpClient> provideOkHttpClient$app_prodReleaseProvider;

  /**
   * Fills the App's fields from the three dispatching injectors and the base HTTP client.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * SharedPreferences created from the Application; wrapped by the Rx preferences below.
   */
  private Provider<android.content.SharedPreferences> providesSharedPreferences$app_prodReleaseProvider;

  /**
   * Rx wrapper over the cached SharedPreferences, used to build the session repository.
   */
  private Provider<com.f2prateek.rx.preferences2.RxSharedPreferences>
      provideRxSharedPreferences$app_prodReleaseProvider;

  /**
   * Gson from DataModule; it is a separate object from the ApiModule Gson in
   * provideGson$app_prodReleaseProvider2 and serves the session repository, AppExceptionFactory
   * and SendReportUseCase.
   */
  private Provider<com.google.gson.Gson> provideGson$app_prodReleaseProvider;

  /**
   * Concrete session store over Rx preferences and the DataModule Gson.
   */
  private Provider<PrefSessionRepository> prefSessionRepositoryProvider;

  /**
   * SessionRepository binding; it resolves to the same object as prefSessionRepositoryProvider, so
   * code asking for either type shares one session.
   */
  private Provider<SessionRepository> provideSessionRepositoryProvider;

  /**
   * Base URL for the main Retrofit instance; the push Retrofit is created without it.
   */
  private Provider<okhttp3.HttpUrl> provideBaseUrl$app_prodReleaseProvider;

  /**
   * HTTP client for API calls, built from the base client and the session repository.
   */
  private Provider<okhttp3.OkHttpClient> provideApiClient$app_prodReleaseProvider;

  /**
   * ApiModule's Gson, used only by the two Retrofit instances.
   */
  private Provider<com.google.gson.Gson> provideGson$app_prodReleaseProvider2;

  /**
   * Main Retrofit combining base URL, API client and ApiModule Gson.
   */
  private Provider<retrofit2.Retrofit> provideRetrofit$app_prodReleaseProvider;

  /**
   * REST interface created from the main Retrofit; shared by repositories, use cases and
   * ReportActivity.
   */
  private Provider<RestApi> provideRestApi$app_prodReleaseProvider;

  /**
   * User repository over the REST API and session repository.
   */
  private Provider<ApiUserRepository> apiUserRepositoryProvider;

  /**
   * UserRepository binding over the same cached ApiUserRepository object.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Cached JobExecutor, given to the AppModule so it can be handed out as the ThreadExecutor.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Background executor shared by every use case.
   */
  private Provider<ThreadExecutor> provideThreadExecutor$app_prodReleaseProvider;

  /**
   * Cached UIThread, handed to the AppModule for the post-execution binding.
   */
  private Provider<UIThread> uIThreadProvider;

  /**
   * Thread that use cases hand results back on; shared by every use case.
   */
  private Provider<PostExecutionThread> providePostExecutionThread$app_prodReleaseProvider;

  /**
   * Context from its own AppModule method, not from provideApplication$app_prodReleaseProvider;
   * whether both return the same object depends on AppModule.
   */
  private Provider<android.content.Context> provideContext$app_prodReleaseProvider;

  /**
   * Cached exception factory built from the Context and the DataModule Gson.
   */
  private Provider<AppExceptionFactory> appExceptionFactoryProvider;

  /**
   * Not cached: each get() calls the seeder module again, so any sharing between LoginActivity
   * instances depends on that module method.
   */
  private Provider<Seeder> provideLoginSeeder$app_prodReleaseProvider;

  /**
   * Content repository over the REST API plus the place-type and region mappers.
   */
  private Provider<MemoryContentRepository> memoryContentRepositoryProvider;

  /**
   * ContentRepository binding over the same cached MemoryContentRepository, shared by the
   * place-type and region use cases.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * Second Retrofit for push calls; it reuses the API client and ApiModule Gson but takes no base
   * URL provider.
   */
  private Provider<retrofit2.Retrofit> provideRetrofitForPush$app_prodReleaseProvider;

  /**
   * Push API created from the push Retrofit; used by InstanceIdService and SettingsFragment.
   */
  private Provider<PushApi> providePushApi$app_prodReleaseProvider;

  /**
   * Reachable only through Builder.build(), which has already made sure every module field is
   * non-null; the assert runs only when JVM assertions are on.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set at least appModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call takes the provider objects as they stand at that moment, so
   * a provider must be assigned before any line that passes it on. Moving a line above its inputs
   * would hand a null provider to that factory, which fails on the first get(). Nothing here calls
   * get(), so no module method runs during construction.
   */
  private void initialize(final Builder builder) {
    // Each get() returns a new builder with no seed, so two LauncherActivity instances never share
    // a builder or a subcomponent. The nine activity providers below follow the same pattern.
    this.bindAndroidInjectorFactoryProvider =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new LauncherActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider2 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider3 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new PushActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider4 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider5 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider6 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new ReportActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider7 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new AddressActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider8 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new TermsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider9 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new AboutUsActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider10 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Activity> get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    // Capacity 10 equals the number of put calls below; a new activity needs a field, a put and a
    // larger count. The map is assembled once, and its values stay providers, so builders are only
    // made when an activity is injected.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory
            .<Class<? extends android.app.Activity>,
                    AndroidInjector.Factory<? extends android.app.Activity>>
                builder(10)
            .put(LauncherActivity.class, (Provider) bindAndroidInjectorFactoryProvider)
            .put(SplashActivity.class, (Provider) bindAndroidInjectorFactoryProvider2)
            .put(PushActivity.class, (Provider) bindAndroidInjectorFactoryProvider3)
            .put(LoginActivity.class, (Provider) bindAndroidInjectorFactoryProvider4)
            .put(MainActivity.class, (Provider) bindAndroidInjectorFactoryProvider5)
            .put(ReportActivity.class, (Provider) bindAndroidInjectorFactoryProvider6)
            .put(AddressActivity.class, (Provider) bindAndroidInjectorFactoryProvider7)
            .put(TermsActivity.class, (Provider) bindAndroidInjectorFactoryProvider8)
            .put(AboutUsActivity.class, (Provider) bindAndroidInjectorFactoryProvider9)
            .put(SettingsActivity.class, (Provider) bindAndroidInjectorFactoryProvider10)
            .build();

    // Activity dispatcher built over the ten-entry map; the App receives it through
    // appMembersInjector.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

    // Same pattern as the activity factories: a fresh InstanceIdService builder on every get().
    this.bindAndroidInjectorFactoryProvider11 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Service>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Service> get() {
            return new InstanceIdServiceSubcomponentBuilder();
          }
        };
    // Fresh MessagingService builder on every get().
    this.bindAndroidInjectorFactoryProvider12 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.app.Service>>() {
          @Override
          public AndroidInjector.Factory<? extends android.app.Service> get() {
            return new MessagingServiceSubcomponentBuilder();
          }
        };
    // Two-entry service map, sized to match its two put calls.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory
            .<Class<? extends android.app.Service>,
                    AndroidInjector.Factory<? extends android.app.Service>>
                builder(2)
            .put(InstanceIdService.class, (Provider) bindAndroidInjectorFactoryProvider11)
            .put(MessagingService.class, (Provider) bindAndroidInjectorFactoryProvider12)
            .build();

    // Service dispatcher over the two-entry map.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);

    // Fresh SettingsFragment builder on every get().
    this.bindAndroidInjectorFactoryProvider13 =
        new dagger.internal.Factory<
            AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends android.support.v4.app.Fragment> get() {
            return new SettingsFragmentSubcomponentBuilder();
          }
        };
    // Single-entry fragment map; SettingsFragment is the only fragment type that can be injected.
    this.mapOfClassOfAndProviderOfFactoryOfProvider3 =
        MapProviderFactory
            .<Class<? extends android.support.v4.app.Fragment>,
                    AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>
                builder(1)
            .put(SettingsFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
            .build();

    // Fragment dispatcher over the one-entry map.
    this.dispatchingAndroidInjectorProvider3 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider3);

    // First in the storage chain because the cache and the preferences below both take it as
    // input.
    this.provideApplication$app_prodReleaseProvider =
        DoubleCheck.provider(AppModule_ProvideApplication$app_prodReleaseFactory.create(builder.appModule));

    // DoubleCheck keeps one Cache object per component, however many clients ask for it.
    this.provideOkHttpCache$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpCache$app_prodReleaseFactory.create(
                builder.dataModule, provideApplication$app_prodReleaseProvider));

    // Assigned before appMembersInjector and provideApiClient, which both take this provider.
    this.provideOkHttpClient$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpClient$app_prodReleaseFactory.create(
                builder.dataModule, provideOkHttpCache$app_prodReleaseProvider));

    // Needs all three dispatchers and the base client to be assigned already; the App receives
    // these when inject(App) runs.
    this.appMembersInjector =
        App_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3,
            provideOkHttpClient$app_prodReleaseProvider);

    // Built from the Application provider assigned above.
    this.providesSharedPreferences$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvidesSharedPreferences$app_prodReleaseFactory.create(
                builder.dataModule, provideApplication$app_prodReleaseProvider));

    // Wraps the cached SharedPreferences, so every Rx preference reads the same store.
    this.provideRxSharedPreferences$app_prodReleaseProvider =
        DoubleCheck.provider(
            DataModule_ProvideRxSharedPreferences$app_prodReleaseFactory.create(
                builder.dataModule, providesSharedPreferences$app_prodReleaseProvider));

    // Takes only the module, so this Gson's settings come entirely from DataModule.
    this.provideGson$app_prodReleaseProvider =
        DoubleCheck.provider(DataModule_ProvideGson$app_prodReleaseFactory.create(builder.dataModule));

    // Needs the Rx preferences and the DataModule Gson, both assigned just above.
    this.prefSessionRepositoryProvider =
        DoubleCheck.provider(
            PrefSessionRepository_Factory.create(
                provideRxSharedPreferences$app_prodReleaseProvider, provideGson$app_prodReleaseProvider));

    // Wrapping the cached concrete provider gives the interface binding the same instance; to swap
    // the implementation, change the wrapped provider here and at any other place that reads
    // prefSessionRepositoryProvider.
    this.provideSessionRepositoryProvider = DoubleCheck.provider((Provider) prefSessionRepositoryProvider);

    // Computed once; with DoubleCheck, later changes inside ApiModule do not reach an already
    // built Retrofit.
    this.provideBaseUrl$app_prodReleaseProvider =
        DoubleCheck.provider(ApiModule_ProvideBaseUrl$app_prodReleaseFactory.create(builder.apiModule));

    // Depends on the session repository, so that binding has to be assigned before this line; the
    // main and push Retrofit instances both use this client.
    this.provideApiClient$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiClient$app_prodReleaseFactory.create(
                builder.apiModule,
                provideOkHttpClient$app_prodReleaseProvider,
                provideSessionRepositoryProvider));

    // Kept separate from the DataModule Gson: changing serialization settings in one module does
    // not change the other.
    this.provideGson$app_prodReleaseProvider2 =
        DoubleCheck.provider(ApiModule_ProvideGson$app_prodReleaseFactory.create(builder.apiModule));

    // Takes base URL, API client and ApiModule Gson; all three are assigned above.
    this.provideRetrofit$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofit$app_prodReleaseFactory.create(
                builder.apiModule,
                provideBaseUrl$app_prodReleaseProvider,
                provideApiClient$app_prodReleaseProvider,
                provideGson$app_prodReleaseProvider2));

    // Single REST interface instance shared by repositories, use cases and ReportActivity.
    this.provideRestApi$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRestApi$app_prodReleaseFactory.create(
                builder.apiModule, provideRetrofit$app_prodReleaseProvider));

    // Takes the REST API and the SessionRepository binding, not the concrete PrefSessionRepository
    // provider.
    this.apiUserRepositoryProvider =
        DoubleCheck.provider(
            ApiUserRepository_Factory.create(
                provideRestApi$app_prodReleaseProvider, provideSessionRepositoryProvider));

    // Same object as the cached ApiUserRepository, exposed as UserRepository for LoginUseCase.
    this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) apiUserRepositoryProvider);

    // JobExecutor is made once, on first request, then reused.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    // The AppModule method receives the cached JobExecutor provider and produces the
    // ThreadExecutor binding.
    this.provideThreadExecutor$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideThreadExecutor$app_prodReleaseFactory.create(
                builder.appModule, jobExecutorProvider));

    // UIThread is made once, on first request, then reused.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    // The AppModule method receives the cached UIThread provider and produces the
    // PostExecutionThread binding.
    this.providePostExecutionThread$app_prodReleaseProvider =
        DoubleCheck.provider(
            AppModule_ProvidePostExecutionThread$app_prodReleaseFactory.create(
                builder.appModule, uIThreadProvider));

    // Takes only the AppModule; SendReportUseCase, ReportPresenter and AppExceptionFactory read
    // it.
    this.provideContext$app_prodReleaseProvider =
        DoubleCheck.provider(AppModule_ProvideContext$app_prodReleaseFactory.create(builder.appModule));

    // Uses the DataModule Gson, so error parsing follows DataModule's settings, not ApiModule's.
    this.appExceptionFactoryProvider =
        DoubleCheck.provider(
            AppExceptionFactory_Factory.create(
                provideContext$app_prodReleaseProvider, provideGson$app_prodReleaseProvider));

    // No DoubleCheck here, unlike most root bindings; LoginActivity gets whatever the module
    // returns on each injection.
    this.provideLoginSeeder$app_prodReleaseProvider =
        ProdReleaseSeederModule_ProvideLoginSeeder$app_prodReleaseFactory.create(
            builder.prodReleaseSeederModule);

    // Mapper factories come from create() with no caching here; they are read when the cached
    // repository is first built.
    this.memoryContentRepositoryProvider =
        DoubleCheck.provider(
            MemoryContentRepository_Factory.create(
                provideRestApi$app_prodReleaseProvider,
                PlaceTypeMapper_Factory.create(),
                RegionMapper_Factory.create()));

    // ContentRepository binding resolving to the same cached MemoryContentRepository, so its
    // in-memory content is shared by every screen's use cases.
    this.provideContentRepositoryProvider = DoubleCheck.provider((Provider) memoryContentRepositoryProvider);

    // Built from the API client and ApiModule Gson with no base URL provider.
    this.provideRetrofitForPush$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitForPush$app_prodReleaseFactory.create(
                builder.apiModule,
                provideApiClient$app_prodReleaseProvider,
                provideGson$app_prodReleaseProvider2));

    // Cached push API; InstanceIdService and SettingsFragment share it.
    this.providePushApi$app_prodReleaseProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePushApi$app_prodReleaseFactory.create(
                builder.apiModule, provideRetrofitForPush$app_prodReleaseProvider));
  }

  /**
   * Called once with the App; it receives the three dispatchers through which later activity,
   * service and fragment injection runs.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Collects the modules for the component; only appModule has no default.
   */
  public static final class Builder {
    /**
     * Required; build() throws when it was never set.
     */
    private AppModule appModule;

    /**
     * Optional; a default DataModule is created when absent.
     */
    private DataModule dataModule;

    /**
     * Optional; a default ApiModule is created when absent.
     */
    private ApiModule apiModule;

    /**
     * Optional; a default seeder module is created when absent.
     */
    private ProdReleaseSeederModule prodReleaseSeederModule;

    /**
     * Instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks appModule first, then fills gaps: builder().appModule(m).build() yields a component
     * with new DataModule, ApiModule and ProdReleaseSeederModule instances, while
     * builder().build() throws IllegalStateException naming AppModule. A builder can be built
     * again; the second component reuses the module objects but builds its own providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (prodReleaseSeederModule == null) {
        this.prodReleaseSeederModule = new ProdReleaseSeederModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null cannot slip past the later check
     * in build(); returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Replaces the default DataModule; null is rejected right away.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Replaces the default ApiModule; null is rejected right away.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     * This method is a no-op.
     */
    @Deprecated
    public Builder prodAppModule(ProdAppModule prodAppModule) {
      Preconditions.checkNotNull(prodAppModule);
      return this;
    }

    /**
     * Replaces the default seeder module; null is rejected right away.
     */
    public Builder prodReleaseSeederModule(ProdReleaseSeederModule prodReleaseSeederModule) {
      this.prodReleaseSeederModule =
          Preconditions.checkNotNull(prodReleaseSeederModule);
      return this;
    }
  }

  /**
   * One-shot builder made per LauncherActivity injection. Through AndroidInjector.Builder, the
   * dispatcher calls seedInstance with the activity and then build(); the seed is required but the
   * subcomponent reads nothing from it.
   */
  private final class LauncherActivitySubcomponentBuilder
      extends InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent.Builder {
    private LauncherActivity seedInstance;

    @Override
    public InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent build() {
      // Fails when build() runs without a seed, for example if seedInstance was skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(LauncherActivity.class.getCanonicalName() + " must be set");
      }
      return new LauncherActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException before storing.
     */
    @Override
    public void seedInstance(LauncherActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same seed-then-build contract as the launcher builder; the result injects the session
   * repository.
   */
  private final class SplashActivitySubcomponentBuilder
      extends InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; the result injects nothing.
   */
  private final class PushActivitySubcomponentBuilder
      extends InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent.Builder {
    private PushActivity seedInstance;

    @Override
    public InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PushActivity.class.getCanonicalName() + " must be set");
      }
      return new PushActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; its subcomponent builds a new login presenter chain.
   */
  private final class LoginActivitySubcomponentBuilder
      extends InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; its subcomponent injects the session repository.
   */
  private final class MainActivitySubcomponentBuilder
      extends InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; its subcomponent builds the report use cases and presenter.
   */
  private final class ReportActivitySubcomponentBuilder
      extends InjectorsModule_ReportActivity$app_prodRelease.ReportActivitySubcomponent.Builder {
    private ReportActivity seedInstance;

    @Override
    public InjectorsModule_ReportActivity$app_prodRelease.ReportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReportActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; its subcomponent builds the region use case and address presenter.
   */
  private final class AddressActivitySubcomponentBuilder
      extends InjectorsModule_AddressActivity$app_prodRelease.AddressActivitySubcomponent.Builder {
    private AddressActivity seedInstance;

    @Override
    public InjectorsModule_AddressActivity$app_prodRelease.AddressActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; the result injects nothing.
   */
  private final class TermsActivitySubcomponentBuilder
      extends InjectorsModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.Builder {
    private TermsActivity seedInstance;

    @Override
    public InjectorsModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
      }
      return new TermsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; the result injects nothing.
   */
  private final class AboutUsActivitySubcomponentBuilder
      extends InjectorsModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity seedInstance;

    @Override
    public InjectorsModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutUsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same contract; the result injects nothing.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service version of the same contract; its subcomponent injects the push API and session
   * repository.
   */
  private final class InstanceIdServiceSubcomponentBuilder
      extends InjectorsModule_InstanceIdService$app_prodRelease.InstanceIdServiceSubcomponent.Builder {
    private InstanceIdService seedInstance;

    @Override
    public InjectorsModule_InstanceIdService$app_prodRelease.InstanceIdServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InstanceIdService.class.getCanonicalName() + " must be set");
      }
      return new InstanceIdServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstanceIdService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service version; its subcomponent injects the session repository.
   */
  private final class MessagingServiceSubcomponentBuilder
      extends InjectorsModule_MessagingService$app_prodRelease.MessagingServiceSubcomponent.Builder {
    private MessagingService seedInstance;

    @Override
    public InjectorsModule_MessagingService$app_prodRelease.MessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessagingService.class.getCanonicalName() + " must be set");
      }
      return new MessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessagingService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Fragment version; its subcomponent injects session repository, push API and exception factory.
   */
  private final class SettingsFragmentSubcomponentBuilder
      extends InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds no providers, so a LauncherActivity gets no fields from the graph.
   */
  private final class LauncherActivitySubcomponentImpl
      implements InjectorsModule_LauncherActivity$app_prodRelease.LauncherActivitySubcomponent {
    private LauncherActivitySubcomponentImpl(LauncherActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(LauncherActivity arg0) {
      // No-op injector: the call leaves every field of the activity as it was.
      MembersInjectors.<LauncherActivity>noOp().injectMembers(arg0);
    }
  }

  /**
   * Built per SplashActivity injection; its only work is filling the session repository.
   */
  private final class SplashActivitySubcomponentImpl
      implements InjectorsModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Reads the root's cached session provider, so every splash screen sees the same session
      // object.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(provideSessionRepositoryProvider);
    }

    @Override
    public void inject(SplashActivity arg0) {
      splashActivityMembersInjector.injectMembers(arg0);
    }
  }

  private final class PushActivitySubcomponentImpl
      implements InjectorsModule_PushActivity$app_prodRelease.PushActivitySubcomponent {
    private PushActivitySubcomponentImpl(PushActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(PushActivity arg0) {
      MembersInjectors.<PushActivity>noOp().injectMembers(arg0);
    }
  }

  /**
   * Builds a fresh chain per LoginActivity: the use case and presenter providers below have no
   * DoubleCheck, so each get() creates new objects that wrap root singletons.
   */
  private final class LoginActivitySubcomponentImpl
      implements InjectorsModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // The noOp members injector means LoginUseCase gets no field injection after construction;
      // its repositories and threads come through the factory from root bindings.
      this.loginUseCaseProvider =
          LoginUseCase_Factory.create(
              MembersInjectors.<LoginUseCase>noOp(),
              provideUserRepositoryProvider,
              provideSessionRepositoryProvider,
              provideThreadExecutor$app_prodReleaseProvider,
              providePostExecutionThread$app_prodReleaseProvider);

      // Each get() makes a new LoginUseCase, and the presenter also gets the shared exception
      // factory.
      this.loginPresenterProvider =
          LoginPresenter_Factory.create(loginUseCaseProvider, appExceptionFactoryProvider);

      // Gives the activity its presenter and the seeder; the seeder provider has no caching of its
      // own.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              loginPresenterProvider, provideLoginSeeder$app_prodReleaseProvider);
    }

    @Override
    public void inject(LoginActivity arg0) {
      loginActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Built per MainActivity injection; only the session repository is filled.
   */
  private final class MainActivitySubcomponentImpl
      implements InjectorsModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Same cached session provider that SplashActivity uses.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(provideSessionRepositoryProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per ReportActivity chain: two use cases feed one presenter, and none of the three is cached.
   */
  private final class ReportActivitySubcomponentImpl
      implements InjectorsModule_ReportActivity$app_prodRelease.ReportActivitySubcomponent {
    private Provider<PlaceTypesUseCase> placeTypesUseCaseProvider;

    private Provider<SendReportUseCase> sendReportUseCaseProvider;

    private Provider<ReportPresenter> reportPresenterProvider;

    private MembersInjector<ReportActivity> reportActivityMembersInjector;

    private ReportActivitySubcomponentImpl(ReportActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportActivitySubcomponentBuilder builder) {
      // Reads place types from the shared ContentRepository on the shared executor and post
      // thread.
      this.placeTypesUseCaseProvider =
          PlaceTypesUseCase_Factory.create(
              MembersInjectors.<PlaceTypesUseCase>noOp(),
              provideContentRepositoryProvider,
              provideThreadExecutor$app_prodReleaseProvider,
              providePostExecutionThread$app_prodReleaseProvider);

      // Uses the DataModule Gson, not the ApiModule one, next to the shared REST API, Context and
      // threads.
      this.sendReportUseCaseProvider =
          SendReportUseCase_Factory.create(
              MembersInjectors.<SendReportUseCase>noOp(),
              provideContext$app_prodReleaseProvider,
              provideRestApi$app_prodReleaseProvider,
              provideGson$app_prodReleaseProvider,
              provideThreadExecutor$app_prodReleaseProvider,
              providePostExecutionThread$app_prodReleaseProvider);

      // Combines Context, both use-case providers and the exception factory; each get() makes new
      // use cases.
      this.reportPresenterProvider =
          ReportPresenter_Factory.create(
              provideContext$app_prodReleaseProvider,
              placeTypesUseCaseProvider,
              sendReportUseCaseProvider,
              appExceptionFactoryProvider);

      // The activity gets the REST API directly as well as through its presenter; PlacePickerUtils
      // comes from an uncached factory.
      this.reportActivityMembersInjector =
          ReportActivity_MembersInjector.create(
              provideRestApi$app_prodReleaseProvider,
              reportPresenterProvider,
              PlacePickerUtils_Factory.create());
    }

    @Override
    public void inject(ReportActivity arg0) {
      reportActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Per AddressActivity chain: region use case, then presenter, then activity injector.
   */
  private final class AddressActivitySubcomponentImpl
      implements InjectorsModule_AddressActivity$app_prodRelease.AddressActivitySubcomponent {
    private Provider<RegionsUseCase> regionsUseCaseProvider;

    private Provider<AddressPresenter> addressPresenterProvider;

    private MembersInjector<AddressActivity> addressActivityMembersInjector;

    private AddressActivitySubcomponentImpl(AddressActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddressActivitySubcomponentBuilder builder) {
      // Reads regions from the shared ContentRepository, the same cached object ReportActivity's
      // place-type use case reads.
      this.regionsUseCaseProvider =
          RegionsUseCase_Factory.create(
              MembersInjectors.<RegionsUseCase>noOp(),
              provideContentRepositoryProvider,
              provideThreadExecutor$app_prodReleaseProvider,
              providePostExecutionThread$app_prodReleaseProvider);

      // Gets a new RegionsUseCase on each get(), plus the shared exception factory.
      this.addressPresenterProvider =
          AddressPresenter_Factory.create(regionsUseCaseProvider, appExceptionFactoryProvider);

      // Presenter is the only field supplied to AddressActivity.
      this.addressActivityMembersInjector =
          AddressActivity_MembersInjector.create(addressPresenterProvider);
    }

    @Override
    public void inject(AddressActivity arg0) {
      addressActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * No providers; TermsActivity gets nothing from the graph.
   */
  private final class TermsActivitySubcomponentImpl
      implements InjectorsModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(TermsActivity arg0) {
      MembersInjectors.<TermsActivity>noOp().injectMembers(arg0);
    }
  }

  /**
   * No providers; AboutUsActivity gets nothing from the graph.
   */
  private final class AboutUsActivitySubcomponentImpl
      implements InjectorsModule_AboutUsActivity$app_prodRelease.AboutUsActivitySubcomponent {
    private AboutUsActivitySubcomponentImpl(AboutUsActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(AboutUsActivity arg0) {
      MembersInjectors.<AboutUsActivity>noOp().injectMembers(arg0);
    }
  }

  /**
   * No providers; SettingsActivity gets nothing, and its SettingsFragment is injected through the
   * fragment dispatcher instead.
   */
  private final class SettingsActivitySubcomponentImpl
      implements InjectorsModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      assert builder != null;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      MembersInjectors.<SettingsActivity>noOp().injectMembers(arg0);
    }
  }

  /**
   * Built per InstanceIdService injection; gets the push API and session repository.
   */
  private final class InstanceIdServiceSubcomponentImpl
      implements InjectorsModule_InstanceIdService$app_prodRelease.InstanceIdServiceSubcomponent {
    private MembersInjector<InstanceIdService> instanceIdServiceMembersInjector;

    private InstanceIdServiceSubcomponentImpl(InstanceIdServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstanceIdServiceSubcomponentBuilder builder) {
      // Push API and session repository are both root-cached, so the service shares them with
      // SettingsFragment.
      this.instanceIdServiceMembersInjector =
          InstanceIdService_MembersInjector.create(
              providePushApi$app_prodReleaseProvider, provideSessionRepositoryProvider);
    }

    @Override
    public void inject(InstanceIdService arg0) {
      instanceIdServiceMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Built per MessagingService injection; only the session repository is filled.
   */
  private final class MessagingServiceSubcomponentImpl
      implements InjectorsModule_MessagingService$app_prodRelease.MessagingServiceSubcomponent {
    private MembersInjector<MessagingService> messagingServiceMembersInjector;

    private MessagingServiceSubcomponentImpl(MessagingServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessagingServiceSubcomponentBuilder builder) {
      // Same cached session provider used by the activities.
      this.messagingServiceMembersInjector =
          MessagingService_MembersInjector.create(provideSessionRepositoryProvider);
    }

    @Override
    public void inject(MessagingService arg0) {
      messagingServiceMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Built per SettingsFragment injection through the fragment dispatcher.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements InjectorsModule_SettingsFragment$app_prodRelease.SettingsFragmentSubcomponent {
    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      // All three providers are root-cached, so settings changes act on the same session, push API
      // and exception factory as every other screen.
      this.settingsFragmentMembersInjector =
          SettingsFragment_MembersInjector.create(
              provideSessionRepositoryProvider,
              providePushApi$app_prodReleaseProvider,
              appExceptionFactoryProvider);
    }

    @Override
    public void inject(SettingsFragment arg0) {
      settingsFragmentMembersInjector.injectMembers(arg0);
    }
  }
}
