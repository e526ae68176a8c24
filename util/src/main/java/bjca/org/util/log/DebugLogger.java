/*
 * A BaseLogger unchanged, so its settings alone shape its output.
 */
package bjca.org.util.log;

import bjca.org.util.exceptions.LoggerException;

public class DebugLogger extends BaseLogger {
	public DebugLogger(LoggerRes res) throws LoggerException {
		super(res);
	}
}
