/*
 * Returns the stored email from AppDataRepository, wrapped unchanged in a UseCaseResult for the
 * ResponseUseCase base.
 */
package app.domain.usecase

import app.data.AppDataRepository
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult

class GetEmailUseCase(private val appDataRepository: AppDataRepository) : ResponseUseCase<String>() {
    override suspend fun doWork(): UseCaseResult<String> {
        return UseCaseResult(appDataRepository.getEmail())
    }
}
