package app.domain.usecase2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A launch task: the work runs in the use case's scope (IO), its callbacks on the main thread. */
abstract class LaunchTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { run() }

    abstract suspend fun run()

    protected suspend fun <T> work(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
