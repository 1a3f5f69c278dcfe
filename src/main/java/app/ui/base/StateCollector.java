package app.ui.base;

import o.n_2;
import o.q.j.a.h_2;
import o.s.b.p_2;
import o.s.c.j_2;

/** Passes each emitted view state to the fragment. */
@o.q.j.a.e(c = "com.renlelin.polaris.common.base.BaseFragment$onViewCreated$1$2", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class StateCollector extends h_2 implements p_2 {
    // Set only by create. Holds the one state that invokeSuspend delivers.
    public Object L$0;
    public final BaseFragment this$0;

    // Passes the value straight to the fragment without going through create or L$0.
    @Override
    public final Object invoke(Object value, Object continuation) {
        o.q.d completion = (o.q.d) continuation;
        j_2.e(completion, "completion");
        BaseFragment fragment = this$0;
        completion.c();
        k.e.d.w.e.x1(n_2.a);
        fragment.renderViewState((BaseViewModel.State) value);
        return n_2.a;
    }

    // Reads the state stored by create and hands it to the fragment's renderViewState.
    @Override
    public final Object invokeSuspend(Object $result) {
        k.e.d.w.e.x1($result);
        BaseViewModel.State state = (BaseViewModel.State) this.L$0;
        this$0.renderViewState(state);
        return n_2.a;
    }

    public StateCollector(o.q.d completion, BaseFragment fragment) {
        super(2, completion);
        this$0 = fragment;
    }

    // Builds a fresh collector for each value, so every instance carries exactly one state in L$0.
    @Override
    public final o.q.d create(Object value, o.q.d completion) {
        j_2.e(completion, "completion");
        StateCollector stateCollector = new StateCollector(completion, this$0);
        stateCollector.L$0 = value;
        return stateCollector;
    }
}
