/*
 * Holds one PackagePeriodValueFactory and throws at construction when it is null.
 */
package app.billing.period;

import kotlin.jvm.internal.Intrinsics;

public final class PackagePeriodHolder {

    public final PackagePeriodValueFactory packagePeriodValueFactory;

    public PackagePeriodHolder(PackagePeriodValueFactory packagePeriodValueFactory) {
        Intrinsics.checkNotNullParameter(packagePeriodValueFactory, "packagePeriodValueFactory");
        this.packagePeriodValueFactory = packagePeriodValueFactory;
    }

}
