package app.billing.invoice

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import billing.packages.repository.PackageRepository
import com.renlelin.polaris.billing.data.remote.packages.dto.PackageDto

class GetPackageUseCase(private val repository: PackageRepository) : ResponseUseCase<List<PackageDto>>() {
    override suspend fun task(): UseCaseResult<List<PackageDto>> {
        // Repository exceptions are not caught here and reach the caller of task.
        return UseCaseResult(repository.getPackages())
    }
}
