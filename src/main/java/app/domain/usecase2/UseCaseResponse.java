/*
 * Mutable holder for a use case's progress flag and its success, error and finish callbacks.
 * execute passes it to the caller's lambda, which sets callbacks through the three setters before
 * the work is launched. Equality and hashing cover all four fields, so both change whenever a
 * callback is replaced or inProgress flips.
 */
package app.domain.usecase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UseCaseResponse<R> {
    public boolean inProgress;
    public Function1<? super UseCaseResult<R>, Unit> onSuccess;
    public Function1<? super Throwable, Unit> onError;
    public kotlin.jvm.functions.Function0<Unit> onFinish;

    // Bits in mask mark the arguments left at their defaults.
    public UseCaseResponse(boolean progress, Function1<? super UseCaseResult<R>, Unit> onSuccess, Function1<? super Throwable, Unit> onError, kotlin.jvm.functions.Function0<Unit> finishCallback, int mask) {
        // Bit 1 forces false, bit 2 clears onSuccess, bit 4 clears onError and bit 8 clears
        // onFinish. Mask 15 gives a response with everything off, and mask 6 keeps only the given
        // progress flag and finish callback.
        boolean inProgress = (mask & 1) != 0 ? false : progress;
        Function1<? super UseCaseResult<R>, Unit> onSuccess2 = (mask & 2) != 0 ? null : onSuccess;
        Function1<? super Throwable, Unit> onError2 = (mask & 4) != 0 ? null : onError;
        kotlin.jvm.functions.Function0<Unit> onFinish = (mask & 8) != 0 ? null : finishCallback;
        this.inProgress = inProgress;
        this.onSuccess = onSuccess2;
        this.onError = onError2;
        this.onFinish = onFinish;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UseCaseResponse) {
                UseCaseResponse<R> useCaseResponse = (UseCaseResponse) obj;
                // Callbacks are compared with equals, which for plain lambda objects is usually
                // identity. Two responses built from separate but identical lambdas therefore
                // differ.
                if (this.inProgress == useCaseResponse.inProgress && Intrinsics.areEqual(this.onSuccess, useCaseResponse.onSuccess) && Intrinsics.areEqual(this.onError, useCaseResponse.onError) && Intrinsics.areEqual(this.onFinish, useCaseResponse.onFinish)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean isProgress = this.inProgress;
        int finishHash = 0;
        if (isProgress) {
            isProgress = true;
        }
        // Worked case: inProgress true with every callback null gives ((1*31+0)*31+0)*31+0 =
        // 29791.
        int hashCode = (((isProgress ? 1 : 0) * 31) + (this.onSuccess != null ? this.onSuccess.hashCode() : 0)) * 31;
        Function1<? super Throwable, Unit> onError = this.onError;
        int hashCode2 = (hashCode + (onError != null ? onError.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function0<Unit> onFinish = this.onFinish;
        if (onFinish != null) {
            finishHash = onFinish.hashCode();
        }
        return hashCode2 + finishHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UseCaseResponse(inProgress=");
        builder.append(this.inProgress);
        builder.append(", onSuccess=");
        builder.append(this.onSuccess);
        builder.append(", onError=");
        builder.append(this.onError);
        builder.append(", onFinish=");
        builder.append(this.onFinish);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each setter replaces any earlier callback, so only one of each kind is held.
     */
    public void onSuccess(Function1<? super UseCaseResult<R>, Unit> callback) {
        this.onSuccess = callback;
    }

    public void onError(Function1<? super Throwable, Unit> callback) {
        this.onError = callback;
    }

    public void onFinish(kotlin.jvm.functions.Function0<Unit> callback) {
        this.onFinish = callback;
    }

    public UseCaseResponse() {
        this(false, null, null, null, 15);
    }
}
