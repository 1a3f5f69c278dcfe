/*
 * Triggers the repository's smart-server refresh and returns an empty result. The OpenVPN server
 * list loader runs the same refresh.
 */
package app.server.openvpn.smart

import app.domain.usecase2.SimpleUseCase
import app.domain.usecase2.UseCaseConsumerResult
import app.server.data.ServerRepository

class GetSmartServerUseCase (
    private val repository: ServerRepository
) : SimpleUseCase() {

    override suspend fun doWork(): UseCaseConsumerResult {
        repository.updateSmartServer()
        return UseCaseConsumerResult()
    }
}
