/*
 * onFinish callback installed by ConnectionDslBuilder. It reads the auto-connect setting through
 * the view model's use case and posts a state that carries only that flag.
 */
package app.vpn.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectInvoker extends Lambda implements Function0 {
    public final ConnectionDslBuilder parent;

    public ConnectInvoker(ConnectionDslBuilder parent) {
        super(0);
        this.parent = parent;
    }


    @Override
    public Object invoke() {
        boolean autoConnect = (Boolean) parent.viewModel.autoConnectStateUseCase.handle(null);
        // Mask 15 nulls the first four fields and keeps autoConnect.
        parent.viewModel.mutableVpnState.postValue(new VpnViewState(null, null, null, null, Boolean.valueOf(autoConnect), 15));
        return Unit.INSTANCE;
    }
}
