/*
 * Configures a UseCaseResponse for the IP address tool: success goes to IpAddressLinkNavigator and
 * errors go to IpAddressErrorHandler. Both callbacks hold this configurer, and through it they
 * reach the ToolsViewModel and its mutable state.
 */
package app.tools.presentation;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.tools.presentation.ToolsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IpAddressConfigurer extends Lambda implements Function1 {
    public final ToolsViewModel viewModel;

    public IpAddressConfigurer(ToolsViewModel toolsViewModel) {
        super(1);
        this.viewModel = toolsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        // The callbacks receive this configurer rather than the view model, and they read
        // viewModel from it when they run.
        useCaseResponse.onSuccess = new IpAddressLinkNavigator(this);
        useCaseResponse.onError = new IpAddressErrorHandler(this);
        return Unit.INSTANCE;
    }
}
