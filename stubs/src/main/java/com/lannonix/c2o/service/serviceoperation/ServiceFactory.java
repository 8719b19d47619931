// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.util.C2OException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows which group owns each operation: every group built registers its operations here, the
 * last one built winning.
 */
public class ServiceFactory {
	private static final Map<String, ServiceGroupInterface> groupsByOperation = new ConcurrentHashMap<String, ServiceGroupInterface>();

	public static void addServiceGroup(String operationName, ServiceGroupInterface group) {
		groupsByOperation.put(operationName, group);
	}

	public static ServiceGroupInterface getServiceGroupByOperation(String operationName) throws C2OException {
		ServiceGroupInterface group = groupsByOperation.get(operationName);
		if (group == null) {
			throw new C2OException("No service group owns the operation " + operationName);
		}
		return group;
	}
}
