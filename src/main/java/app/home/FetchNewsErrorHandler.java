/*
 * Handles a failed news fetch by mapping the throwable to an ErrorModel through the view model's
 * exception factory and posting a home state with the mapped message.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.vpn.ui.model.ErrorModel;

public final class FetchNewsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsFetchConfigurator viewModelOwner;

    @Override
    public Object invoke(Object arg) {
        Throwable it = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ErrorModel error = viewModelOwner.viewModel.exceptionFactory.mapError(it);
        HomeViewModel viewModel = viewModelOwner.viewModel;
        // The second argument is computed when this handler runs and tells whether the server list
        // is empty; for example, it is true when no servers have been loaded yet.
        viewModel.mutableHomeState.setValue(new HomeViewState(null, Boolean.valueOf(viewModel.servers.isEmpty()), null, null, null, null, null, error.message, null, null, null, "fetch news error", null, 6013));
        return kotlin.Unit.INSTANCE;
    }

    public FetchNewsErrorHandler(NewsFetchConfigurator newsFetchConfigurator) {
        super(1);
        this.viewModelOwner = newsFetchConfigurator;
    }
}
