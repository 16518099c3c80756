package com.taldavo.searchenginescores;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Serves a copy of the sample feed from the stub for each test; a test may rewrite it.
 */
public abstract class ServedFeed {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File feed;
	HttpServer server;

	@Before
	public void serve() throws IOException {
		feed = folder.newFile();
		Files.copy(Paths.get("stubs/feed.json"), feed.toPath(), StandardCopyOption.REPLACE_EXISTING);
		server = Start.serve(feed);
	}

	@After
	public void stop() {
		server.stop(0);
	}

	static JSONObject sample() throws IOException, JSONException {
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/feed.json")), "UTF-8"));
	}

	void write(Object body) throws IOException {
		Files.write(feed.toPath(), body.toString().getBytes("UTF-8"));
	}

	/**
	 * The texts of a summary or a row, joined by "|".
	 */
	static String texts(ViewGroup group) {
		String text = "";
		for (int i = 0; i < group.getChildCount(); i++) {
			text += (i > 0 ? "|" : "") + ((TextView) group.getChildAt(i)).getText();
		}
		return text;
	}

}
