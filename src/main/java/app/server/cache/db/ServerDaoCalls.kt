package app.server.cache.db

import app.data.news.dao.NewsDao
import app.data.news.dao.NewsDatabaseHolder
import app.server.cache.ServerLocalDataSource
import com.renlelin.polaris.app.data.AppDatabase

/** insertAll with the single rows its callers hand it (Kotlin sees the DAO's methods as suspend functions). */
suspend fun ServerDao.insertAll(vararg servers: ServerTable) = insertAll(arrayOf(*servers))

// The repositories' names for the database and its DAOs (gaps C6): `database` is the holder's
// appDatabase, serverDao() its settingDao and newsDao() its cache DAO; findServerByType,
// deleteServerByType and insertServers are the server DAO's getByType, deleteByType and insertAll.

val ServerLocalDataSource.database: AppDatabase get() = appDatabase

val NewsDatabaseHolder.database: AppDatabase get() = appDatabase

fun AppDatabase.serverDao(): ServerDao = settingDao

fun AppDatabase.newsDao(): NewsDao = getCacheDao()

suspend fun ServerDao.findServerByType(type: String): ServerTable? = getByType(type)

suspend fun ServerDao.deleteServerByType(type: String) = deleteByType(type)

suspend fun ServerDao.insertServers(vararg servers: ServerTable) = insertAll(*servers)
