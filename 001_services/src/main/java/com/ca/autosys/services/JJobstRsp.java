package com.ca.autosys.services;

/**
    * A convenient response class for job status requests. The
    * response object is used to pass information from the job agent back
    * to the client application in response to a <tt>JJobstReq</tt> or
    * <tt>JOverJobstReq</tt>.
    *
    * @see com.ca.autosys.services.JJobstReq
    * @see com.ca.autosys.services.JOverJobstReq
    */
public class JJobstRsp extends JResponse
{

/**
 * This class adds no methods, but JOverJobstRsp and JJobDefRsp still run this initIDs before their
 * own, because they extend it.
 */
private static native void initIDs();

static
    {
    initIDs();
}
}
