/*
 * Checks that a syslog message is written to syslog.log and also sent over UDP to the address
 * given, carrying the same text behind a priority prefix.
 */
package bjca.org.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SyslogTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesTheLineAndSendsItToTheDaemon() throws Exception {
		// Port 0 lets the system pick a free port, and the timeout keeps a lost packet from
		// hanging the test.
		DatagramSocket daemon = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		daemon.setSoTimeout(5000);
		LoggerUtil.setLogPath(tmp.getRoot() + File.separator);
		LoggerUtil.setRemoteLoggerIP("127.0.0.1:" + daemon.getLocalPort());
		LoggerUtil.sysloglog("service started");

		String file = new String(Files.readAllBytes(new File(tmp.getRoot(), "syslog.log").toPath()), "UTF-8");
		assertTrue(file, file.matches("\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\d{1,3}\\] service started\\R"));
		DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
		daemon.receive(packet);
		String sent = new String(packet.getData(), 0, packet.getLength(), "UTF-8");
		// LOCAL3 (152) and INFO (6)
		assertEquals("<158>" + file, sent);
		daemon.close();
	}
}
