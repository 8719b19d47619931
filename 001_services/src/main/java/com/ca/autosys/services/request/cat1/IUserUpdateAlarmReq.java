package com.ca.autosys.services.request.cat1;

/**
 * The request object for the userUpdateAlarm method.
 */
public interface IUserUpdateAlarmReq
  extends ICat1Request
{
  /**
   * Alarm status indication: the alarm is in an OPEN state.
   */
  public final static int OPEN = 43;

  /**
   * Alarm status indication: the alarm is in an ACKNOWLEDGED state.
   */
  public final static int ACKNOWLEDGED = 44;

  /**
   * Alarm status indication: the alarm is in a CLOSED state.
   */
  public final static int CLOSED = 45;

  /**
   * Initializes the underlying JRequest object for the method.
   *
   * @param alarmId The ID for alarm we are interested in updating
   * @param comment The comment field we want inserted for the alarm
   * @param status The status used for alarm update
   */
  public void setRequest(String alarmId, String comment, int status);
}
