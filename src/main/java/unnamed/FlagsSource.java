/*
 * Read side of feature flags: a settings message plus separate active and opted-in checks.
 */
package unnamed;

public interface FlagsSource {
  SettingsMessage getSettings();

  boolean isActive();

  boolean isOptedIn();
}
