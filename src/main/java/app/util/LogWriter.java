/*
 * A Writer that gathers characters into a buffer and sends each finished line to Android's debug
 * log under a fixed tag. Flush and close send any partial line.
 */
package app.util;

import android.util.Log;

import java.io.Writer;

@Deprecated
public class LogWriter extends Writer {
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;
     public LogWriter(String tag) { this.tag = tag; }
    public final void flushBuffer() {
        // An empty buffer is skipped, so two newlines in a row give no empty log entry.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }
    @Override
    public void close() { flushBuffer(); }
    @Override
    public void flush() { flushBuffer(); }
    @Override
    public void write(char[] chars, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = chars[(offset + i)];
            // The newline only ends the line and is never appended to the buffer.
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
