/*
 * Checks the news cache table on a newly built AppDatabase: it is empty at first, takes a second
 * insert in place of the first, and is cleared by deleteAll.
 */
package app.data.news.dao

import app.server.cache.db.insertAll
import app.data.news.entity.NewsEntity
import app.data.news.helper.NewsDaoHelper
import app.data.news.model.NewsTable
import com.renlelin.polaris.app.data.buildAppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsDaoTest {
    @Test
    fun newsIsStoredReplacedAndReadBack() = runBlocking {
        val database = buildAppDatabase()
        val dao = NewsDatabaseHolder(database).appDatabase.getCacheDao()
        val helper = NewsDaoHelper()

        assertNull(dao.getNews())
        dao.insert(helper.map(NewsEntity("Old", "old news", "https://old")))
        dao.insert(helper.map(NewsEntity("New", "new servers", "https://news")))

        // The newer entry comes back with id "1", and the older one is no longer what getNews
        // returns.
        assertEquals(NewsTable("1", "New", "new servers", "https://news"), dao.getNews())
        dao.deleteAll()
        assertNull(dao.getNews())
        database.close()
    }
}
