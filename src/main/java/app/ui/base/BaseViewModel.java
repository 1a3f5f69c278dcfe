package app.ui.base;

import h.a.e2.e;
import h.a.f2.n_2;
import h.a.f2.o_2;
import h.a.f2.q_2;
import h.a.f2.u;

import j.t.k0;

import o.s.c.j_2;

/**
 * Holds the current view state and a stream of one-off effects for a fragment.
 */
public class BaseViewModel<ViewState extends BaseViewModel.State, ViewEffect extends BaseViewModel.Effect> extends k0 {
    public interface Effect {
    }

    public interface State {
    }

    public final o_2<ViewState> state;
    public final n_2<ViewEffect> effects;

    public BaseViewModel(ViewState initialViewState) {
        // The initial state must be non-null; state starts from it.
        j_2.e(initialViewState, "initialViewState");
        this.state = new u(initialViewState);
        e bufferOverflow = e.SUSPEND;
        // With zero replay and zero extra buffer, only SUSPEND is accepted; any other strategy
        // throws.
        if (!(bufferOverflow == e.SUSPEND)) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow;
            String str = message;
            throw new IllegalArgumentException(str.toString());
        }
        this.effects = new q_2(0, 0, bufferOverflow);
    }
}
