/*
 * Hands the request straight to the repository to record the last connected server. It then
 * returns an empty consumer result, with no checks of its own.
 */
package app.server.openvpn.connected

import app.domain.usecase2.RequestUseCase
import app.domain.usecase2.UseCaseConsumerResult
import app.server.data.ServerRepository

class UpdateLastConnectedUseCase(
    private val serverRepository: ServerRepository
) : RequestUseCase<UpdateLastConnectedRequest>() {

    override suspend fun doWork(request: UpdateLastConnectedRequest): UseCaseConsumerResult {

        serverRepository.updateLastConnectedServer(request)
        return UseCaseConsumerResult()
    }
}
