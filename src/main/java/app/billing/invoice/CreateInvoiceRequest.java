package app.billing.invoice;

import o.s.c.j_2;

/**
 * Value holder for an invoice; every field is boxed, may be null, and takes part in equality,
 * hashing and toString.
 */
public final class CreateInvoiceRequest {
    public final String purchaseToken;
    public final Boolean acknowledged;
    public final String productId;
    public final String packageName;
    /**
     * Boxed: null means unset and is never equal to 0.
     */
    public final Long purchaseTime;
    public final String orderId;
    public final Integer purchaseState;
    public final Boolean autoRenewing;
    public final String packageId;
    public final String paymentType;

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
        // Stores the arguments as given; nulls are allowed.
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
        // Every field null; equal to any other all-null request.
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // instanceof suffices instead of a class comparison because the class is final.
        if (!(o instanceof CreateInvoiceRequest)) return false;
        CreateInvoiceRequest that = (CreateInvoiceRequest) o;
        return j_2.a(purchaseToken, that.purchaseToken) &&
                j_2.a(acknowledged, that.acknowledged) &&
                j_2.a(productId, that.productId) &&
                j_2.a(packageName, that.packageName) &&
                j_2.a(purchaseTime, that.purchaseTime) &&
                j_2.a(orderId, that.orderId) &&
                j_2.a(purchaseState, that.purchaseState) &&
                j_2.a(autoRenewing, that.autoRenewing) &&
                j_2.a(packageId, that.packageId) &&
                j_2.a(paymentType, that.paymentType);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and field order matters: with only purchaseToken "a" set, the
        // result is 97 times 31^9, wrapping on int overflow.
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
        // Prints every field, purchaseToken included, as is.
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
