/*
 * Checks how ServerLocalDataSource and the setting DAO keep one row per selection type in
 * server_table and map a row back to a server entity. JUnit makes a new instance for each test, so
 * each test gets its own database, which is closed after it.
 */
package app.server.cache

import app.server.cache.db.insertAll
import app.server.cache.db.ServerSelectionType
import app.server.cache.db.ServerTable
import app.server.cache.db.ServerTableMapper
import app.server.cache.db.copy
import com.renlelin.polaris.app.data.buildAppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerLocalDataSourceTest {
    private val database = buildAppDatabase()
    private val source = ServerLocalDataSource(database)
    private val dao = database.settingDao

    /**
     * Every row starts as type RECENT with both flags false, and the tests derive the expected
     * rows from it with copy.
     */
    private fun server(uuid: String) = ServerTable("$uuid.example", null, uuid, "Germany", "Berlin",
        "Germany - Berlin", "https://icons/de.png", "https://files/$uuid.ovpn", false, false, ServerSelectionType.RECENT)

    @After
    fun close() = database.close()

    @Test
    fun smartSelectedAndRecentRowsAreStoredAndReadBackByType() = runBlocking {
        dao.insertAll(server("smart").copy(type = ServerSelectionType.SMART))
        source.insertSelectedServer(server("selected"))
        source.insertRecentServer(server("recent"))

        val smart = dao.getByType("SMART")!!
        val selected = dao.getByType("SELECTED")!!
        val recent = dao.getByType("RECENT")!!
        assertEquals(server("smart").copy(type = ServerSelectionType.SMART), smart)
        // insertSelectedServer sets isDefaultSelected and changes the type to SELECTED.
        // insertRecentServer, checked next, only sets isUsedRecent and keeps the type RECENT.
        assertEquals(server("selected").copy(isDefaultSelected = true, type = ServerSelectionType.SELECTED), selected)
        assertEquals(server("recent").copy(isUsedRecent = true), recent)
        val entity = ServerTableMapper().toServerEntity(selected)
        assertEquals("selected", entity.uuid)
        assertTrue(entity.isDefaultSelected)
        // The mapper rebuilds the profile URL as the first file of the first protocol.
        assertEquals("https://files/selected.ovpn", entity.protocols!![0].files!![0].url)
    }

    @Test
    fun aNewRowOfATypeReplacesTheOldOne() = runBlocking {
        source.insertSelectedServer(server("first"))
        source.insertSelectedServer(server("second"))

        assertEquals("second", dao.getByType("SELECTED")!!.uuid)
        // A raw count of one row shows that the second SELECTED insert replaced the first.
        database.openHelper.readableDatabase.query("SELECT * FROM server_table").use { assertEquals(1, it.count) }
    }

    @Test
    fun lastConnectedServerIsKeptTwiceAndDeletedByType() = runBlocking {
        // One insert writes both a LAST_CONNECTED and a LAST_CONNECTED_RESERVED row. deleteByType
        // removes only the named row, and deleteAll removes the rest.
        source.insertLastConnectedServer(server("last"))
        dao.deleteByType("LAST_CONNECTED")

        assertNull(dao.getByType("LAST_CONNECTED"))
        assertEquals("last", dao.getByType("LAST_CONNECTED_RESERVED")!!.uuid)
        dao.deleteAll()
        assertNull(dao.getByType("LAST_CONNECTED_RESERVED"))
    }
}
