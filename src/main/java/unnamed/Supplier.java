/*
 * Generic source of a value of type T through one get method.
 */
package unnamed;

public interface Supplier<T> {
  T get();
}
