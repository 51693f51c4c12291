/*
 * Runs two buttons that each start a gallery pick or a camera capture for a result, and
 * onActivityResult turns the answer into one editor intent. A gallery answer is resolved through
 * MediaStore to a file path, and a camera answer passes on the Bitmap it carries. A cancel or a
 * reply without data starts nothing.
 */
package com.apps.eiduldhabkr_aphotomkr;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

/**
 * The app's start: picks a photo from the gallery or takes one with the camera and opens the
 * editor with it under the "bitmap" extra, as a file path or as the captured Bitmap.
 */
public class confrence_imgeselector extends Activity implements View.OnClickListener {
	/**
	 * Request codes that onActivityResult uses to tell a gallery answer from a camera answer.
	 */
	static final int PICK_GALLERY = 1;
	static final int PICK_CAMERA = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confrence_imgeselector_layout);
		findViewById(R.id.gallery).setOnClickListener(this);
		findViewById(R.id.camera).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gallery:
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_GALLERY);
			break;
		case R.id.camera:
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_CAMERA);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The launcher stays open on a cancel or an empty reply.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Intent editor = new Intent(confrence_imgeselector.this, confrence_image_edittor.class);
		if (requestCode == PICK_GALLERY) {
			// Asks MediaStore for the DATA column of the picked item, which is the file path the
			// editor loads; only the first row is read.
			Cursor cursor = getContentResolver().query(data.getData(), new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			cursor.moveToFirst();
			editor.putExtra(confrence_image_edittor.KEY, cursor.getString(0));
			cursor.close();
		} else {
			// Any answer that is not a gallery pick is taken as the camera's, whose reply holds
			// the image as a Bitmap extra named data.
			editor.putExtra(confrence_image_edittor.KEY, (Bitmap) data.getParcelableExtra("data"));
		}
		startActivity(editor);
	}
}
