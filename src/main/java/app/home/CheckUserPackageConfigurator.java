/*
 * Configures the response of the user check use case when it is invoked with a UseCaseResponse. It
 * installs a success handler that stores the returned user and an error handler that posts an
 * error state.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResponse;

public final class CheckUserPackageConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        UseCaseResponse response = (UseCaseResponse) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$receiver");
        // Both handlers hold this configurator and reach the view model through its viewModel
        // field.
        response.onSuccess = new CheckUserPackageSuccessHandler(this);
        response.onError = new CheckUserPackageErrorHandler2(this);
        return kotlin.Unit.INSTANCE;
    }

    public CheckUserPackageConfigurator(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }
}
