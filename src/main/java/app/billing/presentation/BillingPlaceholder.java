package app.billing.presentation;

/**
 * Declares no fields or methods and holds no state.
 */
public final class BillingPlaceholder {
}
