package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.IAsApi;
import com.ca.autosys.services.response.IApiResponse;

import java.util.Locale;

/**
 * Common contract for the request objects in this package: set the user and locale, fill the
 * request through a subtype's setRequest, then execute against an IAsApi.
 */
public interface ICat1Request
{
  /**
   * Executes the request using the given API.
   */
  public IApiResponse execute(IAsApi api) throws AsException;

  /**
   * This method is used to specify the user on behalf of which
   * the request must be executed.
   */
  public void setUser(String user, String password);

  /**
   * Sets the locale used for this request.
   */
  public void setLocale(Locale locale);

}
