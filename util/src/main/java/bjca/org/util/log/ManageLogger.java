/*
 * Only passes its settings to BaseLogger, which builds the logger.
 */
package bjca.org.util.log;

import bjca.org.util.exceptions.LoggerException;

public class ManageLogger extends BaseLogger {
	public ManageLogger(LoggerRes res) throws LoggerException {
		super(res);
	}
}
