package unnamed;

/** Wrapper for escalation flags */
public final class EscalationFlags implements cog {

  public static final EscalationFlags instance = new EscalationFlags();

  private final cog flags =
      bwl.M(bwl.O(new EscalationFlagValues()));

  public EscalationFlags() {}

  @Override
  public EscalationFlagSource b() {
    return (EscalationFlagSource) flags.b();
  }

  /**
   * A static shortcut exists only for this flag; the other two need instance.b() directly.
   */
  public static boolean isReadFeelingLuckyFromEscalations() {
    return instance.b().isReadFeelingLuckyFromEscalations();
  }
}
