/*
 * Reports whether the repository's user is active, returned as a Boolean use-case result.
 */
package app.user.domain

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.user.data.UserRepository

class CheckUserHasActivePackageUseCase(
    private val userRepository: UserRepository,
) : ResponseUseCase<Boolean>() {

    override suspend fun doWork(): UseCaseResult<Boolean> {
        val user = userRepository.getUser()
        // The active flag is passed through unchanged, so true means active.
        return UseCaseResult(user.active)
    }

}
