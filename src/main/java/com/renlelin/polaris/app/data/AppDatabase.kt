/*
 * Declares the Room database's two DAO accessors, a ServerDao property and a NewsDao getter.
 */
package com.renlelin.polaris.app.data

import androidx.room.RoomDatabase
import app.data.news.dao.NewsDao
import app.server.cache.db.ServerDao

abstract class AppDatabase : RoomDatabase() {
    abstract val settingDao : ServerDao
    abstract fun getCacheDao() : NewsDao
}
