package app.domain.usecase2

import kotlinx.coroutines.launch

abstract class SimpleUseCase : UseCase<Any>() {
    fun execute(func: UseCaseResponse<Any>.() -> Unit) {
        // func sees the shared state first and can set callbacks; only after that are inProgress
        // set and the work launched.
        state?.let { func(it as UseCaseResponse<Any>) }
        state?.inProgress = true
        scope.launch(block = CommandLaunchTask(this))
    }

    abstract suspend fun doWork(): UseCaseConsumerResult
}
