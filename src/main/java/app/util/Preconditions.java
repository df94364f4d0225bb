/*
 * Null checks that return the reference for inline use. The message variant turns any object, even
 * null, into exception text with String.valueOf.
 */
package app.util;

import java.util.Objects;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        Objects.requireNonNull(reference);
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }
}
