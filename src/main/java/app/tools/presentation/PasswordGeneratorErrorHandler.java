/*
 * Failure callback for the password generator request that replaces the view state with one
 * holding just the throwable's message as its error.
 */
package app.tools.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordGeneratorErrorHandler extends Lambda implements Function1 {
    public final PasswordGeneratorConfigurer owner;

    public PasswordGeneratorErrorHandler(PasswordGeneratorConfigurer passwordGeneratorConfigurer) {
        super(1);
        this.owner = passwordGeneratorConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // Mask 7 clears data and email; error keeps getMessage(), which can be null, so the state
        // may carry no error text at all.
        this.owner.viewModel.mutableState.setValue(new ToolsViewState(null, null, null, ((Throwable) obj).getMessage(), 7));
        return Unit.INSTANCE;
    }
}
