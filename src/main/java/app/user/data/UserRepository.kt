/*
 * Supplies the signed-in user's data by combining local preferences, a remote service and several
 * local caches. getProxyCredentials reads the cached proxy credentials and, if there are none,
 * fetches them remotely and stores them in preferences before reading them again. getUser builds a
 * UserEntity from the remote DTO and keeps it in memory while it is active. logout clears that
 * in-memory user, two database tables, the app's files and the preferences, then tells the
 * preference listener about each key.
 */
package app.user.data

import app.auth.data.model.UserInfo
import app.data.news.dao.NewsDatabaseHolder
import app.security.storage.SecureStorage
import app.server.cache.ServerLocalDataSource
import app.ui.base.ViewResult
import com.renlelin.polaris.user.data.mapper.UserDtoEntityMapper
import app.user.domain.model.ServerInfo
import app.user.domain.model.UserDetails
import app.user.domain.model.UserEntity
import app.user.domain.model.UserStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(val localDataSource: UserLocalDataSource,
                     private val remoteDataSource: UserRemoteDataSource,
                     private val homeFileDataSource: SecureStorage,
                     private val userDtoEntityMapper: UserDtoEntityMapper,
                     private val serverLocalDataSource: ServerLocalDataSource,
                     private val newsLocalDataSource: NewsDatabaseHolder) {

    /**
     * In-memory cache shared by getUser and logout; while it is null, the next getUser call goes
     * to the remote source.
     */
    private var user: UserEntity? = null
    val loggedInFlow = localDataSource.authState

    suspend fun getProxyCredentials(): UserInfo {
        var credentials = localDataSource.getProxyCredentials()
        if (credentials == null) {
            // Nothing cached yet: fetch the proxy credentials and store them locally
            when (val result = remoteDataSource.fetchUserInfo()) {
                is ViewResult.Success -> {
                    val username =
                        result.body!!.data.proxyUserName
                    val password =
                        result.body.data.proxyPassword
                    with(localDataSource.preferences.edit()) {
                        putString("proxy-user-key", username)
                        putString("proxy-password-key", password)
                        // commit writes synchronously, so the read just below sees the new values.
                        commit()
                    }
                    credentials = localDataSource.getProxyCredentials()
                }

                else -> {}
            }
        }
        // If nothing was cached and the remote call did not succeed, credentials is still null
        // here and this throws a NullPointerException.
        return credentials!!
    }

    suspend fun getUser(): UserEntity {
        // An account without an active package may buy one (an invoice recorded by billing), so
        // only an active user is kept between calls.
        if (user?.active == false) user = null
        return user ?: run {
            val userDto = remoteDataSource.getUser()
            val uuid = userDto.uuid
            val name = userDto.name
            val firstname = userDto.firstName
            val lastname = userDto.lastName
            val email = userDto.email
            val username = userDto.usernameVpn
            val password = userDto.passwordVpn
            val serverInfo = ServerInfo(username, password)
            val type = userDto.type
            val subscription = userDto.subscription?.let {
                UserDetails(
                    price = it.price,
                    renew = it.renew,
                    otherData = it.otherData,
                    startsAt = it.startsAt,
                    endsAt = it.endsAt,
                    hashid = it.hashid,
                    canceledAt = it.canceledAt,
                    createdAt = it.createdAt,
                    updateAt = it.updateAt
                )
            }
            val isSubscribed = userDto.isSubscribed
            // The DTO gives trial use as an integer, and only the value 1 counts as used; 0 or any
            // other number gives false.
            val isUsedTrial = userDto.isUsedTrial == 1
            // Matches the DTO status name against the enum constant names, ignoring case, so a
            // name that differs only in case still matches; a null or unmatched status becomes
            // UNKNOWN.
            val status =
                UserStatus.values().find { it.name.equals(userDto.statusId?.name, ignoreCase = true) }
                    ?: UserStatus.UNKNOWN
            user = UserEntity(
                uuid = uuid,
                name = name,
                firstname = firstname,
                lastname = lastname,
                email = email,
                vpnInfo = serverInfo,
                type = type,
                detail = subscription,
                isSubscribed = isSubscribed,
                isUsedTrial = isUsedTrial,
                status = status
            )
            // Non-null here because it was assigned just above, and this value is what gets
            // returned.
            user!!
        }

    }

    suspend fun logout() {
        // The next account must not see this one's cached user.
        user = null
        serverLocalDataSource.appDatabase.settingDao.deleteAll()
        newsLocalDataSource.appDatabase.getCacheDao().deleteAll()
        // When no credentials are stored, an empty string is sent as the uuid.
        remoteDataSource.logout(this.localDataSource.getCredentials()?.uuid?:"")
        // Deletes every file listed for the context's private files directory, on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            homeFileDataSource.context.fileList().forEach {
                homeFileDataSource.context.deleteFile(it)
            }
        }
        // Preferences are cleared on the main dispatcher.
        withContext(Dispatchers.Main) {
            with(localDataSource.preferences.edit()) {
                clear()
                commit()
            }
            // The listener is then called directly for each entry in keys, with the already
            // cleared preferences, so it sees every value removed. Any exception it throws is only
            // printed and does not stop logout.
            try {
                localDataSource.keys.forEach {s ->
                    localDataSource.listener.onSharedPreferenceChanged(localDataSource.preferences, s)
                }
            } catch (e :Exception){
                println(e)
            }

        }
    }

}
