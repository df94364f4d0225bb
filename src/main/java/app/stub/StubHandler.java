/*
 * Implements Callback with a constructor that ignores its owner and stores nothing.
 */
package app.stub;

public final class StubHandler implements Callback {
    public StubHandler(CallbackOwner owner) {

    }
}
