/*
 * Represents the Autosys service group, loaded from the XML descriptor file named in its
 * constructor, and turns operation names into descriptors that can be run. getServiceOperation
 * wraps the stored descriptor for each of twenty listed names in SvcOpAutosysAll, and for any
 * other name in the generic ServiceOpXmlImpl. getListOfSQLStatements collects reporting SQL into
 * one map. It adds a common insert first, then whatever the descriptor of the operation's own
 * group adds.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.reporting.C2OReportingSvcOpFields;
import com.lannonix.c2o.reporting.C2OReportingUtil;
import com.lannonix.c2o.service.serviceoperation.ServiceFactory;
import com.lannonix.c2o.service.serviceoperation.ServiceGroupInterface;
import com.lannonix.c2o.service.serviceoperation.ServiceGroupXmlImpl;
import com.lannonix.c2o.service.serviceoperation.ServiceOpXmlImpl;
import com.lannonix.c2o.service.serviceoperation.ServiceOperation;
import com.lannonix.c2o.service.serviceoperation.ServiceOperationDescriptor;

import java.util.HashMap;

public class AutosysSvcGroup extends ServiceGroupXmlImpl implements ServiceGroupInterface {
    /**
     * Passes the descriptor file name to the XML-backed base class, which provides the inherited
     * operations map read below. Construction fails with InstantiationException when the base
     * class throws it.
     */
    public AutosysSvcGroup() throws InstantiationException {
		super("AutosysSvcGroup.xml");
    } 

	/**
	 * Each branch looks up the descriptor by the same name in the inherited operations map. The
	 * twenty listed names all produce a SvcOpAutosysAll and differ only in which name matched. A
	 * null name fails with a NullPointerException at the first equals call.
	 */
	public ServiceOperationDescriptor getServiceOperation(String serviceOpName) {		
		if (serviceOpName.equals("StartJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("ForceStartJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("DeleteJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("KillJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("ChangeJobPriorityServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}		
		else if (serviceOpName.equals("ChangeJobStatusServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}				
		else if (serviceOpName.equals("UpdateJobOwnerServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("UpdateBoxNameServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("UpdateJobHostServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("UpdateRunCalendarServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("UpdateJobFilesServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("InsertSimpleJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("UpdateSimpleJobServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("ListDefinedCalendarsServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("ListJobRunsServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}				
		else if (serviceOpName.equals("ListJobDetailsServiceOperation")) {
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}				
		else if (serviceOpName.equals("ListGlobalVariablesServiceOperation")) { 
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		} 
		else if (serviceOpName.equals("GetGlobalVariableValueServiceOperation")) { 
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("SetGlobalVariableValueServiceOperation")) { 
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}
		else if (serviceOpName.equals("LogCommentServiceOperation")) { 
			return new SvcOpAutosysAll((SvcOpDescriptor)operations.get(serviceOpName));
		}				
		else {
			// Names not listed fall through to the generic ServiceOpXmlImpl. One such name is
			// ChangeJobHoldStatusServiceOperation, used by the hold-status runner.
			return new ServiceOpXmlImpl((SvcOpDescriptor)operations.get(serviceOpName));
		}
	}


	@Override
	public HashMap<Integer,String> getListOfSQLStatements(ServiceOperation svcOp,
			C2OReportingSvcOpFields svcOpFields) {
		// A fresh map is built on each call, so statements from earlier calls never carry over.
		HashMap<Integer,String> mapOfSQLStatements = new HashMap<Integer,String>(); 
		
		//first generate my own, common sql statement
		C2OReportingUtil.getInsertSvcOpStatement(svcOpFields,mapOfSQLStatements);
		
		//second generate sql statement by the operation
		try
		{
			// The group is looked up through ServiceFactory by operation name, not taken as this
			// instance. An operation that belongs to another group therefore gets that group's
			// descriptor and SQL.
			ServiceGroupInterface svcGrp = ServiceFactory.getServiceGroupByOperation(svcOp.getOperationName());
			ServiceOperationDescriptor descriptor = svcGrp.getServiceOperation(svcOp.getOperationName());
			descriptor.getInsertServiceOperationSQLStatement(svcOp.getParamValueMap(),svcOpFields,mapOfSQLStatements);
		}
		catch(Exception ex)
		{
			// A failure in the lookup or in the descriptor is only logged. The map is still
			// returned, holding the common insert and anything the descriptor added before it
			// failed.
			logger.error("Error in generating insert statement for " + svcOp.getOperationName() + ex.getMessage());
		}
				
		return mapOfSQLStatements;
	}    
    
}
