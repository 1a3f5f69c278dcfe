/*
 * Success callback for the IP address request that turns the returned LinksDto into a state that
 * pairs its IP checker link with the IP address title resource.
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

public final class IpAddressLinkNavigator extends Lambda implements Function1 {
    public final IpAddressConfigurer owner;

    public IpAddressLinkNavigator(IpAddressConfigurer ipAddressConfigurer) {
        super(1);
        this.owner = ipAddressConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UseCaseResult) obj, "it");
        // The result data is cast to LinksDto, so any other payload throws ClassCastException;
        // mask 14 (bits 2, 4, 8) clears email and error and keeps only the pair.
        this.owner.viewModel.mutableState.setValue(new ToolsViewState(new Pair(((LinksDto) ((UseCaseResult) obj).data).getIpChecker(), Integer.valueOf(R.string.tools_ip_address_title)), null, null, null, 14));
        return Unit.INSTANCE;
    }
}
