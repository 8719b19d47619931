// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.bean.C2OField;

import java.util.ArrayList;
import java.util.List;

/**
 * The response of one operation run: result (1 done, -1 failed), reason, response code and the
 * fields the operation added.
 */
public class ServiceResponse {
	private long result;
	private String reason;
	private String responseCode;
	private final List<C2OField> responseFields = new ArrayList<C2OField>();

	public long getResult() {
		return result;
	}

	public String getReason() {
		return reason;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public List<C2OField> getResponseFields() {
		return responseFields;
	}

	void setResult(long result) {
		this.result = result;
	}

	void setReason(String reason) {
		this.reason = reason;
	}

	void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
}
