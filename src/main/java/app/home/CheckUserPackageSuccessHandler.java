/*
 * On a successful user check, stores the result's data, cast to UserEntity, in the view model's
 * user field, and posts no state.
 */
package app.home;

import app.domain.usecase2.UseCaseResult;
import app.user.domain.model.UserEntity;

public final class CheckUserPackageSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckUserPackageConfigurator owner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult it = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The cast throws ClassCastException if the use case returns data of any other non-null
        // type.
        owner.viewModel.user = (UserEntity) it.data;
        return kotlin.Unit.INSTANCE;
    }

    public CheckUserPackageSuccessHandler(CheckUserPackageConfigurator checkUserPackageConfigurator) {
        super(1);
        this.owner = checkUserPackageConfigurator;
    }
}
