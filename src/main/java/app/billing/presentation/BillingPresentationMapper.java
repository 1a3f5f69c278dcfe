package app.billing.presentation;

import app.billing.model.Discount;
import app.billing.model.PackageEntity;
import app.billing.model.PackagePeriod;
import subscription.packages.SubscriptionPackage;

/**
 * The billing presentation mapper: turns a package from the repository into the card the package
 * list shows. Holds no state.
 */
public final class BillingPresentationMapper {
    /**
     * The card's price is the period's price ("per month" for a yearly package) when the package
     * has a period, else the total; save reads e.g. "50%". Nothing is selected yet.
     */
    public final SubscriptionPackage mapToSubscriptionPackage(PackageEntity entity) {
        PackagePeriod period = entity.period;
        Discount discount = entity.discount;
        return new SubscriptionPackage(
                entity.id,
                entity.title,
                entity.description,
                discount != null ? discount.value + discount.type : null,
                period != null ? period.value : entity.totalAmount.getAmount(),
                entity.totalAmountWithoutDiscount != null ? entity.totalAmountWithoutDiscount.getAmount() : null,
                entity.totalAmount.getAmount(),
                period != null ? period.title : null,
                entity.name,
                period != null ? String.valueOf(period.periodCount) : "",
                entity.packageType != null ? entity.packageType.name() : null,
                entity.isExclusive,
                entity.sku,
                false);
    }
}
