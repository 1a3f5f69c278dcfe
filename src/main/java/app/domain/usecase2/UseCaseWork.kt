package app.domain.usecase2

import kotlin.jvm.internal.Lambda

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
