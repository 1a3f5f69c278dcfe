package app.vpn.ui.connection;

import android.view.View;

import app.ui.binding.ServerItemBinding;
import app.vpn.ui.model.ServerPresentationModel;

import com.bumptech.glide.Glide;
import com.polarisvpn.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pairs a row binding with the model it shows; both are fixed at construction.
 */
public final class GroupHolder {
    public final ServerItemBinding binding;
    public final ServerPresentationModel model;

    public GroupHolder(ServerItemBinding binding, ServerPresentationModel model) {
        this.binding = binding;
        this.model = model;
    }

    /**
     * Shows the model on the card (location, flag with the placeholder while it loads or when it
     * fails) and makes the card visible; a tap passes the model's id to onSelect.
     */
    public final void bind(Function1<String, Unit> onSelect) {
        binding.locationText.setText(model.location);
        Glide.with(binding.flagImage).load(model.flagUrl).placeholder(R.drawable.ic_logo_small).error(R.drawable.ic_logo_small).into(binding.flagImage);
        binding.card.setVisibility(View.VISIBLE);
        binding.card.setOnClickListener(new GroupClickListener(this, onSelect));
    }
}
