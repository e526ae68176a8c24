/*
 * Checks that each of four logs writes to a file of its own, under names that can be changed, with
 * one stamped line per message.
 */
package bjca.org.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogFilesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private void assertLine(String name, String message) throws Exception {
		String file = new String(Files.readAllBytes(new File(tmp.getRoot(), name).toPath()), "UTF-8");
		// Matches the whole file: the default pattern's timestamp with milliseconds of one to
		// three digits, the message and a single line break, so any extra line fails.
		assertTrue(name + ": " + file,
				file.matches("\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\d{1,3}\\] " + message + "\\R"));
	}

	@Test
	public void eachLogWritesToItsOwnFile() throws Exception {
		LoggerUtil.setLogPath(tmp.getRoot() + File.separator, false);
		LoggerUtil.setSystemName("sys.txt");
		LoggerUtil.setErrorName("err.txt");
		LoggerUtil.systemlog("system up");
		LoggerUtil.errorlog("disk full");
		LoggerUtil.accesslog("user in");
		LoggerUtil.managelog("key changed");
		assertLine("sys.txt", "system up");
		assertLine("err.txt", "disk full");
		assertLine("access.log", "user in");
		assertLine("manage.log", "key changed");
	}
}
