package unnamed;

public final class ValueHolder {
  public volatile Object value;
}
