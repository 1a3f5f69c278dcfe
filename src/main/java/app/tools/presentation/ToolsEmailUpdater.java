/*
 * Success callback that copies the result's data, cast to String, into the ToolsViewModel email
 * field.
 */
package app.tools.presentation;

import app.domain.usecase2.UseCaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolsEmailUpdater extends Lambda implements Function1 {
    public final ToolsEmailConfigurer owner;

    public ToolsEmailUpdater(ToolsEmailConfigurer toolsEmailConfigurer) {
        super(1);
        this.owner = toolsEmailConfigurer;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UseCaseResult) obj, "it");
        // Writes the field directly instead of going through mutableState, so no new view state is
        // published; a payload that is not a String throws ClassCastException.
        this.owner.viewModel.email = (String) ((UseCaseResult) obj).data;
        return Unit.INSTANCE;
    }
}
