/*
 * Converts any throwable into an ErrorModel for display, separating network and server failures
 * from everything else by exception type.
 */
package app.home;

import app.network.error.InternalServerErrorException;

import app.vpn.ui.model.ErrorModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper
{
    public final ErrorModel mapError(Throwable th) {
        String message;
        Intrinsics.checkNotNullParameter(th, "exception");
        // Unknown-host, internal-server, timeout and socket-timeout failures all yield the same
        // message-less model with the Boolean flag set.
        if (th instanceof UnknownHostException ? true : th instanceof InternalServerErrorException) {
            return new ErrorModel((String)null, Boolean.TRUE, 1);
        }
        if (th instanceof TimeoutException ? true : th instanceof SocketTimeoutException) {
            return new ErrorModel((String)null, Boolean.TRUE, 1);
        } else {
            // Any other exception keeps its message; a null message becomes an empty string.
            message = th.getMessage();
            return new ErrorModel(message == null ? "" : message, null, 2);
        }
    }
}
