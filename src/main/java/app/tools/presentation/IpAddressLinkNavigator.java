package app.tools.presentation;

import app.domain.usecase2.UseCaseResult;

import com.renlelin.polaris.app.data.remote.dto.LinksDto;
import com.polarisvpn.vpn.R;

import o.h_2;
import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class IpAddressLinkNavigator extends k_2 implements l_2 {
    public final IpAddressConfigurer owner;

    public IpAddressLinkNavigator(IpAddressConfigurer ipAddressConfigurer) {
        super(1);
        this.owner = ipAddressConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        j_2.e((UseCaseResult) obj, "it");
        // Mask 14 (2|4|8) keeps only data: the ipChecker link paired with the IP address title
        // resource. Result data must be a LinksDto.
        this.owner.viewModel.mutableState.j(new ToolsViewState(new h_2(((LinksDto) ((UseCaseResult) obj).data).ipChecker, Integer.valueOf(R.string.tools_ip_address_title)), null, null, null, 14));
        return n_2.a;
    }
}
