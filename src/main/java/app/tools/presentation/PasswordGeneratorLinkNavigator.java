/*
 * Success callback for the password generator request that reads the password generator link from
 * the LinksDto result and publishes it, paired with its title string resource, as the new view
 * state.
 */
package app.tools.presentation;

import app.domain.usecase2.UseCaseResult;

import com.renlelin.polaris.app.data.remote.dto.LinksDto;
import com.polarisvpn.vpn.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordGeneratorLinkNavigator extends Lambda implements Function1 {
    public final PasswordGeneratorConfigurer owner;

    public PasswordGeneratorLinkNavigator(PasswordGeneratorConfigurer passwordGeneratorConfigurer) {
        super(1);
        this.owner = passwordGeneratorConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UseCaseResult) obj, "it");
        // A non-LinksDto payload throws ClassCastException here; mask 14 nulls email and error,
        // so, for example, the new state holds only the link and the title resource id.
        this.owner.viewModel.mutableState.setValue(new ToolsViewState(new Pair(((LinksDto) ((UseCaseResult) obj).data).getPasswordGenerator(), Integer.valueOf(R.string.tools_password_generator_title)), null, null, null, 14));
        return Unit.INSTANCE;
    }
}
