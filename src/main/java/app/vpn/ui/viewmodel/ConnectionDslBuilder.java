/*
 * Applied to a UseCaseResponse, it points onError at ErrorReporter and onFinish at ConnectInvoker.
 * Both reach the view model through this builder, and onSuccess is left as it was.
 */
package app.vpn.ui.viewmodel;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.home.presentation.vpn.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionDslBuilder extends Lambda implements Function1 {
    public final VpnViewModel viewModel;

    public ConnectionDslBuilder(VpnViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) receiver;
        useCaseResponse.onError = new ErrorReporter(this);
        useCaseResponse.onFinish = new ConnectInvoker(this);
        return Unit.INSTANCE;
    }
}
