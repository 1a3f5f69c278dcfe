package app.domain.usecase2;

public abstract class UseCaseHandler {
    /**
     * Subclasses decide how a result is handled and what comes back.
     */
    public abstract Object handle(Object result);
}
