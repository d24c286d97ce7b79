/*
 * Logs a named client event as a SessionEvent carrying a fixed 3000 ms timeout, the name and the
 * elapsed-realtime clock. The event is built through a MessageBuilder and handed to the event
 * sink.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Builds one SessionEvent per event name and logs it through ScreenshareComponents.getEventSink().
 */
public final class ClientEventLogger implements EventListener {
  public static final ClientEventLogger INSTANCE = new ClientEventLogger();

  @Override
  public final void logEvent(String name) {
    ClientEventStore contextHolder = ScreenshareComponents.getEventSink();


    MessageBuilder sessionEventBuilder = SessionEvent.DEFAULT_INSTANCE.createBuilder();

    // Each setter step first copies the builder's instance if it is not mutable and then rereads
    // it, so writes never touch the shared default instance. Each bitField bit marks its field as
    // set.
    if (!sessionEventBuilder.instance.isMutable()) {
      sessionEventBuilder.copyOnWrite();
    }
    SessionEvent sessionEvent = (SessionEvent) sessionEventBuilder.instance;
    sessionEvent.timeoutMs = 3000;
    sessionEvent.bitField |= 0x1;

    if (!sessionEventBuilder.instance.isMutable()) {
      sessionEventBuilder.copyOnWrite();
    }
    sessionEvent = (SessionEvent) sessionEventBuilder.instance;
    sessionEvent.bitField |= 0x10;
    sessionEvent.eventName = name;

    // elapsedRealtime counts from boot, including deep sleep, so it is not wall-clock time.
    long elapsedMillis = SystemClock.elapsedRealtime();

    if (!sessionEventBuilder.instance.isMutable()) {
      sessionEventBuilder.copyOnWrite();
    }
    SessionEvent sessionEvent2 = (SessionEvent) sessionEventBuilder.instance;
    sessionEvent2.bitField |= 0x2;
    sessionEvent2.elapsedRealtime = elapsedMillis;

    SessionEvent sessionEvent3 = (SessionEvent) sessionEventBuilder.build();
    contextHolder.log(sessionEvent3);
  }

  private ClientEventLogger() {
  }
}
