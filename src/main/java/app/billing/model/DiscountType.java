/*
 * Two discount kinds, each with a fixed display symbol. The empty Companion is created once, with
 * a null marker.
 */
package app.billing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DiscountType {
    PERCENT("%"),
    PRICE("$");
    private DiscountType(String symbol) {
        this.symbol = symbol;
    }

    public static final Companion Companion = new Companion(null);

    public final String symbol;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
