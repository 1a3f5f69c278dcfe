/*
 * Checks an app version against the remote config service and maps the reply to a ConfigEntity.
 */
package app.update.result

import com.renlelin.polaris.config.data.remote.dto.ConfigRequestDto
import app.update.model.CheckVersionRequest
import app.update.model.ConfigEntity
import config.remote.ConfigRemoteDataSource

class ConfigDataRepository constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val requestDtoMapper: ConfigRequestDtoMapper,
    private val entityMapper: ConfigEntityMapper
) {

    /**
     * Only appVersion is passed, so every other request field keeps its default; link and both
     * update flags are copied unchanged.
     */
    suspend fun checkVersion(request: CheckVersionRequest): ConfigEntity = remoteDataSource
        .checkVersion(ConfigRequestDto(appVersion = request.version))
        .let { ConfigEntity(it.link, it.needUpdate, it.forceUpdate) }
}
