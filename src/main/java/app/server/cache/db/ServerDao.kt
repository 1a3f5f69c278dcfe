package app.server.cache.db

/**
 * Rows are matched by the type column's stored text.
 */
interface ServerDao {

    suspend fun insertAll(vararg servers: ServerTable)

    suspend fun getByType(type: String): ServerTable?

    suspend fun deleteByType(type: String)

    suspend fun deleteAll()

}
