/*
 * Holds an application context and builds an AES256-GCM MasterKey at construction, so keystore
 * problems surface when the object is created rather than later.
 */
package app.security.storage;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import kotlin.jvm.internal.Intrinsics;

public final class SecureStorage
{
    public final Context context;

    public SecureStorage(final Context context) {
        try {
            // The null check sits inside the try, so its exception is also rethrown unchanged.
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            // Builds the AES256-GCM master key; any failure is rethrown unchecked.
            final MasterKey.Builder builder = new MasterKey.Builder(context);
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            final MasterKey masterKey = builder.build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "MasterKey.Builder(contex\u2026256_GCM)\n        .build()");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, propagates
     * unwrapped without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
