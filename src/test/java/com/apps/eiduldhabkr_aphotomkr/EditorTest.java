/*
 * Drives the editor activity under Robolectric and acts through its package-visible views: tapping
 * strip items, sending touch events, and clicking done, save and share. Each test builds the
 * editor from a saved 100x100 grey PNG and lets the main looper run before it checks anything.
 * Results are checked through bitmap pixels, the design's Matrix, Robolectric's toast and
 * media-scanner shadows, and the intents that were started. The interstitial field is read by
 * reflection, and a new object there shows that a new ad was made and requested.
 */
package com.apps.eiduldhabkr_aphotomkr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.facebook.ads.AdView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * NATIVE mode gives bitmaps real pixels, which centre and the picture checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

	/** A 100x100 grey photo file, as the gallery hands its path on. */
	static String photo() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GRAY);
		// The file goes in the app's cache dir, so there is a real path to pass as the bitmap
		// extra.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * Samples the middle pixel of the view's drawable; the cast throws unless that drawable is a
	 * BitmapDrawable.
	 */
	static int centre(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/**
	 * Runs every task queued on the main looper, so posted work has finished before the
	 * assertions.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Passes the photo path under "bitmap", the form the gallery route uses; setup() carries the
	 * activity through create, start and resume.
	 */
	private confrence_image_edittor open() throws Exception {
		confrence_image_edittor editor = Robolectric.buildActivity(confrence_image_edittor.class,
				new Intent().putExtra("bitmap", photo())).setup().get();
		idle();
		return editor;
	}

	private ImageView pick(confrence_image_edittor editor, int position) {
		// Scrolls first so the holder at that position is laid out;
		// findViewHolderForAdapterPosition gives null for an item that is not laid out.
		editor.horizontal_recycler_view.scrollToPosition(position);
		idle();
		View item = editor.horizontal_recycler_view.findViewHolderForAdapterPosition(position).itemView;
		// The click goes to the item view itself, which is returned as an ImageView so its pixels
		// can be compared with the design shown.
		item.performClick();
		return (ImageView) item;
	}

	@Test
	public void opensWithThePhotoABannerAndAnInterstitial() throws Exception {
		confrence_image_edittor editor = open();
		// A width of 100 shows that the photo file was shown at its own size.
		assertEquals(100, ((BitmapDrawable) editor.pickImage.getDrawable()).getBitmap().getWidth());
		assertEquals(Color.GRAY, centre(editor.pickImage));
		// The banner container's first child must be an AdView, and an interstitial object must
		// exist once setup is done.
		assertTrue(((android.view.ViewGroup) editor.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
		assertNotNull(ReflectionHelpers.getField(editor, "FcBinterstitialAd"));
	}

	@Test
	public void stripListsTheDesignsAndATapShowsOneAndRequestsAdsAtListedPositions() throws Exception {
		confrence_image_edittor editor = open();
		assertEquals(63, editor.horizontal_recycler_view.getAdapter().getItemCount());
		View first = editor.horizontal_recycler_view.getChildAt(0), second = editor.horizontal_recycler_view.getChildAt(1);
		// The first child lies left of the second, so the strip runs horizontally, and the second
		// item must show drawable f2.
		assertTrue(first.getX() < second.getX());
		ImageView f2 = new ImageView(editor);
		f2.setImageResource(R.drawable.f2);
		assertEquals(centre(f2), centre((ImageView) second));

		// The current interstitial object is kept so later taps can be checked for a replacement.
		Object interstitial = ReflectionHelpers.getField(editor, "FcBinterstitialAd");
		assertEquals(View.INVISIBLE, editor.setdesign.getVisibility());
		// A tap at position 3 shows the design but keeps the same interstitial, while a tap at
		// position 7 replaces it.
		ImageView item = pick(editor, 3);
		assertEquals(View.VISIBLE, editor.setdesign.getVisibility());
		assertEquals(centre(item), centre(editor.setdesign));
		// A pick also starts animButtonDropA on the done button.
		assertSame(editor.animButtonDropA, editor.done.getAnimation());
		assertSame(interstitial, ReflectionHelpers.getField(editor, "FcBinterstitialAd"));
		pick(editor, 7);
		assertNotSame(interstitial, ReflectionHelpers.getField(editor, "FcBinterstitialAd"));
	}

	@Test
	public void opacityBarSetsTheDesignsAlpha() throws Exception {
		confrence_image_edittor editor = open();
		// Progress maps one to one onto image alpha: progress 100 gives alpha 100.
		editor.opacityBar.setProgress(100);
		assertEquals(100, editor.setdesign.getImageAlpha());
	}

	/**
	 * Builds a MotionEvent from x,y pairs, one pointer per pair with ids 0, 1 and so on; integer
	 * halving drops an odd trailing value.
	 */
	private static MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Compares all nine matrix values within 0.001, because the rotation math leaves float
	 * rounding.
	 */
	private static void assertMatrix(Matrix expected, Matrix actual) {
		float[] want = new float[9], got = new float[9];
		expected.getValues(want);
		actual.getValues(got);
		assertArrayEquals(want, got, 1e-3f);
	}

	@Test
	public void touchDragsPinchesAndRotatesTheDesign() throws Exception {
		confrence_image_edittor editor = open();
		pick(editor, 0);
		View design = editor.setdesign;
		// ACTION_POINTER_DOWN with pointer index 1 packed into the action bits, that is, a second
		// finger landing.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

		// One finger moving from (100,50) to (130,40) must translate the design by (30,-10).
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 50));
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 40));
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 40));
		Matrix expected = new Matrix();
		expected.setTranslate(30, -10);
		assertMatrix(expected, editor.matrix);
		// The editor must also push its matrix onto the view's image matrix.
		assertMatrix(editor.matrix, editor.setdesign.getImageMatrix());

		// Spacing 100 grows to 200 about the midpoint (150,100) while the fingers turn from 180 to -90 degrees.
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		design.dispatchTouchEvent(touch(secondDown, 100, 100, 200, 100));
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 0, 150, 200));
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 0));
		expected.postScale(2, 2, 150, 100);
		// The rotation is the change in finger angle, -90 minus 180 = -270 degrees, and it turns
		// about the view's centre, not about the pinch midpoint.
		expected.postRotate(-270, design.getMeasuredWidth() / 2, design.getMeasuredHeight() / 2);
		assertMatrix(expected, editor.matrix);

		// Fingers 10 px apart start no zoom: the move stays a drag of the first finger.
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
		// The second finger at (6,8) is exactly sqrt(36+64) = 10 px from the first.
		design.dispatchTouchEvent(touch(secondDown, 0, 0, 6, 8));
		design.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 0, 16, 8));
		// Only the first finger's 10 px move along x is applied.
		expected.postTranslate(10, 0);
		assertMatrix(expected, editor.matrix);
	}

	/** The picture of editArea: the design's centre over its top left corner, the photo in the middle. */
	private static void assertPhotoWithDesign(confrence_image_edittor editor, Bitmap picture, ImageView design) {
		// The picture takes the size of editArea, not of the photo.
		assertEquals(editor.editArea.getWidth(), picture.getWidth());
		assertEquals(editor.editArea.getHeight(), picture.getHeight());
		assertEquals(centre(design), picture.getPixel(48, 48));
		assertEquals(Color.GRAY, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
	}

	@Test
	public void doneFlattensPhotoAndDesignIntoThePhoto() throws Exception {
		confrence_image_edittor editor = open();
		ImageView design = pick(editor, 0);
		editor.done.performClick();
		// After done, the flattened picture replaces the photo in pickImage.
		assertPhotoWithDesign(editor, ((BitmapDrawable) editor.pickImage.getDrawable()).getBitmap(), design);
		assertEquals("Ab Aap Dosri Image b laga sakty han", ShadowToast.getTextOfLatestToast());
	}

	private static File saved() {
		// The save folder must hold exactly one file at this point.
		File[] files = new File(Environment.getExternalStorageDirectory(), "Bakr Eid Photo Maker").listFiles();
		assertEquals(1, files.length);
		return files[0];
	}

	@Test
	public void saveWritesThePictureAsPngAndScansIt() throws Exception {
		confrence_image_edittor editor = open();
		ImageView design = pick(editor, 0);
		editor.save.performClick();
		File file = saved();
		assertTrue(file.getName().matches("IMG_\\d+\\.png"));
		assertPhotoWithDesign(editor, BitmapFactory.decodeFile(file.getPath()), design);
		// The saved absolute path must have been handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
		assertEquals("Picture saved Bakr Eid Photo Maker", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareNeedsASaveThenSendsTheSavedFile() throws Exception {
		confrence_image_edittor editor = open();
		// Share before any save only shows a toast and starts nothing.
		editor.share.performClick();
		assertEquals("First save Picture then click share !", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		// A save that can't write (a file stands where the folder goes) is no save.
		File folder = new File(Environment.getExternalStorageDirectory(), "Bakr Eid Photo Maker");
		// The parent is made first so that createNewFile can put a plain file at the folder's
		// path.
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		editor.save.performClick();
		assertEquals("Picture not saved", ShadowToast.getTextOfLatestToast());
		editor.share.performClick();
		assertEquals("First save Picture then click share !", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
		// Removing the blocking file lets the next save succeed.
		folder.delete();

		editor.save.performClick();
		editor.share.performClick();
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Exactly one activity is started, and it is the chooser.
		assertNull(shadowOf(editor).getNextStartedActivity());
		// The ACTION_SEND intent travels inside the chooser as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The stream is a file Uri of the one saved file.
		assertEquals(Uri.fromFile(saved()), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
