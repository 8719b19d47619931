/*
 * Builds the request that deletes a machine. Either setRequest overload stamps the DELETE_MACHINE
 * id on the object's single JRequest and appends the machine name. The array form also appends
 * each component name. Every value is recorded with remember so toString can print it to the debug
 * log, and setReqReady is called last. getJRequest hands the built request to the base class, and
 * getApiResponse wraps a reply in a DeleteMachineRsp.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.DeleteMachineRsp;

import org.apache.log4j.Logger;

/**
 * The request object for the deleteMachine method.
 */
public class DeleteMachineReq 
  extends Cat1Request 
  implements IDeleteMachineReq
{
  /**
   * Both setRequest overloads write into this request, and getJRequest returns it.
   */
  private JRequest req = new JRequest();

  /**
   * Initializes the underlying JRequest object for the deleteMachine method.
   *
   * @param machineName The name to delete.
   */
  public void setRequest(String machineName)
  {
    req.setId(AsApiConstants.DELETE_MACHINE);
    remember(AsApiConstants.DELETE_MACHINE, "Request ID");

    // The machine name field is just given as a string.
    req.appendString(machineName);
    remember(machineName, "Machine");
	setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }
  }



  public void setRequest(String machine_name, String component_machines[]){
    req.setId (AsApiConstants.DELETE_MACHINE);
    remember(AsApiConstants.DELETE_MACHINE, "Request ID");


    req.appendString(machine_name);
    remember(machine_name, "Machine");

    // Component names follow the machine name in array order and are labelled Machine0, Machine1
    // and so on, so two components give Machine0 and Machine1. An empty array sends the same
    // fields as the one-argument form.
    for (int i = 0; i<component_machines.length; i++) {
       req.appendString(component_machines[i]);
       remember(component_machines[i], "Machine" + i);
    }
   // Runs only after the id, the machine name and every component name have been appended.
   setReqReady();

    if (log.isDebugEnabled()) {
      log.debug(toString());
    }

  }

  protected JRequest getJRequest() {
    return(req);
  }

  protected ApiResponse getApiResponse(JResponse rsp) {
    return(new DeleteMachineRsp(rsp));
  }

  private static Logger log =
    Logger.getLogger(DeleteMachineReq.class);

}
