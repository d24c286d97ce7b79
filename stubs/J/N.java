/*
 * Stand-in for Chromium's generated JNI bridge J.N (the native methods behind Java classes,
 * under obfuscated names). In-process there is no native side: MYwg$x8E(long) tells native code
 * that a JavaHandlerThread stopped and Ml5G_GLY(long, Object) hands a native callback its Java
 * object; both have nothing to tell.
 */
package J;

public class N {
    public static void MYwg$x8E(long nativeThread) {
    }

    public static void Ml5G_GLY(long nativePointer, Object target) {
    }
}
