package app.data.news.dao

import app.data.news.model.NewsTable

/**
 * Suspend functions: on the JVM each takes a Continuation and returns Object, as NewsDaoImpl
 * implements them.
 */
interface NewsDao {

    /**
     * Returns the first stored news row, or null if there is none.
     */
    suspend fun getNews(): NewsTable?

    /**
     * Inserts a news row, replacing an existing one with the same id.
     */
    suspend fun insert(newsTable: NewsTable)

    /**
     * clear old news if there is any
     */
    suspend fun deleteAll()

}
