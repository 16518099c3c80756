/*
 * Shows the bowling side's name and one row per bowler, taken from the static lists that
 * CricketScoresActivity's download task publishes. The adapter reads
 * CricketScoresActivity.b_details on every call, so rows come from whatever list that field holds
 * when the ListView asks.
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

public class Bowlingboarddetails extends Activity {
	TextView bowlingteam;
	bowlingboardadapter adapter;
	ListView listView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.samplebowlingboard);
		bowlingteam=(TextView)findViewById(R.id.bowlingteam);
		listView=(ListView)findViewById(R.id.bowllist);
		adapter=new bowlingboardadapter();
		// bo_team starts as an empty string, so before any download the header reads only
		// "(Bowling)"; for a team "India" it reads "India(Bowling)", with no space.
		bowlingteam.setText(CricketScoresActivity.bo_team+"(Bowling)");
		listView.setAdapter(adapter);
		
	}
	class bowlingboardadapter extends BaseAdapter{

		@Override
		public int getCount() {
			return CricketScoresActivity.b_details.size();
		}

		@Override
		public Object getItem(int position) {
			return CricketScoresActivity.b_details.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView,ViewGroup parent) {
			// attachToRoot is false because the ListView adds the returned row itself.
			LinearLayout layout=(LinearLayout) getLayoutInflater().inflate(R.layout.bowlingboard, parent,false);
			// The row layout's ids have batting-style names; what each view shows is set by the
			// key read below, so the over count goes into the runsscored view.
			TextView t_over=(TextView)layout.findViewById(R.id.runsscored);
			TextView t_maiden=(TextView)layout.findViewById(R.id.ballsfaced);
			TextView t_runsgiven=(TextView)layout.findViewById(R.id.fours);
			TextView t_wicketstaken=(TextView)layout.findViewById(R.id.sixes);
			TextView t_runrate=(TextView)layout.findViewById(R.id.strikerate);
			TextView t_name=(TextView)layout.findViewById(R.id.player);
			TextView t_wides=(TextView)layout.findViewById(R.id.wides);
			TextView t_noballs=(TextView)layout.findViewById(R.id.noballs);
			
			t_over.setText(CricketScoresActivity.b_details.get(position).get("over"));
			t_maiden.setText(CricketScoresActivity.b_details.get(position).get("maiden"));
			t_runsgiven.setText(CricketScoresActivity.b_details.get(position).get("runsgiven"));
			t_wicketstaken.setText(CricketScoresActivity.b_details.get(position).get("wicketstaken"));
			t_runrate.setText(CricketScoresActivity.b_details.get(position).get("runrate"));
			t_name.setText(CricketScoresActivity.b_details.get(position).get("name"));
			t_wides.setText(CricketScoresActivity.b_details.get(position).get("wides"));
			// The key is "nobals", the spelling the download task stores.
			t_noballs.setText(CricketScoresActivity.b_details.get(position).get("nobals"));
			return layout;
		}
		
	}

}
