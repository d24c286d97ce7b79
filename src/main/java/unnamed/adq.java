package unnamed;

/** A float property of an object that an adp animation drives: a reads it, b writes it. */
public abstract class adq {
    public abstract float a(Object target);

    public abstract void b(Object target, float value);
}
