/*
 * View model base that keeps the screen state in a state flow seeded with the initial state.
 * One-off effects go through a shared flow, which the fragment base collects.
 */
package app.ui.base;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel<ViewState extends BaseViewModel.State, ViewEffect extends BaseViewModel.Effect> extends ViewModel {
    public interface Effect {
    }

    public interface State {
    }

    public final MutableStateFlow<ViewState> state;
    public final MutableSharedFlow<ViewEffect> effects;

    public BaseViewModel(ViewState initialViewState) {
        Intrinsics.checkNotNullParameter(initialViewState, "initialViewState");
        // A state flow skips a new value equal to the current one, so renderViewState sees only
        // real changes.
        this.state = StateFlowKt.MutableStateFlow(initialViewState);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        if (!(bufferOverflow == BufferOverflow.SUSPEND)) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + bufferOverflow;
            throw new IllegalArgumentException(message);
        }
        // With no replay and no buffer, emitting an effect suspends until each collector has taken
        // it. An effect emitted while nothing collects is dropped.
        this.effects = SharedFlowKt.MutableSharedFlow(0, 0, bufferOverflow);
    }
}
