package app.account

import com.renlelin.polaris.account.AccountArgs

/** AccountViewState with Kotlin's named and default arguments (the Java class takes a mask). */
fun AccountViewState(args: AccountArgs? = null, loading: Boolean = false, error: String? = null): AccountViewState =
    AccountViewState(args, loading, error, 0)
