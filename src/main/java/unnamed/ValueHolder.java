package unnamed;

public final class ValueHolder {
  public volatile Object value;

  /** One key/value argument of a reported event. */
  public static Object keyValue(String key, Object value) {
    return new java.util.AbstractMap.SimpleImmutableEntry(key, value);
  }
}

