// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

/**
 * One operation run: the request it runs.
 */
public class ServiceState {
	private final ServiceRequest serviceRequest;

	public ServiceState(ServiceRequest serviceRequest) {
		this.serviceRequest = serviceRequest;
	}

	public ServiceRequest getServiceRequest() {
		return serviceRequest;
	}
}
