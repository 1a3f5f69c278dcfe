/*
 * Fetches proxy credentials from the user repository and returns them as a ServerInfo built from
 * the proxy username and password.
 */
package app.user.domain

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.user.data.UserRepository
import app.user.domain.model.ServerInfo

class GetUserCredentialUseCase(
    private val userRepository: UserRepository
) : ResponseUseCase<ServerInfo>() {

    override suspend fun doWork(): UseCaseResult<ServerInfo> {
        // run makes the credential fields readable as plain names inside the block.
        return userRepository.getProxyCredentials().run {
            UseCaseResult(ServerInfo(proxyUsername, proxyPassword))
        }
    }
}
