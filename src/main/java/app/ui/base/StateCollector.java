/*
 * Coroutine body attached by onEach to the state flow. For each state, create copies the value
 * into a new instance's L$0, and invokeSuspend casts it to a state and hands it to the fragment's
 * renderViewState. invoke calls renderViewState with the value without going through create.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Passes each emitted view state to the fragment. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.renlelin.polaris.common.base.BaseFragment$onViewCreated$1$2", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final BaseFragment this$0;

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        BaseFragment fragment = this$0;
        completion.getContext();
        // Unit is not a failure result, so this call never throws.
        kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
        fragment.renderViewState((BaseViewModel.State) value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before any state is rendered.
        kotlin.ResultKt.throwOnFailure($result);
        BaseViewModel.State state = (BaseViewModel.State) this.L$0;
        this$0.renderViewState(state);
        return Unit.INSTANCE;
    }

    public StateCollector(kotlin.coroutines.Continuation completion, BaseFragment fragment) {
        super(2, completion);
        this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance per value keeps repeated invocations from sharing one L$0.
        StateCollector stateCollector = new StateCollector(completion, this$0);
        stateCollector.L$0 = value;
        return stateCollector;
    }
}
