/*
 * Plain bundle of notification look and behavior values, one preset per session state. The
 * no-argument constructor sets the base: a default color, no texts, a timeout from a flag and
 * every boolean false. Each other constructor calls it first and overrides a few fields; its
 * array-typed argument is never read and only picks the overload. HelpRtcController keys these
 * presets 0 to 7 and compares pinned, colorRes, ongoing, subtitleRes and actionRes to decide
 * whether to repost.
 */
package unnamed;

public final class StatusStyle {
    public int colorRes;
    int actionRes;
    boolean autoCancel;
    public boolean dismissible;
    boolean ongoing;
    boolean pinned;
    boolean silent;
    public int timeoutSeconds;
    public int titleRes;
    int subtitleRes;
    public boolean visible;

    public StatusStyle(byte[] tag) {
        this();
        this.titleRes = 2131886430;
        this.subtitleRes = 2131886399;
        // Replaces the base timeout with the sharing-timeout flag value, narrowed to int.
        this.timeoutSeconds = (int) NotificationFlags.sharingTimeoutSeconds();
        this.visible = true;
        this.autoCancel = true;
        this.silent = true;
    }

    public StatusStyle(char[] tag) {
        this();
        this.titleRes = 2131886432;
        this.subtitleRes = 2131886404;
        this.timeoutSeconds = (int) NotificationFlags.sharingTimeoutSeconds();
        this.visible = true;
        this.autoCancel = true;
        this.silent = true;
    }

    public StatusStyle(short[] tag) {
        this();
        this.titleRes = 2131886442;
        // Before Oreo the texts swap places.
        if (!HelpRtcController.isOreoOrNewer()) {
            // The controller shows actionRes as the title on API 26 and up and as subText below,
            // so the swap pairs each string with that display slot; the color also differs by API
            // level.
            this.colorRes = 2131101632;
            this.subtitleRes = 2131886397;
            this.actionRes = 2131886398;
        } else {
            this.colorRes = 2131100659;
            this.subtitleRes = 2131886398;
            this.actionRes = 2131886397;
        }
        this.visible = true;
        // ongoing makes the controller add a pause action to the notification.
        this.ongoing = true;
        this.autoCancel = true;
    }

    public StatusStyle(int[] tag) {
        this();
        this.titleRes = 2131886441;
        if (!HelpRtcController.isOreoOrNewer()) {
            this.subtitleRes = 2131886402;
            this.actionRes = 2131886403;
        } else {
            this.subtitleRes = 2131886403;
            this.actionRes = 2131886402;
        }
        this.visible = true;
        // pinned is what makes the controller offer resume instead of pause for this ongoing
        // preset.
        this.pinned = true;
        this.ongoing = true;
        this.autoCancel = true;
    }

    public StatusStyle(boolean[] tag) {
        this();
        // This and the next two presets share one color and differ only in titleRes, a field the
        // controller does not compare, so moving between them alone does not repost.
        this.colorRes = 2131101637;
        this.titleRes = 2131886440;
        this.dismissible = true;
    }

    public StatusStyle(float[] tag) {
        this();
        this.colorRes = 2131101637;
        this.titleRes = 2131886109;
        this.dismissible = true;
    }

    public StatusStyle(byte[][] tag) {
        this();
        this.colorRes = 2131101637;
        this.titleRes = 2131886170;
        this.dismissible = true;
    }

    public StatusStyle() {
        this.colorRes = 2131100460;
        this.titleRes = 0;
        this.subtitleRes = 0;
        this.actionRes = 0;
        // Both this timeout and the sharing timeout are read from flags at construction, so the
        // static presets keep the values current when the controller class initializes.
        this.timeoutSeconds = (int) NotificationFlags.supplier.get().defaultTimeoutSeconds();
        this.visible = false;
        this.dismissible = false;
        this.pinned = false;
        this.ongoing = false;
        this.silent = false;
        this.autoCancel = false;
    }
}
