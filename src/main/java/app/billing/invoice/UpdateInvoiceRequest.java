/*
 * Request pairing a package id with the CreateInvoiceRequest holding its purchase details. Both
 * values are required, and the constructor rejects null for either. Equality and hashing combine
 * the id with the nested request's own equals and hashCode.
 */
package app.billing.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInvoiceRequest {
    public final String packageId;
    public final CreateInvoiceRequest data;

    public UpdateInvoiceRequest(String packageId, CreateInvoiceRequest data) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        // Throws right here when data is null, so the field is never null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.packageId = packageId;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof UpdateInvoiceRequest)) return false;
        UpdateInvoiceRequest that = (UpdateInvoiceRequest) o;
        // Two updates are equal only when the package ids match and all ten purchase fields of the
        // nested requests match.
        return Intrinsics.areEqual(packageId, that.packageId) &&
                Intrinsics.areEqual(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = packageId != null ? packageId.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UpdateInvoiceRequest(" +
                "packageId=" + packageId +
                ", data=" + data +
                ")";
    }
}
