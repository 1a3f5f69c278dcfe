package app.billing.period;

/**
 * Final class with no fields or methods.
 */
public final class PackagePeriodValueFactory {
}
