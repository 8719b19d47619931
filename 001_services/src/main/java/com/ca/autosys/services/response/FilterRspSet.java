/*
 * Base for filtered-query result sets. Each dequeued reply is read as a JFilterRsp, and the first
 * one also supplies a table pairing attribute ids with type ids. Records then look up their
 * attributes and types through that table.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;

public abstract class FilterRspSet extends ApiResponseSet
{

  /**
   * Each row holds an attribute id at index 0 and its type id at index 1.
   */
  protected void setAttributes( int[][] attrib)
  {
    attributeLookup = attrib;
  }


  protected int[] getAttributes()
  {
    int[] attribs = null;
    if( null != attributeLookup )
    {
      attribs = new int[attributeLookup.length];
      for( int i=0; i<attribs.length;i++)
      {
        attribs[i]=attributeLookup[i][0];
      }
    }
    return( attribs);
  }

  
  protected int getAttributeType( int attrAsInt)
  {
    // An unknown id, or no metadata yet, gives -1; with duplicate ids the last matching row wins.
    int attribTypeId = -1;
    if( null != attributeLookup )
    {
      for( int i=0; i<attributeLookup.length; i++)
      {
        if( attrAsInt == attributeLookup[i][0] )
        {
          attribTypeId = attributeLookup[i][1];
        }
      }
    }
    return( attribTypeId );
  }


  protected JResponse dequeueResponse()
                      throws AsException
  {
    // Always a JFilterRsp
    JFilterRsp rsp = new JFilterRsp();
    this.getResponseQ().dequeue( rsp);

    // Only the first dequeued reply is checked. haveMetaData is set even when that reply failed,
    // so later replies never supply metadata.
    if( !haveMetaData )
    {
      if( rsp.getReturnCode() == SUCCESS 
          && ( rsp.getStatus() != JResponse.RSP_ERROR 
               && rsp.getStatus() != JResponse.RSP_TIMEOUT ))
      {
        setAttributes( rsp.getMetaData());
      }
      haveMetaData = true;
    }

    return( rsp);
  }


  private boolean haveMetaData = false;

  private int[][] attributeLookup = null;

}
