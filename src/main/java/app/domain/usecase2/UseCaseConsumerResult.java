/*
 * Result that carries a message and no data; it is compared, hashed and printed by message alone.
 */
package app.domain.usecase2;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseConsumerResult extends UseCaseResult<Object> {
    public final String message;

    // Bit 1 of mask selects the default empty message.
    public UseCaseConsumerResult(String message, int mask) {
        // The same choice feeds the superclass, whose non-null check throws when bit 1 is clear
        // and message is null.
        super(null, (mask & 1) != 0 ? "" : message);
        this.message = (mask & 1) != 0 ? "" : message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UseCaseConsumerResult) {
                UseCaseConsumerResult useCaseConsumerResult = (UseCaseConsumerResult) obj;
                if (Intrinsics.areEqual(this.message, useCaseConsumerResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        if (message != null) {
            return message.hashCode();
        }
        return 0;
    }

    public String toString() {
        return new StringBuilder("UseCaseConsumerResult(message=").append(this.message).append(")").toString();
    }

    /**
     * Mask 1 gives the empty message, so this equals new UseCaseConsumerResult("", 0).
     */
    public UseCaseConsumerResult() {
        this(null, 1);
    }
}
