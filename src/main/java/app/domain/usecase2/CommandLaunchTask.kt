/*
 * Runs doWork through work, passes its result to onSuccess or its Throwable to onError, then
 * clears inProgress and calls onFinish either way.
 */
package app.domain.usecase2

class CommandLaunchTask(private val useCase: SimpleUseCase) : LaunchTask() {
    override suspend fun run() {
        try {
            val output = work { useCase.doWork() }
            useCase.state?.onSuccess?.invoke(output)
        } catch (error: Throwable) {
            useCase.state?.onError?.invoke(error)
        }
        useCase.state?.inProgress = false
        useCase.state?.onFinish?.invoke()
    }
}
