/*
 * Reports a start value and an end value as longs through its two getters.
 */
package unnamed;

public interface TimeSource {
  long getEndMillis();
  
  long getStartMillis();
}
