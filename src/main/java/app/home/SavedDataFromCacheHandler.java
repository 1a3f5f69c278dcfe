/*
 * Applies saved data once it has loaded. It sets useSavedData, copies the news, recent and smart
 * servers onto the view model, chooses a selected server, and then posts a home state built from
 * these fields. Setting the flag makes the server fetch success handler keep this selection and
 * not choose again from the fetched list.
 */
package app.home;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResult;
import app.data.local.LocalSavedDataResult;

public final class SavedDataFromCacheHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedDataCacheOwner owner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult result = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        HomeViewModel viewModel = owner.this$0;
        viewModel.useSavedData = true;
        LocalSavedDataResult localSavedDataResult = (LocalSavedDataResult) result.data;
        viewModel.news = localSavedDataResult.news;
        ServerEntity serverEntity = localSavedDataResult.selectedServer;
        // A saved selected server takes priority; without one, the saved smart server is used, and
        // if both are null the selection stays null.
        if (serverEntity == null) {
            serverEntity = localSavedDataResult.smartServer;
        }
        viewModel.selectedServer = serverEntity;
        HomeViewModel viewModel2 = owner.this$0;
        LocalSavedDataResult localSavedDataResult2 = (LocalSavedDataResult) result.data;
        viewModel2.recentServer = localSavedDataResult2.recentServer;
        HomeViewModel viewModel3 = owner.this$0;
        viewModel3.smartServer = localSavedDataResult2.smartServer;
        // Each server is mapped to a presentation model only when it is non-null, and the selected
        // slot gets a Pair of the entity and its model, for example a null Pair when nothing was
        // chosen.
        viewModel3.mutableHomeState.setValue(new HomeViewState(viewModel3.news, null, viewModel3.selectedServer != null ? new kotlin.Pair<>(viewModel3.selectedServer, viewModel3.serverMapper.toPresentationModel(viewModel3.selectedServer)) : null, viewModel3.smartServer != null ? viewModel3.serverMapper.toPresentationModel(viewModel3.smartServer) : null, null, null, viewModel3.recentServer != null ? viewModel3.serverMapper.toPresentationModel(viewModel3.recentServer) : null, null, null, null, null, "savedData when user is null", null, 6066));
        return kotlin.Unit.INSTANCE;
    }

    public SavedDataFromCacheHandler(SavedDataCacheOwner savedDataCacheOwner) {
        super(1);
        this.owner = savedDataCacheOwner;
    }
}
