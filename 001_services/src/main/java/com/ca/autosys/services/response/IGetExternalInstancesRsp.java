package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetExternalInstancesRsp extends IApiResponse {

    /**
     * @return instance type of the external instance
     */
    public String getInstanceType();
    
    /**
     * @return instance ID of the instance
     */
    public String getInstanceId();
    
    /**
     * @return the connection information
     */
    public String getConnectInfo();
}
