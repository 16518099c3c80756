/*
 * Shows a fall-of-wickets list with one row per entry of the static w_details list held by
 * CricketScoresActivity. Each entry is a map of strings, read by the keys wktno, wktscore,
 * playername and wktovr into the four text views of a wicketsboard row. The adapter reads the
 * shared list on every call, so it shows whatever the list holds when the list view draws.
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

public class Wecketfalldetails extends Activity {
	WicketboardAdapter adapter;
	ListView listView;
	TextView wicketnum;
	TextView wicketscore;
	TextView playername;
	TextView wicketover;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wicketfallnewlayout);
	
		listView=(ListView)findViewById(R.id.listView1wicki);
		// These lookups search the activity's own layout; they are separate from the per-row views
		// with the same ids that getView finds.
		wicketnum=(TextView) findViewById(R.id.wicketno);
		wicketscore=(TextView) findViewById(R.id.wicketscore);
		playername=(TextView) findViewById(R.id.player);
		wicketover=(TextView) findViewById(R.id.wicketover);
		adapter=new WicketboardAdapter();
		
		listView.setAdapter(adapter);
	}
	
	class WicketboardAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// The count is read fresh on each call, and an empty list yields no rows.
			return CricketScoresActivity.w_details.size();
		}

		@Override
		public Object getItem(int position) {
			return CricketScoresActivity.w_details.get(position);		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Each row is inflated anew without reusing convertView; parent supplies the layout
			// params, while attachToRoot false leaves adding the row to the ListView.
			LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.wicketsboard, parent, false);
			TextView t_wicketno=(TextView) linearLayout.findViewById(R.id.wicketno);
			TextView t_wicketscore=(TextView) linearLayout.findViewById(R.id.wicketscore);
			TextView t_name	=(TextView) linearLayout.findViewById(R.id.player);
			TextView t_wicketover=(TextView) linearLayout.findViewById(R.id.wicketover);
			
			
			t_wicketno.setText(CricketScoresActivity.w_details.get(position).get("wktno"));
			t_wicketscore.setText(CricketScoresActivity.w_details.get(position).get("wktscore"));
			t_name.setText(CricketScoresActivity.w_details.get(position).get("playername"));
			t_wicketover.setText(CricketScoresActivity.w_details.get(position).get("wktovr"));
			return linearLayout;
		}
		
	}

}
