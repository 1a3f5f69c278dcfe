package app.auth.login

import androidx.navigation.NavDirections

/** LoginViewState with Kotlin's named and default arguments (the Java mask constructor with no bit set). */
fun LoginViewState(
    navigation: NavDirections? = null,
    error: String? = null,
    navigateToHome: Boolean? = null,
    navigateToBilling: Boolean? = null,
    redirectHome: Boolean? = null,
    loading: Boolean? = null
): LoginViewState = LoginViewState(navigation, error, navigateToHome, navigateToBilling, redirectHome, loading, 0)
