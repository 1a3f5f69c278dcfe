/*
 * Failure callback for the IP address request that publishes a new ToolsViewState carrying only
 * the throwable's message as its error.
 */
package app.tools.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IpAddressErrorHandler extends Lambda implements Function1 {
    public final IpAddressConfigurer owner;

    public IpAddressErrorHandler(IpAddressConfigurer ipAddressConfigurer) {
        super(1);
        this.owner = ipAddressConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // Mask 7 sets bits 1, 2 and 4, so data and email become null and only error survives;
        // getMessage may itself be null.
        this.owner.viewModel.mutableState.setValue(new ToolsViewState(null, null, null, ((Throwable) obj).getMessage(), 7));
        return Unit.INSTANCE;
    }
}
