/*
 * No-argument action that starts the home screen's two initial loads on the owner's view model:
 * first the user lookup, wired through CheckUserPackageConfigurator, then the OpenVPN server
 * fetch, wired through ServerFetchConfigurator.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeObserversAction extends Lambda implements Function0
{
    public final HomeObserverOwner owner;

    @Override
    public Object invoke() {
        final HomeViewModel v = this.owner.viewModel;
        final CheckUserPackageConfigurator checkUserPackageConfigurator = new CheckUserPackageConfigurator(v);
        // Both configurators are built around the view model read from the owner at call time.
        v.getUserUseCase.execute(checkUserPackageConfigurator);
        final HomeViewModel v2 = this.owner.viewModel;
        final ServerFetchConfigurator serverFetchConfigurator = new ServerFetchConfigurator(v2);
        v2.getOpenVpnServerUseCase.execute(serverFetchConfigurator);
        return Unit.INSTANCE;
    }

    public HomeObserversAction(final HomeObserverOwner owner) {
        super(0);
        this.owner = owner;
    }
}
