/*
 * Serves app settings from a remote version response and caches them in this object's fields. The
 * email, terms and news getters call getVersion when their field is empty, and that call refreshes
 * all cached fields at once. getTrialDays and getUrls read the version source directly instead.
 * getVersion also writes links into the shared tools holder and stores any news in the local cache
 * database.
 */
package app.data

import app.auth.data.local.LocalAuthDataSource
import app.data.news.NewsDtoMapper
import app.data.news.dao.NewsDatabaseHolder
import app.data.news.entity.NewsEntity
import app.data.news.helper.NewsDaoHelper
import app.data.remote.device.DeviceRemoteDataSource
import app.data.remote.version.VersionRemoteDataSource
import app.storage.prefs.PreferencesStore
import app.tools.links.ToolsLinksHolder
import com.renlelin.polaris.app.data.remote.dto.LinksDto
import com.renlelin.polaris.app.data.remote.dto.NewsDto

class AppDataRepository constructor(
    private val versionRemoteDataSource: VersionRemoteDataSource,
    private val toolsDataRepository: ToolsLinksHolder,
    private val newsDtoToEntityMapper: NewsDtoMapper,
    private val newsLocalDataSource: NewsDatabaseHolder,
    private val newsEntityToTableMapper: NewsDaoHelper,
    val configLocalDataSource: PreferencesStore,
    val deviceRemoteDataSource: DeviceRemoteDataSource,
    val authLocalSource: LocalAuthDataSource
) {
    private var termsAndConditions: String? = null
    private var latestNews: NewsDto? = null
    private var trialDays: String? = null
    private var email: String? = null

    suspend fun getEmail(): String? {
        // A null or empty email triggers a full refresh; if the response holds no email, every
        // call fetches again.
        if (email.isNullOrEmpty()) getVersion()
        return email
    }

    suspend fun getLatestNews(): NewsEntity? {
        // Only null triggers the refetch here, so a cached news item is reused until getVersion
        // replaces it.
        if (this.latestNews == null) getVersion()
        return this.latestNews?.let { newsDtoToEntityMapper.map(it) }
    }

    suspend fun getTermsAndConditions(): String? {
        if (this.termsAndConditions.isNullOrEmpty()) getVersion()
        return this.termsAndConditions
    }

    suspend fun getTrialDays(): String? {
        // This fetch sets only trialDays and leaves the other cached fields untouched.
        if (trialDays == null) trialDays =
            versionRemoteDataSource.getVersion().config?.app?.trialDays
        return trialDays
    }

    suspend fun getUrls(): LinksDto {
        // Links come first from the holder, then from freshly fetched config, and last from an
        // empty LinksDto.
        toolsDataRepository.links.links?.let { return it }
        val config = versionRemoteDataSource.getVersion().config
        config?.links?.let { return it }
        return LinksDto()
    }

    // Fetches the remote version config and caches links, trial days, terms, news and email.
    suspend fun getVersion() {
        val version = versionRemoteDataSource.getVersion()
        version.config?.links?.apply { toolsDataRepository.links.links = this }
        trialDays = version.config?.app?.trialDays
        // Terms are read from the links block, not from the app block.
        termsAndConditions = version.config?.links?.terms
        val news = version.news
        latestNews = news
        // latestNews is overwritten even with null, but only a present item is mapped and inserted
        // into the cache table.
        if (news != null)
            newsLocalDataSource.appDatabase.getCacheDao()
                .insert(newsEntityToTableMapper.map(newsDtoToEntityMapper.map(news)))
        email = version.config?.app?.email
    }
}
