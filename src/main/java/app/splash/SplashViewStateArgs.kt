package app.splash

/** SplashViewState with Kotlin's named arguments: each one left out stays null. */
fun SplashViewState(
    error: String? = null,
    link: String? = null,
    homeNavigation: Boolean? = null,
    billingNavigation: Boolean? = null,
    billingNavigationWithBackToLogin: Boolean? = null,
    authNavigation: Boolean? = null,
    forceUpdate: Boolean? = null,
    loading: Boolean? = null
): SplashViewState = SplashViewState(
    error, link, homeNavigation, billingNavigation, billingNavigationWithBackToLogin, authNavigation, forceUpdate, loading, 0
)
