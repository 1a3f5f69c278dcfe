/*
 * Immutable discount that pairs an integer amount with a type string, with value-based equals,
 * hashCode and toString. The constructor rejects a null type through Kotlin's parameter check.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;

public final class Discount {
    public Discount(int value, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.value = value;
        this.type = type;
    }

    public final String type;
    public final int value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Discount)) return false;
            Discount that = (Discount) other;
            if (value == that.value && Intrinsics.areEqual(type, that.type))
                return true;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is value times 31 plus the type's hash. For value 50 and type "%", that is 1550
        // + 37 = 1587.
        int result = value * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Discount(value=");
        builder.append(value);
        builder.append(", type=");
        return builder.append(type).append(")").toString();
    }
}
