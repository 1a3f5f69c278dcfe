/*
 * Replaces the view model's server list with the fetched collection. Unless saved data was
 * applied, it then chooses the selected, smart and recent servers from that list and posts them as
 * a home state. Each choice is a linear scan that stops at the first server whose flag matches.
 * When useSavedData is set, the list is still replaced, but the saved selection is kept and the
 * posted state carries only FALSE and a label.
 */
package app.home;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.base.livedata.MutableStateLiveData;
import app.domain.usecase2.UseCaseResult;
import app.vpn.ui.model.ServerPresentationModel;

import java.util.Collection;
import java.util.Iterator;

public final class ServerFetchSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ServerFetchConfigurator owner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult it = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Clearing and then calling addAll replaces the contents of the existing list in place
        // rather than assigning a new list.
        owner.viewModel.servers.clear();
        owner.viewModel.servers.addAll((Collection) it.data);
        HomeViewModel viewModel = owner.viewModel;
        // useSavedData is set or cleared by the saved-data handlers, so whichever finishes first,
        // the saved-data load or this fetch, decides which branch runs.
        if (!viewModel.useSavedData) {
            // Prefer the default server, then the smart one, then the first in the list.
            Iterator<ServerEntity> defaultIterator = viewModel.servers.iterator();
            ServerPresentationModel recentModel = null;
            ServerEntity defaultServer;
            // The scan stops at the first server with isDefaultSelected, and defaultServer is null
            // if no server has that flag.
            while (true) {
                if (!defaultIterator.hasNext()) {
                    defaultServer = null;
                    break;
                }
                defaultServer = defaultIterator.next();
                if (defaultServer.isDefaultSelected) {
                    break;
                }
            }
            viewModel.selectedServer = defaultServer;
            if (viewModel.selectedServer == null) {
                Iterator<ServerEntity> smartIterator = viewModel.servers.iterator();
                ServerEntity smartCandidate;
                while (true) {
                    if (!smartIterator.hasNext()) {
                        smartCandidate = null;
                        break;
                    }
                    smartCandidate = smartIterator.next();
                    if (smartCandidate.isSmart) {
                        break;
                    }
                }
                viewModel.selectedServer = smartCandidate;
            }
            if (viewModel.selectedServer == null) {
                // Example: for servers [A, B(smart), C] with no default, B is selected; with no
                // default and no smart server, A is selected; an empty list leaves the selection
                // null.
                viewModel.selectedServer = kotlin.collections.CollectionsKt.firstOrNull(viewModel.servers);
            }
            Iterator<ServerEntity> smartServerIterator = viewModel.servers.iterator();
            ServerEntity smartServer;
            while (true) {
                if (!smartServerIterator.hasNext()) {
                    smartServer = null;
                    break;
                }
                smartServer = smartServerIterator.next();
                if (smartServer.isSmart) {
                    break;
                }
            }
            // The smart server is searched again even when it already became the selection, so
            // selectedServer and smartServer can refer to the same entity.
            viewModel.smartServer = smartServer;
            Iterator<ServerEntity> recentIterator = viewModel.servers.iterator();
            ServerEntity recentServer;
            while (true) {
                if (!recentIterator.hasNext()) {
                    recentServer = null;
                    break;
                }
                recentServer = recentIterator.next();
                // The scan stops at the first server marked isUsedRecent, and recentServer stays
                // null if none is marked.
                if (recentServer.isUsedRecent) {
                    break;
                }
            }
            viewModel.recentServer = recentServer;
            MutableStateLiveData<HomeViewState> mutableStateLiveData = viewModel.mutableHomeState;
            Boolean bool = Boolean.FALSE;
            ServerEntity selected = viewModel.selectedServer;
            kotlin.Pair selectedPair = selected != null ? new kotlin.Pair<>(selected, viewModel.serverMapper.toPresentationModel(selected)) : null;
            ServerEntity smart = viewModel.smartServer;
            // Smart and recent models stay null when no such server exists, while the selected
            // pair is built from the chosen server, when there is one.
            ServerPresentationModel smartModel = smart != null ? viewModel.serverMapper.toPresentationModel(smart) : null;
            ServerEntity recent = viewModel.recentServer;
            if (recent != null) {
                recentModel = viewModel.serverMapper.toPresentationModel(recent);
            }
            // The posted state carries the selected pair, the smart and recent models, FALSE in
            // the second slot and the label "updateMainServers".
            mutableStateLiveData.setValue(new HomeViewState(null, bool, selectedPair, smartModel, null, null, recentModel, null, null, null, null, "updateMainServers", null, 6065));
        } else {
            // With saved data applied, selectedServer, smartServer and recentServer keep the
            // values the saved-data handler set, and this state carries none of them.
            viewModel.mutableHomeState.setValue(new HomeViewState(null, Boolean.FALSE, null, null, null, null, null, null, null, null, null, "fetch server error", null, 6141));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ServerFetchSuccessHandler(ServerFetchConfigurator serverFetchConfigurator) {
        super(1);
        this.owner = serverFetchConfigurator;
    }
}
