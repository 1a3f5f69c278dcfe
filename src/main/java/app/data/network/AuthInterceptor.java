/*
 * Adds a bearer token to each outgoing OkHttp request unless the encoded path contains login,
 * register or forgot-password. The token comes from the UserManager reached through
 * sessionProvider when the request is made.
 */
package app.data.network;

import java.io.IOException;
import java.util.Objects;

import com.renlelin.polaris.user.UserManager;

import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    /**
     * Dagger Lazy delays creating UserManager until the first request that needs the header, and
     * getAccessToken is read again on every such request.
     */
    public final Lazy<UserManager> sessionProvider;

    public AuthInterceptor(Lazy<UserManager> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The test is a case-sensitive substring match on the path, so /user/login-history also
        // goes out without the header. A null access token yields the header value "Bearer ".
        String encodedPath = chain.request().url().encodedPath();
        // Login, register and forgot-password requests go out without a bearer token.
        return !StringsKt.contains(encodedPath, "login", false) && !StringsKt.contains(encodedPath, "register", false) && !StringsKt.contains(encodedPath, "forgot-password", false) ? chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + Objects.toString(sessionProvider.get().getAccessToken(), "")).build()) : chain.proceed(chain.request());
    }
}
