/*
 * Collects the enablement code, a presence marker for manualCapture and optional dirStats
 * settings, then validates them in build() into an immutable StorageConfigurations. Both a nonzero
 * enablement and a manualCapture of 1 are required, and the marker itself is not passed on.
 */
package unnamed;

public final class StorageConfigurationsBuilder {
    public int enablement;
    public byte manualCapture;
    public OptionalValue dirStatsConfigurations;

    public StorageConfigurationsBuilder() {
    }

    public final StorageConfigurations build() {
        // Validation failure lists every missing name; for example, with enablement 0 and
        // manualCapture 0 the message is "Missing required properties: enablement manualCapture".
        if (this.manualCapture == 1 && this.enablement != 0) {
            return new StorageConfigurations(this.enablement, this.dirStatsConfigurations);
        }
        StringBuilder sb = new StringBuilder();
        if (this.enablement == 0) {
            sb.append(" enablement");
        }
        if (this.manualCapture == 0) {
            sb.append(" manualCapture");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Unlike the no-argument constructor, this one starts dirStatsConfigurations as absent rather
     * than null; builder() passes null for the unused array.
     */
    public StorageConfigurationsBuilder(byte[] bArr) {
        this.dirStatsConfigurations = AbsentValue.INSTANCE;
    }

    public final void setEnablement(boolean z) {
        // Maps true to 3, the only code that StorageConfigurations.isEnabled() accepts, and false
        // to 2.
        this.enablement = true != z ? 2 : 3;
    }
}
