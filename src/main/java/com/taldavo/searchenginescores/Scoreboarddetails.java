/*
 * Shows a batting scorecard: a header with the batting team and its score, and a list with one row
 * per batter. Both come from static fields of CricketScoresActivity. The adapter reads the shared
 * details list on each call, and each row shows the map at its position under the keys name,
 * runsscored, ballsfaced, fours, sixes and strikerate.
 */
package com.taldavo.searchenginescores;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class Scoreboarddetails extends Activity{
	battinboardAdapter adapter;
	ListView listView;
	TextView battingTeam;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sampleacoreboard);
		battingTeam=(TextView) findViewById(R.id.battingteam);
		listView=(ListView) findViewById(R.id.listView1);
		adapter=new battinboardAdapter();
		// Joins team and score into one header, e.g. team "X" with score "120/3" reads "X
		// (Batting)  120/3".
		battingTeam.setText(CricketScoresActivity.b_team+" (Batting)  "+CricketScoresActivity.b_score);
		listView.setAdapter(adapter);
	}
	
	
	
	class battinboardAdapter extends BaseAdapter
		{

		@Override
		public int getCount() {
			// The row count follows the shared list's size whenever the list view asks, so an
			// empty list gives no rows.
			return CricketScoresActivity.details.size();
			
		}

		@Override
		public Object getItem(int position) {
			return CricketScoresActivity.details.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused; attachToRoot is
			// false because the ListView adds the row itself.
			LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.battingboard, parent, false);
			TextView t_name	=(TextView) linearLayout.findViewById(R.id.player);
			TextView t_runsscored=(TextView) linearLayout.findViewById(R.id.runsscored);
			TextView t_ballsfaced=(TextView) linearLayout.findViewById(R.id.ballsfaced);
			TextView t_fours=(TextView) linearLayout.findViewById(R.id.fours);
			TextView t_sixes=(TextView) linearLayout.findViewById(R.id.sixes);
			TextView t_strikerate=(TextView) linearLayout.findViewById(R.id.strikerate);
			
			
			t_runsscored.setText(CricketScoresActivity.details.get(position).get("runsscored"));
			t_ballsfaced.setText(CricketScoresActivity.details.get(position).get("ballsfaced"));
			t_fours.setText(CricketScoresActivity.details.get(position).get("fours"));
			t_sixes.setText(CricketScoresActivity.details.get(position).get("sixes"));
			t_strikerate.setText(CricketScoresActivity.details.get(position).get("strikerate"));
			t_name.setText(CricketScoresActivity.details.get(position).get("name"));
																				
			return linearLayout;
		}
				
	}
	
	
}
