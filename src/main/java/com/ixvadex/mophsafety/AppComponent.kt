/*
 * Singleton root graph over AppModule and ProdAppModule; inject fills an App's fields.
 */
package com.ixvadex.mophsafety

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ProdAppModule::class])
interface AppComponent {
    fun inject(app: App)
}
