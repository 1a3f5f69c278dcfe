package auth.signup.coroutines

/** SignupViewState with Kotlin's named and default arguments (the Java mask constructor with no bit set). */
fun SignupViewState(
    terms: String? = null,
    error: String? = null,
    navigateToBilling: Boolean? = null
): SignupViewState = SignupViewState(terms, error, navigateToBilling, 0)
