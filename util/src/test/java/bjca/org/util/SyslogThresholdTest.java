/*
 * Checks that a message below the remote threshold is still written to the file but is never sent
 * to the daemon.
 */
package bjca.org.util;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;

import bjca.org.apache.log4j.Level;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SyslogThresholdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void belowTheThresholdTheLineStaysInTheFile() throws Exception {
		DatagramSocket daemon = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		// A one-second wait is how long the test gives a packet that should never come.
		daemon.setSoTimeout(1000);
		LoggerUtil.setLogPath(tmp.getRoot() + File.separator);
		LoggerUtil.setRemoteLoggerIP("127.0.0.1:" + daemon.getLocalPort());
		// The message goes out at INFO, as the 158 prefix in the other syslog test shows, which is
		// below WARN.
		LoggerUtil.setRemoteThreshold(Level.WARN);
		LoggerUtil.sysloglog("quiet line");

		String file = new String(Files.readAllBytes(new File(tmp.getRoot(), "syslog.log").toPath()), "UTF-8");
		// System.lineSeparator is what the layout's %n writes.
		assertTrue(file, file.endsWith("] quiet line" + System.lineSeparator()));
		try {
			daemon.receive(new DatagramPacket(new byte[1024], 1024));
			fail("a line below the threshold was sent");
		} catch (SocketTimeoutException e) {
			// nothing sent
		} finally {
			daemon.close();
		}
	}
}
