package stubs.scheduler;

/**
 * Part of the scheduler stand-in: queries with filters, globals, object names, calendars, box deletion and blobs.
 */
class Queries {
	static void register(final SchedulerServer server) {
	}
}
