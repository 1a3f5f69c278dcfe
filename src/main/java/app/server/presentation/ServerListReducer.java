package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListViewModel;

import app.domain.usecase2.UseCaseResponse;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class ServerListReducer extends k_2 implements l_2 {
    public final ServerListViewModel viewModel;


    public ServerListReducer(ServerListViewModel serverListViewModel) {
        super(1);
        this.viewModel = serverListViewModel;
    }

    @Override
    public Object invoke(Object response) {
        invoke((UseCaseResponse) response);
        return n_2.a;
    }

    /**
     * Only the success callback is installed; the handler reaches the view model and its mapper
     * through this reducer.
     */
    public final void invoke(UseCaseResponse useCaseResponse) {
        j_2.e(useCaseResponse, "$receiver");
        useCaseResponse.onSuccess = new ServerListLoadedHandler(this);
    }
}
