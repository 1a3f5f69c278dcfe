/*
 * Returns the LinksDto from AppDataRepository in a UseCaseResult, passing the data-layer DTO to
 * callers without mapping it to a domain type.
 */
package app.domain.usecase

import com.renlelin.polaris.app.data.remote.dto.LinksDto

import app.data.AppDataRepository
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult

class GetUrlsUseCase(private val appDataRepository: AppDataRepository) : ResponseUseCase<LinksDto>() {
    override suspend fun doWork(): UseCaseResult<LinksDto> {
        return UseCaseResult(appDataRepository.getUrls())
    }
}
