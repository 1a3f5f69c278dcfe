package app.user.domain.model

/** The VPN credentials of an account. */
data class ServerInfo(@JvmField val username: String?, @JvmField val password: String?)
