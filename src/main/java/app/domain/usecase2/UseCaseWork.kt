package app.domain.usecase2

import kotlin.jvm.internal.Lambda

/** The work of each kind of use case, overridden in Kotlin as `override suspend fun doWork(...)`. */
interface SimpleWork {
    suspend fun doWork(): UseCaseConsumerResult
}

interface ResponseWork<R> {
    suspend fun doWork(): UseCaseResult<R>
}

interface RequestWork<Req> {
    suspend fun doWork(request: Req): UseCaseConsumerResult
}

interface RequestResponseWork<Req, Res> {
    suspend fun doWork(request: Req): UseCaseResult<Res>
}

/** A Kotlin block that sets the callbacks, in the form execute takes. */
private class Callbacks<T>(private val setUp: T.() -> Unit) : Lambda<Unit>(1), (T) -> Unit {
    override fun invoke(response: T) = response.setUp()
}

/** `execute { onSuccess = ...; onError = ...; onFinish = ... }` from Kotlin. */
fun SimpleUseCase.execute(setUp: UseCaseResponse<Any>.() -> Unit) = execute(Callbacks(setUp))

fun <R> ResponseUseCase<R>.execute(setUp: UseCaseResponse<R>.() -> Unit) = execute(Callbacks(setUp))

fun <Req> RequestUseCase<Req>.execute(request: Req, setUp: UseCaseResponse<Any>.() -> Unit) =
    execute(request, Callbacks(setUp))

fun <Req, Res> RequestResponseUseCase<Req, Res>.execute(request: Req, setUp: UseCaseResponse<Res>.() -> Unit) =
    execute(request, Callbacks(setUp))
