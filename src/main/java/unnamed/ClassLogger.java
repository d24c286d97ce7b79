package unnamed;

/** A logger named after the class that logs through it. */
public final class ClassLogger {
    public final String name;

    private ClassLogger(String name) {
        this.name = name;
    }

    public static ClassLogger forClassName(String className) {
        return new ClassLogger(className);
    }
}
