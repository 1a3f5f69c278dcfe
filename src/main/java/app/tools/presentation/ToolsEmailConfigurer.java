/*
 * Configures a UseCaseResponse for the email request: on success ToolsEmailUpdater stores the
 * email on the view model, and on failure the shared IgnoreErrorHandler discards the error.
 */
package app.tools.presentation;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolsEmailConfigurer extends Lambda implements Function1 {
    public final ToolsViewModel viewModel;

    public ToolsEmailConfigurer(ToolsViewModel toolsViewModel) {
        super(1);
        this.viewModel = toolsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        useCaseResponse.onSuccess = new ToolsEmailUpdater(this);
        // Because the error is ignored, a failed request leaves both the email field and the view
        // state as they were.
        useCaseResponse.onError = IgnoreErrorHandler.INSTANCE;
        return Unit.INSTANCE;
    }
}
