/*
 * Robolectric tests of the main score screen. Each test's feed file is served by ServedFeed's
 * local HTTP server, which rereads the file on every request, so a test can write new content
 * before a launch or a refresh. Start.launch builds the activity and polls until its progress
 * dialog closes, which the tests take as the end of the download. Summaries and rows are compared
 * as their TextView texts joined by "|".
 */
package com.taldavo.searchenginescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CricketScoresActivityTest extends ServedFeed {

	@Test
	public void startShowsTheMatchSummary() throws Exception {
		CricketScoresActivity activity = Start.launch();
		// The launcher intent must resolve to this activity, so the manifest has to declare it as
		// the launch screen.
		assertEquals(CricketScoresActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertEquals("Please Wait Downloading", shadowOf(activity.dialog).getMessage());
		assertFalse(activity.dialog.isShowing());
		assertEquals(View.VISIBLE, activity.background.getVisibility());
		// The doubled "|" is a child TextView whose text is empty, between the toss winner line
		// and the batting choice.
		assertEquals("Northern Cup, 3rd ODI|India| VS |England|STATUS: Live|England won the toss"
				+ "||India chose to bat|At Eden Gardens, Kolkata", texts(activity.background));
	}

	@Test
	public void refreshShowsWhatTheFeedHoldsNow() throws Exception {
		CricketScoresActivity activity = Start.launch();
		// sample() parses a fresh copy of the feed, so the puts change only what the served file
		// holds from now on, not the content the launch already showed.
		write(sample().put("matchstatus", "Rain stops play").put("tosswinner", "India"));
		activity.Refresh.performClick();
		// await polls the dialog 20 ms at a time for up to 500 rounds, about ten seconds, idling
		// the main looper each round.
		Start.await(activity);
		assertEquals("India won the toss", activity.toss.getText().toString());
		assertEquals("Rain stops play", activity.Status.getText().toString());
	}

	@Test
	public void emptyValuesShowBlankAndOthersShow() throws Exception {
		// A JSON array and the plain string "[]" are both expected to show as blank, while an
		// ordinary string shows as is.
		write(sample().put("matchresult", "India won by 40 runs").put("matchstatus", new JSONArray())
				.put("venue", "[]"));
		CricketScoresActivity activity = Start.launch();
		assertEquals("India won by 40 runs", activity.Result.getText().toString());
		assertEquals("", activity.Status.getText().toString());
		assertEquals("", activity.Venue.getText().toString());
	}

	@Test
	public void failedReloadKeepsWhatTheScreenShowed() throws Exception {
		CricketScoresActivity activity = Start.launch();
		String shown = texts(activity.background);
		// First failure: a body that isn't JSON. The second failure below is a refused connection.
		write("<html>Service Unavailable</html>");
		activity.Refresh.performClick();
		Start.await(activity);
		assertEquals(shown, texts(activity.background));
		// Once stopped, the server accepts no connections, so the next refresh fails before any
		// body arrives.
		server.stop(0);
		activity.Refresh.performClick();
		Start.await(activity);
		assertEquals(shown, texts(activity.background));
	}

	@Test
	public void failedFirstDownloadShowsNoResult() throws Exception {
		// Written before launch, so the very first download fails and no field has ever been set.
		write("<html>Service Unavailable</html>");
		CricketScoresActivity activity = Start.launch();
		assertFalse(activity.dialog.isShowing());
		assertEquals("", activity.Result.getText().toString());
		assertEquals("", activity.Venue.getText().toString());
	}

	@Test
	public void doubleTapOnRefreshLeavesNoDialogShowing() throws Exception {
		CricketScoresActivity activity = Start.launch();
		// The second click comes while the first download may still run, so two dialogs can be
		// shown; every dialog shown must end closed.
		activity.Refresh.performClick();
		activity.Refresh.performClick();
		Start.await(activity);
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void destroyEndsTheTimedReload() throws Exception {
		// Built through a controller rather than Start.launch so that the test can call destroy on
		// the same activity.
		ActivityController<CricketScoresActivity> controller = Robolectric
				.buildActivity(CricketScoresActivity.class).setup();
		Start.await(controller.get());
		controller.destroy();
		// Waits at most five seconds for the timer thread to end after destroy.
		controller.get().timer.join(5000);
		assertFalse(controller.get().timer.isAlive());
	}

	@Test
	public void refreshChangesTheSharedListsOnTheUiThreadOnly() throws Exception {
		CricketScoresActivity activity = Start.launch();
		JSONObject feed = sample();
		// Dropping the fifth player takes the batting list from five entries to four, so a change
		// in size shows when the list was replaced.
		feed.getJSONObject("battingteam").getJSONArray("player").remove(4);
		write(feed);
		activity.refresh();
		// Waits on the background work alone without running the main looper, so any update it
		// posted to the UI thread is still queued.
		activity.getscores.get(10, TimeUnit.SECONDS);
		// the download is parsed, but a detail screen's list must not change under it
		assertEquals(5, CricketScoresActivity.details.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, CricketScoresActivity.details.size());
	}

}
