/*
 * Loads every OpenVPN server from the repository and takes the first one flagged as
 * default-selected. It then refreshes the smart server, records that pick as the selected server,
 * and returns the full list.
 */
package app.server.openvpn

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.server.data.ServerRepository
import app.vpn.protocol.VpnProtocol
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

class GetOpenVpnServerUseCase(
    private val serverRepository: ServerRepository
) : ResponseUseCase<List<ServerEntity>>() {

    override suspend fun doWork(): UseCaseResult<List<ServerEntity>> {
        val servers = serverRepository.findServerByProtocolType(VpnProtocol.OpenVPN)
        // If no server carries the flag, null is passed on as the selected server.
        val selectedEntity = servers.firstOrNull{ serverItem -> serverItem.isDefaultSelected }
        serverRepository.updateSmartServer()
         serverRepository.updateSelectedServer(selectedEntity)
        return UseCaseResult(servers)
    }
}
