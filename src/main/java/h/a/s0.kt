package h.a

import h.a.a.b
import h.a.a.m_2
import h.a.a.v
import h.a.a.w

internal abstract class s0 : c0() {
    @JvmField
    var h_4: Long = 0L

    @JvmField
    var i: Boolean = false

    @JvmField
    var j: b<m0<*>>? = null

    fun f0(unconfined: Boolean = false) {
        // A confined user adds 1 and an unconfined one adds 1 shl 32, so the two counts share one
        // Long without mixing.
        h_4 += c0(unconfined)
        // i stays true once any confined user has been counted.
        if (!unconfined) i = true
    }

    fun b0(unconfined: Boolean = false) {
        h_4 -= c0(unconfined)
        // Nothing is torn down while any user of either kind remains.
        if (h_4 > 0L) return
        if (i) {
            // Last user of a shared loop is gone: close the queue, drain it and hand delayed tasks over
            val loop = this as t0
            z1.a.set(null)
            loop._isCompleted = 1
            // The queue is swapped for a closed one by compare-and-set, retrying if another thread
            // changed it first.
            while (true) {
                val queued = loop._queue
                if (queued == null) {
                    if (!t0.k_3.compareAndSet(loop, null, v0.b)) continue
                } else if (queued is m_2<*>) {
                    queued.b()
                } else if (queued !== v0.b) {
                    val closedQueue = m_2<Runnable>(8, true)
                    closedQueue.a(queued as Runnable)
                    if (!t0.k_3.compareAndSet(loop, queued, closedQueue)) continue
                }
                break
            }
            while (loop.x0() <= 0L) {
                // nothing to do
            }
            val nanoTime = System.nanoTime()
            while (true) {
                val delayed: v = loop._delayed as t0.c? ?: return
                val first: w?
                synchronized(delayed) {
                    first = if (delayed._size > 0) delayed.c(0) else null
                }
                val task = first as t0.b? ?: break
                // Every remaining delayed task is handed to h0.n with the single timestamp taken
                // above.
                h0.n.y0(nanoTime, task)
            }
            return
        }
    }

    /**
     * True when at least one unconfined user is counted, that is, when the count is at least 1 shl
     * 32.
     */
    fun h0(): Boolean = h_4 >= c0(true)

    fun d0(task: m0<*>) {
        val queue = j ?: b<m0<*>>().also {
            j = it
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking with size - 1 wraps the index, which needs a power-of-two size; doubling keeps
        // it one.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.c = newTail
        val head = queue.b
        // Head equal to tail after an add means full. For example, with size 8 and head 3, slots
        // 3..7 move to 0..4 and slots 0..2 to 5..7, giving head 0 and tail 8.
        if (newTail == head) {
            // Queue is full: double the capacity and unroll the ring into the new array
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Runs at most one queued task and returns false if none was waiting.
     */
    fun m0(): Boolean {
        val queue = j ?: return false
        val head = queue.b
        var next: Any? = null
        if (head != queue.c) {
            val elements = queue.a
            next = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            if (next == null) throw NullPointerException("null cannot be cast to non-null type T")
        }
        val task = next as m0<*>? ?: return false
        task.run()
        return true
    }

    // Unconfined users are counted in the upper 32 bits
    fun c0(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L
}
