/*
 * Handles a failed server fetch by mapping the throwable through the exception factory and posting
 * a state with the mapped message and the label "fetch server error".
 */
package app.home;

import app.vpn.ui.model.ErrorModel;

public final class ServerFetchErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ServerFetchConfigurator owner;

    @Override
    public Object invoke(Object arg) {
        Throwable it = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ErrorModel error = owner.viewModel.exceptionFactory.mapError(it);
        // Unlike the news error handler, this one passes a fixed FALSE as the second argument and
        // does not compute it from servers.isEmpty().
        owner.viewModel.mutableHomeState.setValue(new HomeViewState(null, Boolean.FALSE, null, null, null, null, null, error.message, null, null, null, "fetch server error", null, 6013));
        return kotlin.Unit.INSTANCE;
    }

    public ServerFetchErrorHandler(ServerFetchConfigurator serverFetchConfigurator) {
        super(1);
        this.owner = serverFetchConfigurator;
    }
}
