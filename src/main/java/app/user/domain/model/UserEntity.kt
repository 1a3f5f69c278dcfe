package app.user.domain.model

/** The signed-in account as the screens use it. */
data class UserEntity(
    val uuid: String?,
    val name: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val vpnInfo: ServerInfo,
    val type: String?,
    val detail: UserDetails?,
    val isSubscribed: Boolean,
    val isUsedTrial: Boolean,
    val status: UserStatus
) {
    /** The purchase check: an account has an active package only while it is subscribed and holds a subscription. */
    val active: Boolean
        get() = isSubscribed && detail != null
}
