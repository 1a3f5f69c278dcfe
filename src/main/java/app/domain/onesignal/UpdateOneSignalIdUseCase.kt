/*
 * Calls updateVersion on the device remote source, passing the locally stored device id with the
 * request, then returns a default UseCaseConsumerResult.
 */
package app.domain.onesignal

import app.data.AppDataRepository
import app.domain.usecase2.RequestUseCase
import app.domain.usecase2.UseCaseConsumerResult

class UpdateOneSignalIdUseCase(private val appDataRepository: AppDataRepository) :
    RequestUseCase<OneSignalUpdateRequest>() {
    override suspend fun doWork(params: OneSignalUpdateRequest): UseCaseConsumerResult {
        appDataRepository.deviceRemoteDataSource.updateVersion(
            appDataRepository.authLocalSource.getDeviceId(),
            params
        )
        return UseCaseConsumerResult()
    }
}
