package app.domain.usecase2

class SingleLaunchTask(
    private val useCase: RequestResponseUseCase,
    private val input :Any?
) {
    suspend fun run() {
        // A throw from onSuccess is also caught and reported to onError.
        try {
            val output = useCase.doWork(input)
            useCase.state?.onSuccess?.invoke(output)
        } catch (error: Throwable) {
            useCase.state?.onError?.invoke(error)
        }
        useCase.state?.inProgress = false
        useCase.state?.onFinish?.invoke()
    }
}
