package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IDeleteMachineRsp extends IApiResponse {

    /**
     * This method returns the deleted machines.
     * @return array of String
     */
    public String[] getDeletedMachines();
    
    /**
     * This method checks if any machines were deleted.
     * @return if machines were deleted, return true. Otherwise, return false
     */
    public boolean hasDeletedMachines();
}
