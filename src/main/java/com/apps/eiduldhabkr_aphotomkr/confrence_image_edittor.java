/*
 * Lets the user lay a chosen decoration over a photo, then drag, pinch-scale and rotate it, set
 * its opacity, and bake it into the picture. onCreate reads the photo from the launching intent
 * under KEY, either as a file path string or as a parcelable bitmap, and shows it in pickImage. It
 * then wires the opacity bar, the buttons and a horizontal list of decorations, and starts the
 * banner and interstitial ads. Tapping a list item shows that decoration in setdesign, and the
 * touch listener edits the shared matrix fields, which overlay reuses when done merges the layers.
 * A successful save sets imagePath and counter, and share depends on both.
 */
package com.apps.eiduldhabkr_aphotomkr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class confrence_image_edittor extends Activity implements View.OnClickListener{
	/**
	 * Holds the last file written by saveBitmap. It stays null until a save succeeds.
	 */
	File imagePath;
	int height,width;
	RelativeLayout editArea;
	ImageView share,save,newimg,setdesign,done;
	Bundle extras;
	ImageView imageViewSelected;
	Animation animButtonDropA;
	/**
	 * Gesture states for the mode field: NONE after a finger lifts, DRAG from a single touch, ZOOM
	 * once a second finger goes down far enough from the first.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int count;
	private List<linksadpt_Activty> data;
	RecyclerView horizontal_recycler_view;
	RecyclerView horizontal_recycler_view1;
	Bitmap bitmap,scale_bitmap;
	HorizontalAdapter horizontalAdapter;
	ImageView pickImage;
	Context mContext;
	String img_data;
	/**
	 * Extra name for both launch forms: a path String, or a parcelable Bitmap when no String is
	 * stored under it.
	 */
	static final String KEY = "bitmap";
	Uri uri;
	LinearLayout gts;
	SeekBar opacityBar;
	TextView doneText;
	LinearLayout sekbar;
	

	private InterstitialAd FcBinterstitialAd;
	 AdView FcbadView;
	 
	 /**
	  * Picks one of the 21 ids uniformly at random. nextInt(length) returns 0 to 20, so the index
	  * is always in range.
	  */
	 public String getInterstitialId(){
	       Random rand = new Random();
	       
	       	   String placementIds []= {"YOUR_PLACEMENT_ID_1", "YOUR_PLACEMENT_ID_2", "YOUR_PLACEMENT_ID_3", "YOUR_PLACEMENT_ID_4", "YOUR_PLACEMENT_ID_5", "YOUR_PLACEMENT_ID_6", "YOUR_PLACEMENT_ID_7", "YOUR_PLACEMENT_ID_8","YOUR_PLACEMENT_ID_9","YOUR_PLACEMENT_ID_10","YOUR_PLACEMENT_ID_11", "YOUR_PLACEMENT_ID_12", "YOUR_PLACEMENT_ID_13","YOUR_PLACEMENT_ID_14","YOUR_PLACEMENT_ID_15", "YOUR_PLACEMENT_ID_16", "YOUR_PLACEMENT_ID_17", "YOUR_PLACEMENT_ID_18","YOUR_PLACEMENT_ID_19", "YOUR_PLACEMENT_ID_20","YOUR_PLACEMENT_ID_21"};	
	    
	       int rndInt=rand.nextInt(placementIds.length);
	        return placementIds[rndInt];
	   }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confrenceimges_edits_layout);
		FCBshowBanner();
		FCBloadInterstitial();

		editArea = findViewById(R.id.ral1);
		setdesign = findViewById(R.id.setimagedesign);
		imageViewSelected = findViewById(R.id.selected_image);
		 doneText = findViewById(R.id.donetext);
		pickImage=findViewById(R.id.pickImage);
		height = getResources().getDisplayMetrics().heightPixels;
		width = getResources().getDisplayMetrics().widthPixels;
		// The intent must carry extras, because they are read here without a null check.
		extras = getIntent().getExtras();
		img_data = extras.getString(KEY);
		// getString returns null when the value under KEY is not a String, for example a Bitmap
		// parcel, so that case reads the parcelable instead.
		if (img_data == null) {
			bitmap  = extras.getParcelable(KEY);
			height -= 140;
			width += 20;
			scale_bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
			scale_bitmap = bitmap;
		}
		if (img_data != null) {
			// BitmapFactory.decodeFile returns null when the path cannot be decoded, and pickImage
			// then shows no image.
			bitmap = BitmapFactory.decodeFile(img_data);
			height -= 140;
			width += 20;
			scale_bitmap = bitmap;
		}
		pickImage.setImageBitmap(scale_bitmap);
		
		opacityBar=findViewById(R.id.opacity);
		
		opacityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar arg0) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar arg0) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
				// The second call overrides the first, so the design's alpha ends up equal to the
				// bar's progress.
				setdesign.setAlpha(0xFF0000 + progress * 0x1000000);
				setdesign.setAlpha(opacityBar.getProgress());

			}
		});
		
		// Must run after setdesign is found above, because initialization attaches the gesture
		// listener to it.
		initialization();
		
		animButtonDropA = AnimationUtils.loadAnimation(this,R.anim.animation_save);
		animButtonDropA.reset();
		// fillAfter keeps the done button in the animation's end state until the done case calls
		// clearAnimation.
		animButtonDropA.setFillAfter(true);
		horizontal_recycler_view=findViewById(R.id.horizontal_recycler_view);
		// The order of this list fixes the adapter positions that show() tests against.
		data = fill_with_data();
		horizontalAdapter=new HorizontalAdapter(data, getApplication());
		LinearLayoutManager horizontalLayoutManager= new LinearLayoutManager(confrence_image_edittor.this, LinearLayoutManager.HORIZONTAL, false);
		horizontal_recycler_view.setLayoutManager(horizontalLayoutManager);
		horizontal_recycler_view.setAdapter(horizontalAdapter);


	}


	/**
	 * Returns 63 entries in display order, each with an empty label. w31 is added twice, so two
	 * positions show the same design.
	 */
	public List<linksadpt_Activty> fill_with_data() {

		List<linksadpt_Activty> designs = new ArrayList<>();
		
		designs.add(new linksadpt_Activty(R.drawable.f0, ""));
		designs.add(new linksadpt_Activty(R.drawable.f2, ""));
		designs.add(new linksadpt_Activty(R.drawable.f1, ""));
		designs.add(new linksadpt_Activty(R.drawable.f3, ""));
		designs.add(new linksadpt_Activty(R.drawable.f4, ""));
		designs.add(new linksadpt_Activty(R.drawable.f5, ""));
		designs.add(new linksadpt_Activty(R.drawable.f6, ""));
		designs.add(new linksadpt_Activty(R.drawable.f7, ""));
		designs.add(new linksadpt_Activty(R.drawable.w1, ""));
		designs.add(new linksadpt_Activty(R.drawable.w3, ""));
		designs.add(new linksadpt_Activty(R.drawable.w2, ""));
		designs.add(new linksadpt_Activty(R.drawable.w5, ""));
		designs.add(new linksadpt_Activty(R.drawable.w6, ""));
		designs.add(new linksadpt_Activty(R.drawable.w7, ""));
		designs.add(new linksadpt_Activty(R.drawable.w8, ""));
		designs.add(new linksadpt_Activty(R.drawable.w9, ""));
		designs.add(new linksadpt_Activty(R.drawable.w10, ""));
		designs.add(new linksadpt_Activty(R.drawable.w11, ""));
		designs.add(new linksadpt_Activty(R.drawable.w12, ""));
		designs.add(new linksadpt_Activty(R.drawable.w13, ""));
		designs.add(new linksadpt_Activty(R.drawable.w14, ""));
		designs.add(new linksadpt_Activty(R.drawable.w15, ""));
		designs.add(new linksadpt_Activty(R.drawable.w16, ""));
		designs.add(new linksadpt_Activty(R.drawable.w17, ""));
		designs.add(new linksadpt_Activty(R.drawable.w18, ""));
		designs.add(new linksadpt_Activty(R.drawable.w19, ""));
		designs.add(new linksadpt_Activty(R.drawable.w20, ""));
		designs.add(new linksadpt_Activty(R.drawable.w31, ""));
		designs.add(new linksadpt_Activty(R.drawable.w21, ""));
		designs.add(new linksadpt_Activty(R.drawable.w22, ""));
		designs.add(new linksadpt_Activty(R.drawable.w23, ""));
		designs.add(new linksadpt_Activty(R.drawable.w24, ""));
		designs.add(new linksadpt_Activty(R.drawable.w25, ""));
		designs.add(new linksadpt_Activty(R.drawable.w26, ""));
		designs.add(new linksadpt_Activty(R.drawable.w27, ""));
		designs.add(new linksadpt_Activty(R.drawable.w28, ""));
		designs.add(new linksadpt_Activty(R.drawable.w29, ""));
		designs.add(new linksadpt_Activty(R.drawable.w30, ""));
		designs.add(new linksadpt_Activty(R.drawable.w31, ""));
		designs.add(new linksadpt_Activty(R.drawable.w32, ""));
		designs.add(new linksadpt_Activty(R.drawable.w33, ""));
		designs.add(new linksadpt_Activty(R.drawable.w34, ""));
		designs.add(new linksadpt_Activty(R.drawable.w35, ""));
		designs.add(new linksadpt_Activty(R.drawable.w36, ""));
		designs.add(new linksadpt_Activty(R.drawable.w37, ""));
		designs.add(new linksadpt_Activty(R.drawable.w38, ""));
		designs.add(new linksadpt_Activty(R.drawable.w39, ""));
		designs.add(new linksadpt_Activty(R.drawable.w40, ""));
		designs.add(new linksadpt_Activty(R.drawable.w41, ""));
		designs.add(new linksadpt_Activty(R.drawable.w42, ""));
		designs.add(new linksadpt_Activty(R.drawable.w43, ""));
		designs.add(new linksadpt_Activty(R.drawable.w44, ""));
		designs.add(new linksadpt_Activty(R.drawable.w45, ""));
		designs.add(new linksadpt_Activty(R.drawable.w46, ""));
		designs.add(new linksadpt_Activty(R.drawable.w47, ""));
		designs.add(new linksadpt_Activty(R.drawable.w48, ""));
		designs.add(new linksadpt_Activty(R.drawable.w49, ""));
		designs.add(new linksadpt_Activty(R.drawable.z1, ""));
		designs.add(new linksadpt_Activty(R.drawable.z2, ""));
		designs.add(new linksadpt_Activty(R.drawable.z3, ""));
		designs.add(new linksadpt_Activty(R.drawable.z4, ""));
		designs.add(new linksadpt_Activty(R.drawable.z5, ""));
		designs.add(new linksadpt_Activty(R.drawable.z6, ""));
		return designs;
	}
	/**
	 * Shows an interstitial only when the tapped position equals one of the listed values. For
	 * example, position 7 triggers one and position 8 does nothing.
	 */
	public void show(int position){
		if(position==7){
			FCBshowInterstitial();
		}
        if(position==1){
        	FCBshowInterstitial();
        }
        if(position==12){
        	FCBshowInterstitial();
        }
        if(position==20){
        	FCBshowInterstitial();
        }
        if(position==29){
        	FCBshowInterstitial();
        }
        if(position==32){
        	FCBshowInterstitial();
        }
        if(position==37){
        	FCBshowInterstitial();
        }
        if(position==46){
        	FCBshowInterstitial();
        }
        if(position==52){
        	FCBshowInterstitial();
        }
        if(position==61){
        	FCBshowInterstitial();
        }
        if(position==70){
        	FCBshowInterstitial();
        }
        if(position==79){
        	FCBshowInterstitial();
        }
        if(position==85){
        	FCBshowInterstitial();
        }
        if(position==91){
        	FCBshowInterstitial();
        }
        if(position==103){
        	FCBshowInterstitial();
        }
        if(position==112){
        	FCBshowInterstitial();
        }
        if(position==121){
        	FCBshowInterstitial();
        }
        if(position==130){
        	FCBshowInterstitial();
        }
        if(position==139){
        	FCBshowInterstitial();
        }
        if(position==148){
        	FCBshowInterstitial();
        }
        if(position==157){
        	FCBshowInterstitial();
        }
        if(position==163){
        	FCBshowInterstitial();
        }
	}
	
	

	/**
	 * Routes the four buttons to this activity's onClick and installs the drag, pinch and rotate
	 * handling on the design view.
	 */
	private void initialization() {

		done = findViewById(R.id.done);
		done.setOnClickListener(this);

		save = findViewById(R.id.save);
		save.setOnClickListener(this);

		share = findViewById(R.id.share);
		share.setOnClickListener(this);

		
		newimg = findViewById(R.id.change_back);
		newimg.setOnClickListener(this);

		setdesign.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Raised on every touch so the design stays above the other children of editArea while
				// it is moved.
				setdesign.bringToFront();
				ImageView view = (ImageView) v;
				// Handle touch events here...
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					
					// Each move is applied to this snapshot and not to the running matrix, so
					// offsets never pile up between events.
					savedMatrix.set(matrix);
					startPoint.set(event.getX(), event.getY());
					mode = DRAG;
					lastEvent = null;
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					oldDist = spacing(event);
					// The 10-pixel minimum keeps oldDist away from zero, since it later divides
					// newDist. Below it the mode stays DRAG, although the rotation start is still
					// recorded.
					if (oldDist > 10f) {
						savedMatrix.set(matrix);
						midPoint(midPoint, event);
						mode = ZOOM;
					}

					// A non-null lastEvent shows that the two-finger start was recorded. startRotation is the
					// angle between the fingers at that moment, and rotation is measured from it.
					lastEvent = new float[4];
					lastEvent[0] = event.getX(0);
					lastEvent[1] = event.getX(1);
					lastEvent[2] = event.getY(0);
					lastEvent[3] = event.getY(1);
					startRotation = rotation(event);
					break;
				case MotionEvent.ACTION_UP:
				// Lifting any finger ends the gesture. A remaining finger does nothing until a new
				// ACTION_DOWN starts a drag.
				case MotionEvent.ACTION_POINTER_UP:
					mode = NONE;
					lastEvent = null;
					break;

				case MotionEvent.ACTION_MOVE:
					if (mode == DRAG) {
						// Applies the total offset since the finger went down. Example: down at
						// (100,100) and a move to (130,90) translate the design by (30,-10).
						matrix.set(savedMatrix);
						matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
					} else if (mode == ZOOM && event.getPointerCount() == 2) {
						float newDist = spacing(event);
						matrix.set(savedMatrix);

						if (newDist > 10f) {
							// Example: oldDist 200 and newDist 300 give a scale of 1.5 about the
							// midpoint of the two fingers.
							float scale = newDist / oldDist;
							matrix.postScale(scale, scale, midPoint.x, midPoint.y);
						}

						if (lastEvent != null) {
							newRot = rotation(event);
							// Degrees turned since the second finger went down, applied about the
							// view centre. Example: startRotation = 10 and newRot = 40 rotate by 30.
							float r = newRot - startRotation;
							matrix.postRotate(r, view.getMeasuredWidth() / 2, view.getMeasuredHeight() / 2);

						}
					}

					break;
				}

				// The same matrix is read later by overlay, so the last gesture decides where the
				// design is drawn when done is pressed.
				view.setImageMatrix(matrix);
				return true;
			}
			
			// Angle in degrees from pointer 1 to pointer 0, taken from atan2, so it lies in the
			// range -180 to 180. Example: dx 0 and dy 10 give 90.
			private float rotation(MotionEvent event) {
				double delta_x = (event.getX(0) - event.getX(1));
				double delta_y = (event.getY(0) - event.getY(1));
				double radians = Math.atan2(delta_y, delta_x);
				return (float) Math.toDegrees(radians);
			}
			
			@SuppressLint("FloatMath")
			private float spacing(MotionEvent event) {
				float x = event.getX(0) - event.getX(1);
				float y = event.getY(0) - event.getY(1);
				return (float) Math.sqrt(x * x + y * y);
			}
			
			// Writes the average of the two pointer positions into the given PointF, so each call
			// reuses the caller's object.
			private void midPoint(PointF point, MotionEvent event) {
				float x = event.getX(0) + event.getX(1);
				float y = event.getY(0) + event.getY(1);
				point.set(x / 2, y / 2);
			}
		});
		
	}
	/**
	 * Counts successful saves. Share checks that it is at least 1.
	 */
	int counter=0;
	/**
	 * matrix is the live transform of the design. savedMatrix is its copy taken when a gesture
	 * starts.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	/**
	 * Replaced when a second finger goes down. The initial 1 only matters if a zoom move arrives
	 * without that step.
	 */
	float oldDist = 1f;
	int mode = NONE;
	/**
	 * Only whether this is null is ever read. The stored coordinates themselves are not used.
	 */
	float[] lastEvent = null;
	float startRotation = 0f;
	float newRot = 0f;

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		// Opens the selector and finishes this activity, so going back from the selector does not
		// return to this edit.
		case R.id.change_back:
			Intent selector =new Intent(confrence_image_edittor.this,confrence_imgeselector.class);
			startActivity(selector);
			this.finish();
			break;
			
		case R.id.save:
			// takeScreenshot hands over the edit area's drawing cache, and saveBitmap writes it as
			// a PNG.
			if (saveBitmap(takeScreenshot())) {
				counter++;
				Toast.makeText(confrence_image_edittor.this,"Picture saved Bakr Eid Photo Maker", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(confrence_image_edittor.this,"Picture not saved", Toast.LENGTH_LONG).show();
			}
			 // An interstitial is attempted after every save press, whether the save worked or
			 // not.
			 FCBshowInterstitial();
			break;
		case R.id.share:
			// imagePath is only set by a successful saveBitmap, so sharing is allowed only after at
			// least one such save.
			if(counter>=1){
				startActivity(createShareIntent());
			}
			else{
				Toast.makeText(confrence_image_edittor.this,"First save Picture then click share !", Toast.LENGTH_SHORT).show();
			}
			break;
			
			
		case R.id.done:
			// The cache is copied with createBitmap before it is disabled, because turning the
			// drawing cache off releases the cached bitmap that snapshot would otherwise depend on.
			editArea.setDrawingCacheEnabled(true);
			editArea.buildDrawingCache(true);
			Bitmap snapshot = Bitmap.createBitmap(editArea.getDrawingCache());
			editArea.setDrawingCacheEnabled(false);
			
			done.clearAnimation();
			imageViewSelected.setImageBitmap(snapshot);

			// The drawable holds the snapshot just set, so overlay gets the same capture twice:
			// once plain as the background and once drawn through the gesture matrix.
			BitmapDrawable drawable = (BitmapDrawable) imageViewSelected.getDrawable();
			bitmap = overlay(snapshot, drawable.getBitmap());
			Toast.makeText(confrence_image_edittor.this, "Ab Aap Dosri Image b laga sakty han",Toast.LENGTH_LONG).show();

			break;

		}

	}

	/**
	 * Requires imagePath to point at a saved file. Returns a chooser for the ACTION_SEND intent.
	 */
	private Intent createShareIntent() {
		// Builds a file-scheme URI from the saved path.
		Uri screenshotUri = Uri.fromFile(imagePath);
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// The saved PNG goes in EXTRA_STREAM, and the image MIME type limits the chooser to apps
		// that accept images.
		intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		
		return Intent.createChooser(intent, "Share via");
		

	}
	
	/**
	 * Writes the bitmap as PNG under a fixed folder on external storage and, when it is written,
	 * records the file in imagePath for sharing and returns true. The folder is created if it is
	 * missing.
	 */
	public boolean saveBitmap(Bitmap bitmap) {
    
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // below throws FileNotFoundException and the method returns false.
        File myDir = new File(Environment.getExternalStorageDirectory().toString()+"/Bakr Eid Photo Maker/");
        if (!myDir.exists()) {
			myDir.mkdirs();
		}

        // The name uses the current time in milliseconds, so saves made in different milliseconds
        // get different files.
        File file = new File(myDir, "IMG_" + System.currentTimeMillis() + ".png");

        FileOutputStream outputFileStream;

        try {
        	outputFileStream = new FileOutputStream(file);
            // compress reports failure by returning false. The stream is still flushed and closed
            // before false is returned.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputFileStream);
            outputFileStream.flush();
            outputFileStream.close();
            if (!written) {
                return false;
            }
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return false;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return false;
        }
        // This is reached only after a successful write, so imagePath never points at a failed
        // file.
        imagePath = file;

        // Asks the media scanner to index the new file so that gallery apps can list it. The scan
        // runs asynchronously and its callback only logs.
        scanFile(imagePath.getAbsolutePath());
        return true;
    }
	
	private void scanFile(String path) {
    	 
        MediaScannerConnection.scanFile(this,
                new String[] { path }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("TAG", "Finished scanning " + path);
            }
        });
    }

    /**
     * Returns editArea's drawing cache and leaves caching enabled.
     */
    public Bitmap takeScreenshot() {

   	 editArea.setDrawingCacheEnabled(true);
   	    return editArea.getDrawingCache();
   }

	/**
	 * Creates a new bitmap with the background's size and config, draws the background with an
	 * identity matrix, then draws the design through the gesture matrix. As a side effect it puts
	 * the background into pickImage, which makes the captured area the new base photo.
	 */
	private Bitmap overlay(Bitmap background, Bitmap design) {
		
		Bitmap result = Bitmap.createBitmap(background.getWidth(),
				background.getHeight(), background.getConfig());
		Canvas canvas = new Canvas(result);
		pickImage.setImageBitmap(background); 
		canvas.drawBitmap(background, new Matrix(), null);
		canvas.drawBitmap(design, matrix, null);
		
		return result;
	}

	/**
	 * Supplies one thumbnail per design. A tap shows the interstitial check, makes setdesign
	 * visible with that design, and animates done to prompt merging.
	 */
	public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

		/**
		 * Starts empty so the field is never null. The constructor replaces it with the list it is
		 * given.
		 */
		List<linksadpt_Activty> horizontalList = Collections.emptyList();
		Context context;

		public HorizontalAdapter(List<linksadpt_Activty> horizontalList, Context context) {
			this.horizontalList = horizontalList;
			this.context = context;
		}

		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.image_helperman, parent, false);
			return new MyViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(final MyViewHolder holder, final int position) {
			holder.imageView
					.setImageResource(horizontalList.get(position).imageId);
			holder.imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					
					show(position);
					setdesign.setVisibility(View.VISIBLE);
					setdesign.setImageResource(horizontalList.get(position).imageId);
					done.startAnimation(animButtonDropA);
					horizontal_recycler_view.setVisibility(View.VISIBLE);

					
				}
			});

		}

		@Override
		public int getItemCount() {
			return horizontalList.size();
		}

		public class MyViewHolder extends RecyclerView.ViewHolder {
			TextView txtview;
			ImageView imageView;

			public MyViewHolder(View view) {
				super(view);
				
				imageView = view.findViewById(R.id.imageview);
				
			}
		}
	}

	
	@Override
	public void onBackPressed() {
		// Same as the change_back button: back opens the selector and finishes this activity.
		Intent selector =new Intent(confrence_image_edittor.this,confrence_imgeselector.class);
		startActivity(selector);
		this.finish();
	}
	
	
	@Override
        public void onPause() {
                super.onPause();
       }
       @Override
        public void onResume() {
                super.onResume();
        }
       @Override
        public void onDestroy() {
        	
                super.onDestroy();

        }
       
       /**
        * Adds a 50dp-high banner to the container and starts loading it. Every listener callback
        * is empty, so load errors are silently ignored.
        */
       public void FCBshowBanner() {
		   			// The banner id comes from a string resource. banner_container must be a
		   			// LinearLayout for the assignment below.
		   			FcbadView = new com.facebook.ads.AdView(this, getString(R.string.FaceBook_Banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

		   			LinearLayout adContainer = findViewById(R.id.banner_container);
		   			adContainer.addView(FcbadView);
		   			FcbadView.setAdListener(new com.facebook.ads.AdListener() {
                                               @Override
                                               public void onError(Ad ad, AdError adError) {
                                               }

                                               @Override
                                               public void onAdLoaded(Ad ad) {
                                               }

                                               @Override
                                               public void onAdClicked(Ad ad) {

                                               }

                                               @Override
                                               public void onLoggingImpression(Ad ad) {

                                               }
                                           });
		   			FcbadView.loadAd();
		   		}
		  /**
		   * Each call creates a new InterstitialAd with a randomly picked id and replaces the
		   * previous object in the field. Loading begins before the empty listener is attached.
		   */
		  public void FCBloadInterstitial(){
                             FcBinterstitialAd=new InterstitialAd(this, getInterstitialId());
                             FcBinterstitialAd.loadAd();
                             FcBinterstitialAd.setAdListener(new InterstitialAdListener() {
                                                 @Override
                                                 public void onError(Ad ad, AdError adError) {

                                                 }

                                                 @Override
                                                 public void onAdLoaded(Ad ad) {

                                                 }

                                                 @Override
                                                 public void onAdClicked(Ad ad) {

                                                 }

                                                 @Override
                                                 public void onLoggingImpression(Ad ad) {

                                                 }

                                                 @Override
                                                 public void onInterstitialDisplayed(Ad ad) {

                                                 }

                                                 @Override
                                                 public void onInterstitialDismissed(Ad ad) {

                                                 }
                                             });

		  }
		  /**
		   * Shows the ad only if it has finished loading, then always loads a new one. This means
		   * a shown ad is never reused, and an ad still loading is dropped and restarted.
		   */
		  public void FCBshowInterstitial(){

                   if(FcBinterstitialAd.isAdLoaded()){
                       FcBinterstitialAd.show();
                   }
                             FCBloadInterstitial();

                          }
	
	 
}
