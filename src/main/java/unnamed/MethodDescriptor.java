/*
 * Holds a remote method's type, its slash-joined full name and the marshallers for its request and
 * response.
 */
package unnamed;

/** Describes a remote method: its type, full name ("service/method") and marshallers. */
public final class MethodDescriptor {
    public final MethodType type;
    public final String fullMethodName;
    public final Marshaller requestMarshaller;
    public final Marshaller responseMarshaller;

    public MethodDescriptor(MethodType type, String fullMethodName, Marshaller requestMarshaller,
        Marshaller responseMarshaller) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static String generateFullMethodName(String fullServiceName, String methodName) {
        // Example: "pkg.Search" and "Find" give "pkg.Search/Find"; neither part is checked.
        return fullServiceName + "/" + methodName;
    }
}
