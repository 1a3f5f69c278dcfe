package app.billing.invoice;

import o.s.c.j_2;

public final class UpdateInvoiceRequest {
    public final String packageId;
    /**
     * data carries its own packageId, separate from the one here; equality compares both.
     */
    public final CreateInvoiceRequest data;

    public UpdateInvoiceRequest(String packageId, CreateInvoiceRequest data) {
        j_2.e(packageId, "packageId");
        j_2.e(data, "data");
        this.packageId = packageId;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof UpdateInvoiceRequest)) return false;
        UpdateInvoiceRequest that = (UpdateInvoiceRequest) o;
        // Equal only when data is equal field by field, as CreateInvoiceRequest defines.
        return j_2.a(packageId, that.packageId) &&
                j_2.a(data, that.data);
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
