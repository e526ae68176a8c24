/*
 * Checks that a log path that can't be used loses the messages without throwing, and that pointing
 * at a usable folder afterwards brings every one of the four loggers back.
 */
package bjca.org.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BadLogPathTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dropsTheMessageAndBuildsOnTheNextCall() throws Exception {
		File plainFile = tmp.newFile();
		// A folder can't be created under a plain file, so no log file can open at this path.
		LoggerUtil.setLogPath(plainFile + File.separator + "logs" + File.separator);
		LoggerUtil.systemlog("lost");
		LoggerUtil.managelog("lost");
		LoggerUtil.errorlog("lost");
		LoggerUtil.accesslog("lost");
		assertTrue(plainFile.isFile());
		// The messages went nowhere, not even into the plain file, which stays empty.
		assertEquals(0, plainFile.length());

		File good = tmp.newFolder();
		LoggerUtil.setLogPath(good + File.separator);
		LoggerUtil.systemlog("kept");
		LoggerUtil.managelog("kept");
		LoggerUtil.errorlog("kept");
		LoggerUtil.accesslog("kept");
		assertTrue(new File(good, "system.log").length() > 0);
		assertTrue(new File(good, "manage.log").length() > 0);
		assertTrue(new File(good, "error.log").length() > 0);
		assertTrue(new File(good, "access.log").length() > 0);
	}
}
