// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.util;

import com.lannonix.c2o.bean.C2OInteger;
import com.lannonix.c2o.bean.C2OPassword;
import com.lannonix.c2o.bean.C2OString;
import com.lannonix.c2o.bean.C2OValue;
import com.lannonix.c2o.bean.types.C2OValueTypeList;

import java.util.Map;

public class SvcOpDataHelper {

	/**
	 * The request's value for the field if it has one, else the group configuration's, as a value
	 * of the given type.
	 * 
	 * @return null when neither has a value for the field
	 * @throws C2OException when the value is not of the given type (an INTEGER that does not parse)
	 */
	public static C2OValue getServiceOperationDataByType(String group, String field,
			Map<String, String> paramValueMap, ConfigurationHandler configurationHandler, C2OValueTypeList type)
			throws C2OException {
		String value = paramValueMap.get(field);
		if (value == null) {
			value = configurationHandler.getValue(group, field);
		}
		if (value == null) {
			return null;
		}
		switch (type) {
		case INTEGER:
			try {
				return new C2OInteger(Integer.parseInt(value));
			} catch (NumberFormatException e) {
				throw new C2OException(field + " is not an integer: " + value);
			}
		case PASSWORD:
			return new C2OPassword(value);
		default:
			return new C2OString(value);
		}
	}
}
