/*
 * Reads the trial days value, a String, from AppDataRepository and returns it unchanged inside a
 * UseCaseResult.
 */
package app.billing.invoice

import app.data.AppDataRepository
import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult

class GetTrialDaysUseCase(private val appDataRepository: AppDataRepository) : ResponseUseCase<String>() {
    override suspend fun doWork(): UseCaseResult<String> {
        return UseCaseResult(appDataRepository.getTrialDays())
    }
}
