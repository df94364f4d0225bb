/*
 * Null-tolerant equality and hashing that use java.util.Objects on API 19 and later and equivalent
 * manual code below it, plus null checks that return their argument.
 */
package app.util;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectsCompat {

    public static class ObjectsApi19 {
        public static boolean areEqual(Object first, Object second) {
            return Objects.equals(first, second);
        }
        public static int hash(Object... values) {
            return Objects.hash(values);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        if (Build.VERSION.SDK_INT >= 19) {
            return ObjectsApi19.areEqual(first, second);
        }
        // Identical references, including two nulls, are equal. Otherwise first must be non-null
        // and equal second, so areEqual(null, "a") is false.
        return first == second || first != null && first.equals(second);
    }

    public static int hash(Object... values) {
        if (Build.VERSION.SDK_INT >= 19) {
            return ObjectsApi19.hash(values);
        }
        // Arrays.hashCode over the varargs array gives the same value as Objects.hash for the same
        // values.
        return Arrays.hashCode(values);
    }

    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }
}
