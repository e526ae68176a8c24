/*
 * Nothing beyond BaseLogger; file, name and pattern come from settings.
 */
package bjca.org.util.log;

import bjca.org.util.exceptions.LoggerException;

public class SystemLogger extends BaseLogger {
	public SystemLogger(LoggerRes res) throws LoggerException {
		super(res);
	}
}
