/*
 * Feeds the stored input to doWork through work, sends the result to onSuccess or the Throwable to
 * onError, then clears inProgress and calls onFinish whatever the outcome.
 */
package app.domain.usecase2

class SingleLaunchTask<Req, Res>(
    private val useCase: RequestResponseUseCase<Req, Res>,
    private val input :Req
) : LaunchTask() {
    override suspend fun run() {
        try {
            val output = work { useCase.doWork(input) }
            useCase.state?.onSuccess?.invoke(output)
        } catch (error: Throwable) {
            useCase.state?.onError?.invoke(error)
        }
        useCase.state?.inProgress = false
        useCase.state?.onFinish?.invoke()
    }
}
