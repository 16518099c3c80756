package com.taldavo.searchenginescores;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a URL and parses its body as one JSON object.
 */
public class JSONParser {

	/**
	 * Returns null when the download or the parsing fails.
	 */
	public JSONObject getJSONFromUrl(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String body = scanner.hasNext() ? scanner.next() : "";
			scanner.close();
			return new JSONObject(body);
		} catch (IOException e) {
			return null;
		} catch (JSONException e) {
			return null;
		}
	}

}
