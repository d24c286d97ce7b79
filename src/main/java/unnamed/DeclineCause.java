package unnamed;

/**
 * Why an invitation was declined, as InvitationActivity numbers it. The screen sends the number
 * less one in the DECLINE_CAUSE extra; parse undoes that shift.
 */
public enum DeclineCause {
    USER_DECLINED(1),
    UPGRADE_REQUIRED(2),
    DUPLICATE_INVITATION(3),
    REPLACED_INVITATION(4),
    SAFE_MODE(5),
    NO_OVERLAY_PERMISSION(6),
    BACKGROUND_RESTRICTED(7);

    public final int number;

    DeclineCause(int number) {
        this.number = number;
    }

    /** Maps an extra back to its cause number; 0 when no cause has that number. */
    public static int parse(int extra) {
        for (DeclineCause cause : values()) {
            if (cause.number == extra + 1) {
                return cause.number;
            }
        }
        return 0;
    }
}
