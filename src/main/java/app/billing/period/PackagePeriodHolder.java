package app.billing.period;

import o.s.c.j_2;

/**
 * Keeps one factory for its whole lifetime; the field is final.
 */
public final class PackagePeriodHolder {

    public final PackagePeriodValueFactory packagePeriodValueFactory;

    public PackagePeriodHolder(PackagePeriodValueFactory packagePeriodValueFactory) {
        j_2.e(packagePeriodValueFactory, "packagePeriodValueFactory");
        this.packagePeriodValueFactory = packagePeriodValueFactory;
    }

}
