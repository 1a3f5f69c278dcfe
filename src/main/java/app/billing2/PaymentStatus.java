/*
 * Three payment states that PaymentResult carries, plus a companion holder that has no members.
 */
package app.billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PaymentStatus {
    PENDING,
    PURCHASED,
    UNSPECIFIED_STATE;

    public static final Companion Companion = new Companion(null);

    /**
     * Companion object of PaymentStatus.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
