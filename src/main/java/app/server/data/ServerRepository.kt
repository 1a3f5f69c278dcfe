package app.server.data

import app.server.cache.ServerLocalDataSource
import app.server.cache.ServerPreferences
import app.server.cache.db.ServerSelectionType
import app.server.cache.db.ServerTableMapper
import app.server.cache.db.copy
import app.server.cache.db.insertAll
import app.server.openvpn.connected.UpdateLastConnectedRequest
import app.vpn.protocol.VpnProtocol
import com.renlelin.polaris.home.domain.server.entity.ServerEntity
import com.renlelin.polaris.server.data.remote.ServerDto
import java.io.BufferedReader
import java.io.InputStreamReader
import server.remote.ServerRemoteDataSource

/**
 * Combines a remote server list with locally stored choices. Preference keys hold the uuids of the
 * default and recent servers. Database setting rows, each tagged with a type such as SELECTED,
 * RECENT, SMART, LAST_CONNECTED or LAST_CONNECTED_RESERVED, hold the full server records.
 */
class ServerRepository(
    private val localDataSource: ServerPreferences,
    private val remoteDataSource: ServerRemoteDataSource,
    private val serverDtoToServerEntityMapper: ServerDtoMapper,
    private val serverEntityToTableMapper: ServerTableMapper,
    private val serverLocalDataSource: ServerLocalDataSource
) {

    /**
     * Fetches the full list from the remote source and caches it in servers for updateSmartServer.
     * The smart location's uuid must match some server in the list, or first throws.
     */
    suspend fun findServerByProtocolType(protocolType: VpnProtocol): List<ServerEntity> {
        val servers: List<ServerDto> = remoteDataSource.getServers()
        this.servers = servers
        val smartLocation = remoteDataSource.getSmartLocation()
        val smartServer = servers.first { it.uuid == smartLocation.uuid }
        val serverKey = localDataSource.getDefaultServer()
        val recentKey = localDataSource.getRecentServer()
        // A recent key equal to the default key is dropped, so no server is flagged as both
        // default and recent.
        val recentServer = if (recentKey == localDataSource.getDefaultServer()) null else recentKey
        val smartServerKey = smartServer.uuid
        // Keeps a server only if one of its protocols has a title equal to the protocol's enum
        // name, ignoring case (a title "Abc" matches the name "ABC"). Each kept server is then
        // mapped and flagged by comparing its uuid.
        return servers
            .filter { it.protocols!!.any { server -> server.protocol?.title.equals(protocolType.name, ignoreCase = true) } }
            .map {
                serverDtoToServerEntityMapper
                    .toServerEntity(it)
                    .copy(isDefaultSelected = it.uuid == serverKey, isUsedRecent = it.uuid == recentServer, isSmart = it.uuid == smartServerKey)
            }
    }

    suspend fun fetchServerLocally(): Map<String, ServerEntity?> {
        // Reads the same three rows as getMainServers, but sets the recent one to null when its
        // uuid equals the stored default uuid. The map therefore always has all three keys, and
        // any value may be null.
        val recentServer = serverLocalDataSource.appDatabase.settingDao.getByType("RECENT")
            ?.run { if (uuid != localDataSource.getDefaultServer()) serverEntityToTableMapper.toServerEntity(this) else null }
        val selectedServer = serverLocalDataSource.appDatabase.settingDao.getByType("SELECTED")?.let { serverEntityToTableMapper.toServerEntity(it) }
        val smartServer = serverLocalDataSource.appDatabase.settingDao.getByType("SMART")?.let { serverEntityToTableMapper.toServerEntity(it) }
        return mapOf(SELECTED_SERVER_KEY to selectedServer, RECENT_SERVER_KEY to recentServer, SMART_SERVER_KEY to smartServer)
    }

    suspend fun getMainServers(): Map<String, ServerEntity?> {
        val selectedServer = serverLocalDataSource.appDatabase.settingDao.getByType("SELECTED")?.let { serverEntityToTableMapper.toServerEntity(it) }
        val recentServer = serverLocalDataSource.appDatabase.settingDao.getByType("RECENT")?.let { serverEntityToTableMapper.toServerEntity(it) }
        val smartServer = serverLocalDataSource.appDatabase.settingDao.getByType("SMART")?.let { serverEntityToTableMapper.toServerEntity(it) }
        // When the mapped selected and recent entities are equal, including when both are null,
        // the recent key is left out of the map entirely.
        return if (selectedServer == recentServer)
            mapOf(SELECTED_SERVER_KEY to selectedServer, SMART_SERVER_KEY to smartServer)
        else
            mapOf(SELECTED_SERVER_KEY to selectedServer, RECENT_SERVER_KEY to recentServer, SMART_SERVER_KEY to smartServer)
    }

    suspend fun updateLastConnectedServer(updateRequest: UpdateLastConnectedRequest) {
        // On the first connection, when no default exists yet, the connected server also becomes
        // the selected row and the default uuid. Every call then records it as last connected.
        if (localDataSource.getDefaultServer() == null) {
            serverLocalDataSource.insertSelectedServer(serverEntityToTableMapper.toServerTable(updateRequest.server))
            localDataSource.setDefaultServer(updateRequest.server.uuid)
        }
        serverLocalDataSource.insertLastConnectedServer(serverEntityToTableMapper.toServerTable(updateRequest.server))
    }

    /**
     * Keeps the recent slot in step with a new selection, using the last-connected row and its
     * reserved copy. Example: recent is A, last connected is B, and the user selects A. B becomes
     * recent and the LAST_CONNECTED row is deleted. Because A was the previous recent, the
     * reserved row is written back as last connected.
     */
    suspend fun updateSelectedServer(server: ServerEntity?) {
        if (server == null) return
        localDataSource.setDefaultServer(server.uuid)
        serverLocalDataSource.insertSelectedServer(serverEntityToTableMapper.toServerTable(server))
        val lastConnectedServer = serverLocalDataSource.appDatabase.settingDao.getByType("LAST_CONNECTED")
        val lastConnectedReservedServer = serverLocalDataSource.appDatabase.settingDao.getByType("LAST_CONNECTED_RESERVED")
        // With no last-connected row, choosing the current recent server clears recent in both
        // stores. Choosing any other server restores the reserved row as recent, if that row
        // exists.
        if (lastConnectedServer == null) {
            if (server.uuid == localDataSource.getRecentServer()) {
                serverLocalDataSource.appDatabase.settingDao.deleteByType("RECENT")
                localDataSource.setRecentServer(null)
            } else {
                if (lastConnectedReservedServer != null) {
                    serverLocalDataSource.insertRecentServer(lastConnectedReservedServer)
                    localDataSource.setRecentServer(lastConnectedReservedServer.uuid)
                }
            }
            return
        }
        // Selecting the server that was last connected leaves the recent slot unchanged.
        if (lastConnectedServer.uuid == server.uuid) {
            return
        }
        // The recent server before the last-connected one takes its place below.
        val previousRecentServer = localDataSource.getRecentServer()
        serverLocalDataSource.insertRecentServer(lastConnectedServer)
        localDataSource.setRecentServer(lastConnectedServer.uuid)
        serverLocalDataSource.appDatabase.settingDao.deleteByType("LAST_CONNECTED")
        if (server.uuid == previousRecentServer) {
            serverLocalDataSource.appDatabase.settingDao.getByType("LAST_CONNECTED_RESERVED")?.let {
                serverLocalDataSource.insertLastConnectedServer(it)
            }
        }
    }

    /**
     * Filled by findServerByProtocolType, or on the first call to updateSmartServer.
     * updateSmartServer reuses it while it is non-empty, so its smart lookup depends on the last
     * list fetched.
     */
    private var servers: List<ServerDto> = emptyList()

    suspend fun updateSmartServer() {
        if (servers.isEmpty())
            servers = remoteDataSource.getServers()
        val smartLocation = remoteDataSource.getSmartLocation()
        // Throws if the cached list holds no server with the smart location's uuid.
        val smartServer = servers.first { it.uuid == smartLocation.uuid }
        val mappedSmartServer = serverDtoToServerEntityMapper
            .toServerEntity(smartServer)
            .copy(isSmart = true)
        val smartTable = serverEntityToTableMapper.toServerTable(mappedSmartServer)
        // Tagging the row SMART is what lets getMainServers and fetchServerLocally read it back by
        // type.
        serverLocalDataSource.appDatabase.settingDao.insertAll(
            smartTable.copy(type = ServerSelectionType.SMART)
        )
    }

    // The JVM name the decompiled continuation (GetOpenVpnConfigFileContinuation) calls it by.
    @JvmName("getOpenVpnConfigFile")
    suspend fun readResponseBody(url: String): String {
        val responseBody = remoteDataSource.downloadOvpnFile(url)
        // getOrThrow rethrows any read failure unchanged, after use has closed the reader.
        return kotlin.runCatching {
            val inputString = BufferedReader(InputStreamReader(responseBody.byteStream())).use { reader ->
                val builder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line).append("\n")
                }
                reader.readLine()
                builder.toString()
            }
            inputString
        }.getOrThrow()
    }

    /**
     * Map keys used by fetchServerLocally and getMainServers so callers can look up each server
     * role.
     */
    companion object {
        const val RECENT_SERVER_KEY = "recent_server_key"
        const val SELECTED_SERVER_KEY = "selected_server_key"
        const val SMART_SERVER_KEY = "smart_server_key"
    }
}
