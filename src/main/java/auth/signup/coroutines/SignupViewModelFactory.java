package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.analytics.AnalyticsTracker;
import app.auth.data.AuthRepository;
import app.domain.usecase.GetTermsAndConditionsUseCase;
import app.domain.usecase.GetVersionUseCase;
import app.domain.onesignal.UpdateOneSignalIdUseCase;
import app.server.openvpn.GetOpenVpnServerUseCase;
import app.main.core.user.UserManager;

import j.t.h0;
import j.t.k0;

/**
 * All seven providers are resolved again on every call to a, and the handle is ignored.
 */
public final class SignupViewModelFactory implements j.q.a.b {
    public final n.a.a<GetVersionUseCase> versionProvider;
    public final n.a.a<GetOpenVpnServerUseCase> openVpnServerProvider;
    public final n.a.a<UpdateOneSignalIdUseCase> oneSignalIdProvider;
    public final n.a.a<AnalyticsTracker> analyticsTrackerProvider;
    public final n.a.a<AuthRepository> repositoryProvider;
    public final n.a.a<UserManager> userManagerProvider;
    public final n.a.a<GetTermsAndConditionsUseCase> termsProvider;

    public SignupViewModelFactory(n.a.a<AuthRepository> repositoryProvider, n.a.a<GetVersionUseCase> versionProvider, n.a.a<GetOpenVpnServerUseCase> openVpnServerProvider, n.a.a<UpdateOneSignalIdUseCase> oneSignalIdProvider, n.a.a<GetTermsAndConditionsUseCase> termsProvider, n.a.a<AnalyticsTracker> analyticsTrackerProvider, n.a.a<UserManager> userManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.versionProvider = versionProvider;
        this.openVpnServerProvider = openVpnServerProvider;
        this.oneSignalIdProvider = oneSignalIdProvider;
        this.termsProvider = termsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public k0 a(h0 handle) {
        // The argument order must match the SignupViewModel constructor. It mirrors this factory's
        // constructor order, not the field declaration order.
        return new SignupViewModel(this.repositoryProvider.get(), this.versionProvider.get(), this.openVpnServerProvider.get(), this.oneSignalIdProvider.get(), this.termsProvider.get(), this.analyticsTrackerProvider.get(), this.userManagerProvider.get());
    }
}
