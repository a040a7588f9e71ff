/*
 * Empty abstract base type for a Maybe source; it declares no members.
 */
package app.rx;

public abstract class Maybe<T> {
}
