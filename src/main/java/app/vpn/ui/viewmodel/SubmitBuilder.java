/*
 * Configures a UseCaseResponse for one server: onSuccess becomes SubmitAction and onError becomes
 * FailureMapper, and both read viewModel and server from this builder. Unlike
 * ConnectionDslBuilder, errors are mapped before they are posted, and no onFinish is set.
 */
package app.vpn.ui.viewmodel;

import app.domain.usecase2.UseCaseResponse;
import app.user.domain.model.ServerInfo;

import com.renlelin.polaris.home.presentation.vpn.VpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitBuilder extends Lambda implements Function1 {
    public final VpnViewModel viewModel;
    /**
     * Its username and password go into the posted ConnectionModel.
     */
    public final ServerInfo server;

    public SubmitBuilder(VpnViewModel viewModel, ServerInfo server) {
        super(1);
        this.viewModel = viewModel;
        this.server = server;
    }

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) receiver;
        useCaseResponse.onSuccess = new SubmitAction(this);
        useCaseResponse.onError = new FailureMapper(this);
        return Unit.INSTANCE;
    }
}
