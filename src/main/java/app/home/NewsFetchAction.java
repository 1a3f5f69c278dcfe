/*
 * Starts the last-news use case on the view model, wired by NewsFetchConfigurator.
 * ServerFetchConfigurator installs this action as the server fetch's onFinish, so news is
 * requested after that fetch.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

public final class NewsFetchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ServerFetchConfigurator owner;

    @Override
    public Object invoke() {
        HomeViewModel homeViewModel = owner.viewModel;
        homeViewModel.getLastNewsUseCase.execute(new NewsFetchConfigurator(homeViewModel));
        return kotlin.Unit.INSTANCE;
    }

    public NewsFetchAction(ServerFetchConfigurator serverFetchConfigurator) {
        super(0);
        this.owner = serverFetchConfigurator;
    }
}
