// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.bean.C2OField;
import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.ConfigurationHandler;

import java.util.Map;

/**
 * The base of an operation's runner. The host hands it one request (setServiceRequest), then calls
 * run(); the runner reads the request, fills the response and sends it.
 */
public abstract class RunnableServiceOperation implements Runnable, ServiceOperation {
	/**
	 * Where the host takes a run's completed response.
	 */
	public interface ResponseHandler {
		void handle(ServiceResponse response);
	}

	private String groupName;
	private SvcOpDescriptor descriptor;
	private ConfigurationHandler configurationHandler;
	private ServiceState svcState;
	private ResponseHandler responseHandler;
	private final ServiceResponse svcResponse = new ServiceResponse();

	/**
	 * Host side: the request to run, the group it runs in (its name, the operation's descriptor and
	 * the group's configuration) and where the completed response goes.
	 */
	public void setServiceRequest(String groupName, SvcOpDescriptor descriptor,
			ConfigurationHandler configurationHandler, ServiceRequest request, ResponseHandler responseHandler) {
		this.groupName = groupName;
		this.descriptor = descriptor;
		this.configurationHandler = configurationHandler;
		this.svcState = new ServiceState(request);
		this.responseHandler = responseHandler;
	}

	/**
	 * Reads the request into the runner.
	 */
	protected abstract void setServiceOperationProperties() throws Exception;

	/**
	 * Names the page the operation's fields are shown on; the stand-in shows no pages.
	 */
	protected void setPageName() {
	}

	public String getGroupName() {
		return groupName;
	}

	public Map<String, String> getParamValueMap() {
		return svcState.getServiceRequest().getParamValueMap();
	}

	public ConfigurationHandler getConfigurationHandler() {
		return configurationHandler;
	}

	public ServiceState getSvcState() {
		return svcState;
	}

	/**
	 * @return how many seconds a validate-only run waits
	 */
	public int getDelaySimultnTime() {
		return svcState.getServiceRequest().getDelaySimultnTime();
	}

	/**
	 * Records the run's state; the stand-in keeps none.
	 */
	public void updateState(int state) {
	}

	/**
	 * Checks the request against the operation's declared parameters: each required one has a
	 * non-empty value and each INTEGER one's value is an integer.
	 * 
	 * @return "Completed", else the reason the request fails
	 */
	public String validateAndGenSimltnSvcResponse() {
		for (SvcOpDescriptor.Parameter parameter : descriptor.getParameters()) {
			String value = getParamValueMap().get(parameter.getName());
			if (parameter.isRequired() && (value == null || value.length() == 0)) {
				return "Missing required parameter " + parameter.getName();
			}
			if (value != null && parameter.getType() == C2OValueTypeList.INTEGER) {
				try {
					Integer.parseInt(value);
				} catch (NumberFormatException e) {
					return parameter.getName() + " is not an integer: " + value;
				}
			}
		}
		return "Completed";
	}

	public void addResponseField(C2OField field) {
		svcResponse.getResponseFields().add(field);
	}

	public void setResult(long result) {
		svcResponse.setResult(result);
	}

	public void setReason(String reason) {
		svcResponse.setReason(reason);
	}

	public void setResponseCode(String responseCode) {
		svcResponse.setResponseCode(responseCode);
	}

	/**
	 * Hands the completed response to the host's response handler.
	 */
	public void sendCompletedSvcResponse() {
		responseHandler.handle(svcResponse);
	}

	public ServiceResponse getSvcResponse() {
		return svcResponse;
	}
}
