/*
 * Three-way result for the UI. Success wraps a body; Error carries a required message plus an
 * optional exception, a string-to-string-list map and a numeric code; Loading carries nothing.
 * Success and Error compare, hash and print by value, while Loading keeps identity equality, so
 * two Loading instances are never equal.
 */
package app.ui.base;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewResult<T> {
    public ViewResult() {
    }

    /**
     * The marker is ignored, so this constructor just runs the no-argument one; every subclass
     * calls it with null.
     */
    public ViewResult(DefaultConstructorMarker marker) {
        this();
    }

    final public static class Success<T> extends ViewResult<T> {
        public final T body;

        public Success(T body) {
            super(null);
            this.body = body;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Success) {
                    Success success = (Success) o;
                    // Bodies are compared with equals, and two null bodies count as equal.
                    if (Intrinsics.areEqual(this.body, success.body)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T body = this.body;
            return body != null ? body.hashCode() : 0;
        }

        public String toString() {
            return new StringBuilder("Success(body=").append(this.body).append(")").toString();
        }
    }

    final public static class Error<T> extends ViewResult<T> {
        public final String errorMessage;
        public final Throwable exception;
        public final Map<String, List<String>> errorMap;
        public final int code;

        // Bits in mask mark the arguments left at their defaults.
        public Error(String errorMessage, Throwable exception, Map errorMap, int code, int mask) {
            super(null);
            // Bit 1 is never read because errorMessage has no default. Bits 2, 4 and 8 reset
            // exception, errorMap and code to null, null and 0.
            Throwable resolvedException = (mask & 2) != 0 ? null : exception;
            Map resolvedErrorMap = (mask & 4) != 0 ? null : errorMap;
            int resolvedCode = (mask & 8) != 0 ? 0 : code;
            // A null errorMessage throws here, after the defaults are resolved but before any
            // field is set.
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
            this.exception = resolvedException;
            this.errorMap = resolvedErrorMap;
            this.code = resolvedCode;
        }

        public Error(String errorMessage) {
            // Mask 14 sets bits 2, 4 and 8, so only the message survives: Error("x") has a null
            // exception, a null map and code 0.
            this(errorMessage, null, null, 0, 14);
        }

        public Error(String errorMessage, Throwable exception, Map errorMap) {
            // Mask 8 keeps the given exception and map but forces code to 0.
            this(errorMessage, exception, errorMap, 0, 8);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error<T> error = (Error) obj;
                    if (Intrinsics.areEqual(this.errorMessage, error.errorMessage) && Intrinsics.areEqual(this.exception, error.exception) && Intrinsics.areEqual(this.errorMap, error.errorMap) && this.code == error.code) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.errorMessage;
            int mapHash = 0;
            int hashCode = (message != null ? message.hashCode() : 0) * 31;
            Throwable throwable = this.exception;
            int hashCode2 = (hashCode + (throwable != null ? throwable.hashCode() : 0)) * 31;
            Map<String, List<String>> map = this.errorMap;
            if (map != null) {
                mapHash = map.hashCode();
            }
            // Worked case: "x".hashCode() is 120, so Error("x") hashes to ((120*31+0)*31+0)*31+0 =
            // 3574920.
            return ((hashCode2 + mapHash) * 31) + this.code;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Error(errorMessage=");
            builder.append(this.errorMessage);
            builder.append(", exception=");
            builder.append(this.exception);
            builder.append(", errorMap=");
            builder.append(this.errorMap);
            builder.append(", code=");
            return builder.append(this.code).append(")").toString();
        }
    }

    final public static class Loading<T> extends ViewResult<T> {
        public Loading() {
            super(null);
        }
    }
}
