package app.domain.usecase2

class CommandLaunchTask(private val useCase: SimpleUseCase<Any>) {
    suspend fun run() {
        try {
            val output = useCase.doWork()
            useCase.state?.onSuccess?.invoke(output)
        } catch (error: Throwable) {
            useCase.state?.onError?.invoke(error)
        }
        // Reached on success and on failure, so inProgress clears before onFinish either way.
        useCase.state?.inProgress = false
        useCase.state?.onFinish?.invoke()
    }
}
