package app.ui.base;

import o.n_2;
import o.q.j.a.h_2;
import o.s.b.p_2;
import o.s.c.j_2;

/** Passes each emitted view effect to the fragment. */
@o.q.j.a.e(c = "com.renlelin.polaris.common.base.BaseFragment$onViewCreated$1$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class EffectCollector extends h_2 implements p_2 {
    // Set only by create. Holds the one effect that invokeSuspend delivers.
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
        fragment.handleViewEffect((BaseViewModel.Effect) value);
        return n_2.a;
    }

    // Reads the effect stored by create and hands it to the fragment's handleViewEffect.
    @Override
    public final Object invokeSuspend(Object $result) {
        k.e.d.w.e.x1($result);
        BaseViewModel.Effect effect = (BaseViewModel.Effect) this.L$0;
        this$0.handleViewEffect(effect);
        return n_2.a;
    }

    public EffectCollector(o.q.d completion, BaseFragment fragment) {
        super(2, completion);
        this$0 = fragment;
    }

    // Builds a fresh collector for each value, so every instance carries exactly one effect in
    // L$0.
    @Override
    public final o.q.d create(Object value, o.q.d completion) {
        j_2.e(completion, "completion");
        EffectCollector effectCollector = new EffectCollector(completion, this$0);
        effectCollector.L$0 = value;
        return effectCollector;
    }
}
