/*
 * Reads the auto-connect flag from the repository's config preferences and ignores its parameter.
 */
package app.setting.autoconnect.domain;

import app.domain.usecase2.UseCaseHandler;
import app.data.AppDataRepository;

public final class GetAutoConnectUseCase extends UseCaseHandler<Object, Boolean> {
    public final AppDataRepository repository;

    public GetAutoConnectUseCase(AppDataRepository appDataRepository) {
        this.repository = appDataRepository;
    }

    @Override
    public Boolean handle(Object parameters) {
        // Defaults to true, so auto-connect counts as on until SetAutoConnectUseCase stores a
        // value under this same key.
        return this.repository.getConfigLocalDataSource().preferences.getBoolean("app_pref.auto_connect", true);
    }
}
