/*
 * Mutable holder of counters, a listener, two aes states, an id and flags, all in package-private
 * fields.
 */
package unnamed;

public final class LifecycleHolder {

  int startCount;
  int endCount;
  ab listener;
  aes startState;
  aes stopState;
  int id;
  boolean ready;
  int flags;
  int mode;
    
	/**
	 * The byte[] argument is ignored; it only selects this overload, which sets ready to true
	 * after the two-argument setup.
	 */
	public LifecycleHolder(int id2, ab delegate, byte[] pier) {
		this(id2, delegate);
		ready = true;
	}

	public LifecycleHolder(int sessionId, ab stall) {
	    this.id = sessionId;
	    this.listener = stall;
	    ready = false;
	    startState = aes.RESUMED;
	    stopState = aes.RESUMED;
	}

	public LifecycleHolder() {
	}
}
