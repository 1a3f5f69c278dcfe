/*
 * Holds the remote and local auth sources and saves a login or sign-up result to shared
 * preferences. saveAuthResponse takes the token, device id and device uuid from the response and
 * writes them under "token-key", "id-key" and "uuid-key". LocalAuthDataSource.getDeviceId later
 * reads the "uuid-key" entry back. A null response leaves storage unchanged.
 */
package app.auth.data;

import android.content.SharedPreferences;

import com.renlelin.polaris.auth.data.model.AuthResponse;


import app.auth.data.local.LocalAuthDataSource;
import app.auth.remote.AuthRemoteSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRepository {
    public final AuthRemoteSource remoteDataSource;
    public final CoroutineDispatcher dispatcher;
    public final LocalAuthDataSource localDataSource;

    public AuthRepository(AuthRemoteSource remoteDataSource, LocalAuthDataSource localDataSource) {
        Intrinsics.checkNotNullParameter( remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter( localDataSource, "localDataSource");

        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;

        // The IO dispatcher is fixed here and is not passed in by the caller.
        this.dispatcher = Dispatchers.getIO();
    }

    public final void saveAuthResponse(AuthResponse response) {
        saveAuthResponse(this, response);
    }

    public static final void saveAuthResponse(AuthRepository repository, AuthResponse response) {
        // A null response writes nothing, so any values stored earlier stay as they were.
        if (response != null) {
            LocalAuthDataSource localDataSource = repository.localDataSource;
            String token = response.getToken();
            // getDevice() must return non-null, or this line throws before any key is written.
            String id = response.getDevice().getId();
            String uuid = response.getDevice().getUuid();
            Intrinsics.checkNotNullParameter( token, "token");
            Intrinsics.checkNotNullParameter( id, "id");
            Intrinsics.checkNotNullParameter( uuid, "uuid");

            SharedPreferences.Editor editor = localDataSource.preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putString("token-key", token);
            editor.putString("id-key", id);
            editor.putString("uuid-key", uuid);

            // commit writes synchronously, so all three keys are stored as one batch before the
            // method returns.
            editor.commit();
        }
    }
}
