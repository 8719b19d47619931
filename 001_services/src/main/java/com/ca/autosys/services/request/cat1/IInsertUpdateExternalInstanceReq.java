/*
 * Declares one setter taking an instance name, type, attribute array and integer flag.
 */
package com.ca.autosys.services.request.cat1;

public interface IInsertUpdateExternalInstanceReq
  extends ICat1Request
{

  public void setRequest(String instance_name, String ext_instance_type,
    String[] attributes, int flag);
}
