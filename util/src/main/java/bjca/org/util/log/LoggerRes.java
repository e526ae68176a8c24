package bjca.org.util.log;

import bjca.org.apache.log4j.Priority;

/**
 * The settings a logger is built from. Only the syslog logger reads the remote ones.
 */
public class LoggerRes {
	private String logFile;

	private String loggerName;

	// text with a unit, like "10000kb"
	private String maxFileSize;

	private int maxBackupIndex;

	// written at the top of each file; empty or null writes nothing
	private String header;

	// a host, or host:port
	private String remoteLoggerIP;

	private int remoteLoggerFacility;

	private Priority remoteThreshold;

	private String conversionPattern = "[%d{yyyy-MM-dd HH:mm:ss S}] %m%n";

	public String getLogFile() {
		return logFile;
	}

	public void setLogFile(String logFile) {
		this.logFile = logFile;
	}

	public String getLoggerName() {
		return loggerName;
	}

	public void setLoggerName(String loggerName) {
		this.loggerName = loggerName;
	}

	public String getMaxFileSize() {
		return maxFileSize;
	}

	public void setMaxFileSize(String maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public int getMaxBackupIndex() {
		return maxBackupIndex;
	}

	public void setMaxBackupIndex(int maxBackupIndex) {
		this.maxBackupIndex = maxBackupIndex;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getRemoteLoggerIP() {
		return remoteLoggerIP;
	}

	public void setRemoteLoggerIP(String remoteLoggerIP) {
		this.remoteLoggerIP = remoteLoggerIP;
	}

	public int getRemoteLoggerFacility() {
		return remoteLoggerFacility;
	}

	public void setRemoteLoggerFacility(int remoteLoggerFacility) {
		this.remoteLoggerFacility = remoteLoggerFacility;
	}

	public Priority getRemoteThreshold() {
		return remoteThreshold;
	}

	public void setRemoteThreshold(Priority remoteThreshold) {
		this.remoteThreshold = remoteThreshold;
	}

	public String getConversionPattern() {
		return conversionPattern;
	}

	public void setConversionPattern(String conversionPattern) {
		this.conversionPattern = conversionPattern;
	}
}
