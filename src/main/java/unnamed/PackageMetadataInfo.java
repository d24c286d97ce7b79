package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A config package declared in the app's assets (phenotype/*_package_metadata.binarypb). The
 * declared packages by name are read once, under LOCK (CompletionRunnable kind 10).
 */
public final class PackageMetadataInfo {
    public static final Object LOCK = new Object();
    public static volatile Map packages;

    public final String configPackage;

    public PackageMetadataInfo(Context context, PackageMetadata metadata) {
        this.configPackage = metadata.configPackage;
    }
}
