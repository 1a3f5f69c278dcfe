package app.user.domain.model

/** The account's subscription. */
data class UserDetails(
    val price: String?,
    val renew: Boolean?,
    val otherData: String?,
    val startsAt: String?,
    val endsAt: String?,
    val hashid: String?,
    val canceledAt: String?,
    val createdAt: String?,
    val updateAt: String?
) {
    /** The subscription renews (or lapses) when it ends: the server's ends_at as it was sent. */
    val renewTime: String?
        get() = endsAt
}
