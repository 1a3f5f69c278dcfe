package com.renlelin.polaris.user

import app.auth.data.model.LoginInfo
import app.user.data.UserRepository
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicBoolean

/** The session: the stored credentials, their token and whether someone is signed in. */
class UserManager(private val userRepository: UserRepository) {
    private val loggingOut = AtomicBoolean(false)

    /** True while stored credentials exist; turns false when they are cleared. */
    val signedIn: Flow<Boolean> = userRepository.loggedInFlow

    /** The stored credentials, or null when signed out. */
    fun getUser(): LoginInfo? = userRepository.localDataSource.getCredentials()

    fun currentUser(): LoginInfo? = getUser()

    fun getAccessToken(): String? = getUser()?.token

    suspend fun logout() {
        if (!loggingOut.compareAndSet(false, true)) return
        try {
            userRepository.logout()
        } finally {
            loggingOut.set(false)
        }
    }

    /**
     * The server refused the token (401/403). There is no refresh endpoint, so the session that
     * holds the refused token is ended; signedIn then turns false and the screens send the user to
     * sign in again.
     */
    suspend fun refreshToken() {
        if (getUser() != null) logout()
    }
}
