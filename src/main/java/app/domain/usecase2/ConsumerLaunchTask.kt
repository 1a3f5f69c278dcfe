package app.domain.usecase2

class ConsumerLaunchTask(private val useCase: RequestUseCase, private val input: Any) {
    suspend fun run() {
        try {
            val output = useCase.doWork(input)
            useCase.state?.onSuccess?.invoke(output)
            // onFinish runs only on success; the failure path clears inProgress but skips
            // onFinish.
            useCase.state?.onFinish?.invoke()
        } catch (error: Throwable) {
            useCase.state?.inProgress = false
            useCase.state?.onError?.invoke(error)
        }
    }
}
