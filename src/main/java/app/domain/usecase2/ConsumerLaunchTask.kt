/*
 * Runs doWork on the stored input through work; success reports the output, clears inProgress and
 * calls onFinish, while an error clears inProgress and calls onError without onFinish.
 */
package app.domain.usecase2

class ConsumerLaunchTask<Req>(private val useCase: RequestUseCase<Req>, private val input: Req) : LaunchTask() {
    override suspend fun run() {
        try {
            val output = work { useCase.doWork(input) }
            useCase.state?.onSuccess?.invoke(output)
            useCase.state?.inProgress = false
            useCase.state?.onFinish?.invoke()
        } catch (error: Throwable) {
            useCase.state?.inProgress = false
            useCase.state?.onError?.invoke(error)
        }
    }
}
