/*
 * Calls getVersion only for its effect or failure; the fetched value is dropped and an empty
 * UseCaseConsumerResult marks completion.
 */
package app.domain.usecase

import app.data.AppDataRepository
import app.domain.usecase2.SimpleUseCase
import app.domain.usecase2.UseCaseConsumerResult

class GetVersionUseCase(private val versionRepository: AppDataRepository) :
        SimpleUseCase() {
    override suspend fun doWork(): UseCaseConsumerResult {
        versionRepository.getVersion()
        return UseCaseConsumerResult()
    }

}
