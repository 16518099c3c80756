package com.taldavo.searchenginescores;

public class DownloadXmlData {

	/**
	 * Always returns true without using either argument or downloading anything.
	 */
	public boolean DownloadFromUrl(String DownloadUrl, String fileName) {
		return true;
	}

}
