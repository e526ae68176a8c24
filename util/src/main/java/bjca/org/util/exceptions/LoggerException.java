package bjca.org.util.exceptions;

/**
 * Thrown by a logger's constructor when its logger can't be built.
 */
public class LoggerException extends Exception {
	public LoggerException(String message, Throwable cause) {
		super(message, cause);
	}
}
