package com.ca.autosys.services.request.cat1;

/**
 * The request object used to "ping" the API (not an external node),
 * to verify that the API is still active.
 */
public interface IPingApiReq 
  extends ICat1Request
{
}
