/*
 * Receives a numbered event and its begin time, optionally with an error message.
 */
package app.stub;

public interface TimedEventSink {
    void logTimedEventWithMessage(int event, long beginTime, String errorMessage);

    void logTimedEvent(int event, long beginTime);
}
