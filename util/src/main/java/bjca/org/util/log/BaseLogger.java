package bjca.org.util.log;

import bjca.org.apache.log4j.Layout;
import bjca.org.apache.log4j.Logger;
import bjca.org.apache.log4j.PatternLayout;
import bjca.org.apache.log4j.RollingFileAppender;
import bjca.org.util.exceptions.LoggerException;

import java.io.IOException;

/**
 * The work shared by all six loggers: a log4j logger of its own name that writes to a rolling file
 * and to nothing else.
 */
public abstract class BaseLogger {
	protected Logger logger;

	protected Layout layout;

	protected BaseLogger(final LoggerRes res) throws LoggerException {
		// log4j writes the layout's header at the top of each file it opens.
		layout = new PatternLayout(res.getConversionPattern()) {
			public String getHeader() {
				String header = res.getHeader();
				if (header == null || header.length() == 0)
					return null;
				return header + LINE_SEP;
			}
		};
		RollingFileAppender appender;
		try {
			appender = new RollingFileAppender(layout, res.getLogFile(), true);
		} catch (IOException e) {
			throw new LoggerException("Can't open log file " + res.getLogFile(), e);
		}
		appender.setMaxFileSize(res.getMaxFileSize());
		appender.setMaxBackupIndex(res.getMaxBackupIndex());
		logger = Logger.getLogger(res.getLoggerName());
		// Nothing reaches log4j's root logger.
		logger.setAdditivity(false);
		logger.addAppender(appender);
	}

	public void Log(String s) {
		logger.info(s);
	}
}
