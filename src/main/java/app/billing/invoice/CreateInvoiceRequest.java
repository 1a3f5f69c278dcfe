/*
 * Value object for one purchase sent to create an invoice. It holds the purchase token,
 * acknowledgment flag, product id, package name, purchase time, order id, purchase state,
 * auto-renew flag, package id and payment type. Every field is a nullable String or boxed type
 * that is set once in the constructor. equals and hashCode cover all ten fields in declaration
 * order, treating nulls safely, and toString prints every field, the token included.
 */
package app.billing.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class CreateInvoiceRequest {
    public final String purchaseToken;
    public final Boolean acknowledged;
    public final String productId;
    public final String packageName;
    public final Long purchaseTime;
    public final String orderId;
    public final Integer purchaseState;
    public final Boolean autoRenewing;
    public final String packageId;
    public final String paymentType;

    /**
     * Does no checks: any argument may be null, and it is stored as given.
     */
    public CreateInvoiceRequest(
            String purchaseToken,
            Boolean acknowledged,
            String productId,
            String packageName,
            Long purchaseTime,
            String orderId,
            Integer purchaseState,
            Boolean autoRenewing,
            String packageId,
            String paymentType
    ) {
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
        this.productId = productId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.autoRenewing = autoRenewing;
        this.packageId = packageId;
        this.paymentType = paymentType;
    }

    public CreateInvoiceRequest() {
        // Gives an all-null request. Two of these are equal, and each hashes to 0, because every
        // term adds 0.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Because the class is final, this instanceof check accepts only CreateInvoiceRequest
        // itself.
        if (!(o instanceof CreateInvoiceRequest)) return false;
        CreateInvoiceRequest that = (CreateInvoiceRequest) o;
        // Compares fields pairwise in declaration order and stops at the first mismatch. Two nulls
        // count as equal.
        return Intrinsics.areEqual(purchaseToken, that.purchaseToken) &&
                Intrinsics.areEqual(acknowledged, that.acknowledged) &&
                Intrinsics.areEqual(productId, that.productId) &&
                Intrinsics.areEqual(packageName, that.packageName) &&
                Intrinsics.areEqual(purchaseTime, that.purchaseTime) &&
                Intrinsics.areEqual(orderId, that.orderId) &&
                Intrinsics.areEqual(purchaseState, that.purchaseState) &&
                Intrinsics.areEqual(autoRenewing, that.autoRenewing) &&
                Intrinsics.areEqual(packageId, that.packageId) &&
                Intrinsics.areEqual(paymentType, that.paymentType);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31. With only paymentType set, the
        // hash is paymentType.hashCode(); with only packageId set, it is 31 times that field's
        // hash, wrapping on int overflow.
        int result = purchaseToken != null ? purchaseToken.hashCode() : 0;
        result = 31 * result + (acknowledged != null ? acknowledged.hashCode() : 0);
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (purchaseTime != null ? purchaseTime.hashCode() : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (purchaseState != null ? purchaseState.hashCode() : 0);
        result = 31 * result + (autoRenewing != null ? autoRenewing.hashCode() : 0);
        result = 31 * result + (packageId != null ? packageId.hashCode() : 0);
        result = 31 * result + (paymentType != null ? paymentType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateInvoiceRequest(" +
                "purchaseToken=" + purchaseToken +
                ", acknowledged=" + acknowledged +
                ", productId=" + productId +
                ", packageName=" + packageName +
                ", purchaseTime=" + purchaseTime +
                ", orderId=" + orderId +
                ", purchaseState=" + purchaseState +
                ", autoRenewing=" + autoRenewing +
                ", packageId=" + packageId +
                ", paymentType=" + paymentType +
                ")";
    }
}
