/*
 * Adds nothing to BaseLogger; the settings passed in decide everything.
 */
package bjca.org.util.log;

import bjca.org.util.exceptions.LoggerException;

public class AccessLogger extends BaseLogger {
	public AccessLogger(LoggerRes res) throws LoggerException {
		super(res);
	}
}
