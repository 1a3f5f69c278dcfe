package app.user.domain.model

/** The account's status, from the user's status_id name. */
enum class UserStatus {
    ACTIVE,
    INACTIVE,
    UNKNOWN
}
