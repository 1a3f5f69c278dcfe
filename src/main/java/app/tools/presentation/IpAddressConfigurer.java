package app.tools.presentation;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class IpAddressConfigurer extends k_2 implements l_2 {
    public final ToolsViewModel viewModel;

    public IpAddressConfigurer(ToolsViewModel toolsViewModel) {
        super(1);
        this.viewModel = toolsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        j_2.e(useCaseResponse, "$receiver");
        // Wires both outcomes to this view model: success sets the IP address link, failure sets
        // the error.
        useCaseResponse.onSuccess = new IpAddressLinkNavigator(this);
        useCaseResponse.onError = new IpAddressErrorHandler(this);
        return n_2.a;
    }
}
