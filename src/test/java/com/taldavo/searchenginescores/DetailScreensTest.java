/*
 * Robolectric tests of the scoreboard, bowling and fall-of-wickets screens and of the share
 * button, all run against the served feed. open clicks a button on the main screen, checks the
 * intent it started, and then builds the target screen from that same intent, so the screen gets
 * exactly the data the main screen passed. row reads one list row as its texts joined by "|". The
 * expected values come from the sample feed unless a test writes its own.
 */
package com.taldavo.searchenginescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest extends ServedFeed {

	@Test
	public void scoreboardListsTheBatsmen() throws Exception {
		CricketScoresActivity activity = Start.launch();
		Scoreboarddetails screen = open(activity, activity.Scoreboard, Scoreboarddetails.class);
		// The header joins the team name, the score and the overs into one text.
		assertEquals("India (Batting)  152/2 (31.4)", screen.battingTeam.getText().toString());
		assertEquals(5, screen.listView.getChildCount());
		// The last field matches 100 × second ÷ third: 48/55 gives 87.27 and 31/40 gives 77.50.
		assertEquals("A Kumar|48|55|6|1|87.27", row(screen.listView, 0));
		assertEquals("R Singh|31|40|3|0|77.50", row(screen.listView, 1));
	}

	@Test
	public void bowlingListsTheBowlers() throws Exception {
		CricketScoresActivity activity = Start.launch();
		Bowlingboarddetails screen = open(activity, activity.bowling, Bowlingboarddetails.class);
		assertEquals("England(Bowling)", screen.bowlingteam.getText().toString());
		assertEquals(3, screen.listView.getChildCount());
		// The sixth field matches the fourth divided by the second read as overs, cut to two
		// places rather than rounded: 35/8 = 4.375 gives 4.37; 7.4 overs is 46 balls, and 41×6/46
		// ≈ 5.347 gives 5.34.
		assertEquals("J Smith|8|1|35|1|4.37|2|0", row(screen.listView, 0));
		assertEquals("T Brown|7.4|0|41|1|5.34|1|1", row(screen.listView, 1));
	}

	@Test
	public void emptyRowsShowTheNameAlone() throws Exception {
		CricketScoresActivity activity = Start.launch();
		ListView batting = open(activity, activity.Scoreboard, Scoreboarddetails.class).listView;
		// A row with no figures still has all its columns, six on the batting list and eight on
		// the bowling list, and shows only the name.
		assertEquals("K Iyer|||||", row(batting, 4));
		ListView bowling = open(activity, activity.bowling, Bowlingboarddetails.class).listView;
		assertEquals("M Jones|||||||", row(bowling, 2));
	}

	@Test
	public void wicketsListTheFallenWickets() throws Exception {
		CricketScoresActivity activity = Start.launch();
		Wecketfalldetails screen = open(activity, activity.wickets, Wecketfalldetails.class);
		assertEquals(2, screen.listView.getChildCount());
		assertEquals("1|78|A Kumar|16.3", row(screen.listView, 0));
		assertEquals("2|121|R Singh|25.1", row(screen.listView, 1));
	}

	@Test
	public void wicketsShowTheSingleWicketForm() throws Exception {
		// Here "wickets" holds one object instead of a list, and the screen must still show it as
		// a single row.
		JSONObject wicket = new JSONObject().put("wktno", "1").put("wktscore", "9")
				.put("playername", "A Kumar").put("wktovr", "2.4");
		write(sample().put("fallofwickets", new JSONObject().put("wickets", wicket)));
		CricketScoresActivity activity = Start.launch();
		Wecketfalldetails screen = open(activity, activity.wickets, Wecketfalldetails.class);
		assertEquals(1, screen.listView.getChildCount());
		assertEquals("1|9|A Kumar|2.4", row(screen.listView, 0));
	}

	@Test
	public void shareOffersTheApp() throws Exception {
		CricketScoresActivity activity = Start.launch();
		activity.share.performClick();
		// The share button starts a chooser that wraps the actual send intent, so the send intent
		// is read from the chooser's extra.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("TOM_SCORES", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("THIS APP IS VERY GOOD FOR LIVE CRICKET MATCH SCORES .",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Checks the click, checks that the manifest resolves the intent, and returns the started
	 * screen for its views to be read.
	 */
	static <T extends Activity> T open(Activity activity, Button button, Class<T> screen) {
		button.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// the manifest must declare the screen, or a phone can't open it
		assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
		// Building from the captured intent hands the screen the extras that the main screen put
		// on it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String row(ListView list, int position) {
		return texts((LinearLayout) list.getChildAt(position));
	}

}
