/*
 * Static entry point that writes text messages to six lazily created category loggers (syslog,
 * debug, system, error, access and manage), each writing a rolling file under one shared log
 * directory. On a category's first message, its method fills a LoggerRes from this class's static
 * path, file name, size, backup-count and remote settings, builds the logger, then hands every
 * message to its Log method. These settings are read only when a logger is first built, so setters
 * called later are not passed on by this class to a logger that already exists. The static
 * initializer picks the default directory, and setLogPath can replace it.
 */
package bjca.org.util;

import bjca.org.apache.log4j.Level;
import bjca.org.apache.log4j.Priority;
import bjca.org.apache.log4j.net.SyslogAppender;
import bjca.org.util.exceptions.LoggerException;
import bjca.org.util.log.AccessLogger;
import bjca.org.util.log.DebugLogger;
import bjca.org.util.log.ErrorLogger;
import bjca.org.util.log.LoggerRes;
import bjca.org.util.log.ManageLogger;
import bjca.org.util.log.SyslogLogger;
import bjca.org.util.log.SystemLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

public class LoggerUtil {
	private static DebugLogger debugLog = null;

	private static ManageLogger manageLog = null;

	private static SystemLogger systemLog = null;

	private static AccessLogger accessLog = null;

	private static ErrorLogger errorLog = null;
	
	private static SyslogLogger syslogLog = null;

	// log directory
	private static String logPath = "";

	/**
	 * Read by both debuglog overloads, which drop every message while this is false, the default,
	 * until setDebug(true) is called.
	 */
	private static boolean isDebug = false;

	/**
	 * Each size string goes unchanged to LoggerRes.setMaxFileSize and each matching number to
	 * setMaxBackupIndex when that category's logger is built.
	 */
	private static String maxDebugLogFileSize = "10000kb";

	private static int maxDebugLogFileNumber = 100;

	private static String maxManageLogFileSize = "10000kb";

	private static int maxManageLogFileNumber = 100;

	private static String maxSystemLogFileSize = "10000kb";

	private static int maxSystemLogFileNumber = 100;

	private static String maxErrorLogFileSize = "10000kb";

	private static int maxErrorLogFileNumber = 100;

	private static String maxAccessLogFileSize = "10000kb";

	private static int maxAccessLogFileNumber = 100;
	
	private static String maxSyslogLogFileSize = "10000kb";
	
	private static int maxSyslogLogFileNumber = 100;
	

	/**
	 * Remote target, syslog facility, threshold and pattern are used only by sysloglog; the other
	 * categories write files only.
	 */
	private static String remoteLoggerIP = "127.0.0.1";

	private static int remoteLoggerFacility = SyslogAppender.LOG_LOCAL3;

	private static Priority remoteThreshold = Level.INFO;

	/**
	 * Log4j pattern: a bracketed date and time with milliseconds, then the message, then a line
	 * separator.
	 */
	private static String retmoteConversionPattern = "[%d{yyyy-MM-dd HH:mm:ss S}] %m%n";

	/**
	 * Appended directly to the result of getLogPath; access.log and manage.log are fixed in their
	 * methods and have no setters.
	 */
	private static String systemName = "system.log";
	private static String debugName = "debug.log";
	private static String errorName = "error.log";
	private static String syslogName = "syslog.log";
	
	/**
	 * One lock per category, so building one logger does not block threads building another;
	 * managelog locks on the class instead.
	 */
	private static Object objLockSyslog = new Object();
	private static Object objLockDebug = new Object();
	private static Object objLockSystem = new Object();
	private static Object objLockError = new Object();
	private static Object objLockAccess = new Object();

	static {
		// Path ends with a separator so file names can be appended directly, e.g. config path
		// "/opt/app" gives "/opt/app/logs/".
		String separator = GetPathUtil.getOsFileSeparator();
		String rootPath = GetPathUtil.getConfigPath();
		logPath = rootPath + separator + "logs" + separator;
	}

	/**
	 * Outer null check skips locking once the logger exists; inside the lock the check is repeated
	 * so two racing threads build only one logger.
	 */
	public static void sysloglog(String s) {	
		if (syslogLog == null) {
			synchronized (objLockSyslog) {
				LoggerRes res = new LoggerRes();
				res.setLogFile(LoggerUtil.getLogPath() + syslogName);
				res.setLoggerName("syslog");
				res.setMaxFileSize(maxSyslogLogFileSize);
				res.setMaxBackupIndex(maxSyslogLogFileNumber);
				res.setHeader("");
				res.setRemoteLoggerIP(remoteLoggerIP);
				res.setRemoteLoggerFacility(remoteLoggerFacility);
				res.setRemoteThreshold(remoteThreshold);
				res.setConversionPattern(retmoteConversionPattern);
				try {
					// A thread that waited on the lock finds the logger already built here and
					// throws away the LoggerRes it just filled.
					if (syslogLog == null)
						syslogLog = new SyslogLogger(res);
				} catch (LoggerException e) {
					// On failure the logger stays null, this message is lost, and the next call
					// tries to build it again.
					e.printStackTrace();
				}
			}
		}
		// Guards the case where construction failed, so a broken logger setup never throws to the
		// caller.
		if (syslogLog != null)
			syslogLog.Log(s);
	}
	
	/**
	 * Returns before any setup when debugging is off, so no debug file or directory is created.
	 */
	public static void debuglog(String s) {
		if (!isDebug) {
			return;
		}
		if (debugLog == null) {
			synchronized (objLockDebug) {
				LoggerRes res = new LoggerRes();
				res.setLogFile(LoggerUtil.getLogPath() + debugName);
				res.setLoggerName("debug");
				res.setMaxFileSize(maxDebugLogFileSize);
				res.setMaxBackupIndex(maxDebugLogFileNumber);
				try {
					if (debugLog == null)
						debugLog = new DebugLogger(res);
				} catch (LoggerException e) {
					e.printStackTrace();
				}
			}
		}
		if (debugLog != null)
			debugLog.Log(s);
	}
	
	/**
	 * Checks the debug flag before touching tr, so a null throwable only throws
	 * NullPointerException when debugging is on.
	 */
	public static void debuglog(String log,Throwable tr) {
		if (!isDebug) {
			return;
		}
		// Renders the stack trace into memory so it can be written through the same logger as a
		// second entry after the message.
		ByteArrayOutputStream bao = new ByteArrayOutputStream();  
		PrintStream out = new PrintStream(bao);  
		tr.printStackTrace(out);
		debuglog(log);
		debuglog(bao.toString());
		
	}

	/**
	 * Same lazy double-checked setup as sysloglog but with no remote settings; system messages are
	 * never filtered by the debug flag.
	 */
	public static void systemlog(String s) {
		
		if (systemLog == null) {
			synchronized (objLockSystem) {
				LoggerRes res = new LoggerRes();
				res.setLogFile(LoggerUtil.getLogPath() + systemName);
				res.setLoggerName("system");
				res.setMaxFileSize(maxSystemLogFileSize);
				res.setMaxBackupIndex(maxSystemLogFileNumber);
				res.setHeader("");
				try {
					if (systemLog == null)
						systemLog = new SystemLogger(res);
				} catch (LoggerException e) {
					e.printStackTrace();
				}
			}
		}
		if (systemLog != null)
			systemLog.Log(s);
	}
	
	/**
	 * Writes the message and then the full rendered stack trace as two separate system entries; tr
	 * must not be null.
	 */
	public static void systemlog(String log,Throwable tr) {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();  
		PrintStream out = new PrintStream(bao);  
		tr.printStackTrace(out);
		systemlog(log);
		systemlog(bao.toString());
		
	}
	
	/**
	 * Error-log counterpart of the system overload: message first, then the rendered stack trace
	 * as a second entry.
	 */
	public static void errorlog(String log,Throwable tr) {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();  
		PrintStream out = new PrintStream(bao);  
		tr.printStackTrace(out);
		errorlog(log);
		errorlog(bao.toString());
		
	}

	public static void errorlog(String s) {
		if (errorLog == null) {
			synchronized (objLockError) {
				LoggerRes res = new LoggerRes();
				res.setLogFile(LoggerUtil.getLogPath() + errorName);
				res.setLoggerName("error");
				res.setMaxFileSize(maxErrorLogFileSize);
				res.setMaxBackupIndex(maxErrorLogFileNumber);
				res.setHeader("");
				try {
					if (errorLog == null)
						errorLog = new ErrorLogger(res);
				} catch (LoggerException e) {
					e.printStackTrace();
				}
			}
		}
		if (errorLog != null)
			errorLog.Log(s);
	}

	/**
	 * File name is fixed as access.log, unlike the other categories, whose names come from
	 * settable fields.
	 */
	public static void accesslog(String s) {
		if (accessLog == null) {
			synchronized (objLockAccess) {
				LoggerRes res = new LoggerRes();
				res.setLogFile(LoggerUtil.getLogPath() + "access.log");
				res.setLoggerName("access");
				res.setMaxFileSize(maxAccessLogFileSize);
				res.setMaxBackupIndex(maxAccessLogFileNumber);
				res.setHeader("");
				try {
					if (accessLog == null)
						accessLog = new AccessLogger(res);
				} catch (LoggerException e) {
					e.printStackTrace();
				}
			}
		}
		if (accessLog != null)
			accessLog.Log(s);
	}

	/**
	 * The whole method locks on the class, so setup and every write run one thread at a time
	 * across all managelog callers.
	 */
	public static synchronized void managelog(String s) {
		if (manageLog == null) {
			LoggerRes res = new LoggerRes();
			res.setLogFile(LoggerUtil.getLogPath() + "manage.log");
			res.setLoggerName("manage");
			res.setMaxFileSize(maxManageLogFileSize);
			res.setMaxBackupIndex(maxManageLogFileNumber);
			res.setHeader("");
			try {
				manageLog = new ManageLogger(res);
			} catch (LoggerException e) {
				e.printStackTrace();
				// Returning here skips the Log call; manageLog stays null and the next message
				// retries construction.
				return;
			}
		}
		manageLog.Log(s);
	}

	public static boolean isDebug() {
		return isDebug;
	}

	public static void setDebug(boolean isDebug) {
		LoggerUtil.isDebug = isDebug;
	}

	/**
	 * Creates only the last directory level on each call; if the parent is missing, mkdir fails,
	 * the result is ignored, and the path is still returned.
	 */
	public static String getLogPath() {
		File f = new File(logPath);
		if (!f.exists()) {
			f.mkdir();
		}
		return logPath;
	}

	public static String getRemoteLoggerIP() {
		return remoteLoggerIP;
	}

	public static void setRemoteLoggerIP(String remoteLoggerIP) {
		LoggerUtil.remoteLoggerIP = remoteLoggerIP;
	}

	public static int getRemoteLoggerFacility() {
		return remoteLoggerFacility;
	}

	public static void setRemoteLoggerFacility(int remoteLoggerFacility) {
		LoggerUtil.remoteLoggerFacility = remoteLoggerFacility;
	}

	public static Priority getRemoteThreshold() {
		return remoteThreshold;
	}

	public static void setRemoteThreshold(Priority remoteThreshold) {
		LoggerUtil.remoteThreshold = remoteThreshold;
	}

	public static String getRetmoteConversionPattern() {
		return retmoteConversionPattern;
	}

	public static void setRetmoteConversionPattern(
			String retmoteConversionPattern) {
		LoggerUtil.retmoteConversionPattern = retmoteConversionPattern;
	}

	/**
	 * No separator is added, so the path must end with one or file names will be glued onto the
	 * directory name; loggers already built keep their old path.
	 */
	public static void setLogPath(String logPath) {
		LoggerUtil.logPath = logPath;
		System.out.println("Default log path == " + logPath);
	}
	
	/**
	 * Same as the single-argument form, but printing the new path to standard output only when
	 * isPrint is true.
	 */
	public static void setLogPath(String logPath,boolean isPrint) {
		LoggerUtil.logPath = logPath;
		if(isPrint)System.out.println("Default log path == " + logPath);
	}

	public static int getMaxAccessLogFileNumber() {
		return maxAccessLogFileNumber;
	}

	public static void setMaxAccessLogFileNumber(int maxAccessLogFileNumber) {
		LoggerUtil.maxAccessLogFileNumber = maxAccessLogFileNumber;
	}

	public static String getMaxAccessLogFileSize() {
		return maxAccessLogFileSize;
	}

	public static void setMaxAccessLogFileSize(String maxAccessLogFileSize) {
		LoggerUtil.maxAccessLogFileSize = maxAccessLogFileSize;
	}

	public static int getMaxDebugLogFileNumber() {
		return maxDebugLogFileNumber;
	}

	public static void setMaxDebugLogFileNumber(int maxDebugLogFileNumber) {
		LoggerUtil.maxDebugLogFileNumber = maxDebugLogFileNumber;
	}

	public static String getMaxDebugLogFileSize() {
		return maxDebugLogFileSize;
	}

	public static void setMaxDebugLogFileSize(String maxDebugLogFileSize) {
		LoggerUtil.maxDebugLogFileSize = maxDebugLogFileSize;
	}

	public static int getMaxErrorLogFileNumber() {
		return maxErrorLogFileNumber;
	}

	public static void setMaxErrorLogFileNumber(int maxErrorLogFileNumber) {
		LoggerUtil.maxErrorLogFileNumber = maxErrorLogFileNumber;
	}

	public static String getMaxErrorLogFileSize() {
		return maxErrorLogFileSize;
	}

	public static void setMaxErrorLogFileSize(String maxErrorLogFileSize) {
		LoggerUtil.maxErrorLogFileSize = maxErrorLogFileSize;
	}

	public static int getMaxManageLogFileNumber() {
		return maxManageLogFileNumber;
	}

	public static void setMaxManageLogFileNumber(int maxManageLogFileNumber) {
		LoggerUtil.maxManageLogFileNumber = maxManageLogFileNumber;
	}

	public static String getMaxManageLogFileSize() {
		return maxManageLogFileSize;
	}

	public static void setMaxManageLogFileSize(String maxManageLogFileSize) {
		LoggerUtil.maxManageLogFileSize = maxManageLogFileSize;
	}

	public static int getMaxSystemLogFileNumber() {
		return maxSystemLogFileNumber;
	}

	public static void setMaxSystemLogFileNumber(int maxSystemLogFileNumber) {
		LoggerUtil.maxSystemLogFileNumber = maxSystemLogFileNumber;
	}

	public static String getMaxSystemLogFileSize() {
		return maxSystemLogFileSize;
	}

	public static void setMaxSystemLogFileSize(String maxSystemLogFileSize) {
		LoggerUtil.maxSystemLogFileSize = maxSystemLogFileSize;
	}

	public static String getSystemName() {
		return systemName;
	}

	public static void setSystemName(String systemName) {
		LoggerUtil.systemName = systemName;
	}

	public static String getDebugName() {
		return debugName;
	}

	public static void setDebugName(String debugName) {
		LoggerUtil.debugName = debugName;
	}

	public static String getErrorName() {
		return errorName;
	}

	public static void setErrorName(String errorName) {
		LoggerUtil.errorName = errorName;
	}

	public static String getSyslogName() {
		return syslogName;
	}

	public static void setSyslogName(String syslogName) {
		LoggerUtil.syslogName = syslogName;
	}
}
