package com.ca.autosys.services.response;

/**
 * A name, a value and a type code; for PROPERTY the value holds both name and value.
 */
public interface IJobProperty {

    /**
     * @return propertyName
     */
    public String getName();
    
    /**
     * Returns the property value.
     * 
     * For PROPERTY type, it returns name=value
     * 
     * @return propertyValue
     */
    public String value();
    
    /**
     * Returns the property type.
     * 
     * one of PROPERTY, BUSINESS_SERVICE, BUSINESS_PRICAL, CONDITION, ...
     * 
     * @return propertyType
     */
    public int getType();
}
