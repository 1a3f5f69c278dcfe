/*
 * Returns the terms and conditions text from AppDataRepository in a UseCaseResult, with no checks
 * or transformation here.
 */
package app.domain.usecase

import app.data.AppDataRepository
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult

class GetTermsAndConditionsUseCase(private val appDataRepository: AppDataRepository) : ResponseUseCase<String>() {
    override suspend fun doWork(): UseCaseResult<String> {
        return UseCaseResult(appDataRepository.getTermsAndConditions())
    }
}
