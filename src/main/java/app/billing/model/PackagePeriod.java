/*
 * Immutable period description made of a title, a double value and an integer count, compared,
 * hashed and printed by value. A null title is rejected at construction.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;

public final class PackagePeriod {
    public PackagePeriod(String title, double value, int periodCount) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.value = value;
        this.periodCount = periodCount;
    }

    public final String title;
    public final int periodCount;
    public final double value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PackagePeriod)) return false;
            PackagePeriod that = (PackagePeriod) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if (Intrinsics.areEqual(title, that.title) && Double.compare(value, that.value) == 0 && periodCount == that.periodCount)
                return true;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = title;
        // Computes (titleHash * 31 + Double.hashCode(value)) * 31 + periodCount in int arithmetic,
        // which may wrap.
        return ((str != null ? str.hashCode() : 0) * 31 + Double.hashCode(value)) * 31 + periodCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PackagePeriod(title=");
        builder.append(title);
        builder.append(", value=");
        builder.append(value);
        builder.append(", periodCount=");
        return builder.append(periodCount).append(")").toString();
    }
}
