package app.tools.presentation;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class IgnoreErrorHandler extends k_2 implements l_2 {
    /**
     * Stateless, so one shared instance serves all callers; failures are dropped and state is left
     * as it was.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        j_2.e((Throwable) obj, "it");
        return n_2.a;
    }
}
