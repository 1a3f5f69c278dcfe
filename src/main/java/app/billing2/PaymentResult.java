/*
 * Immutable value that pairs a payment status with an optional purchase result and a payment-type
 * string, using value-based equality and hashing over all three fields.
 */
package app.billing2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResult {

    @NonNull
    public final PaymentStatus status;
    @Nullable
    public final PurchaseResult result;
    @NonNull
    public final String paymentType;

    /**
     * Throws at once if status or paymentType is null; result is the only field allowed to be
     * null.
     */
    public PaymentResult(@NonNull PaymentStatus status, @Nullable PurchaseResult result, @NonNull String paymentType) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.status = status;
        this.result = result;
        this.paymentType = paymentType;
    }

    /*
     * Object overrides
     */
    @Override
    public String toString() { return new StringBuilder().append("PaymentResult(status=").append(this.status).append(", result=").append(this.result).append(", paymentType=").append(this.paymentType).append(")").toString(); }
    @Override
    public int hashCode() { return (((this.status.hashCode() * 31) + (this.result != null ? this.result.hashCode() : 0)) * 31 + this.paymentType.hashCode()); }
    @Override
    public boolean equals(@androidx.annotation.Nullable Object other) { return this == other || (other instanceof PaymentResult && this.status == ((PaymentResult)other).status && Intrinsics.areEqual(this.result, ((PaymentResult)other).result) && Intrinsics.areEqual(this.paymentType, ((PaymentResult)other).paymentType)); }
}
