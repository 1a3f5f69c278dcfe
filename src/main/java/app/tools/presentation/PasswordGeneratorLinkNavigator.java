package app.tools.presentation;

import app.domain.usecase2.UseCaseResult;

import com.renlelin.polaris.app.data.remote.dto.LinksDto;
import com.polarisvpn.vpn.R;

import o.h_2;
import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class PasswordGeneratorLinkNavigator extends k_2 implements l_2 {
    public final PasswordGeneratorConfigurer owner;

    public PasswordGeneratorLinkNavigator(PasswordGeneratorConfigurer passwordGeneratorConfigurer) {
        super(1);
        this.owner = passwordGeneratorConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        j_2.e((UseCaseResult) obj, "it");
        // Mask 14 (2|4|8) keeps only data: the passwordGenerator link paired with the password
        // generator title resource. Result data must be a LinksDto.
        this.owner.viewModel.mutableState.j(new ToolsViewState(new h_2(((LinksDto) ((UseCaseResult) obj).data).passwordGenerator, Integer.valueOf(R.string.tools_password_generator_title)), null, null, null, 14));
        return n_2.a;
    }
}
