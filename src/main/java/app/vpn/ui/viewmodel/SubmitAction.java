package app.vpn.ui.viewmodel;

import app.base.livedata.MutableStateLiveData;
import app.domain.usecase2.UseCaseResult;
import app.vpn.ui.model.ConnectionModel;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * onSuccess callback from SubmitBuilder that turns a config result into a ConnectionModel and
 * posts it. The label is built from the view model's selectedServer as "country - city". The
 * config comes from result.data, and the credentials come from the ServerInfo that the builder
 * holds.
 */
public final class SubmitAction extends Lambda implements Function1 {
    public final SubmitBuilder parent;

    public SubmitAction(SubmitBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object it) {
        UseCaseResult result = (UseCaseResult) it;
        MutableStateLiveData<VpnViewState> state = parent.viewModel.mutableVpnState;
        StringBuilder sb = new StringBuilder();
        ServerEntity selectedServer = parent.viewModel.selectedServer;
        String city = null;
        String country = selectedServer != null ? selectedServer.country : null;
        // checkNotNull throws NullPointerException when no server is selected or its country is
        // null; city gets the same check below.
        Intrinsics.checkNotNull(country);
        sb.append(country);
        sb.append(" - ");
        ServerEntity currentServer = parent.viewModel.selectedServer;
        if (currentServer != null) {
            city = currentServer.city;
        }
        Intrinsics.checkNotNull(city);
        sb.append(city);
        String location = sb.toString();
        // result.data must be a String here, or the cast throws ClassCastException.
        String configFile = (String) result.data;
        String username = parent.server.username;
        String password = parent.server.password;
        // Mask 30 keeps only connectionModel.
        state.postValue(new VpnViewState(new ConnectionModel(location, configFile, username, password), null, null, null, null, 30));
        return Unit.INSTANCE;
    }
}
