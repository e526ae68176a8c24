/*
 * Checks that debug messages, with or without an exception, reach debug.log only after debug
 * output is switched on, and how an exception's trace is laid out in the file.
 */
package bjca.org.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DebugTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesOnlyWhenSwitchedOn() throws Exception {
		LoggerUtil.setLogPath(tmp.getRoot() + File.separator);
		File debug = new File(tmp.getRoot(), "debug.log");
		LoggerUtil.debuglog("hidden");
		LoggerUtil.debuglog("hidden", new RuntimeException());
		// While debug is off, not even an empty file is made.
		assertFalse(debug.exists());

		LoggerUtil.setDebug(true);
		LoggerUtil.debuglog("plain");
		LoggerUtil.debuglog("with trace", new IllegalStateException("broken"));
		// \R matches any line ending, whatever the platform writes.
		String[] lines = new String(Files.readAllBytes(debug.toPath()), "UTF-8").split("\\R");
		assertTrue(lines[0].endsWith("] plain"));
		assertTrue(lines[1].endsWith("] with trace"));
		// The exception comes on its own stamped line, followed by its stack frames.
		assertTrue(lines[2].endsWith("] java.lang.IllegalStateException: broken"));
		assertTrue(lines[3].contains("at bjca.org.util.DebugTest.writesOnlyWhenSwitchedOn"));
	}
}
