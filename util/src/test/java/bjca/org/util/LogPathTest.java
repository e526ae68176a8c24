/*
 * Checks the default log path: a logs folder under the working directory, ending in a separator,
 * and that the folder exists.
 */
package bjca.org.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogPathTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void defaultsToLogsUnderTheWorkingDirectory() {
		// read when LoggerUtil is first loaded, which is here
		System.setProperty("user.dir", tmp.getRoot().getAbsolutePath());
		// With a temporary root of /tmp/x this is /tmp/x/logs/ on Unix-like systems.
		String expected = tmp.getRoot().getAbsolutePath() + File.separator + "logs" + File.separator;
		assertEquals(expected, LoggerUtil.getLogPath());
		assertTrue(new File(expected).isDirectory());
	}
}
