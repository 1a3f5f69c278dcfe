/*
 * Immutable state holder for the auto-connect screen. equals and hashCode look only at isEnable,
 * so two states with the same value are interchangeable.
 */
package app.setting.autoconnect.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class AutoConnectViewState {
    /**
     * Nullable: the no-argument constructor and the masked constructor both leave it null.
     */
    public final Boolean isEnable;

    public AutoConnectViewState() {
        this.isEnable = null;
    }

    public AutoConnectViewState(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    // Default-argument form: the state is always left empty.
    public AutoConnectViewState(Boolean isEnable, int mask) {
        this.isEnable = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutoConnectViewState) {
                AutoConnectViewState other = (AutoConnectViewState) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two empty states compare
                // equal.
                if (Intrinsics.areEqual(this.isEnable, other.isEnable)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Boolean value = this.isEnable;
        // Null maps to 0, which keeps hashCode consistent with equals for empty states.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AutoConnectViewState(isEnable=" + this.isEnable + ")";
    }
}
