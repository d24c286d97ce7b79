package unnamed;

/** Per-method settings of a channel's service config. */
public final class MethodConfig {
}
