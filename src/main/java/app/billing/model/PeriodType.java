/*
 * Four billing period kinds. The mapper passes name() on, so renaming a constant changes that
 * text.
 */
package app.billing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PeriodType {
    YEARLY,
    MONTHLY,
    DAILY,
    WEEKLY;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
