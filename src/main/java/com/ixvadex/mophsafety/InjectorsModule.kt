/*
 * Lists every class the dispatchers from App can inject: ten activities, two services and one
 * support fragment. Each abstract method only names its target type and is never called. The
 * matching per-class module carries the subcomponent and keyed map entry that do the work, and
 * reaches AppComponent through ProdAppModule's include list.
 */
package com.ixvadex.mophsafety

import com.ixvadex.mophsafety.fcm.InstanceIdService
import com.ixvadex.mophsafety.fcm.MessagingService
import com.ixvadex.mophsafety.features.aboutus.AboutUsActivity
import com.ixvadex.mophsafety.features.address.AddressActivity
import com.ixvadex.mophsafety.features.launch.LauncherActivity
import com.ixvadex.mophsafety.features.launch.PushActivity
import com.ixvadex.mophsafety.features.launch.SplashActivity
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.features.main.MainActivity
import com.ixvadex.mophsafety.features.report.ReportActivity
import com.ixvadex.mophsafety.features.settings.SettingsActivity
import com.ixvadex.mophsafety.features.settings.SettingsFragment
import com.ixvadex.mophsafety.features.terms.TermsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One subcomponent per injected Android class; their InjectorsModule_*$app_prodRelease classes
 * are checked in beside DaggerAppComponent.
 */
@Module
abstract class InjectorsModule {
    /**
     * A class left out of this list has no entry in the dispatcher's map, so its inject call fails
     * at runtime with an IllegalArgumentException instead of at build time.
     */
    @ContributesAndroidInjector internal abstract fun launcherActivity(): LauncherActivity
    @ContributesAndroidInjector internal abstract fun splashActivity(): SplashActivity
    @ContributesAndroidInjector internal abstract fun pushActivity(): PushActivity
    @ContributesAndroidInjector internal abstract fun loginActivity(): LoginActivity
    @ContributesAndroidInjector internal abstract fun mainActivity(): MainActivity
    @ContributesAndroidInjector internal abstract fun reportActivity(): ReportActivity
    @ContributesAndroidInjector internal abstract fun addressActivity(): AddressActivity
    @ContributesAndroidInjector internal abstract fun termsActivity(): TermsActivity
    @ContributesAndroidInjector internal abstract fun aboutUsActivity(): AboutUsActivity
    @ContributesAndroidInjector internal abstract fun settingsActivity(): SettingsActivity
    /**
     * The two services go into the Service map served by serviceInjector.
     */
    @ContributesAndroidInjector internal abstract fun instanceIdService(): InstanceIdService
    @ContributesAndroidInjector internal abstract fun messagingService(): MessagingService
    /**
     * This must be the support-library Fragment type to match supportFragmentInjector.
     */
    @ContributesAndroidInjector internal abstract fun settingsFragment(): SettingsFragment
}
