/*
 * Immutable record of one purchase's details: token, acknowledgement flag, product, package, time,
 * order, state, renewal flag and package id. Every field may be null, and the class does no
 * validation. Equality and hashing cover all nine fields with null-safe comparison, so two results
 * match only when every field matches.
 */
package app.billing2;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResult {

    @Nullable
    public final String purchaseToken;
    @Nullable
    public final Boolean acknowledged;
    @Nullable
    public final String productId;
    @Nullable
    public final String packageName;
    @Nullable
    public final Long purchaseTime;
    @Nullable
    public final String orderId;
    @Nullable
    public final Integer purchaseState;
    @Nullable
    public final Boolean autoRenewing;
    @Nullable
    public final String packageId;

    /**
     * Stores each argument exactly as given, with no checks; any of them, or all of them, may be
     * null.
     */
    public PurchaseResult(@Nullable String purchaseToken, @Nullable Boolean acknowledged, @Nullable String productId, @Nullable String packageName, @Nullable Long purchaseTime, @Nullable String orderId, @Nullable Integer purchaseState, @Nullable Boolean autoRenewing, @Nullable String packageId) {
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
        this.productId = productId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.autoRenewing = autoRenewing;
        this.packageId = packageId;
    }

    /**
     * Delegates with all nine arguments null, giving an empty result that equals any other empty
     * result and hashes to 0.
     */
    public PurchaseResult() {
        this((String) null, (Boolean) null, (String) null, (String) null, (Long) null, (String) null, (Integer) null, (Boolean) null, (String) null);
    }

    /*
     * Object overrides
     */
    @Override
    public String toString() { return new StringBuilder().append("PurchaseResult(purchaseToken=").append(this.purchaseToken).append(", acknowledged=").append(this.acknowledged).append(", productId=").append(this.productId).append(", packageName=").append(this.packageName).append(", purchaseTime=").append(this.purchaseTime).append(", orderId=").append(this.orderId).append(", purchaseState=").append(this.purchaseState).append(", autoRenewing=").append(this.autoRenewing).append(", packageId=").append(this.packageId).append(")").toString(); }
    @Override
    public int hashCode() { return ((((((((((this.purchaseToken != null ? this.purchaseToken.hashCode() : 0) * 31) + (this.acknowledged != null ? this.acknowledged.hashCode() : 0)) * 31 + (this.productId != null ? this.productId.hashCode() : 0)) * 31 + (this.packageName != null ? this.packageName.hashCode() : 0)) * 31 + (this.purchaseTime != null ? this.purchaseTime.hashCode() : 0)) * 31 + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31 + (this.purchaseState != null ? this.purchaseState.hashCode() : 0)) * 31 + (this.autoRenewing != null ? this.autoRenewing.hashCode() : 0)) * 31 + (this.packageId != null ? this.packageId.hashCode() : 0)); }
    @Override
    public boolean equals(@androidx.annotation.Nullable Object other) { return this == other || (other instanceof PurchaseResult && Intrinsics.areEqual(this.purchaseToken, ((PurchaseResult) other).purchaseToken) && Intrinsics.areEqual(this.acknowledged, ((PurchaseResult) other).acknowledged) && Intrinsics.areEqual(this.productId, ((PurchaseResult) other).productId) && Intrinsics.areEqual(this.packageName, ((PurchaseResult) other).packageName) && Intrinsics.areEqual(this.purchaseTime, ((PurchaseResult) other).purchaseTime) && Intrinsics.areEqual(this.orderId, ((PurchaseResult) other).orderId) && Intrinsics.areEqual(this.purchaseState, ((PurchaseResult) other).purchaseState) && Intrinsics.areEqual(this.autoRenewing, ((PurchaseResult) other).autoRenewing) && Intrinsics.areEqual(this.packageId, ((PurchaseResult) other).packageId)); }
}
