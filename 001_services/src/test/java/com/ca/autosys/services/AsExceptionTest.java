package com.ca.autosys.services;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AsExceptionTest {

	@Test
	public void parseMessageKeysEachLineWithASpaceAndDropsTheOthers() {
		AsMessage[] messages = AsException.parseMessage("E_101 job not found\nnospace\nW_202  second one");
		assertEquals(2, messages.length);
		assertEquals("E_101", messages[0].getKey());
		assertEquals("E_101 job not found", messages[0].getText());
		assertEquals("W_202", messages[1].getKey());
		assertEquals("W_202  second one", messages[1].getText());
		assertEquals(0, AsException.parseMessage(null).length);
	}
}
