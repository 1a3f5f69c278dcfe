package app.domain.usecase2

import kotlinx.coroutines.launch

abstract class ResponseUseCase<R> : UseCase<R>() {
    fun execute(func: UseCaseResponse<R>.() -> Unit) {
        // func runs before the launch, so callbacks it sets on state are in place when the work
        // starts.
        state?.let { func(it as UseCaseResponse<R>) }
        state?.inProgress = true
        scope.launch(block = SupplierLaunchTask(this))
    }

    abstract suspend fun doWork(): UseCaseResult<R>
}
