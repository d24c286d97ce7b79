package unnamed;

/** The key of an entry in a {@link ContextHelper}: keys are equal only to themselves. */
public final class RegistryKey {
}
