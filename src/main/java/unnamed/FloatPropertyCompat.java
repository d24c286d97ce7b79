package unnamed;

/** A float property of an object that a spring animation drives. */
public abstract class FloatPropertyCompat {
    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);
}
