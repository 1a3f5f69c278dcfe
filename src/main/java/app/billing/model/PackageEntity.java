/*
 * Immutable record of one purchasable package: prices, period, identifiers, display texts, an
 * optional discount and an exclusivity flag. Equality, hashing and text form cover all twelve
 * fields in one fixed order, so two entities match only when every field matches.
 * BillingPresentationMapper reads these fields to build the SubscriptionPackage card.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;

public final class PackageEntity {
    /**
     * Never null after construction. The presentation mapper calls getAmount on it without a
     * check, and uses it as the card price when period is null.
     */
    public final Price totalAmount;
    public final String id;
    /**
     * May be null. When it is absent, the mapper falls back to totalAmount for the price and uses
     * an empty period count.
     */
    public final PackagePeriod period;
    public final PeriodType packageType;
    public final String name;
    public final String title;
    public final String sku;
    public final Price monthly;
    public final Price totalAmountWithoutDiscount;
    public final Discount discount;
    public final String description;
    public final boolean isExclusive;

    /**
     * Only id, totalAmount, name, title and sku are checked, and a null in any of them throws
     * before any field is set. period, packageType, description, discount, monthly and
     * totalAmountWithoutDiscount may be null.
     */
    public PackageEntity(String id, PackagePeriod period, Price totalAmountWithoutDiscount, Price totalAmount, String name, String title, String sku, PeriodType packageType, String description, Discount discount, boolean isExclusive, Price monthly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.id = id;
        this.period = period;
        this.totalAmountWithoutDiscount = totalAmountWithoutDiscount;
        this.totalAmount = totalAmount;
        this.name = name;
        this.title = title;
        this.sku = sku;
        this.packageType = packageType;
        this.description = description;
        this.discount = discount;
        this.isExclusive = isExclusive;
        this.monthly = monthly;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the type is checked, then fields are
        // compared null-safely with Intrinsics.areEqual and the flag with ==, stopping at the
        // first mismatch.
        if (this != other) {
            if (!(other instanceof PackageEntity)) return false;
            PackageEntity that = (PackageEntity) other;
            if (Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(period, that.period) && Intrinsics.areEqual(totalAmountWithoutDiscount, that.totalAmountWithoutDiscount) && Intrinsics.areEqual(totalAmount, that.totalAmount) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(sku, that.sku) && Intrinsics.areEqual(packageType, that.packageType) && Intrinsics.areEqual(description, that.description) && Intrinsics.areEqual(discount, that.discount) && isExclusive == that.isExclusive && Intrinsics.areEqual(monthly, that.monthly))
                return true;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in the same field order as equals: h = (h +
        // fieldHash) * 31 for each field, with null counting as 0. monthly's hash is added last,
        // without a final multiply.
        String str = id;
        int hashCode = 0;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        PackagePeriod packagePeriod = period;
        int iHashCode2 = (iHashCode + (packagePeriod != null ? packagePeriod.hashCode() : 0)) * 31;
        Price priceWithoutDiscount = totalAmountWithoutDiscount;
        int iHashCode3 = (iHashCode2 + (priceWithoutDiscount != null ? priceWithoutDiscount.hashCode() : 0)) * 31;
        Price price = totalAmount;
        int iHashCode4 = (iHashCode3 + (price != null ? price.hashCode() : 0)) * 31;
        String str2 = name;
        int iHashCode5 = (iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = title;
        int iHashCode6 = (iHashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = sku;
        int iHashCode7 = (iHashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        PeriodType periodType = packageType;
        int iHashCode8 = (iHashCode7 + (periodType != null ? periodType.hashCode() : 0)) * 31;
        String str5 = description;
        int iHashCode9 = (iHashCode8 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Discount discountValue = discount;
        int iHashCode10 = (iHashCode9 + (discountValue != null ? discountValue.hashCode() : 0)) * 31;
        // The flag contributes 1 when true and 0 when false; the conditional on the next line
        // leaves these values unchanged.
        int exclusive = isExclusive ? 1 : 0;
        int i2 = (iHashCode10 + (exclusive != 0 ? 1 : exclusive)) * 31;
        Price monthlyPrice = monthly;
        // hashCode stays at its initial 0 when monthly is null, so a missing monthly price adds
        // nothing.
        if (monthlyPrice != null) {
            hashCode = monthlyPrice.hashCode();
        }
        return i2 + hashCode;
    }

    @Override
    public String toString() {
        // Fields appear in the same order as in equals, and null fields print as the text null
        // through StringBuilder.append.
        StringBuilder builder = new StringBuilder("PackageEntity(id=");
        builder.append(id);
        builder.append(", period=");
        builder.append(period);
        builder.append(", totalAmountWithoutDiscount=");
        builder.append(totalAmountWithoutDiscount);
        builder.append(", totalAmount=");
        builder.append(totalAmount);
        builder.append(", name=");
        builder.append(name);
        builder.append(", title=");
        builder.append(title);
        builder.append(", sku=");
        builder.append(sku);
        builder.append(", packageType=");
        builder.append(packageType);
        builder.append(", description=");
        builder.append(description);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", isExclusive=");
        builder.append(isExclusive);
        builder.append(", monthly=");
        builder.append(monthly);
        builder.append(")");
        return builder.toString();
    }
}
