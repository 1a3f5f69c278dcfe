/*
 * Passes a version-check request straight to ConfigDataRepository and wraps the returned
 * ConfigEntity in a UseCaseResult.
 */
package app.update.model

import app.domain.usecase2.RequestResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.update.result.ConfigDataRepository

class CheckVersionUseCase constructor(
    private val configDataRepository: ConfigDataRepository
) : RequestResponseUseCase<CheckVersionRequest, ConfigEntity>() {
    /**
     * Repository exceptions are not caught here.
     */
    override suspend fun doWork(input: CheckVersionRequest): UseCaseResult<ConfigEntity> =
        UseCaseResult(configDataRepository.checkVersion(input))
}
