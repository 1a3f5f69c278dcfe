package app.domain.usecase2

import kotlinx.coroutines.launch

abstract class RequestUseCase<Req> : UseCase<Any>() {
    fun execute(request: Req, func: UseCaseResponse<Any>.() -> Unit) {
        // Each call hands func the same state object, so callbacks set here replace any left by an
        // earlier call.
        state?.let { func(it as UseCaseResponse<Any>) }
        state?.inProgress = true
        // The request is passed through to the launched task unchanged.
        scope.launch(block = ConsumerLaunchTask(this, request))
    }

    abstract suspend fun doWork(request: Req): UseCaseConsumerResult
}
