/*
 * Immutable snapshot of the tools screen: a link with its title resource, an email, a loading flag
 * and an error message. A bit mask in the constructor resets chosen arguments to null, and equals,
 * hashCode and toString cover all four fields.
 */
package app.tools.presentation;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ToolsViewState {
    public final Pair<String, Integer> data;
    public final String email;
    public final String error;
    public final Boolean loading;

    // Bits of mask select the arguments that default to null; loading is always left null
    public ToolsViewState(Pair data, String email, Boolean loading, String error, int mask) {
        data = (mask & 1) != 0 ? null : data;
        email = (mask & 2) != 0 ? null : email;
        error = (mask & 8) != 0 ? null : error;
        this.data = data;
        this.email = email;
        this.loading = null;
        this.error = error;
    }

    public ToolsViewState() {
        // Mask 15 sets every bit, so all four fields are null.
        this(null, null, null, null, 15);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolsViewState)) {
            return false;
        }
        ToolsViewState toolsViewState = (ToolsViewState) obj;
        return Intrinsics.areEqual(this.data, toolsViewState.data) && Intrinsics.areEqual(this.email, toolsViewState.email) && Intrinsics.areEqual(this.loading, toolsViewState.loading) && Intrinsics.areEqual(this.error, toolsViewState.error);
    }

    public int hashCode() {
        Pair<String, Integer> pair = this.data;
        int i = 0;
        // Computed as ((h(data)*31 + h(email))*31 + h(loading))*31 + h(error), where a null field
        // counts as 0.
        int hashCode = (pair != null ? pair.hashCode() : 0) * 31;
        String str = this.email;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Boolean bool = this.loading;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ToolsViewState(data=");
        builder.append(this.data);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
