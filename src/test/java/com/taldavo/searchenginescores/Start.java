package com.taldavo.searchenginescores;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in Robolectric against the stub feed server and prints what the main
 * screen shows. mvn -q test -Dtest=Start [-Dfeed=a feed file]. The tests start the app through it
 * too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		HttpServer server = serve(new File(System.getProperty("feed", "stubs/feed.json")));
		print(launch().findViewById(android.R.id.content));
		server.stop(0);
	}

	/**
	 * Starts the stub on a free port and points the JVM's proxy at it.
	 */
	static HttpServer serve(File feed) throws IOException {
		HttpServer server = FeedServer.start(feed, 0);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	static CricketScoresActivity launch() throws InterruptedException {
		return await(Robolectric.buildActivity(CricketScoresActivity.class).setup().get());
	}

	/**
	 * Waits until the download that the activity started last has ended.
	 */
	static CricketScoresActivity await(CricketScoresActivity activity) throws InterruptedException {
		for (int i = 0; i < 500 && activity.dialog.isShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

}
