/*
 * Base for Autosys service operations. It loads connection settings (server, port, user, password,
 * artifact) into one shared AutosysParameters object and converts results into fields shown on the
 * "Operation Results" page. setServiceOperationProperties runs a default pass and then an
 * overriding pass into the same autoParams instance. The updateResponseMap overloads wrap a single
 * value or an array in a C2OField and pass it to addResponseField. The static converters turn job
 * detail and job run records into value maps and arrays, using empty strings and zeros when a
 * record is null.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.C2OField;
import com.lannonix.c2o.bean.C2OFieldDisplayInformation;
import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OIntegerConstraint;
import com.lannonix.c2o.bean.C2OPassword;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OStringConstraints;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.C2OValueArray;
import com.lannonix.c2o.bean.C2OValueMap;
import com.lannonix.c2o.bean.ElementType;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.service.serviceoperation.RunnableServiceOperation;
import com.lannonix.c2o.util.SvcOpDataHelper;

/*
 Description : Common routines shared across all Autosys Service Operations
*/

public abstract class AutosysGenericOperationsWrapper extends RunnableServiceOperation {

	// Class instances
	protected AutosysParameters autoParams;	

	// Class constants
	private static final long serialVersionUID = 1L;

	/*
	 	Function description : Set of service operation properties
	 	@throws Exception
	 	@see com.lannonix.c2o.service.serviceoperation.RunnableServiceOperation#setServiceOperationProperties()
	 */
	@Override
	protected void setServiceOperationProperties() throws Exception {
		// Order matters: the default pass creates autoParams, and the overriding pass writes into
		// that object. Calling the overriding pass alone would hit a null autoParams.
		setDefaultServiceOperationProperties();	
		setOverridingServiceOperationProperties();
	}
	
	/*
		Function description : Set of default service operation properties
		@throws Exception
		@see #setOverridingServiceOperationProperties()
	*/
	protected void setDefaultServiceOperationProperties() throws Exception{
		String fieldName = "";
		try {			
			super.setPageName();

			// A fresh AutosysParameters replaces any earlier one on each run, so values from a
			// previous call do not carry over into this pass.
			autoParams = new AutosysParameters();
			
			fieldName = "defaultAutosysServer";
			// Each lookup asks SvcOpDataHelper for the named field of the requested type, using
			// the group name, parameter value map and configuration handler. The result may be
			// null when the field has no value.
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			// Both a null result and a null string inside it become "", so the setter never
			// receives null for this field.
			String strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setDefaultAutosysServer(strValue);

			fieldName = "defaultAutosysPort";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.INTEGER);
			// Port fallback is applied in two steps: a missing value takes
			// DEF_AUTOSYS_CLIENT_PORT, and the next line also replaces zero or negative values.
			// For example, 0 or -5 becomes the default, while 9000 is kept.
			int v = (val != null) ? ((C2OInteger) val).getValue() : AutosysParameters.DEF_AUTOSYS_CLIENT_PORT;
			v = v <= 0 ? AutosysParameters.DEF_AUTOSYS_CLIENT_PORT : v;
			autoParams.setDefaultAutosysPort(v);

			fieldName = "defaultAutosysUser";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setDefaultAutosysUser(strValue);
						
			// The default password is requested as PASSWORD type.
			fieldName = "defaultAutosysPassword";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.PASSWORD);
			// The value may come back as a C2OPassword or as a C2OString. The C2OPassword case is
			// checked first; otherwise the value is cast to C2OString, and null becomes "".
			strValue = (val != null && val instanceof C2OPassword) ? ((C2OPassword) val).getValue()
					: ((val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
							: "");
			autoParams.setDefaultAutosysPassword(strValue);
			
			fieldName = "defaultAutosysEIAMArtifact";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setDefaultAutosysArtifact(strValue);
		} catch (Exception e) {
			throw e;
		}
	}

	/*
		Function description : Set of overriding service operation properties
		@throws Exception
		@see #setDefaultServiceOperationProperties()
	*/
	protected void setOverridingServiceOperationProperties() throws Exception {
		String fieldName = "";
		try {
			super.setPageName();

			// These fields are stored through separate setters (setAutosysServer and so on), apart
			// from the default values.
			fieldName = "autosysServer";
			C2OValue val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			String strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setAutosysServer(strValue);

			fieldName = "autosysPort";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.INTEGER);
			// Unlike the default port, a missing override port is stored as -1, and zero or
			// negative values are passed through without clamping.
			int v = (val != null) ? ((C2OInteger) val).getValue() : -1;
			autoParams.setAutosysPort(v);

			fieldName = "autosysUser";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setAutosysUser(strValue);

			fieldName = "autosysPassword";
			// The override password is requested as STRING type and always cast to C2OString,
			// unlike the default password lookup, which accepts C2OPassword.
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setAutosysPassword(strValue);
			
			fieldName = "autosysEIAMArtifact";
			val = SvcOpDataHelper.getServiceOperationDataByType(getGroupName(), fieldName, getParamValueMap(),
					getConfigurationHandler(), C2OValueTypeList.STRING);
			strValue = (val != null && ((C2OString) val).getValue() != null) ? ((C2OString) val).getValue()
					: "";
			autoParams.setAutosysArtifact(strValue);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Update the response map with the specified set of response parameters and
	 * values.
	 * 
	 * @param dataSetVarName
	 *            Data element visible in response interface
	 * @param dataSetVarValue
	 *            Data value of the data element
	 * @see #updateResponseMap(String, String[])
	 * @see #updateResponseMap(String, int)
	 * @see #updateResponseMap(String, int[])
	 */
	protected void updateResponseMap(String dataSetVarName, String dataSetVarValue) {

		C2OField savedFld = new C2OField();
		savedFld.setIsStandardParam(true);
		// Hyphens become underscores in both the field name and the label, so "exit-code" is
		// published as "exit_code".
		savedFld.setName(dataSetVarName.replace('-', '_'));
		C2OFieldDisplayInformation displayInfo = new C2OFieldDisplayInformation();
		displayInfo.setPage("Operation Results");
		displayInfo.setLabel(dataSetVarName.replace('-', '_'));
		displayInfo.setDescription("");

		// The field carries a single string value; a null dataSetVarValue is stored as given.
		C2OString savedVar = new C2OString();

		savedVar.setValue(dataSetVarValue);

		savedFld.setC2OValue(savedVar);
		savedFld.setC2OFieldDisplayInformation(displayInfo);

		addResponseField(savedFld);
	}

	/**
	 * Update the response map with the specified set of response parameters and
	 * values.
	 * 
	 * @param dataSetVarName
	 *            Data element visible in response interface
	 * @param dataSetVarValues
	 *            Array of data values of the data element
	 * @see #updateResponseMap(String, String)
	 * @see #updateResponseMap(String, int)
	 * @see #updateResponseMap(String, int[])
	 */
	protected void updateResponseMap(String dataSetVarName, String[] dataSetVarValues) {
		C2OField fld = new C2OField();

		fld.setIsStandardParam(true);
		// Only the field name is converted here; the label on the next lines keeps the original
		// hyphens.
		fld.setName(dataSetVarName.replace('-', '_'));
		C2OFieldDisplayInformation displayInfo = new C2OFieldDisplayInformation();
		displayInfo.setPage("Operation Results");
		displayInfo.setLabel(dataSetVarName);
		displayInfo.setDescription("");

		// The array is typed by a template element: a C2OString with empty constraints tells
		// consumers that every entry is a string.
		C2OValueArray valArr = new C2OValueArray();
		ElementType type = new ElementType();
		C2OString str = new C2OString();
		C2OStringConstraints strCons = new C2OStringConstraints();
		str.setC2OStringConstraints(strCons);
		type.setElemType(str);
		valArr.setElementType(type);

		// An empty input still yields a one-element array holding "", so the response never
		// carries an empty array. A null array fails on .length.
		if (dataSetVarValues.length == 0)
			valArr.addC2OValue(new C2OString(""));

		// Elements are added in input order, so index i of the response matches
		// dataSetVarValues[i].
		C2OString[] savedVars = new C2OString[dataSetVarValues.length];
		for (int i = 0; i < dataSetVarValues.length; i++) {
			savedVars[i] = new C2OString(dataSetVarValues[i]);
			valArr.addC2OValue(savedVars[i]);
		}

		fld.setC2OFieldDisplayInformation(displayInfo);
		fld.setC2OValue(valArr);

		addResponseField(fld);
	}

	/**
	 * Update the response map with the specified set of response parameters and
	 * values.
	 * 
	 * @param dataSetVarName
	 *            Data element visible in response interface
	 * @param dataSetVarValue
	 *            Data value of the data element
	 * @see #updateResponseMap(String, String)
	 * @see #updateResponseMap(String, String[])
	 * @see #updateResponseMap(String, int[])
	 */
	protected void updateResponseMap(String dataSetVarName, int dataSetVarValue) {
		C2OField savedFld = new C2OField();
		// As with the string-array overload, the label keeps the raw name while the field name has
		// hyphens replaced.
		savedFld.setName(dataSetVarName.replace('-', '_'));
		savedFld.setIsStandardParam(true);
		C2OFieldDisplayInformation displayInfo = new C2OFieldDisplayInformation();
		displayInfo.setPage("Operation Results");
		displayInfo.setLabel(dataSetVarName);
		displayInfo.setDescription("");

		C2OInteger savedVar = new C2OInteger();

		savedVar.setValue(dataSetVarValue);

		savedFld.setC2OValue(savedVar);
		savedFld.setC2OFieldDisplayInformation(displayInfo);

		addResponseField(savedFld);
	}

	/**
	 * Update the response map with the specified set of response parameters and
	 * values.
	 * 
	 * @param dataSetVarName
	 *            Data element visible in response interface
	 * @param dataSetVarValues
	 *            Array of data values of the data element
	 * @see #updateResponseMap(String, String)
	 * @see #updateResponseMap(String, int)
	 * @see #updateResponseMap(String, String[])
	 */
	protected void updateResponseMap(String dataSetVarName, int[] dataSetVarValues) {
		C2OField fld = new C2OField();

		fld.setName(dataSetVarName.replace('-', '_'));
		fld.setIsStandardParam(true);
		C2OFieldDisplayInformation displayInfo = new C2OFieldDisplayInformation();
		displayInfo.setPage("Operation Results");
		displayInfo.setLabel(dataSetVarName.replace('-', '_'));
		displayInfo.setDescription("");

		C2OValueArray valArray = new C2OValueArray();
		ElementType type = new ElementType();
		// The element template is a C2OInteger with empty constraints, so the array is declared as
		// integer-valued.
		C2OInteger c2oint = new C2OInteger();
		C2OIntegerConstraint eleTypeCons = new C2OIntegerConstraint();
		c2oint.setC2OIntegerConstraint(eleTypeCons);
		type.setElemType(c2oint);
		valArray.setElementType(type);

		// An empty int array becomes a single 0 entry. Callers cannot tell this apart from a real
		// one-element array holding 0.
		if (dataSetVarValues.length == 0)
			valArray.addC2OValue(new C2OInteger(0));

		C2OInteger[] savedVars = new C2OInteger[dataSetVarValues.length];
		for (int i = 0; i < dataSetVarValues.length; i++) {

			savedVars[i] = new C2OInteger();

			savedVars[i].setValue(dataSetVarValues[i]);
			valArray.addC2OValue(savedVars[i]);
		}

		fld.setC2OFieldDisplayInformation(displayInfo);
		fld.setC2OValue(valArray);

		addResponseField(fld);
	}
	
	/**
	 * Convert JobInfoDetails to a C2OValueMap
	 * 
	 * @param jd the job details, may be null
	 * @param addtnlFields extra fields to append, may be null
	 * @return C2OValueMap
	 */
	public static C2OValueMap toC2OJobDetailsValueMap(AutosysWrapper.JobInfoDetails jd, C2OField[] addtnlFields) {
		// A single display-info object is created and later attached to every field in the map, so
		// all fields share the same instance.
		C2OValueMap vm = new C2OValueMap();
		C2OFieldDisplayInformation info = new C2OFieldDisplayInformation();
		info.setPage("Operation Results");

		// Every field is always added, so the map has the same 26 fields (16 strings, then 10
		// integers) whether or not jd is null. A null jd gives "" and 0 throughout.
		vm.addC2OField(new C2OField("JobName", new C2OString((jd == null)? "": jd.getJobName())));
		vm.addC2OField(new C2OField("BoxName", new C2OString((jd == null)? "": jd.getBoxName())));
		vm.addC2OField(new C2OField("Owner", new C2OString((jd == null)? "": jd.getOwner())));
		vm.addC2OField(new C2OField("Application", new C2OString((jd == null)? "": jd.getApplication())));
		vm.addC2OField(new C2OField("GroupName", new C2OString((jd == null)? "": jd.getGroup())));
		vm.addC2OField(new C2OField("Command", new C2OString((jd == null)? "": jd.getCommand())) );
		vm.addC2OField(new C2OField("Machine", new C2OString((jd == null)? "": jd.getMachine())));
		vm.addC2OField(new C2OField("Profile", new C2OString((jd == null)? "": jd.getProfile())));
		vm.addC2OField(new C2OField("WatchFile", new C2OString((jd == null)? "": jd.getWatchFile())));
		vm.addC2OField(new C2OField("StartCondition", new C2OString((jd == null)? "": jd.getStartCondition())));
		vm.addC2OField(new C2OField("RunCalendar", new C2OString((jd == null)? "": jd.getRunCalendar()))); 
		vm.addC2OField(new C2OField("Description", new C2OString((jd == null)? "": jd.getDescription()))); 
		vm.addC2OField(new C2OField("JobType", new C2OString((jd == null)? "": jd.getJobType())));
		vm.addC2OField(new C2OField("StdinFile", new C2OString((jd == null)? "": jd.getStdinFile())));
		vm.addC2OField(new C2OField("StdoutFile", new C2OString((jd == null)? "": jd.getStdoutFile())));
		vm.addC2OField(new C2OField("StderrFile", new C2OString((jd == null)? "": jd.getStderrFile())));
		
		// Integer fields follow the string fields. Consumers reading by position rely on this
		// order.
		vm.addC2OField(new C2OField("JobExitCode", new C2OInteger((jd == null)? 0 : jd.getExitCode())));
		vm.addC2OField(new C2OField("JobRunCount", new C2OInteger((jd == null)? 0 : jd.getRunCount())));
		vm.addC2OField(new C2OField("JobRetries", new C2OInteger((jd == null)? 0 : jd.getRetryCount())));
		vm.addC2OField(new C2OField("JobPID", new C2OInteger((jd == null)? 0 : jd.getPID())));
		vm.addC2OField(new C2OField("JobPriority", new C2OInteger((jd == null)? 0 : jd.getPriority())));
		vm.addC2OField(new C2OField("JobRunPriority", new C2OInteger((jd == null)? 0 : jd.getRunPriority())));
		vm.addC2OField(new C2OField("WatchInterval", new C2OInteger((jd == null)? 0 : jd.getWatchInterval())));
		vm.addC2OField(new C2OField("WatchFileMinSize", new C2OInteger((jd == null)? 0 : jd.getWatchFileMinSize())));
		vm.addC2OField(new C2OField("MaxExitSuccess", new C2OInteger((jd == null)? 0 : jd.getMaxExitSuccess())));
		vm.addC2OField(new C2OField("MaxRetries", new C2OInteger((jd == null)? 0 : jd.getMaxRetries())));
	
		// Extra fields are appended after the fixed ones, so they appear last.
		if(addtnlFields != null) {
			for(C2OField fld: addtnlFields) {
				vm.addC2OField(fld);
			}
		}
	
		// This loop also overwrites any display information the extra fields already carried,
		// placing them on the "Operation Results" page.
		for(C2OField field: vm.getC2OField()) {
			field.setC2OFieldDisplayInformation(info);
		}
		
		return vm;
	}

	/**
	 * Convert JobInfoDetails to a C2OValueMap
	 * 
	 * @param jd the job details, may be null
	 * @return C2OValueMap
	 * @see #toC2OJobDetailsValueMap(AutosysWrapper.JobInfoDetails, C2OField[])
	 */	
	public static C2OValueMap toC2OJobDetailsValueMap(AutosysWrapper.JobInfoDetails jd) {
		return toC2OJobDetailsValueMap(jd, null);
	}

	/**
	 * Convert an array of JobInfoDetails to a C2OValueArray, keeping at most max entries
	 * 
	 * @param jdetails the job details
	 * @param max maximum number of entries
	 * @return C2OValueArray
	 */
	public static C2OValueArray toC2OJobDetailsValue(AutosysWrapper.JobInfoDetails[] jdetails, int max) {
		// A null or empty input returns a one-element array holding a placeholder map of empty
		// strings and zeros, never an empty array.
		if (!(jdetails == null || jdetails.length == 0)) {

			// The size is min(max, length): for 5 records and max 3 the array holds 3 maps. max
			// must be at least 1. With 0, the first store overruns the zero-length array, and a
			// negative value fails at allocation.
			C2OValueMap[] vj = new C2OValueMap[Math.min(max, jdetails.length)];

			int ix = 0;
			for (AutosysWrapper.JobInfoDetails j : jdetails) {
				// Each record uses the overload without extra fields. A null element in the input
				// yields a placeholder map at that index.
				vj[ix++] = toC2OJobDetailsValueMap(j);
				// The check follows the store, so when max is at least the input length the loop
				// simply runs to the end.
				if (ix >= max)
					break;
			}

			return new C2OValueArray(vj);
		}

		// The placeholder comes from the null branch of the map converter, so it has exactly the
		// same field names as real entries.
		return new C2OValueArray(toC2OJobDetailsValueMap(null));
	}
	
	/**
	 * Convert JobRunDetails to a C2OValueMap
	 * 
	 * @param jd the job run details, may be null
	 * @param addtnlFields extra fields to append, may be null
	 * @return C2OValueMap
	 */
	public static C2OValueMap toC2OJobRunsValueMap(AutosysWrapper.JobRunDetails jd, C2OField[] addtnlFields) {
		// Same pattern as the job-details map, with 18 fixed fields. Description is placed after
		// the three integer fields, so strings and integers are interleaved.
		C2OValueMap vm = new C2OValueMap();
		C2OFieldDisplayInformation info = new C2OFieldDisplayInformation();
		info.setPage("Operation Results");
		
		vm.addC2OField(new C2OField("JobName", new C2OString((jd == null)? "": jd.getJobName())));
		vm.addC2OField(new C2OField("Event", new C2OString((jd == null)? "": jd.getEvent())));
		vm.addC2OField(new C2OField("EventStatus", new C2OString((jd == null)? "": jd.getEventStatus())));
		// Start, end and event times are copied as strings without parsing or reformatting.
		vm.addC2OField(new C2OField("EventTime", new C2OString((jd == null)? "": jd.getEventTime())));
		vm.addC2OField(new C2OField("EventText", new C2OString((jd == null)? "": jd.getEventText())));
		vm.addC2OField(new C2OField("JobOwner", new C2OString((jd == null)? "": jd.getOwner())));
		vm.addC2OField(new C2OField("BoxName", new C2OString((jd == null)? "": jd.getBoxName())));
		vm.addC2OField(new C2OField("Application", new C2OString((jd == null)? "": jd.getApplication())));
		vm.addC2OField(new C2OField("GroupName", new C2OString((jd == null)? "": jd.getGroup())));
		
		vm.addC2OField(new C2OField("JobExitCode", new C2OInteger((jd == null)? 0 : jd.getExitCode())));
		vm.addC2OField(new C2OField("JobRunCount", new C2OInteger((jd == null)? 0 : jd.getRunCount())));
		vm.addC2OField(new C2OField("JobRetries", new C2OInteger((jd == null)? 0 : jd.getRetryCount())));
		vm.addC2OField(new C2OField("Description", new C2OString((jd == null)? "": jd.getDescription())));
		vm.addC2OField(new C2OField("JobStartTime", new C2OString((jd == null)? "": jd.getStartTime())));
		vm.addC2OField(new C2OField("JobEndTime", new C2OString((jd == null)? "": jd.getEndTime())));
		vm.addC2OField(new C2OField("JobStatus", new C2OString((jd == null)? "": jd.getStatus())));
		vm.addC2OField(new C2OField("JobRunMachine", new C2OString((jd == null)? "": jd.getRunMachine())));
		vm.addC2OField(new C2OField("JobTargetMachine", new C2OString((jd == null)? "": jd.getTargetMachine())));
	
		// Extra fields go after the fixed ones and, like them, receive the shared display info in
		// the loop below.
		if(addtnlFields != null) {
			for(C2OField fld: addtnlFields) {
				vm.addC2OField(fld);
			}
		}
		
		for(C2OField field: vm.getC2OField()) {
			field.setC2OFieldDisplayInformation(info);
		}
		
		return vm;
	}
	
	/**
	 * Convenience form with no extra fields, used by the array converter for each run record.
	 */
	public static C2OValueMap toC2OJobRunsValueMap(AutosysWrapper.JobRunDetails jd) {
		return toC2OJobRunsValueMap(jd, null);
	}
	
	/**
	 * Mirrors toC2OJobDetailsValue for run records, with the same size rule of min(max, length)
	 * and the same requirement that max be positive.
	 */
	public static C2OValueArray toC2OJobRunsValue(AutosysWrapper.JobRunDetails[] jdetails, int max) {
		if(!(jdetails == null || jdetails.length == 0)) {
			C2OValueMap[] vj = new C2OValueMap[Math.min(max, jdetails.length)];
			
			int ix = 0;
			for(AutosysWrapper.JobRunDetails j: jdetails) {
				vj[ix++] = toC2OJobRunsValueMap(j);
				if(ix >= max) break;
			}
			
			return new C2OValueArray(vj);
		}
		
		// An empty or null input yields a single placeholder run map rather than an empty array.
		return new C2OValueArray(toC2OJobRunsValueMap(null));
	}

}
