package stubs.scheduler;

/**
 * Part of the scheduler stand-in: what the older entry points ask: job definitions, job reports, monitors and browsers.
 */
class Sessions {
	static void register(final SchedulerServer server) {
	}
}
