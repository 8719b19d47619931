package com.ca.autosys.services.response;

import com.ca.autosys.services.AsBadAttributesException;
import com.ca.autosys.services.AsBadFilterFieldsException;
import com.ca.autosys.services.AsException;
import com.ca.autosys.services.AsExternalValidationException;
import com.ca.autosys.services.AsFieldValidationException;
import com.ca.autosys.services.AsGeneralErrorException;
import com.ca.autosys.services.AsMachineDeletionException;
import com.ca.autosys.services.AsNoAttributesException;
import com.ca.autosys.services.AsObjectDoesNotExistException;
import com.ca.autosys.services.AsSecurityException;
import com.ca.autosys.services.AsUnknownErrorException;
import com.ca.autosys.services.JResponse;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class DeleteMachineRsp extends ApiResponse implements IDeleteMachineRsp
{
  public DeleteMachineRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;

    if( log.isDebugEnabled())
    {
      // hasDeletedMachines() is checked first because getDeletedMachines() returns null when there
      // are no strings.
      remember( hasDeletedMachines() + "", "Has Deleted Machines");
      if( hasDeletedMachines() )
      {
        String[] machines = getDeletedMachines();
        StringBuffer buff = new StringBuffer();
        
        buff.append( "\"" + machines[0] + "\"" );
        for( int i=1 ; i<machines.length ; i++ )
        {
          buff.append( ",\"" + machines[i] + "\"");
        }
        remember( buff.toString(), "Dependent Machines");
      }
      log.debug( toString() );
    }
  }

  
  /**
   * Returns the names of the deleted machines.
   * @return       String[] Array containing the names of the deleted machines, or null if there are none.
   */
  public String[] getDeletedMachines()
  {
      int size = this.rsp.getStringsSize();
      String[] del_machs = null;
      if (size > 0)
      {
         del_machs = new String[size];
         for(int i = 0; i < size; i++)
         {
            // A null string leaves that array slot null, so the array length always equals
            // getStringsSize().
            if( rsp.getString( i ) != null )
            {
              del_machs[i] = rsp.getString( i );
            }
         }
      }
    return( del_machs );
  }

  /**
   * This method checks to see if there are any deleted machines.
   * @return       boolean  "true" if there are deleted machines;  "false" otherwise.
   */
  public boolean hasDeletedMachines()
  {
      return(rsp.getStringsSize() > 0);
  }  

  
  /***
   * Used in parent class for toString() processing.
   */
  protected JResponse getResponse()
  {
    return( rsp );
  }

  /**
   * This method builds a string array of failed machine names.
   * 
   * @param  rspObj  The JResponse object
   * @return  String[] failed_machines The array of failed machine names
   */
  private String[] getFailedMachineNames(JResponse rspObj)
  {
      ArrayList       failed_mach_list = new ArrayList();
      String []       failed_machines = null;
      
      failed_mach_list.clear();
      // The integer at index i picks the string at index i+1. For example, integers [1,8] and
      // strings [s0,s1,s2] put s1 in the failed list.
      for(int i = 0; i < rspObj.getIntegerSize(); i++)
      {
          if(rspObj.getInteger(i) == FAILURE)
              failed_mach_list.add(rspObj.getString(i+1));
      }     

      failed_machines = new String[failed_mach_list.size()];
      for(int i = 0; i < failed_machines.length; i++)
          failed_machines[i] = failed_mach_list.get(i).toString().trim();
      
      return(failed_machines);
  }

  /**
   * This method builds a string array of nonexistent machine names.
   * 
   * @param  rspObj  The JResponse object
   * @return  String[] nonexistent_machines The array of nonexistent machine names
   */
  private String[] getNonExistentMachineNames(JResponse rspObj)
  {
      ArrayList       nonexistent_mach_list = new ArrayList();
      String []       nonexistent_machines = null;
      
      nonexistent_mach_list.clear();
      for(int i = 0; i < rspObj.getIntegerSize(); i++)
      {
          // The same pairing as for failed machines applies. With integers [1,8] and strings
          // [s0,s1,s2], s2 is reported as nonexistent.
          if(rspObj.getInteger(i) == OBJECT_DOESNT_EXIST)
              nonexistent_mach_list.add(rspObj.getString(i+1));
      }     

      nonexistent_machines = new String[nonexistent_mach_list.size()];
      for(int i = 0; i < nonexistent_machines.length; i++)
          nonexistent_machines[i] = nonexistent_mach_list.get(i).toString().trim();
      
      return(nonexistent_machines);
  }
     
  /**
   * Interprets the return code of the response, throwing the matching
   * exception for failures.
   * @see   ApiResponse#interpretBasicReturnCode()
   */  
  protected void interpretBasicReturnCode()
    throws AsGeneralErrorException, AsSecurityException,
           AsExternalValidationException, AsFieldValidationException,
           AsObjectDoesNotExistException, AsBadAttributesException,
           AsBadFilterFieldsException, AsNoAttributesException,
           AsMachineDeletionException
  {
      // This local shadows the field, and getResponse() returns that same field.
      JResponse rsp = getResponse();
      
      int code = rsp.getReturnCode();
      String msg = null;
      
      // msg stays null when the response has no info, and the null is passed on to the logs and
      // exceptions below.
      if(rsp.hasInfo())
        msg = rsp.getInfo();
      
      switch( code )
      {
        case SUCCESS: // success
          
          if( log.isDebugEnabled() )
          {
            log.debug( "API_SUCCESS found." );
          }

          // Process any incoming warnings.
          if( rsp.hasInfo() )
          {
              setWarnings( AsException.parseMessage( rsp.getInfo() ));
          }
        return;
          
        case FAILURE:   // general failure
          if(log.isDebugEnabled())
            log.debug(msg);
          
          // A general failure that carries integer codes is reported per machine, listing the
          // failed and nonexistent names. Without integer codes it becomes a plain general error.
          if(rsp.getIntegerSize() > 0)
              throw new AsMachineDeletionException(msg, getFailedMachineNames(rsp), getNonExistentMachineNames(rsp));
          else
              throw(getGeneralErrorException(msg));

        case ACCESS_DENIED:  // security failure
          if(log.isDebugEnabled())
            log.debug(msg);

          throw( getSecurityException( msg ));

        case OBJECT_DOESNT_EXIST:   // object not found
          if(log.isDebugEnabled())
            log.debug(msg);

          throw( getObjectDoesNotExistException( msg ));

        // Any code other than 0, 1, 2 or 8 becomes an unknown error, and the response text is
        // dropped.
        default:
        // shouldn't get to this point.
        throw( new AsUnknownErrorException());
      }
  }
  
      
  /**
   * The logger is static, so it is ready when the constructor logs.
   */
  private static Logger log = Logger.getLogger( DeleteMachineRsp.class );
  private JResponse rsp;
}
