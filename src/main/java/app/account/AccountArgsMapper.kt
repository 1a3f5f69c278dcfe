package app.account

import app.user.domain.model.UserEntity
import com.renlelin.polaris.account.AccountArgs
import java.util.Locale

class AccountArgsMapper {

    /**
     * Lowercases status with Locale.US so device locale cannot change it; missing renewTime maps
     * to empty.
     */
    fun toAccountArgs(userEntity: UserEntity): AccountArgs {
        return AccountArgs(
            status = userEntity.status.name.lowercase(Locale.US),
            expireTime = userEntity.detail?.renewTime ?: "",
            email = userEntity.email
        )
    }

    fun map(userEntity: UserEntity): AccountArgs = toAccountArgs(userEntity)
}

/** AccountArgs under the mapper's names: the status, its renew (expire) time and the e-mail, "" when missing. */
private fun AccountArgs(status: String, expireTime: String, email: String?) =
    com.renlelin.polaris.account.AccountArgs(status, expireTime, email ?: "")
