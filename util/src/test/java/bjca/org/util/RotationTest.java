/*
 * Checks that a full access log rolls over to numbered backups and that no more backups are kept
 * than the number set.
 */
package bjca.org.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RotationTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void keepsTheSetNumberOfBackups() {
		LoggerUtil.setLogPath(tmp.getRoot() + File.separator);
		LoggerUtil.setMaxAccessLogFileSize("1kb");
		LoggerUtil.setMaxAccessLogFileNumber(2);
		// Two hundred lines of about forty-five bytes each, some 9000 bytes, far exceed three 1 kb
		// files, so the oldest backups must be dropped.
		for (int i = 0; i < 200; i++)
			LoggerUtil.accesslog("request number " + i);
		File log = new File(tmp.getRoot(), "access.log");
		assertTrue(log.exists());
		assertTrue(new File(log + ".1").length() > 1024);
		assertTrue(new File(log + ".2").length() > 1024);
		assertFalse(new File(log + ".3").exists());
	}
}
