/*
 * Fetches the package list from PackageRepository and returns it, unchanged, inside a
 * UseCaseResult.
 */
package app.billing.invoice

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import billing.packages.repository.PackageRepository
import app.billing.model.PackageEntity

class GetPackageUseCase(private val repository: PackageRepository) : ResponseUseCase<List<PackageEntity>>() {
    override suspend fun doWork(): UseCaseResult<List<PackageEntity>> {
        return UseCaseResult(repository.getPackages())
    }
}
