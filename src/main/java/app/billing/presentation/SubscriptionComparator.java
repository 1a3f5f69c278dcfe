/*
 * Sorts exclusive packages first, because negated flags compare false before true. Equal flags
 * return 0.
 */
package app.billing.presentation;

import subscription.packages.SubscriptionPackage;

import java.util.Comparator;

public final class SubscriptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Boolean.compare(!((SubscriptionPackage) a).isExclusive, !((SubscriptionPackage) b).isExclusive);
    }
}
