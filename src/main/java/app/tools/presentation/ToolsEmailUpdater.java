package app.tools.presentation;

import app.domain.usecase2.UseCaseResult;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class ToolsEmailUpdater extends k_2 implements l_2 {
    public final ToolsEmailConfigurer owner;

    public ToolsEmailUpdater(ToolsEmailConfigurer toolsEmailConfigurer) {
        super(1);
        this.owner = toolsEmailConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        j_2.e((UseCaseResult) obj, "it");
        // Result data must be a String or the cast throws; it replaces the view model's email.
        this.owner.viewModel.email = (String) ((UseCaseResult) obj).data;
        return n_2.a;
    }
}
