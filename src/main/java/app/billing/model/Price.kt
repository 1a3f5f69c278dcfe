package app.billing.model

data class Price(
    val amount: Double,
    val type: String
) {
    // Only the amount takes part in equality; the type is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses are never equal to a Price, because the runtime classes must match.
        if (javaClass != other?.javaClass) return false
        other as Price
        return amount == other.amount
    }

    override fun hashCode(): Int {
        // Only the amount is hashed, so prices that are equal also share a hash.
        return amount.hashCode()
    }
}
