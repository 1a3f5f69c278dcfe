/*
 * Exercises the four use-case base classes through execute: where doWork runs, which callbacks
 * fire on which thread and in what order, and how state.inProgress changes. The callbacks append
 * to calls, and awaitCalls keeps the main looper turning until the expected last entry appears,
 * because results are delivered back on the main thread.
 */
package app.domain.usecase2

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UseCaseMachineryTest {
    private val calls = mutableListOf<String>()

    /**
     * Polls for up to 5 seconds, then idles once more so that anything posted together with the
     * awaited entry also runs before the assertions.
     */
    private fun awaitCalls(last: String) {
        val end = System.currentTimeMillis() + 5000
        while (last !in calls && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun thread() = if (Looper.myLooper() == Looper.getMainLooper()) "main" else "worker"

    @Test
    fun responseUseCaseSucceedsThenFinishesOnTheMainThread() {
        val useCase = object : ResponseUseCase<String>() {
            override suspend fun doWork(): UseCaseResult<String> {
                calls += "work:${thread()}"
                return UseCaseResult("data")
            }
        }
        useCase.execute {
            onSuccess = { calls += "success:${it.data}:${thread()}:$inProgress" }
            onError = { calls += "error" }
            onFinish = { calls += "finish:$inProgress" }
        }
        // inProgress is already true when execute returns.
        assertTrue(useCase.state.inProgress)
        awaitCalls("finish:false")
        // The work ran on a worker thread, onSuccess ran on main with inProgress still true, and
        // onFinish saw it false.
        assertEquals(listOf("work:worker", "success:data:main:true", "finish:false"), calls)
    }

    @Test
    fun failingWorkReportsTheErrorThenFinishes() {
        val useCase = object : SimpleUseCase() {
            override suspend fun doWork(): UseCaseConsumerResult = throw IllegalStateException("boom")
        }
        useCase.execute {
            onSuccess { calls += "success" }
            onError { calls += "error:${it.message}" }
            onFinish { calls += "finish" }
        }
        awaitCalls("finish")
        assertEquals(listOf("error:boom", "finish"), calls)
        assertFalse(useCase.state.inProgress)
    }

    @Test
    fun requestUseCaseFinishesOnlyOnSuccess() {
        val useCase = object : RequestUseCase<Int>() {
            override suspend fun doWork(request: Int): UseCaseConsumerResult =
                if (request > 0) UseCaseConsumerResult("ok:$request", 0) else throw IllegalArgumentException("bad")
        }
        useCase.execute(-1) {
            onSuccess = { calls += "success" }
            onError = { calls += "error:${it.message}" }
            onFinish = { calls += "finish" }
        }
        awaitCalls("error:bad")
        // A failing RequestUseCase calls onError but not onFinish.
        assertEquals(listOf("error:bad"), calls)
        assertFalse(useCase.state.inProgress)

        // The empty block sets no callbacks, yet success and finish are recorded, so the callbacks
        // from the first execute stay attached to the use case.
        useCase.execute(2) {}
        awaitCalls("finish")
        assertEquals(listOf("error:bad", "success", "finish"), calls)
        assertFalse(useCase.state.inProgress)
    }

    @Test
    fun requestResponseUseCaseHandsTheRequestToTheWork() {
        val useCase = object : RequestResponseUseCase<Int, Int>() {
            override suspend fun doWork(request: Int): UseCaseResult<Int> = UseCaseResult(request * 2)
        }
        useCase.execute(21) {
            onSuccess = { calls += "success:${it.data}" }
            onFinish = { calls += "finish" }
        }
        awaitCalls("finish")
        // doWork doubles 21, so onSuccess receives 42, before onFinish runs.
        assertEquals(listOf("success:42", "finish"), calls)
    }
}
