/*
 * Downloads one JSON scores feed, shows the match summary, and keeps batting, bowling and
 * fall-of-wicket rows in static lists that the detail screens read. A refresh runs on create, on
 * the Refresh button and every three minutes through a background thread that posts to a Handler.
 * Each refresh starts a getscores task: onPreExecute shows a modal progress dialog, which refresh
 * also treats as its busy flag; doInBackground parses the feed into the task's own lists and the
 * activity's fields; onPostExecute fills the views, publishes the lists and dismisses the dialog.
 */
package com.taldavo.searchenginescores;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricketScoresActivity extends Activity {
	Context context = this;
	// "[]" is the feed's empty value, so these show blank until a download fills them.
	String team1, team2, tournament, MatchResult = "[]", Matchstatus = "[]", MatchVenue = "[]",
			stuatusfl;
	String tosswinner;
	static String b_score = "";
	static String b_team;
	static String bo_team = "";
	static String falls;
	static String wideballs;
	static String noballs;
	ListView listView, bowllist;
	TextView Tournament, Team1, Team2, Vs, Result, Status, Venue, toss,
			statusflag;
	Button Refresh, Scoreboard, wickets, bowling;
	Button share;
	LinearLayout background, layout;
	Dialog socialdialog;
	ProgressDialog dialog;
	JSONParser jsonParser;
	getscores getscores;
	Thread timer;
	/**
	 * These are static so the detail activities can read them directly. Each refresh fills its own
	 * copies in the background and puts them here on the UI thread.
	 */
	public static HashMap<String, String> values;
	public static ArrayList<HashMap<String, String>> details, b_details,
			w_details;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.samplecricketscore);
		background = (LinearLayout) findViewById(R.id.background);
		layout = new LinearLayout(this);
		Team1 = (TextView) findViewById(R.id.team1);
		Team1.setTypeface(Typeface.SANS_SERIF);
		Team2 = (TextView) findViewById(R.id.team2);
		Team2.setTypeface(Typeface.SANS_SERIF);
		share = (Button) findViewById(R.id.share);
		bowllist = (ListView) findViewById(R.id.bowllist);
		Vs = (TextView) findViewById(R.id.vs);
		Result = (TextView) findViewById(R.id.result);
		Tournament = (TextView) findViewById(R.id.tournament);
		Status = (TextView) findViewById(R.id.matchstatus);
		statusflag = (TextView) findViewById(R.id.status_flag);
		Venue = (TextView) findViewById(R.id.venue);
		toss = (TextView) findViewById(R.id.tosswinner);
		Refresh = (Button) findViewById(R.id.refresh);
		Scoreboard = (Button) findViewById(R.id.scoreboard);
		wickets = (Button) findViewById(R.id.wickets);
		bowling = (Button) findViewById(R.id.bowling);
		jsonParser = new JSONParser();
		details = new ArrayList<HashMap<String, String>>();
		b_details = new ArrayList<HashMap<String, String>>();
		w_details = new ArrayList<HashMap<String, String>>();
		refresh();
		final Handler handler = new Handler();
		// Reload the scores every three minutes
		timer = new Thread(new Runnable() {
			// The Handler was created on the UI thread in onCreate, so refresh and its view work
			// run there, not on this thread.
			public void run() {
				// The loop ends when onDestroy interrupts the thread.
				while (true) {
					try {
						Thread.sleep(180000);
						handler.post(new Runnable() {

							@Override
							public void run() {
								// Only while this screen is in front: not behind a detail screen
								// that shows the lists, nor once it is destroyed.
								if (hasWindowFocus()) refresh();
							}
						});
					} catch (Exception e) {
						// Any exception, including the InterruptedException that sleep throws on
						// interrupt, ends the thread.
						return;
					}

				}
			}

		});
		timer.start();

		Refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				refresh();
			}
		});
		Scoreboard.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(CricketScoresActivity.this,
						Scoreboarddetails.class);
				startActivity(i);
			}
		});
		wickets.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent wkts = new Intent(CricketScoresActivity.this,
						Wecketfalldetails.class);
				startActivity(wkts);

			}
		});
		bowling.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent bowl = new Intent(CricketScoresActivity.this,
						Bowlingboarddetails.class);
				startActivity(bowl);
			}
		});
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				shareIt();

			}

			// ACTION_SEND with a plain-text body goes through a chooser, so the user picks the app
			// that receives the message.
			private void shareIt() {
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "THIS APP IS VERY GOOD FOR LIVE CRICKET MATCH SCORES .";
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "TOM_SCORES");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}

		});
	}

	/**
	 * Starts a new task unless one is still downloading, so refreshes don't overlap.
	 */
	void refresh() {
		// The dialog is shown in onPreExecute, cannot be cancelled by the user, and is dismissed
		// only in onPostExecute or onDestroy, so while it shows a task is still running.
		if (dialog != null && dialog.isShowing()) return;
		getscores = new getscores();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// will run concurrently (multiple tasks at once)
			getscores.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					"asyn");
		}
		// older Androids can't do the executeOnExecutor.
		else getscores.execute("asyn");

	}

	@Override
	protected void onDestroy() {
		if (dialog != null) {
			dialog.dismiss();
		}
		timer.interrupt();
		// cancel(false) lets the download finish but, as AsyncTask does for a cancelled task,
		// skips onPostExecute, so no view is touched after destroy.
		getscores.cancel(false);
		super.onDestroy();
	}

	class getscores extends AsyncTask<String, Void, Void> {
		// This task's own copies of the shared map and lists, so that no other thread sees them
		// change; onPostExecute puts them in place.
		HashMap<String, String> values;
		/**
		 * The copies are made when refresh constructs the task, on the UI thread; a section
		 * missing from the feed therefore leaves the previous rows in place, since each list is
		 * cleared only just before its own refill.
		 */
		ArrayList<HashMap<String, String>> details = new ArrayList<HashMap<String, String>>(
				CricketScoresActivity.details), b_details = new ArrayList<HashMap<String, String>>(
				CricketScoresActivity.b_details), w_details = new ArrayList<HashMap<String, String>>(
				CricketScoresActivity.w_details);

		@Override
		protected void onPreExecute() {
			// Showing progress dialogue
			super.onPreExecute();
			dialog = new ProgressDialog(CricketScoresActivity.this);
			dialog.setMessage("Please Wait Downloading");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {
			// A null result skips all parsing, and onPostExecute then shows the fields and lists
			// from the previous run unchanged.
			JSONObject jsonObject = jsonParser
					.getJSONFromUrl("http://mfeeds.timesofindia.indiatimes.com/Feeds/newsfeed?newsid=fullscorefeeds_V2");
			// A missing key makes getString throw; the catch ends parsing there, so fields and
			// rows set before that point hold new values, later ones keep old ones, and a list
			// cleared but only partly refilled is published as it is.
			try {
				if (jsonObject != null) {
					tournament = jsonObject.getString("seriesname");
					JSONObject team1object = jsonObject.getJSONObject("team1");
					stuatusfl = jsonObject.getString("Status_flag");
					team1 = team1object.getString("teamname");
					// b_score is replaced only when the feed has inningscore, otherwise it keeps
					// its last value.
					if (team1object.has("inningscore")) {
						b_score = team1object.getString("inningscore");
					}
					JSONObject team2object = jsonObject.getJSONObject("team2");
					team2 = team2object.getString("team2");
					tosswinner = jsonObject.getString("tosswinner");
					MatchResult = jsonObject.getString("matchresult");
					Matchstatus = jsonObject.getString("matchstatus");
					MatchVenue = jsonObject.getString("venue");
					JSONObject battingteam = jsonObject
							.getJSONObject("battingteam");
					b_team = battingteam.getString("teamname");
					JSONArray player = battingteam.getJSONArray("player");
					details.clear();
					for (int i = 0; i < player.length(); i++) {
						// This assigns the task's values field, which shadows the activity's
						// static one; each batsman gets a fresh map.
						values = new HashMap<String, String>();
						JSONObject playerobject = player.getJSONObject(i);
						String name = playerobject.getString("name");
						String runsscored = playerobject.getString("runsscored");
						String ballsfaced = playerobject.getString("ballsfaced");
						String fours = playerobject.getString("fours");
						String sixes = playerobject.getString("sixes");
						String strikerate = playerobject
								.getString("strikerate");
						values.put("name", name);
						// The two tests are opposite, so exactly one runs: for ballsfaced "[]" the
						// row keeps the name and every stat is an empty string, otherwise the
						// feed's strings are stored as they are.
						if (ballsfaced.equalsIgnoreCase("[]")) {
							values.put("runsscored", "");
							values.put("ballsfaced", "");
							values.put("fours", "");
							values.put("sixes", "");
							values.put("strikerate", "");
						}
						if (!ballsfaced.equalsIgnoreCase("[]")) {
							values.put("runsscored", runsscored);
							values.put("ballsfaced", ballsfaced);
							values.put("fours", fours);
							values.put("sixes", sixes);
							values.put("strikerate", strikerate);

						}
						details.add(values);
					}
					JSONObject bowlingteam = jsonObject
							.getJSONObject("bowlingteam");
					bo_team = bowlingteam.getString("teamname");
					JSONArray bowler = bowlingteam.getJSONArray("bowler");
					b_details.clear();
					for (int i = 0; i < bowler.length(); i++) {
						HashMap<String, String> values = new HashMap<String, String>();
						JSONObject playerobject = bowler
								.getJSONObject(i);
						String name = playerobject.getString("name");
						String over = playerobject.getString("over");
						String maiden = playerobject.getString("maiden");
						String runsgiven = playerobject.getString("runsgiven");
						String wicketstaken = playerobject
								.getString("wicketstaken");
						String runrate = playerobject.getString("runrate");
						// The feed keys wideballs and noballs are stored under "wides" and
						// "nobals", the keys Bowlingboarddetails reads.
						String wides = playerobject.getString("wideballs");
						String nobals = playerobject.getString("noballs");
						Log.d("wides", wides + "");
						Log.d("nobals", nobals + "");
						values.put("name", name);
						// As with batsmen, an over value of "[]" blanks all of this bowler's
						// columns, including runsgiven, wides and no-balls.
						if (over.equalsIgnoreCase("[]")) {
							values.put("runsgiven", "");
							values.put("over", "");
							values.put("maiden", "");
							values.put("wicketstaken", "");
							values.put("runrate", "");
							values.put("wides", "");
							values.put("nobals", "");

						}
						if (!over.equalsIgnoreCase("[]")) {
							values.put("over", over);
							values.put("maiden", maiden);
							values.put("runsgiven", runsgiven);
							values.put("wicketstaken", wicketstaken);
							values.put("runrate", runrate);
							values.put("wides", wides);
							values.put("nobals", nobals);

						}
						b_details.add(values);
					}
					// fallofwickets is handled in two shapes: an array gives one row per element
					// here, and an object whose wickets entry is a single object gives one row
					// below.
					Object wicketsfall = jsonObject.get("fallofwickets");
					if (wicketsfall instanceof JSONArray) {
						JSONArray wicketsfallJsonArray = (JSONArray) wicketsfall;
						w_details.clear();
						for (int i = 0; i < wicketsfallJsonArray.length(); i++) {
							values = new HashMap<String, String>();
							JSONObject fallofwicketobject = wicketsfallJsonArray.getJSONObject(i);
							System.out.println("Fallofwicketobject"+ fallofwicketobject);
							String wktno = fallofwicketobject
									.getString("wktno");
							String wktscore = fallofwicketobject
									.getString("wktscore");
							String playername = fallofwicketobject
									.getString("playername");
							String wktovr = fallofwicketobject
									.getString("wktovr");
							values.put("wktno", wktno);
							values.put("wktscore", wktscore);
							values.put("playername", playername);
							values.put("wktovr", wktovr);
							w_details.add(values);
						}
					}
					// When wickets is an object the list is cleared and holds only that one
					// wicket; in any other case w_details keeps what it held before.
					Object wicketsfallobj = jsonObject.getJSONObject(
							"fallofwickets").get("wickets");
					if (wicketsfallobj instanceof JSONObject) {
						JSONObject wicketfallObject = (JSONObject) wicketsfallobj;
						w_details.clear();

						values = new HashMap<String, String>();
						String wktno = wicketfallObject.getString("wktno");
						String wktscore = wicketfallObject.getString("wktscore");
						String playername = wicketfallObject
								.getString("playername");
						String wktovr = wicketfallObject.getString("wktovr");
						values.put("wktno", wktno);
						values.put("wktscore", wktscore);
						values.put("playername", playername);
						values.put("wktovr", wktovr);
						w_details.add(values);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// These setters run on the UI thread, after doInBackground has filled the fields on a
			// worker thread.
			Tournament.setText(tournament);
			Team1.setText(team1);
			Vs.setText(" VS ");
			Team2.setText(team2);
			statusflag.setText("STATUS: " + stuatusfl);
			toss.setText(tosswinner + " won the toss");
			// Each pair of tests is opposite, so exactly one runs; "[]" from the feed or from the
			// initial value shows as blank. A venue "X" shows as "At X".
			if (MatchResult.equalsIgnoreCase("[]")) {
				Result.setText("");
			}
			if (!MatchResult.equalsIgnoreCase("[]")) {
				Result.setText(MatchResult);
			}
			if (Matchstatus.equalsIgnoreCase("[]")) {
				Status.setText("");
			}
			if (!Matchstatus.equalsIgnoreCase("[]")) {
				Status.setText(Matchstatus);
			}
			if (MatchVenue.equalsIgnoreCase("[]")) {
				Venue.setText("");
			}
			if (!MatchVenue.equalsIgnoreCase("[]")) {
				Venue.setText("At " + MatchVenue);
			}
			// The activity's lists are replaced whole by the task's, not changed in place, so a
			// detail screen's adapter sees the new rows from its next call on.
			CricketScoresActivity.details = details;
			CricketScoresActivity.b_details = b_details;
			CricketScoresActivity.w_details = w_details;
			if (dialog != null) {
				dialog.dismiss();
			}
			// This runs after every finished task, whether or not the download or parsing worked.
			background.setVisibility(android.view.View.VISIBLE);
			super.onPostExecute(result);
		}
	}
}
