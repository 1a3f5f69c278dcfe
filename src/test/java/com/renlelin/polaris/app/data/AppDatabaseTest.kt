/*
 * Checks that a database file left at schema version 1 opens through Room at version 2 with its
 * rows intact. The test first writes a version-1 file named app-database by hand with the
 * framework SQLite helper. It then opens the same name with buildAppDatabase, which registers
 * ServerHistoryMigration(1, 2), so Room migrates the older file. The shared file name is what ties
 * the two steps together.
 */
package com.renlelin.polaris.app.data

import app.server.cache.db.insertAll
import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import app.data.network.ServerHistoryMigration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database as AppComponent's provideDatabase builds it: Room's builder with the 1->2 migration. */
fun buildAppDatabase(context: Context = RuntimeEnvironment.getApplication()): AppDatabase =
    Room.databaseBuilder(context, AppDatabase::class.java, "app-database")
        .addMigrations(ServerHistoryMigration(1, 2))
        .build()

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun versionOneDatabaseIsMigratedAndKeepsItsRows() {
        // The callback declares version 1, creates the two tables and inserts one row with type
        // SELECTED. onUpgrade stays empty because this helper only ever creates the file.
        val v1 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app-database")
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE `server_table` (`host` TEXT, `port` TEXT, `uuid` TEXT NOT NULL, `country` TEXT, `city` TEXT, `location` TEXT, `iconUrl` TEXT, `fileUrl` TEXT, `isDefaultSelected` INTEGER NOT NULL, `isUsedRecent` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`type`))")
                        db.execSQL("CREATE TABLE `news_table` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `link` TEXT, PRIMARY KEY(`id`))")
                        db.execSQL("INSERT INTO server_table VALUES ('h', null, 'u-1', 'Germany', 'Berlin', null, null, null, 1, 0, 'SELECTED')")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )
        // Reading the version forces the helper to open the file and run onCreate. Closing it
        // releases the file before Room opens the same name.
        v1.writableDatabase.version
        v1.close()

        val database = buildAppDatabase(context)
        // The row written under type SELECTED must come back through the DAO, which shows that
        // existing data survived the migration.
        val selected = runBlocking { database.settingDao.getByType("SELECTED") }

        assertEquals("u-1", selected!!.uuid)
        val db = database.openHelper.readableDatabase
        // Version 2 and a server_history_table entry in sqlite_master show that the migration ran,
        // not merely that the file opened.
        assertEquals(2, db.version)
        db.query("SELECT name FROM sqlite_master WHERE name = ?", arrayOf("server_history_table")).use {
            assertEquals(1, it.count)
        }
        database.close()
    }
}
