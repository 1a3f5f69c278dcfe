/*
 * Hilt assisted factory that builds a ToolsViewModel from four injected providers: links holder,
 * analytics tracker, email use case and URL use case.
 */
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
    public final Provider<ToolsLinksHolder> linksHolderProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<GetEmailUseCase> getEmailUseCaseProvider;
    public final Provider<GetUrlsUseCase> getUrlsUseCaseProvider;

    public ToolsViewModelFactory(Provider<ToolsLinksHolder> linksHolderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetEmailUseCase> getEmailUseCaseProvider, Provider<GetUrlsUseCase> getUrlsUseCaseProvider) {
        this.linksHolderProvider = linksHolderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getEmailUseCaseProvider = getEmailUseCaseProvider;
        this.getUrlsUseCaseProvider = getUrlsUseCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order must match the ToolsViewModel constructor; the SavedStateHandle is not
        // passed on.
        return new ToolsViewModel(this.linksHolderProvider.get(), this.analyticsTrackerProvider.get(), this.getEmailUseCaseProvider.get(), this.getUrlsUseCaseProvider.get());
    }
}
