package unnamed;

import java.util.Hashtable;

/**
 * The timing a QueueWorker is built with: two times in milliseconds and a table of properties. A
 * signal replaces the first time.
 */
class Scheduler {

	private int firstMillis;
	private final int secondMillis;
	private final Hashtable properties;

	private Scheduler(int firstMillis, int secondMillis, Hashtable properties) {
		this.firstMillis = firstMillis;
		this.secondMillis = secondMillis;
		this.properties = properties;
	}

	static Scheduler create(int firstMillis, int secondMillis, Hashtable properties) {
		return new Scheduler(firstMillis, secondMillis, properties);
	}

	void signal(int millis) {
		firstMillis = millis;
	}
}
