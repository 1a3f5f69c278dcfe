/*
 * Wrapper around a data value. The message argument must be non-null, but only data is kept.
 */
package app.domain.usecase2;

import kotlin.jvm.internal.Intrinsics;

public class UseCaseResult<D> {
    public final D data;

    public UseCaseResult(D data) {
        this(data, "");
    }

    public UseCaseResult(D data, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.data = data;
    }

    // Bit 2 of mask selects the default empty message.
    public UseCaseResult(Object data, String message, int mask) {
        if ((mask & 2) != 0) {
            message = "";
        }
        Intrinsics.checkNotNullParameter(message, "message");
        // The cast is unchecked, so a wrong type fails only where data is later read as D.
        this.data = (D) data;
    }
}
