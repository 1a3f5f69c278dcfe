package app.server.cache.db

/** insertAll with the single rows its callers hand it (Kotlin sees the DAO's methods as suspend functions). */
suspend fun ServerDao.insertAll(vararg servers: ServerTable) = insertAll(arrayOf(*servers))
