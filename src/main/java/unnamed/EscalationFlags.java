package unnamed;

/** Wrapper for escalation flags */
public final class EscalationFlags implements Supplier<EscalationFlagSource> {

  public static final EscalationFlags instance = new EscalationFlags();

  private final Supplier<EscalationFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new EscalationFlagValues()));

  public EscalationFlags() {}

  @Override
  public EscalationFlagSource get() {
    return (EscalationFlagSource) flags.get();
  }

  /**
   * A static shortcut exists only for this flag; the other two need instance.get() directly.
   */
  public static boolean isReadFeelingLuckyFromEscalations() {
    return instance.get().isReadFeelingLuckyFromEscalations();
  }
}
