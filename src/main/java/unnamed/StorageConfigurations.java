/*
 * Holds the enablement code and optional directory-stats settings of the storage feature, with
 * value-based equality and a readable form. The feature counts as enabled only for code 3, and it
 * reports no limit. builder() returns a StorageConfigurationsBuilder preset with code 1,
 * manualCapture marked as set, and an absent dirStats value.
 */
package unnamed;

public final class StorageConfigurations implements FeatureConfigurations {
    private int enablement;
    public OptionalValue dirStatsConfigurations;

    public StorageConfigurations() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StorageConfigurations) {
            StorageConfigurations storageConfigurations = (StorageConfigurations) obj;
            int i = this.enablement;
            // An enablement of 0 means it was never set.
            if (i == 0) {
                // "throw null" raises a NullPointerException, so comparing an instance whose
                // enablement is 0 fails rather than returning false.
                throw null;
            }
            if (i == storageConfigurations.enablement && this.dirStatsConfigurations.equals(storageConfigurations.dirStatsConfigurations)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.enablement;
        EnablementEnum.requireValid(i);
        // The hash mixes enablement with fixed terms in the multiply-by-1000003 and xor pattern,
        // where 1237 is Boolean.hashCode(false) for the constant manualCapture;
        // dirStatsConfigurations does not contribute, so instances differing only there collide,
        // yet equal instances still hash alike.
        return (((i ^ 1000003) * 1000003) ^ 1237) * 1000003 ^ 2040732332;
    }

    @Override
    public final String toString() {
        int i = this.enablement;
        String valueOf = String.valueOf(this.dirStatsConfigurations);
        return "StorageConfigurations{enablement=" + EnablementEnum.nameOf(i) + ", manualCapture=false, dirStatsConfigurations=" + valueOf + "}";
    }

    public StorageConfigurations(int i, OptionalValue optionalValue) {
        this.enablement = i;
        this.dirStatsConfigurations = optionalValue;
    }

    /**
     * The default code of 1 is neither of the values that setEnablement produces, and isEnabled()
     * is false for it.
     */
    public static final StorageConfigurationsBuilder builder() {
        StorageConfigurationsBuilder storageConfigurationsBuilder = new StorageConfigurationsBuilder(null);
        storageConfigurationsBuilder.manualCapture = 1;
        storageConfigurationsBuilder.dirStatsConfigurations = AbsentValue.INSTANCE;
        storageConfigurationsBuilder.enablement = 1;
        return storageConfigurationsBuilder;
    }

    @Override // unnamed.FeatureConfigurations
    public final int getLimit() {
        // Integer.MAX_VALUE means this feature imposes no practical cap.
        return Integer.MAX_VALUE;
    }

    @Override // unnamed.FeatureConfigurations
    public final boolean isEnabled() {
        return this.enablement == 3;
    }
}
