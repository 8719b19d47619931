package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

/**
 * Represents a set of responses from one of the job control APIs
 * that requires some post processing.
 * 
 *
 */
public abstract class ApiResponseSet extends AbstractResponse implements IApiResponseSet {

	/**
	 * Initializes the response set
	 */
	public ApiResponseSet() {
		// Iteration starts alive with nothing pending. The first hasNext or next call dequeues the
		// first response.
		isNextChecked = false;
		hasNext = false;
		isIterationAlive = true;
	}
	
	private boolean isNextChecked;
	private boolean isIterationAlive;
	private boolean hasNext;
	private JResponse next;
	
	/** 
	 * @See com.ca.autosys.services.response.IApiResponseSet#hasNext()
	 */
	public boolean hasNext()throws AsException {
		// A response that is pending, checked and not yet taken by next, is answered again, so
		// hasNext may be called any number of times. Otherwise, while iteration is alive, each call
		// dequeues another response.
		if (isNextChecked && hasNext) {
			return true;
		}
		hasNext = false;
		if (isIterationAlive)  {
			next = dequeueResponse();			
			logResponseSetMarkers();
			// Runs against next, through getResponse, so an error or timeout marker throws before
			// the switch.
			interpretStatus();
			switch (next.getStatus()) {
				// success status: another response is available
				case JResponse.RSP_MORE:
					hasNext = true;
					break;
				// done status: the set is exhausted
				case JResponse.RSP_DONE:
					isIterationAlive = false;
					// Warnings or a failing return code come from the done marker, which is then
					// destroyed. Later calls return false without dequeuing.
					interpretReturnCode();
					next.destroy();
					break;
			}
			// Any status other than 0 or 2 leaves hasNext false but keeps iteration alive, so a
			// later call dequeues again.
			isNextChecked = true;
		}
		return hasNext;
	}
	
	/** 
	 * @See com.ca.autosys.services.response.IApiResponseSet#next()
	 */
	public IApiResponse next()throws AsException {
		if (!isNextChecked) {
			// Lets callers use next without hasNext. Each such call dequeues exactly once.
			hasNext();
		}
		if (!hasNext) {
			throw new NoSuchElementException();
		}
		// Cleared so the following hasNext or next dequeues a fresh response.
		isNextChecked = false;
		return packageResponseForConsumption(next);
	}

	/**
	 * Retrieves the next response
	 * @return the next response
	 * @throws AsException
	 */
	abstract protected JResponse dequeueResponse() throws AsException;

	/**
	 * Returns a wrapper for client consumption
	 * @param response the response to wrap
	 * @return the wrapped response
	 */
	abstract protected ApiResponse packageResponseForConsumption(JResponse response);
	

	/**
	 * Returns the JResponseQ encapsulated by this object
	 * @return the JResponseQ encapsulated by this object
	 */
	abstract protected JResponseQ getResponseQ();
	
	/**
	 * Returns the JResponse encapsulated by this object
	 * @return the JResponse encapsulated by this object
	 */
	protected JResponse getResponse() {
		// AbstractResponse interprets whichever response was dequeued last, not the queue as a
		// whole.
		return next;
	}
	
	protected void finalize() {
		JResponseQ rspQ = getResponseQ();
		// The queue is destroyed only when this set is garbage collected.
		rspQ.destroy();
		rspQ = null;
	}
	
	
	private void logResponseSetMarkers() {
		// Only marker responses (status other than 0) are logged. Ordinary result responses are
		// skipped.
		if (null != next && log.isDebugEnabled()&&
				JResponse.RSP_MORE != next.getStatus()) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("\n%%%% Response Set Marker %%%%");
			switch (next.getStatus()) {
				case JResponse.RSP_ERROR:
					buffer.append("\nMarker Type: ERROR");
					break;
				case JResponse.RSP_DONE:
					buffer.append("\nMarker Type: DONE");
					break;
				case JResponse.RSP_TIMEOUT:
					buffer.append("\nMarger Type: TIMEOUT");
					break;
			}
			buffer.append("\nReturn Code: [" + next.getReturnCode() + "]");
			buffer.append("\nStatus Code: [" + next.getStatus() + "]");
			buffer.append("\nHas Info: [" + next.hasInfo() + "]");
			if (next.hasInfo() && null != next.getInfo()) {
				buffer.append("\nInfo Length: [" + next.getInfo().length() + "]");
				buffer.append("\nInfo: [" + next.getInfo().trim() + "]");
			}
			buffer
			.append("\n%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			log.debug(buffer.toString());
		}
	}

	private Logger log = Logger.getLogger(ApiResponseSet.class);
}
