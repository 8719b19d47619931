package stubs.scheduler;

/**
 * Part of the scheduler stand-in: the rest of the client library's requests.
 */
class Library {
	static void register(final SchedulerServer server) {
	}
}
