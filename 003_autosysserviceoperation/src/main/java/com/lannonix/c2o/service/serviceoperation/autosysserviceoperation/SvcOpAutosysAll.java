/*
 * Autosys service operation type that hands its SvcOpDescriptor straight to ServiceOpXmlImpl; the
 * no-argument constructor relies on the superclass default constructor.
 */
package com.lannonix.c2o.service.serviceoperation.autosysserviceoperation;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.service.serviceoperation.ServiceOpXmlImpl;

import java.io.Serializable;

public class SvcOpAutosysAll extends ServiceOpXmlImpl implements Serializable {
	private static final long serialVersionUID = 1L;
		
	public SvcOpAutosysAll(SvcOpDescriptor theSoDescriptor) {
		super(theSoDescriptor);
	}

	public SvcOpAutosysAll() {
		
	}
}
