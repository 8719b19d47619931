/*
 * Describes one row of a Gblob listing: its name, and the users and times, as strings, of its
 * creation and last modification.
 */
package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetGblobListRsp extends IApiResponse {

    public String getGblobName();

    public String getCreationUser();
    
    public String getCreationTime();

    public String getModificationUser();
    
    public String getModificationTime();
}
