/*
 * Calls the input-free doWork through work, sends its result to onSuccess or its Throwable to
 * onError, then always clears inProgress and calls onFinish.
 */
package app.domain.usecase2

class SupplierLaunchTask<U>(private val useCase: ResponseUseCase<U>) : LaunchTask() {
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
