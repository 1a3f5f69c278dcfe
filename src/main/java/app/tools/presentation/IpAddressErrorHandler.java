package app.tools.presentation;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class IpAddressErrorHandler extends k_2 implements l_2 {
    public final IpAddressConfigurer owner;

    public IpAddressErrorHandler(IpAddressConfigurer ipAddressConfigurer) {
        super(1);
        this.owner = ipAddressConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        j_2.e((Throwable) obj, "it");
        // Mask 7 (1|2|4) keeps only error; a Throwable without a message yields a null error.
        this.owner.viewModel.mutableState.j(new ToolsViewState(null, null, null, ((Throwable) obj).getMessage(), 7));
        return n_2.a;
    }
}
