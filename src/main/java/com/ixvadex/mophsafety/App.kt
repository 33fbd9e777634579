/*
 * Makes the application object the root of injection: onCreate builds the component around an
 * AppModule that holds this instance and has it fill the four lateinit fields. Each injector
 * method then returns one of those dispatchers, which routes an Activity, Service or support
 * Fragment to the subcomponent registered for its class.
 */
package com.ixvadex.mophsafety

import android.app.Activity
import android.app.Application
import android.app.Service
import android.support.v4.app.Fragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Builds the app's component on start; activities, services and the settings fragment are
 * injected through the three dispatchers it hands out.
 */
class App : Application(), HasActivityInjector, HasServiceInjector, HasSupportFragmentInjector {

    @Inject lateinit var activityDispatcher: DispatchingAndroidInjector<Activity>
    @Inject lateinit var serviceDispatcher: DispatchingAndroidInjector<Service>
    @Inject lateinit var fragmentDispatcher: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var okHttpClient: OkHttpClient

    override fun onCreate() {
        super.onCreate()
        // This must finish before anything asks for an injector, because reading a lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().appModule(AppModule(this)).build().inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityDispatcher

    override fun serviceInjector(): AndroidInjector<Service> = serviceDispatcher

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatcher
}
