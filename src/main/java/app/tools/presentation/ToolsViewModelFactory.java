package app.tools.presentation;

import app.analytics.AnalyticsTracker;
import app.domain.usecase.GetEmailUseCase;
import app.domain.usecase.GetUrlsUseCase;
import app.tools.links.ToolsLinksHolder;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import j.t.h0;
import j.t.k0;

/**
 * Every provider is resolved on each a() call, so each view model gets whatever get() returns at
 * that moment.
 */
public final class ToolsViewModelFactory implements j.q.a.b {
    public final n.a.a<ToolsLinksHolder> linksProvider;
    public final n.a.a<AnalyticsTracker> dataProvider;
    public final n.a.a<GetEmailUseCase> repositoryProvider;
    public final n.a.a<GetUrlsUseCase> useCaseProvider;

    public ToolsViewModelFactory(n.a.a<ToolsLinksHolder> provider, n.a.a<AnalyticsTracker> provider2, n.a.a<GetEmailUseCase> provider3, n.a.a<GetUrlsUseCase> provider4) {
        this.linksProvider = provider;
        this.dataProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
    }

    @Override
    public k0 a(h0 handle) {
        // Argument order must match ToolsViewModel's constructor: links holder, analytics tracker,
        // email use case, URLs use case.
        return new ToolsViewModel(this.linksProvider.get(), this.dataProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get());
    }
}
