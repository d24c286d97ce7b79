/*
 * Stand-in for Chromium's org.chromium.base.JavaHandlerThread: a Java thread with a looper that
 * native code runs tasks on; `a` is that thread.
 */
package org.chromium.base;

import android.os.HandlerThread;

public class JavaHandlerThread {
    public final HandlerThread a;

    public JavaHandlerThread(String name) {
        a = new HandlerThread(name);
    }
}
