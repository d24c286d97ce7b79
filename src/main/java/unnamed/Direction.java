/*
 * Four pointing directions; fromName needs an exact constant name, such as UP.
 */
package unnamed;

public enum Direction {
  UP,
  DOWN,
  LEFT,
  RIGHT;

  public static Direction fromName(String s) {
    return Enum.valueOf(Direction.class, s);
  }
}
