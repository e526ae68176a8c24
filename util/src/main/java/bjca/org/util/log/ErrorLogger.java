/*
 * Adds no behavior; the shared constructor and settings do the work.
 */
package bjca.org.util.log;

import bjca.org.util.exceptions.LoggerException;

public class ErrorLogger extends BaseLogger {
	public ErrorLogger(LoggerRes res) throws LoggerException {
		super(res);
	}
}
