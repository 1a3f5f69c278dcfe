/*
 * Immutable snapshot of the signup screen holding terms text, an error message and a
 * navigate-to-billing flag, any of which may be null, with field-by-field equality.
 */
package auth.signup.coroutines;

public final class SignupViewState {
    public final String terms;
    public final String error;
    public final Boolean navigateToBilling;

    public SignupViewState() {
        // Mask 7 sets all three bits, so every field is null.
        this(null, null, null, 7);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignupViewState) {
                SignupViewState signupViewState = (SignupViewState) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.terms, signupViewState.terms) || !kotlin.jvm.internal.Intrinsics.areEqual(this.error, signupViewState.error) || !kotlin.jvm.internal.Intrinsics.areEqual(this.navigateToBilling, signupViewState.navigateToBilling)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.terms;
        int i2 = 0;
        // Combines the field hashes as (terms*31 + error)*31 + navigateToBilling, counting null as
        // 0; an all-null state hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.error;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.navigateToBilling;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SignUpViewState(terms=");
        builder.append(this.terms);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", navigateToBilling=");
        builder.append(this.navigateToBilling);
        builder.append(")");
        return builder.toString();
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public SignupViewState(String terms, String error, Boolean navigateToBilling, int defaultsMask) {
        // Example: mask 5 (bits 1 and 4) nulls terms and navigateToBilling and keeps error; mask 0
        // keeps every argument.
        terms = (defaultsMask & 1) != 0 ? null : terms;
        error = (defaultsMask & 2) != 0 ? null : error;
        navigateToBilling = (defaultsMask & 4) != 0 ? null : navigateToBilling;
        this.terms = terms;
        this.error = error;
        this.navigateToBilling = navigateToBilling;
    }
}
