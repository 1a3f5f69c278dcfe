package app.auth.splash

import androidx.navigation.NavDirections

/** SplashViewState with Kotlin's named and default arguments (the Java mask constructor with no bit set). */
fun SplashViewState(
    error: String? = null,
    navigation: NavDirections? = null,
    serverIsOk: Boolean? = null
): SplashViewState = SplashViewState(error, navigation, serverIsOk, 0)
