/*
 * A plain value holder; both fields are package-visible and set only by the constructor.
 */
package com.apps.eiduldhabkr_aphotomkr;

/**
 * One entry of the editor's design strip: the design's drawable and its caption.
 */
public class linksadpt_Activty {
	int imageId;
	String txt;

	public linksadpt_Activty(int imageId, String txt) {
		this.imageId = imageId;
		this.txt = txt;
	}
}
