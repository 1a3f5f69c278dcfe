package subscription.packages

import app.ui.base.ViewStateFilter

data class SubscriptionPackage(
    val id: String,
    val title: String,
    val description: String?,
    val save: String?,
    val periodValue: Double,
    val totalAmountWithoutDiscount: Double?,
    val totalAmount: Double,
    val periodType: String?,
    val name: String,
    val periodCount: String,
    val period: String?,
    val isExclusive: Boolean,
    val sku: String,
    val isSelected: Boolean
) : ViewStateFilter {

    override fun matches(old: ViewStateFilter): Boolean {
        // This uses the same fields as equals, so packages that differ only in id, sku or amounts
        // still match.
        return old is SubscriptionPackage && this.title == old.title && this.isSelected == old.isSelected
    }

    // Equality and hash use only the title and the selection state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPackage) return false
        return this.title.equals(other.title) && isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // The hash is 31 times the title hash plus the selection hash, built from the same fields
        // equals compares.
        var result = title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
