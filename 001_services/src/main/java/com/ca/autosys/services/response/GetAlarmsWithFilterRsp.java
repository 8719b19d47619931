/*
 * Represents one alarm record from a filtered query. Values are read by attribute id from the
 * JFilterRsp. The list of attributes present and their type ids come from the owning result set,
 * so every record of that set shares them. getAttributeName maps alarm attribute ids to field
 * names.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetAlarmsWithFilterRsp extends ApiResponse implements IGetAlarmsWithFilterRsp
{
  /***
   * The rspSet holds the attribute metadata needed to interpret
   * the incoming values of this record.
   */
  public GetAlarmsWithFilterRsp( JFilterRsp rsp, GetAlarmsWithFilterRspSet rspSet )
  {
    // Both arguments are required because attribute and type lookups delegate to rspSet.
    if( null == rsp ||
        null == rspSet )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;
    this.rspSet = rspSet;

    if( log.isDebugEnabled())
    {
      log.debug( toString() );
    }
  }


  protected JResponse getResponse()
  {
    return( rsp );
  }
  
  /**
   * Delegates to the result set, so every record of one set reports the same attribute list.
   */
  public int[] getAttributes()
  {
      return(rspSet.getAttributes());
  }

  public int getAttributeType(int attribute)
  {
      return(rspSet.getAttributeType(attribute));
  }

  /**
   * Ids not listed give null; for example, ATTR_ALARM_TYPE maps to "alarm", not "alarm_type".
   */
  public String getAttributeName(int attribute)
  { 
      String  s_name = null;
      
      switch(attribute)
      {
          case ATTR_ALARM_TIME:  s_name = "alarm_time";
                   break;
                   
          case ATTR_ALARM_TYPE:  s_name = "alarm";
                   break;
                   
          case ATTR_EOID:  s_name = "eoid";
                   break;
                   
          case ATTR_EVENT_COMMENT:  s_name = "event_comment";
                   break;
                   
          case ATTR_JOB_NAME:  s_name = "job_name";
                   break;
                   
          case ATTR_MOD_USER:  s_name = "mod_user";
                   break;
                   
          case ATTR_RESPONSE:  s_name = "response";
                   break;
                   
          case ATTR_STATE:  s_name = "state";
                   break;

          case ATTR_STATE_TIME:  s_name = "state_time";
                   break;
                   
          case ATTR_JOID: s_name = "joid";
                  break;
              
          default: break;                   
      }
        
      return(s_name);
  }

  public int     getInt(int attribute)
  {
      return(rsp.f_getInt(attribute));
  }

  public String  getString(int attribute)
  {
      return(rsp.f_getString(attribute));
  }

  /**
   * Unlike getInt and getString, dates come from JFilterRsp's getDate rather than an f_ accessor.
   */
  public Date   getDate(int attribute)
  {
      return(rsp.getDate(attribute));
  }
    

  private JFilterRsp rsp = null;
  private GetAlarmsWithFilterRspSet rspSet = null;
  private static Logger log = Logger.getLogger( 
      GetAlarmsWithFilterRsp.class );
}
