/*
 * Stand-in for Chromium's org.chromium.base.JavaHandlerThread: a Java thread with a looper that
 * native code runs tasks on.
 */
package org.chromium.base;

import android.os.HandlerThread;

public class JavaHandlerThread {
    public final HandlerThread thread;

    public JavaHandlerThread(String name) {
        thread = new HandlerThread(name);
    }
}
