/*
 * Stores the request's server as the selected one, then returns the repository's main servers map.
 * The map is read only after the update, so the two calls must keep this order.
 */
package app.server.openvpn.update

import app.domain.usecase2.RequestResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.server.data.ServerRepository
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

class UpdateSelectedServerUseCase (
    private val repository: ServerRepository
) : RequestResponseUseCase<UpdateServerStateRequest, Map<String, ServerEntity?>>() {

    override suspend fun doWork(request: UpdateServerStateRequest): UseCaseResult<Map<String, ServerEntity?>> {
        repository.updateSelectedServer(request.currentSever)
        return UseCaseResult(repository.getMainServers())
    }
}
