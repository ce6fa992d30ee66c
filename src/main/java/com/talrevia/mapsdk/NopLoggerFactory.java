/*
 * Returns the shared no-operation logger for every name, so all logging through this factory is
 * discarded.
 */
package com.talrevia.mapsdk;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

public final class NopLoggerFactory implements ILoggerFactory {
	@Override
	public final Logger getLogger(String name) {
		return NOPLogger.NOP_LOGGER;
	}
}
