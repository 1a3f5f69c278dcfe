/*
 * Fetches the raw OpenVPN configuration text for a server. It takes the URL of the first file of
 * the server's first OpenVPN protocol entry and reads that URL's response body through the
 * repository.
 */
package app.server.openvpn.config

import app.domain.usecase2.RequestResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.server.data.ServerRepository
import app.vpn.protocol.VpnProtocol

class GetOpenVpnConfigUseCase(
    private val repository: ServerRepository
) : RequestResponseUseCase<GetOpenVpnConfigRequest, String>() {

    override suspend fun doWork(request: GetOpenVpnConfigRequest): UseCaseResult<String> {
        // A missing link anywhere in this chain throws NullPointerException: no protocols, no
        // OpenVPN entry, no files, or a null url.
        val url = request.server.protocols?.firstOrNull { entity -> entity.type == VpnProtocol.OpenVPN }
                                        ?.files
                                        ?.firstOrNull()
                                        ?.url ?: throw  NullPointerException("url is null")
        // A null uuid also aborts the call before any read happens.
        request.server.uuid ?: throw NullPointerException("id is null")
        val data = repository.readResponseBody(url)
        return UseCaseResult(data)
    }
}
