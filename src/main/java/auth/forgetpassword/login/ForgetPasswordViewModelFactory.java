package auth.forgetpassword.login;

import com.renlelin.polaris.auth.ui.password.ForgetPasswordViewModel;

import app.analytics.AnalyticsTracker;
import app.auth.data.AuthRepository;

import j.t.h0;
import j.t.k0;

/**
 * Every call to a asks both providers for fresh values, so each view model gets what they yield at
 * that moment.
 */
public final class ForgetPasswordViewModelFactory implements j.q.a.b {
    public final n.a.a<AnalyticsTracker> analyticsTrackerProvider;
    public final n.a.a<AuthRepository> repositoryProvider;

    public ForgetPasswordViewModelFactory(n.a.a<AuthRepository> repositoryProvider, n.a.a<AnalyticsTracker> analyticsTrackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public k0 a(h0 handle) {
        // The handle is unused. The view model depends only on the repository and the tracker.
        return new ForgetPasswordViewModel(this.repositoryProvider.get(), this.analyticsTrackerProvider.get());
    }
}
