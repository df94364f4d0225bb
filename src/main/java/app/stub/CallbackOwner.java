/*
 * Declares an empty interface that adds no methods and serves as a type.
 */
package app.stub;

public interface CallbackOwner {
}
