package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetMachDefsRsp extends IApiResponse {

    /**
     * @return the parent name associated with the response object
     */
    public String getParentName();
    
    /**
     * @return machine type
     */
    public char getMachineType();
    
    /**
     * @return machine name
     */
    public String getMachineName();
}
