/*
 * Builds AutoConnectViewModel for Hilt's assisted ViewModel creation. Both use cases come from the
 * injected providers.
 */
package app.setting.autoconnect.presentation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.setting.autoconnect.domain.GetAutoConnectUseCase;
import app.setting.autoconnect.domain.SetAutoConnectUseCase;
import com.renlelin.polaris.setting.auto.presentation.AutoConnectViewModel;

import javax.inject.Provider;

public final class AutoConnectViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<SetAutoConnectUseCase> setAutoConnectUseCaseProvider;
    public final Provider<GetAutoConnectUseCase> getAutoConnectUseCaseProvider;

    public AutoConnectViewModelFactory(Provider<SetAutoConnectUseCase> setAutoConnectUseCaseProvider,
                                       Provider<GetAutoConnectUseCase> getAutoConnectUseCaseProvider) {
        this.setAutoConnectUseCaseProvider = setAutoConnectUseCaseProvider;
        this.getAutoConnectUseCaseProvider = getAutoConnectUseCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Each create makes fresh get() calls, so every ViewModel receives whatever instances the
        // providers return. The setter use case is passed first and the getter second, and the
        // SavedStateHandle is not passed on.
        return new AutoConnectViewModel(setAutoConnectUseCaseProvider.get(), getAutoConnectUseCaseProvider.get());
    }
}
