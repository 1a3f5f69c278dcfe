/*
 * A no-argument action that starts two use cases on the view model reached through owner.this$0:
 * the user check and the server fetch, each wired by its own configurator.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

public final class LoadDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SavedDataCacheOwner owner;

    @Override
    public Object invoke() {
        HomeViewModel homeViewModel = owner.this$0;
        // The two executions are started one after the other, and this code does not wait for the
        // first to finish.
        homeViewModel.getUserUseCase.execute(new CheckUserPackageConfigurator(homeViewModel));
        HomeViewModel homeViewModel2 = owner.this$0;
        homeViewModel2.getOpenVpnServerUseCase.execute(new ServerFetchConfigurator(homeViewModel2));
        return kotlin.Unit.INSTANCE;
    }

    public LoadDataAction(SavedDataCacheOwner savedDataCacheOwner) {
        super(0);
        this.owner = savedDataCacheOwner;
    }
}
