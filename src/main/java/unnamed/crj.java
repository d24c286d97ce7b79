package unnamed;

/** A logger named after the class that logs through it. */
public final class crj {
    public final String name;

    private crj(String name) {
        this.name = name;
    }

    public static crj j(String className) {
        return new crj(className);
    }
}
