/*
 * Handles a 401 or 403 reply by starting a background token refresh and abandoning the request,
 * since returning null makes OkHttp stop and pass the failed response on; any other status returns
 * the same request unchanged, which OkHttp sends again.
 */
package app.data.network

import java.net.HttpURLConnection
import com.renlelin.polaris.user.UserManager
import dagger.Lazy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val tokenStoreProvider: Lazy<UserManager>) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED || response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            // Refresh the token in the background and give up on this request
            GlobalScope.launch {
                // Dagger's Lazy supplies the UserManager only when get() is first called here, so
                // it is not obtained until a refresh is needed.
                val tokenStore = tokenStoreProvider.get()
                tokenStore.refreshToken()
            }
            return null
        } else {
            return response.request
        }
    }
}
