package bjca.org.util;

import java.io.File;

/**
 * Where LoggerUtil puts its logs by default: a logs folder under the directory the program runs in.
 */
public class GetPathUtil {
	public static String getOsFileSeparator() {
		return File.separator;
	}

	/**
	 * The directory the program runs in, with no trailing separator.
	 */
	public static String getConfigPath() {
		return System.getProperty("user.dir");
	}
}
