/*
 * Reads the cached news row through the holder's cache DAO and copies its title, description and
 * link into a NewsEntity, or returns null when no row exists.
 */
package app.data.news

import app.data.news.dao.NewsDatabaseHolder
import app.data.news.entity.NewsEntity
import app.data.news.helper.NewsDaoHelper

class NewsDataRepository(private val newsLocalDataSource: NewsDatabaseHolder , private val newsEntityToTableMapper: NewsDaoHelper) {

    suspend fun getNewsLocally(): NewsEntity? {
        val newsTable = newsLocalDataSource.appDatabase.getCacheDao().getNews()
        newsTable ?: return null
        return NewsEntity(newsTable.title, newsTable.description, newsTable.link)
    }
}
