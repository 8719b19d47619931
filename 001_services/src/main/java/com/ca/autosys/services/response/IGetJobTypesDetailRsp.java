/*
 * Describes one job type through a char code, a binary string and a description.
 */
package com.ca.autosys.services.response;

public interface IGetJobTypesDetailRsp extends IApiResponse {

    public char getJobType();
    public String getBinary();
    public String getDescription();
}
