/*
 * A plain JUnit test with no Robolectric runner. DownloadFromUrl must store the served feed byte
 * for byte at the given path and return true, and must return false once the server is stopped.
 */
package com.taldavo.searchenginescores;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class DownloadXmlDataTest extends ServedFeed {

	@Test
	public void storesWhatTheUrlServes() throws Exception {
		// Names the local server's port directly, so the request doesn't depend on the proxy
		// settings.
		String url = "http://localhost:" + server.getAddress().getPort() + "/Feeds/newsfeed";
		File stored = new File(folder.getRoot(), "scores.json");
		assertTrue(new DownloadXmlData().DownloadFromUrl(url, stored.getPath()));
		assertArrayEquals(Files.readAllBytes(feed.toPath()), Files.readAllBytes(stored.toPath()));
		server.stop(0);
		// The same call with the server stopped now fails to connect and must report false.
		assertFalse(new DownloadXmlData().DownloadFromUrl(url, stored.getPath()));
	}

}
