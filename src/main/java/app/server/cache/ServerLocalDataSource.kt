/*
 * Stores copies of a given server row through the settings DAO. Each copy is tagged with a
 * ServerSelectionType, and its isDefaultSelected and isUsedRecent flags are set to match that
 * role.
 */
package app.server.cache

import app.server.cache.db.insertAll
import app.server.cache.db.ServerSelectionType
import app.server.cache.db.ServerTable
import app.server.cache.db.copy
import com.renlelin.polaris.app.data.AppDatabase

class ServerLocalDataSource(val appDatabase: AppDatabase) {

    suspend fun insertLastConnectedServer(serverTable: ServerTable) {

        // also keep a LAST_CONNECTED_RESERVED copy, replacing the previous one

        val lastConnectedServer = serverTable.copy(
            isDefaultSelected = false,
            isUsedRecent = false,
            type = ServerSelectionType.LAST_CONNECTED
        )

        // The LAST_CONNECTED copy is written first. The delete by type string must come before the
        // new reserved insert, or it would also remove the fresh LAST_CONNECTED_RESERVED copy.
        appDatabase.settingDao.insertAll(lastConnectedServer)
        appDatabase.settingDao.deleteByType("LAST_CONNECTED_RESERVED")

        val lastConnectedReservedServer = serverTable.copy(
            isDefaultSelected = false,
            isUsedRecent = false,
            type = ServerSelectionType.LAST_CONNECTED_RESERVED
        )

        appDatabase.settingDao.insertAll(lastConnectedReservedServer)
    }

    suspend fun insertRecentServer(serverTable: ServerTable) {
        appDatabase.settingDao.insertAll(
            serverTable.copy(
                isDefaultSelected = false,
                isUsedRecent = true,
                type = ServerSelectionType.RECENT
            )
        )
    }


    /**
     * This is the only copy written with isDefaultSelected set to true.
     */
    suspend fun insertSelectedServer(serverTable: ServerTable) {
        appDatabase.settingDao.insertAll(
            serverTable.copy(
                isDefaultSelected = true,
                isUsedRecent = false,
                type = ServerSelectionType.SELECTED
            )
        )
    }

}
