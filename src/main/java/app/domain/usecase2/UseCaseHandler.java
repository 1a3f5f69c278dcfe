/*
 * Abstract converter: handle maps a P value to an R.
 */
package app.domain.usecase2;

public abstract class UseCaseHandler<P, R> {
    public abstract R handle(P result);
}
