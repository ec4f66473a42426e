package unnamed;

/**
 * One request waiting in a QueueWorker's queue; the worker's subclass processes it.
 */
class QueuedRequest {
}
