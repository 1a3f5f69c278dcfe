/*
 * Carries one subscription offer's texts, amounts, period fields, SKU and selection flag for
 * display. Matching, equality and hashing all use only the title and selection flag, so offers
 * differing only in id, SKU or price count as equal.
 */
package subscription.packages

import app.ui.base.ViewStateFilter

data class SubscriptionPackage(
    @JvmField
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val description: String?,
    @JvmField
    val save: String?,
    @JvmField
    val periodValue: Double,
    @JvmField
    val totalAmountWithoutDiscount: Double?,
    @JvmField
    val totalAmount: Double,
    @JvmField
    val periodType: String?,
    @JvmField
    val name: String,
    @JvmField
    val periodCount: String,
    @JvmField
    val period: String?,
    @JvmField
    val isExclusive: Boolean,
    @JvmField
    val sku: String,
    @JvmField
    val isSelected: Boolean
) : ViewStateFilter {

    override fun matches(old: ViewStateFilter): Boolean {
        // Toggling isSelected makes the same offer stop matching its previous item.
        return old is SubscriptionPackage && this.title == old.title && this.isSelected == old.isSelected
    }

    // Equality and hash use only the title and the selection state.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionPackage) return false
        return this.title.equals(other.title) && isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Mixes in selection after the title hash, keeping hashing consistent with equals.
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
