package lambdas;

/**
 * The base of the app's function classes; arity is the number of arguments they take.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
