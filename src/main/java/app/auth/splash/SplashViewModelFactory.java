package app.auth.splash;

import com.renlelin.polaris.auth.ui.splash.SplashViewModel;

import app.domain.usecase.GetVersionUseCase;

import j.t.h0;
import j.t.k0;

public final class SplashViewModelFactory implements j.q.a.b {

    public final n.a.a<GetVersionUseCase> repositoryProvider;

    public SplashViewModelFactory(n.a.a<GetVersionUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public k0 a(h0 extras) {
        // Calls the provider each time a view model is created; the extras are not used.
        return new SplashViewModel(repositoryProvider.get());
    }
}
