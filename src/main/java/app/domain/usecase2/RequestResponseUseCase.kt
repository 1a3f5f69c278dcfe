package app.domain.usecase2

import kotlinx.coroutines.launch

abstract class RequestResponseUseCase<Req, Res> : UseCase<Res>() {
    fun execute(request: Req, func: UseCaseResponse<Res>.() -> Unit) {
        // func can set callbacks on the shared state before inProgress is set and the task with
        // the request is launched.
        state?.let { func(it as UseCaseResponse<Res>) }
        state?.inProgress = true

        scope.launch(block = SingleLaunchTask(this, request))
    }

    abstract suspend fun doWork(request: Req): UseCaseResult<Res>
}
