/*
 * Stores the auto-connect flag in the config preferences, under the key GetAutoConnectUseCase
 * reads, and returns the value it was given.
 */
package app.setting.autoconnect.domain;

import app.domain.usecase2.UseCaseHandler;
import app.data.AppDataRepository;

public final class SetAutoConnectUseCase extends UseCaseHandler<Boolean, Boolean> {
    public final AppDataRepository repository;

    public SetAutoConnectUseCase(AppDataRepository appDataRepository) {
        this.repository = appDataRepository;
    }

    @Override
    public Boolean handle(Boolean parameters) {
        return this.setAutoConnect(parameters);
    }

    public Boolean setAutoConnect(Boolean autoConnect) {
        // Unboxing here means a null argument throws NullPointerException before anything is
        // written.
        boolean enabled = autoConnect;
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so a read that follows sees it.
        this.repository.getConfigLocalDataSource().preferences.edit().putBoolean("app_pref.auto_connect", enabled).apply();
        return autoConnect;
    }
}
