package app.tools.presentation;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class ToolsEmailConfigurer extends k_2 implements l_2 {
    public final ToolsViewModel viewModel;

    public ToolsEmailConfigurer(ToolsViewModel toolsViewModel) {
        super(1);
        this.viewModel = toolsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        j_2.e(useCaseResponse, "$receiver");
        // Each call binds a new success callback to this configurer, so results reach its view
        // model.
        useCaseResponse.onSuccess = new ToolsEmailUpdater(this);
        // Failures to load the email are silently ignored.
        useCaseResponse.onError = IgnoreErrorHandler.INSTANCE;
        return n_2.a;
    }
}
