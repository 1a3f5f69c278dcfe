/*
 * onError callback from ConnectionDslBuilder that posts the throwable's raw message, unmapped, as
 * the state's error.
 */
package app.vpn.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public final ConnectionDslBuilder parent;

    public ErrorReporter(ConnectionDslBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object it) {
        Throwable error = (Throwable) it;
        // Mask 29 keeps only error; a null message therefore yields an all-null state.
        parent.viewModel.mutableVpnState.postValue(new VpnViewState(null, error.getMessage(), null, null, null, 29));
        return Unit.INSTANCE;
    }
}
