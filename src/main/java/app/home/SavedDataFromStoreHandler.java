/*
 * Applies loaded saved data to the view model: it sets useSavedData and copies the news, recent
 * and smart servers. It then chooses a selected server and posts a home state built from those
 * fields. The set flag later makes the server fetch success handler leave this selection in place
 * and not recompute it from the fetched list.
 */
package app.home;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResult;
import app.data.local.LocalSavedDataResult;

public final class SavedDataFromStoreHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedDataStoreOwner owner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult result = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        HomeViewModel viewModel = owner.this$0;
        viewModel.useSavedData = true;
        LocalSavedDataResult localSavedDataResult = (LocalSavedDataResult) result.data;
        viewModel.news = localSavedDataResult.news;
        ServerEntity serverEntity = localSavedDataResult.selectedServer;
        // The saved selected server wins; if it is null, the saved smart server is used, and if
        // both are null the selection stays null.
        if (serverEntity == null) {
            serverEntity = localSavedDataResult.smartServer;
        }
        viewModel.selectedServer = serverEntity;
        HomeViewModel viewModel2 = owner.this$0;
        LocalSavedDataResult localSavedDataResult2 = (LocalSavedDataResult) result.data;
        viewModel2.recentServer = localSavedDataResult2.recentServer;
        HomeViewModel viewModel3 = owner.this$0;
        viewModel3.smartServer = localSavedDataResult2.smartServer;
        // Null servers produce null presentation slots. A non-null selected server yields a Pair
        // of the entity and its mapped model, which is read back from the view model fields set
        // just above.
        viewModel3.mutableHomeState.setValue(new HomeViewState(viewModel3.news, null, viewModel3.selectedServer != null ? new kotlin.Pair<>(viewModel3.selectedServer, viewModel3.serverMapper.toPresentationModel(viewModel3.selectedServer)) : null, viewModel3.smartServer != null ? viewModel3.serverMapper.toPresentationModel(viewModel3.smartServer) : null, null, null, viewModel3.recentServer != null ? viewModel3.serverMapper.toPresentationModel(viewModel3.recentServer) : null, null, null, null, null, "savedData when user is null", null, 6066));
        return kotlin.Unit.INSTANCE;
    }

    public SavedDataFromStoreHandler(SavedDataStoreOwner savedDataStoreOwner) {
        super(1);
        this.owner = savedDataStoreOwner;
    }
}
