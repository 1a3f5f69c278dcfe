package app.vpn.ui.connection;

import app.ui.binding.ServerItemBinding;
import app.vpn.ui.model.ServerPresentationModel;

/**
 * Pairs a row binding with the model it shows; both are fixed at construction.
 */
public final class ServerHolder {
    public final ServerItemBinding binding;
    public final ServerPresentationModel model;

    public ServerHolder(ServerItemBinding binding, ServerPresentationModel model) {
        this.binding = binding;
        this.model = model;
    }
}
