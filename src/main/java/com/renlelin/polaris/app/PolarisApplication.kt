package com.renlelin.polaris.app

import app.analytics.FirebaseAnalyticsTracker
import app.di.BasePolarisApplication
import com.google.firebase.analytics.FirebaseAnalytics

/** The application: AppComponent injects its analytics tracker, which logs through Firebase Analytics. */
class PolarisApplication : BasePolarisApplication() {
    @JvmField
    var analyticsTracker: FirebaseAnalyticsTracker? = null

    override fun onCreate() {
        super.onCreate()
        analyticsTracker?.analytics = FirebaseAnalytics.getInstance(this)
    }
}
