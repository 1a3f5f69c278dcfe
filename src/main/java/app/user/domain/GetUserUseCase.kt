/*
 * Loads the user from the repository and returns it unchanged inside a use-case result.
 */
package app.user.domain

import app.domain.usecase2.ResponseUseCase
import app.domain.usecase2.UseCaseResult
import app.user.data.UserRepository
import app.user.domain.model.UserEntity

class GetUserUseCase(
    private val repository: UserRepository
) : ResponseUseCase<UserEntity>() {

    override suspend fun doWork(): UseCaseResult<UserEntity> {
        return repository.getUser().run {
            // Here this is the exact object returned by getUser, with no mapping applied.
            UseCaseResult(this )
        }
    }
}
