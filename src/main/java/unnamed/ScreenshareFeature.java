/*
 * Builds a flag source once, when the class loads, and reads the resize flag from it with a
 * default of true. It exposes one shared instance, whose isEnabled reads that flag on each call.
 */
package unnamed;

/** Whether a configuration change during a call resizes the screen capture. */
public final class ScreenshareFeature {

    public static final Flag<Boolean> resizeEnabled;

    static {
        FlagFactory flags = new FlagFactory("com.google.android.apps.helprtc")
                .withContext(FlagsContext.current())
                .build();
        resizeEnabled = flags.booleanFlag("GSS__screenshare_resize_on_configuration_change", true);
    }

    public static final Supplier<ScreenshareFeature> INSTANCE =
            Suppliers.memoize(Suppliers.ofInstance(new ScreenshareFeature()));

    public boolean isEnabled() {
        return resizeEnabled.get();
    }
}
