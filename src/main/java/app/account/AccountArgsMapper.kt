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
            accountStatus = userEntity.status.name.lowercase(Locale.US),
            accountRenewTime = userEntity.detail?.renewTime ?: "",
            email = userEntity.email ?: ""
        )
    }

    fun map(userEntity: UserEntity): AccountArgs = toAccountArgs(userEntity)
}
