package h.a

import k.e.d.w.e

internal abstract class l1<out J : h1>(job: J) : y(), p0, c1 {
    @JvmField
    val j = job

    override fun f() {
        val support = j as m1
        // Detach this node from the job's state unless another node has taken its place
        while (true) {
            val state = support.P()
            if (state !is l1<*>) {
                if (state is c1 && state.h() != null) s()
                return
            }
            // Returns once another node is installed; a failed swap means the state changed
            // concurrently, so it is read again.
            if (state !== this || m1.g.compareAndSet(support, state, n1.g)) return
        }
    }

    override fun toString(): String = "${this::class.java.simpleName}@${e.g0(this)}[job@${e.g0(j)}]"

    override fun a(): Boolean = true

    override fun h(): q1? = null
}
