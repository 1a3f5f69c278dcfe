package app.data.network;

import java.io.IOException;
import java.util.Objects;

import app.session.UserManager;

import o.s.c.j_2;
import o.x.e;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    public final l.a sessionProvider;

    /**
     * The provider is asked on every request, so the token sent is the one current at send time.
     */
    public AuthInterceptor(l.a sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        j_2.e(chain, "chain");
        // A null access token is sent as "Bearer " followed by an empty string, because of
        // Objects.toString's default.
        String encodedPath = chain.request().url().encodedPath();
        // Login, register and forgot-password requests go out without a bearer token.
        return !e.d(encodedPath, "login", false, 2) && !e.d(encodedPath, "register", false, 2) && !e.d(encodedPath, "forgot-password", false, 2) ? chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + Objects.toString(((UserManager) sessionProvider.get()).getAccessToken(), "")).build()) : chain.proceed(chain.request());
    }
}
