package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 */
public interface IGetMachJobsRsp extends IApiResponse {

    /**
     * @return Job's name
     */
    public String getName();

    /**
     * @return Defined machine's name
     */
    public String getDefinedMachine();

    /**
     * @return Run machine's name
     */
    public String getRunMachine();

    /**
     * @return <code>JobStatus</code>
     */
    public int getStatus();

    /**
     * @return Defined priority
     */
    public int getPriority();

    /**
     * @return Run priority
     */
    public int getRunPriority();

    /**
     * @return job's Defined Load
     * This attribute is only populated for virtual jobs.
     * It is populated as 0 for physical jobs.
     */
    public int getDefinedLoad();
}
