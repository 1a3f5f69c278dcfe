package app.tools.presentation;

import app.analytics.AnalyticsTracker;
import app.domain.usecase.GetEmailUseCase;
import app.domain.usecase.GetUrlsUseCase;
import app.tools.links.ToolsLinksHolder;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Every provider is resolved on each create() call, so each view model gets whatever get() returns at
 * that moment.
 */
public final class ToolsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ToolsLinksHolder> linksProvider;
    public final Provider<AnalyticsTracker> dataProvider;
    public final Provider<GetEmailUseCase> repositoryProvider;
    public final Provider<GetUrlsUseCase> useCaseProvider;

    public ToolsViewModelFactory(Provider<ToolsLinksHolder> provider, Provider<AnalyticsTracker> provider2, Provider<GetEmailUseCase> provider3, Provider<GetUrlsUseCase> provider4) {
        this.linksProvider = provider;
        this.dataProvider = provider2;
        this.repositoryProvider = provider3;
        this.useCaseProvider = provider4;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order must match ToolsViewModel's constructor: links holder, analytics tracker,
        // email use case, URLs use case.
        return new ToolsViewModel(this.linksProvider.get(), this.dataProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get());
    }
}
