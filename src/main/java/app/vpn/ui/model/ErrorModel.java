/*
 * Error description made of an optional message and a three-state connection flag; equals, hashing
 * and printing all use both fields. In the mask constructor, bit 1 drops message and bit 2 drops
 * isConnectionError. FailureMapper reads message after the view model maps a Throwable into one of
 * these.
 */
package app.vpn.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel {
    public final String message;
    /**
     * The flag is boxed, so null, TRUE and FALSE are three distinct values, and equals tells null
     * apart from FALSE.
     */
    public final Boolean isConnectionError;

    // Each set bit of mask leaves the matching argument at its default, null.
    public ErrorModel(String message, Boolean isConnectionError, int mask) {
        String messageValue;
        Boolean connectionErrorValue;
        if ((mask & 1) != 0) {
            messageValue = null;
        } else {
            messageValue = message;
        }
        if ((mask & 2) != 0) {
            connectionErrorValue = null;
        } else {
            connectionErrorValue = isConnectionError;
        }
        this.message = messageValue;
        this.isConnectionError = connectionErrorValue;
    }

    public ErrorModel() {
        // Mask 3 sets both bits, so both fields end up null whatever is passed.
        this((String) null, (Boolean) null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) o;
                if (Intrinsics.areEqual(this.message, errorModel.message) && Intrinsics.areEqual(this.isConnectionError, errorModel.isConnectionError)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        int messagePart = (message != null ? message.hashCode() : 0) * 31;
        Boolean isConnectionError = this.isConnectionError;
        // Example: a null message with flag TRUE hashes to 1231, Boolean's hash for true; FALSE
        // gives 1237.
        return messagePart + (isConnectionError != null ? isConnectionError.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ErrorModel(message=");
        sb.append(this.message);
        sb.append(", isConnectionError=");
        sb.append(this.isConnectionError);
        sb.append(")");
        return sb.toString();
    }
}
