/*
 * Checks, under Robolectric so that android.util.Log output is captured, the line-buffering
 * LogWriter and the null and equality helpers in ObjectsCompat and Preconditions. The log test
 * reuses one writer across several calls, so each assertion depends on the calls before it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * Collects only the messages logged under the tag Out, in order, so assertions compare plain
     * strings.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag("Out").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void logWriterLogsWholeLinesAndKeepsThePartialOne() throws Exception {
        LogWriter writer = new LogWriter("Out");
        // The blank line between second and thi is not logged, and thi stays buffered until rd
        // extends it; with no newline after it, nothing more appears yet.
        writer.write("first\nsecond\n\nthi");
        writer.write("rd");
        assertEquals(List.of("first", "second"), logged());

        // flush emits the buffered partial line third without needing a newline.
        writer.flush();
        assertEquals(List.of("first", "second", "third"), logged());
        writer.write("last");
        // close also emits the pending partial line, so last appears without a flush.
        writer.close();
        assertEquals(List.of("first", "second", "third", "last"), logged());
    }

    @Test
    public void equalityHashAndNullChecks() {
        assertTrue(ObjectsCompat.areEqual(null, null));
        assertFalse(ObjectsCompat.areEqual(null, "a"));
        assertTrue(ObjectsCompat.areEqual("a", new String("a")));
        assertEquals(Arrays.hashCode(new Object[] {"a", 1}), ObjectsCompat.hash("a", 1));

        assertEquals("x", ObjectsCompat.requireNonNull("x"));
        assertThrows(NullPointerException.class, () -> ObjectsCompat.requireNonNull(null));
        assertEquals("no value", assertThrows(NullPointerException.class,
                () -> ObjectsCompat.requireNonNullWithMessage(null, "no value")).getMessage());

        assertEquals("x", Preconditions.checkNotNull("x"));
        assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null));
        assertEquals("x", Preconditions.checkNotNullWithMessage("x", "unused"));
        // The message is an Object turned into text: 42 becomes "42", and a null message becomes
        // "null".
        assertEquals("42", assertThrows(NullPointerException.class,
                () -> Preconditions.checkNotNullWithMessage(null, 42)).getMessage());
        assertEquals("null", assertThrows(NullPointerException.class,
                () -> Preconditions.checkNotNullWithMessage(null, null)).getMessage());
    }
}
