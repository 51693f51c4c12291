/*
 * Checks the launcher's result path. answer clicks a button, checks the action of the started
 * intent, feeds a result back through ShadowActivity and returns the next started intent, which
 * shownPhoto opens as an editor to read the bitmap it shows. A fake MediaStore provider maps a
 * picked Uri to the test photo path. The last test checks that the editor's change-background
 * button and the back key both start the launcher and finish the editor.
 */
package com.apps.eiduldhabkr_aphotomkr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/** Clicks a launcher button, answers the started pick or capture, and returns what the launcher starts then. */
	private static Intent answer(int button, String action, int resultCode, Intent result) {
		Activity launcher = Robolectric.buildActivity(confrence_imgeselector.class).setup().get();
		launcher.findViewById(button).performClick();
		ShadowActivity shadow = shadowOf(launcher);
		Intent request = shadow.getNextStartedActivity();
		assertEquals(action, request.getAction());
		shadow.receiveResult(request, resultCode, result);
		return shadow.getNextStartedActivity();
	}

	private static Bitmap shownPhoto(Intent editorIntent) {
		confrence_image_edittor editor = Robolectric.buildActivity(confrence_image_edittor.class, editorIntent).setup().get();
		return ((BitmapDrawable) editor.pickImage.getDrawable()).getBitmap();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void galleryOpensTheEditorWithThePickedFileAndACancelOpensNothing() throws Exception {
		String path = EditorTest.photo();
		// Registers a provider under the MediaStore authority so that the launcher's query reaches
		// it; it answers one row in whatever projection is asked, holding the photo path only for
		// item id 7 and null otherwise.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				MatrixCursor cursor = new MatrixCursor(projection);
				cursor.addRow(new Object[] { uri.getLastPathSegment().equals("7") ? path : null });
				return cursor;
			}
			public String getType(Uri uri) { return null; }
			public Uri insert(Uri uri, ContentValues values) { return null; }
			public int delete(Uri uri, String selection, String[] args) { return 0; }
			public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
		});
		// A canceled pick without data must start nothing, so answer returns null.
		assertNull(answer(R.id.gallery, Intent.ACTION_PICK, Activity.RESULT_CANCELED, null));

		// Item id 7 is the one the fake provider maps to the photo path.
		Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"));
		Bitmap shown = shownPhoto(answer(R.id.gallery, Intent.ACTION_PICK, Activity.RESULT_OK, picked));
		assertEquals(100, shown.getWidth());
		assertEquals(Color.GRAY, shown.getPixel(50, 50));
	}

	@Test
	public void cameraOpensTheEditorWithTheCapturedBitmap() {
		// Robolectric's default (legacy) bitmaps refuse a scaled size that is not positive, as the editor's must be.
		Bitmap captured = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		Intent editorIntent = answer(R.id.camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent().putExtra("data", captured));
		// assertSame proves that the editor shows the very Bitmap object the camera returned.
		assertSame(captured, shownPhoto(editorIntent));
	}

	@Test
	public void changeBackgroundAndBackReturnToTheLauncher() throws Exception {
		Intent withPhoto = new Intent().putExtra("bitmap", EditorTest.photo());
		confrence_image_edittor editor = Robolectric.buildActivity(confrence_image_edittor.class, withPhoto).setup().get();
		// The change-background button starts the launcher and finishes the editor.
		editor.newimg.performClick();
		assertEquals(confrence_imgeselector.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());

		editor = Robolectric.buildActivity(confrence_image_edittor.class, withPhoto).setup().get();
		// Back does the same: it starts the launcher and does not only finish.
		editor.onBackPressed();
		assertEquals(confrence_imgeselector.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());
	}
}
