/*
 * Configures a use-case response by installing its success callback, so a successful server list
 * result reaches ServerListLoadedHandler, which uses this reducer to get at the view model.
 */
package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListViewModel;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerListReducer extends Lambda implements Function1 {
    public final ServerListViewModel viewModel;


    public ServerListReducer(ServerListViewModel serverListViewModel) {
        super(1);
        this.viewModel = serverListViewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((UseCaseResponse) response);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResponse useCaseResponse) {
        Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        // Each call replaces any earlier onSuccess with a fresh handler bound to this reducer.
        useCaseResponse.onSuccess = new ServerListLoadedHandler(this);
    }
}
