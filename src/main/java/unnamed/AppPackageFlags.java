/*
 * Serves one boolean flag, default true, through AppPackageFlagsApi. The Flag is built once when
 * the class loads, and each getter call reads it with get() and unboxes the Boolean.
 */
package unnamed;

/** Implementation of {@link AppPackageFlagsApi} providing values from flags. */
public final class AppPackageFlags implements AppPackageFlagsApi {

  public static final Flag checkNullAppPackageNameBeforeOverride =
      new FlagsBuilder("com.google.android.apps.helprtc")
          .withContext(FlagsContext.create())
          .build()
          .booleanFlag("GSS__check_null_app_package_name_before_override", true);

  @Override
  public boolean isCheckNullAppPackageNameBeforeOverride() {
    return (Boolean) checkNullAppPackageNameBeforeOverride.get();
  }
}
