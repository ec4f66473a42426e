/*
 * Base for a worker that takes queued requests one at a time from a shared Vector and passes each
 * to process until shutdown sets stopped. Removal from the queue happens while holding the queue's
 * monitor. The thread that runs this worker is set from outside before startThread is called.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

abstract class QueueWorker implements Runnable {

	protected Scheduler scheduler;
	protected volatile boolean stopped;
	private Vector queue;
	private Thread thread;

	QueueWorker(Vector queue, int i, int j,
			Hashtable hashtable) {
		this.queue = queue;
		scheduler = Scheduler.create(i, j, hashtable);
	}

	public abstract void onStop();

	abstract void process(QueuedRequest queuedrequest);

	void setThread(Thread thread) {
		this.thread = thread;
	}

	public Thread getThread() {
		return thread;
	}

	void startThread() {
		thread.start();
	}

	void interruptThread() {
		thread.interrupt();
	}

	void notifyScheduler(int i) {
		if (scheduler != null)
			scheduler.signal(i);
	}

	/**
	 * stopped is volatile so the run loop on its own thread sees the change; onStop runs on the
	 * caller's thread.
	 */
	void shutdown() {
		stopped = true;
		onStop();
	}

	public void run() {
		QueuedRequest queuedrequest;
		do {
			// Wait for the next queued request, polling every second until stopped.
			for (queuedrequest = null; !stopped;) {
				synchronized (queue) {
					if (queue.size() == 0) {
						try {
							// A notify on the queue ends the wait early; an interrupt is ignored,
							// and the loop checks stopped again.
							queue.wait(1000L);
						} catch (InterruptedException ignored) {
						}
						continue;
					}
					queuedrequest = (QueuedRequest) queue.firstElement();
					queue.removeElementAt(0);
				}
				break;
			}

			// A request taken just as shutdown happens is dropped rather than processed.
			if (queuedrequest != null && !stopped)
				process(queuedrequest);
		} while (!stopped);
	}

}
