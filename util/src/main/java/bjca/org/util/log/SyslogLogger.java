package bjca.org.util.log;

import bjca.org.apache.log4j.net.SyslogAppender;
import bjca.org.util.exceptions.LoggerException;

/**
 * Writes to its file like the others, and also sends each message over UDP to the syslog daemon at
 * remoteLoggerIP (a host, or host:port), when it is at or above remoteThreshold.
 */
public class SyslogLogger extends BaseLogger {
	public SyslogLogger(LoggerRes res) throws LoggerException {
		super(res);
		SyslogAppender remote = new SyslogAppender(layout, res.getRemoteLoggerIP(), res.getRemoteLoggerFacility());
		remote.setThreshold(res.getRemoteThreshold());
		logger.addAppender(remote);
	}
}
