package com.taldavo.searchenginescores;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadXmlData {

	/**
	 * Stores what DownloadUrl serves in the file fileName. Returns false when the download or
	 * the writing fails.
	 */
	public boolean DownloadFromUrl(String DownloadUrl, String fileName) {
		try {
			InputStream in = new URL(DownloadUrl).openStream();
			OutputStream out = new FileOutputStream(fileName);
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

}
