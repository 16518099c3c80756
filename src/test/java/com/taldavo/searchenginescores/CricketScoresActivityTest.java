package com.taldavo.searchenginescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CricketScoresActivityTest extends ServedFeed {

	@Test
	public void startShowsTheMatchSummary() throws Exception {
		CricketScoresActivity activity = Start.launch();
		assertEquals(CricketScoresActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertEquals("Please Wait Downloading", shadowOf(activity.dialog).getMessage());
		assertFalse(activity.dialog.isShowing());
		assertEquals(View.VISIBLE, activity.background.getVisibility());
		assertEquals("Northern Cup, 3rd ODI|India| VS |England|STATUS: Live|England won the toss"
				+ "||India chose to bat|At Eden Gardens, Kolkata", texts(activity.background));
	}

	@Test
	public void refreshShowsWhatTheFeedHoldsNow() throws Exception {
		CricketScoresActivity activity = Start.launch();
		write(sample().put("matchstatus", "Rain stops play").put("tosswinner", "India"));
		activity.Refresh.performClick();
		Start.await(activity);
		assertEquals("India won the toss", activity.toss.getText().toString());
		assertEquals("Rain stops play", activity.Status.getText().toString());
	}

	@Test
	public void emptyValuesShowBlankAndOthersShow() throws Exception {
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
		write("<html>Service Unavailable</html>");
		activity.Refresh.performClick();
		Start.await(activity);
		assertEquals(shown, texts(activity.background));
		server.stop(0);
		activity.Refresh.performClick();
		Start.await(activity);
		assertEquals(shown, texts(activity.background));
	}

}
