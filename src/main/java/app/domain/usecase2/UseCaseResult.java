package app.domain.usecase2;

import o.s.c.j_2;

public class UseCaseResult<D> {
    public final D data;

    public UseCaseResult(D data, String message) {
        // The message must be non-null, but only data is kept.
        j_2.e(message, "message");
        this.data = data;
    }

    // Bit 2 of mask selects the default empty message.
    public UseCaseResult(Object data, String message, int mask) {
        // The message is replaced before the null check, so a null message passes when bit 2 is
        // set.
        if ((mask & 2) != 0) {
            message = "";
        }
        j_2.e(message, "message");
        this.data = (D) data;
    }
}
