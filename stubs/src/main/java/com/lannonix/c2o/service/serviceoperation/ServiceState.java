// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

/**
 * The state of one operation run and the request it runs.
 */
public class ServiceState {
	private final ServiceRequest serviceRequest;
	private int state;

	public ServiceState(ServiceRequest serviceRequest) {
		this.serviceRequest = serviceRequest;
	}

	public ServiceRequest getServiceRequest() {
		return serviceRequest;
	}

	public int getState() {
		return state;
	}

	void setState(int state) {
		this.state = state;
	}
}
