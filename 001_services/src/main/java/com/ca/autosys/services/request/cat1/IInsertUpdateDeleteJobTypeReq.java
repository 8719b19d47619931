package com.ca.autosys.services.request.cat1;

/** This interface is used for inserting, updating or deleting job types. */
public interface IInsertUpdateDeleteJobTypeReq extends ICat1Request
{
  public void setInsertRequest(char job_type, String command,
    String description);

  public void setUpdateRequest(char job_type, String command,
    String description);

  /**
   * Delete takes only the job type; command and description are needed only for insert and update.
   */
  public void setDeleteRequest(char job_type);
}
