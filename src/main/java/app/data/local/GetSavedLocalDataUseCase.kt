/*
 * Gathers the locally stored server choices and the saved news into one LocalSavedDataResult, with
 * no network step.
 */
package app.data.local

import com.renlelin.polaris.home.domain.server.entity.ServerEntity
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.data.news.NewsDataRepository
import app.server.data.ServerRepository

class GetSavedLocalDataUseCase constructor(
    private val serverRepository: ServerRepository,
    private val newsDataRepository: NewsDataRepository
) : ResponseUseCase<LocalSavedDataResult>() {

    override suspend fun doWork(): UseCaseResult<LocalSavedDataResult> {
        // Each slot is read by its string key; a missing key gives null through the nullable cast,
        // while a value of another type throws ClassCastException.
        val servers = serverRepository.fetchServerLocally()
        return UseCaseResult(
            LocalSavedDataResult(
                servers["recent_server_key"] as ServerEntity?,
                servers["selected_server_key"] as ServerEntity?,
                servers["smart_server_key"] as ServerEntity?,
                newsDataRepository.getNewsLocally()
            )
        )
    }

}
