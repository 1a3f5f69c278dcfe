package h.a

import h.a.a.a
import h.a.a.g
import h.a.g2.h_2
import k.e.d.w.e
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class m0<in T>(
    @JvmField var i: Int
) : h_2() {
    abstract fun b(): Continuation<T>

    abstract fun j(): Any?

    open fun a(takenState: Any?, cause: Throwable): Unit {}

    open fun e(state: Any?): Throwable? = (state as? w)?.a

    @Suppress("UNCHECKED_CAST")
    open fun <T> g(state: Any?): T =
        state as T

    /**
     * Nothing is reported when both are null; when both are set they are combined through e.d
     * before being reported.
     */
    fun i(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            e.d(exception, finallyException)
        }
        // An exception from the task body takes precedence over one thrown in the finally step.
        val cause = exception ?: finallyException
        val reason = g0(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        e.w0(b().context, reason)
    }
    final override fun run() {
        val taskContext = h_4
        var fatalException: Throwable? = null
        try {
            val delegate = b() as g<T>
            val continuation = delegate.n
            val context = continuation.context
            val state = j() // NOTE: Must take state in any case, even if cancelled
            val oldValue = a.c(context, delegate.l)
            try {
                val exception = e(state)
                // The job is looked up only when the state carries no exception and e.D0 accepts
                // the mode i.
                val job = if (exception == null && e.D0(i)) context[h1.e_3] else null
                // A cancelled job wins over a normal result: the taken state goes to a() before
                // resuming with the cancellation cause.
                if (job != null && !job.a()) {
                    val cause = job.C()
                    a(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resume(g(state))
                }
            } finally {
                // Restores the context value even if resuming throws.
                a.a(context, oldValue)
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure here from replacing one caught above, so i() receives
            // both.
            val result = runCatching { taskContext.h() }
            i(fatalException, result.exceptionOrNull())
        }
    }
}
