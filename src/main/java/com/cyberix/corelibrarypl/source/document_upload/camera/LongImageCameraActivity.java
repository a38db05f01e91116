/*
 * Captures document photos with a camera view, saves each as a JPEG in an app-private folder, and
 * returns the list of captured image Uris to the calling activity. Each picture is decoded in
 * onPictureTaken, turned upright if it is wider than tall, and passed to saveBitmap. saveBitmap
 * can stamp key/value watermark text below the image, writes the file, and hands it with this
 * activity as the ImageFileHandler to FileUploader.processImage. onFileReady, that interface's
 * callback, shrinks the image and rewrites it at lastImagePath. uriList and uploadCount are shared
 * by capture, the preview dialog and the result, and totalCount caps how many images can be held.
 */
package com.cyberix.corelibrarypl.source.document_upload.camera;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.cyberix.corelibrarypl.R;
import com.cyberix.corelibrarypl.source.document_upload.api.upload.FileUploader;
import com.cyberix.corelibrarypl.source.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Acts as the click listener for the snap, flash, preview, save and cancel buttons, and as the
 * ImageFileHandler that receives processed files.
 */
public class LongImageCameraActivity extends AppCompatActivity implements View.OnClickListener,ImageFileHandler {

    /**
     * Request codes let onRequestPermissionsResult tell the camera grant from the storage grant.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1002;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 1247;
    public final String tag = LongImageCameraActivity.class.getSimpleName();
    /**
     * Static so that the static hideProgress can reach it; each onCreate replaces it with the bar
     * of the newest instance.
     */
    static ProgressBar progressBar;
    LinkedHashMap<String,String> watermarkData;
    ImageView snapButton;
    ImageView flashButton;
    ImageView previewImage;
    ImageView saveButton;
    Button cancelButton;
    TextView countText;
    CameraView cameraView;
    Orientation mergeMode;
    /**
     * userPosition and documentPosition come from the intent and are sent back unchanged in the
     * result, so the caller can tell which entry the images belong to.
     */
    int userPosition;
    int documentPosition;
    String applicantId;
    String documentType;
    String typeName;
    String lastImagePath;
    String programType;
    /**
     * Read from the cameraClick extra; saveBitmap uses it only when documentType and applicantId
     * do not pick a folder.
     */
    private int cameraclick;
    /**
     * Every image the user can preview and that is returned, including files restored from disk in
     * onCreate; removing one in the preview leaves the file on disk.
     */
    private ArrayList<Uri> uriList = null;
    /**
     * Only files written in this session; onBackPressed deletes exactly these.
     */
    private ArrayList<File> tempUriList = null;
    /**
     * Folder name given to getDir; can be replaced by the DirectoryName extra.
     */
    String directoryName = "Fullerton";
    /**
     * Number shown on the counter by saveBitmap; onPictureTaken sets it to the new total.
     */
    private int count = 0;
    boolean resultReady = true;
    boolean singleImageCapture = false;
    /**
     * How many images are currently held. Capture stops once it reaches totalCount, and it is
     * reset to uriList.size() after deletions in the preview.
     */
    int uploadCount;
    int totalCount;
    boolean watermarkEnabled = true;
    private Handler mBackgroundHandler;
    private int maxZoom;
    /**
     * Uses request code 1234, so the caller's onActivityResult gets the Uri list under that code.
     * No extras are set here.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LongImageCameraActivity.class);
        activity.startActivityForResult(intent, 1234);
    }

    String leadId;
    /**
     * Read from the mergeMode extra, with VERTICAL as the default.
     */
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    public CameraView.CaptureCallback cameraCallback = new CameraView.CaptureCallback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
            super.onCameraOpened(cameraView);
        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data) {
            super.onPictureTaken(cameraView, data);
            Bitmap bitmap;
            if (data != null && data.length > 0) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPurgeable = true;
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } else {
                bitmap = null;
            }
            if (bitmap != null) {
                count = uploadCount + 1;
                uploadCount++;
                Matrix matrix = new Matrix();
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    matrix.postRotate(90);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                saveBitmap(bitmap);
            } else {
                // Shown for empty data or a failed decode; counters stay unchanged.
                Toast.makeText(LongImageCameraActivity.this, "Error while capturing image", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            super.onCameraClosed(cameraView);
        }
    };


    private long mLastClickTime = 0;

    @Override
    public void onClick(View view) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (id == R.id.btnSnap) {
            btnSnapClick(view);
        } else if (id == R.id.btnFlashMode) {
            toggleFlash();
        } else if (id == R.id.preview) {
            // The preview dialog opens only when there is at least one image to page through.
            if (uriList.size()>0) {
                showPreviewDialog(uploadCount);
            }
        } else if (id == R.id.buttonSave) {
            saveImages();
        } else if (id == R.id.buttonCancel) {
            finish();
        }
    }

    /**
     * At the limit the snap button is hidden instead of capturing. If the camera is not open yet,
     * the tap only starts it and asks the user to retry, so no picture is taken.
     */
    public void btnSnapClick(View view) {
        if (uploadCount == totalCount) {
            snapButton.setVisibility(View.GONE);
            Toast.makeText(this, getResources().getString(R.string.exceed_max_limit_doc_upload), Toast.LENGTH_SHORT).show();
        } else if (cameraView.isCameraOpened()) {
            cameraView.takePicture();
        } else {
            cameraView.start();
            Toast.makeText(this, getResources().getString(R.string.camera_not_ready), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_image_camera);
        snapButton = (ImageView) findViewById(R.id.btnSnap);
        saveButton = (ImageView) findViewById(R.id.buttonSave);
        cancelButton = (Button) findViewById(R.id.buttonCancel);
        flashButton = (ImageView) findViewById(R.id.btnFlashMode);
        previewImage = (ImageView) findViewById(R.id.preview);
        cameraView = (CameraView) findViewById(R.id.cameraView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        countText = (TextView) findViewById(R.id.textCount);
        uriList = new ArrayList<>();
        tempUriList=new ArrayList<>();
        progressBar.setVisibility(View.GONE);

        flashButton.setOnClickListener(this);
        snapButton.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        mergeMode = Orientation.VERTICAL;
        cameraView.addCallback(cameraCallback);
        // Flash starts at 3, the auto mode in the cycle used by toggleFlash.
        cameraView.setFlash(3);

        // Each field keeps its default unless its extra is present.
        Intent intent = getIntent();
        if (intent.getExtras()!=null) {
            if (intent.hasExtra("mergeMode")) {
                mergeMode = (Orientation) intent.getExtras().get("mergeMode");
            }

            if (intent.hasExtra("applicants")) {
                applicantId = intent.getStringExtra("applicants");
            }

            if (intent.hasExtra("type")) {
                documentType = intent.getStringExtra("type");
            }

            if (intent.hasExtra("type_name")){
                typeName = intent.getStringExtra("type_name");
            }


            if (intent.hasExtra("isWaterMark")) {
                watermarkEnabled = intent.getBooleanExtra("isWaterMark", true);
            }

            if (intent.hasExtra("isSingleImageCapture")){
                singleImageCapture = intent.getBooleanExtra("isSingleImageCapture",false);
            }

            if (intent.hasExtra("programType")){
                programType = intent.getStringExtra("programType");
            }

            if (intent.hasExtra("cameraClick")){
                cameraclick = intent.getIntExtra("cameraClick",0);
            }


            if (intent.hasExtra("totalCount")){
                totalCount = intent.getIntExtra("totalCount",0);
            }

            if (intent.hasExtra("lead_id")){
                leadId = intent.getStringExtra("lead_id");
            }

            if (intent.hasExtra("documentPosition")){
                documentPosition = intent.getIntExtra("documentPosition",0);
            }

            if (intent.hasExtra("userPosition")){
                userPosition = intent.getIntExtra("userPosition",0);
            }

            if (intent.hasExtra("DirectoryName")){
                directoryName = intent.getStringExtra("DirectoryName");
            }
        }

        // Restores images saved earlier for the same lead, document type and applicant. A null id
        // is left out of this path, the same as in saveBitmap, so both sides still point at one
        // folder.
        ContextWrapper cw = new ContextWrapper(this);
        // getDir creates the folder if needed, so an empty folder means nothing was saved before
        // and restoring is skipped.
        File dir = cw.getDir(directoryName, Context.MODE_PRIVATE);
        if(dir.listFiles().length>0) {
            File applicantDir = applicantId != null
                    ? new File(dir + "/" + leadId + "/" + documentType + "/" + applicantId)
                    : new File(dir + "/" + leadId + "/" + documentType);
            // listFiles gives null when this lead or applicant folder does not exist yet, and
            // nothing is restored then.
            File counts[]= applicantDir.listFiles();
            if (counts!= null) {
                Log.i("countsssssssssssssssss", String.valueOf(counts.length));
                uploadCount = counts.length;
                // Same as uploadCount >= totalCount. With totalCount 3 and three files on disk,
                // both snap and save are hidden.
                if (uploadCount>totalCount-1){
                    snapButton.setVisibility(View.GONE);
                    Toast.makeText(this, "You have reached maximum limit of uploads", Toast.LENGTH_SHORT).show();
                    saveButton.setVisibility(View.GONE);
                }
                // Passing the files appends each one to uriList, so restored images can be
                // previewed and are returned with new ones.
                updateThumbnails(counts);
            }
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("watermark")) {
            // The extra is read as a HashMap and copied into a LinkedHashMap, so the watermark
            // rows follow that map's iteration order.
            watermarkData = new LinkedHashMap<>((HashMap<String, String>) getIntent().getSerializableExtra("watermark"));
        }

        // Without zoom support both zoom buttons are hidden. maxZoom is only read here.
        if (cameraView.isZoomSupported()) {
            maxZoom = cameraView.getMaxZoom();
            findViewById(R.id.btnZoomIn).setOnClickListener(v -> zoomIn( v));
            findViewById(R.id.btnZoomOut).setOnClickListener(v -> zoomOut((View)v));
        } else {
            findViewById(R.id.btnZoomIn).setVisibility(View.GONE);
            findViewById(R.id.btnZoomOut).setVisibility(View.GONE);
        }


    }


    @Override
    protected void onPause() {
        // The camera is released on every pause and reopened in onResume.
        cameraView.stop();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraView.start();
                }
            }
            break;
            case MY_PERMISSIONS_REQUEST_STORAGE:{
                if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    uploadImages();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // Permission is checked again on every resume, because the user can revoke it while the
        // activity is in the background.
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        } else {
            ensureCameraPermission();
        }
    }

    /**
     * When already granted, uploadImages runs at once. Otherwise it runs later from
     * onRequestPermissionsResult, and only if the user grants.
     */
    public void ensureStoragePermission(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            uploadImages();
        } else {
            ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_STORAGE);
        }
    }

    public void ensureCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.start();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }


    /**
     * When a resolver cursor is returned, the path comes from the first row's DATA column. When
     * there is no cursor, the Uri's own path is used.
     */
    private String  resolveFilePath(String imagePath){
        Uri uri = Uri.parse(imagePath);
        Cursor cursor = null;
        if (getApplicationContext() !=null) {
            cursor = getApplicationContext().getContentResolver().query(
                    uri, null, null, null, null);
        }
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(idx);
        }
        return path;
    }


    /**
     * First the smaller of the two rounded dimension ratios is taken. The factor then grows until
     * the sampled pixel count is at most twice the requested area. Example: 3000x2000 into
     * 1000x1500 gives ratios 3 and 1, so 1. Then 6,000,000 pixels exceed the 3,000,000 cap, so it
     * rises to 2, and 1,500,000 fits.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = (halfHeight >= halfWidth) ? halfWidth : halfHeight;
        }

        final float totalPixels = width * height;

        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * uploadCount is resynced with uriList after any deletions. Passing null only refreshes the
     * counter and thumbnail visibility without adding files.
     */
    private void onPreviewOkClicked(Dialog d, View v) {
        d.dismiss();
        uploadCount = uriList.size();
        updateThumbnails(null);
    }



    private void zoomOut(View v) {
        cameraView.changeZoom(-1);
    }


    /**
     * The right arrow is hidden on the last page by the page listener, so this moves forward only
     * while pages remain.
     */
    private static void nextPage(ViewPager viewPager, View v) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Removes only the Uri from uriList; the file stays on disk. The pager gets a fresh adapter
     * over the same list. Deleting page 2 of 4 moves to page 1. Deleting page 0 goes to the else
     * branch, which closes the dialog when no image is left and otherwise shows page 0.
     */
    private void deleteCurrentImage(ViewPager viewPager, CameraImageAdapter adapter, Dialog d, View v) {
        int position = viewPager.getCurrentItem();
            if (position < 0 || uriList.size() <= position) {
                return;
            }
            uriList.remove(position);
            viewPager.setAdapter(new	CameraImageAdapter(this,uriList));
            if (--position >= 0 && adapter.getCount() > position) {
                viewPager.setCurrentItem(position);
                // A slot was freed, so capturing is allowed again.
                snapButton.setVisibility(View.VISIBLE);
            } else {
                if(adapter.getCount()==0){
                    d.dismiss();
                }else{
                    viewPager.setCurrentItem(0);
                    snapButton.setVisibility(View.VISIBLE);
                }
                // Only this branch resyncs the count here; after the first branch,
                // onPreviewOkClicked does it when the dialog is closed.
                uploadCount = uriList.size();
                updateThumbnails(null);
            }
    }

    /**
     * The counter shows uploadCount, not the number of files passed in. Given files are appended
     * to uriList and the last one becomes the thumbnail. A count of zero hides both the counter
     * and the thumbnail.
     */
    private void updateThumbnails(File[] files) {
        if (uploadCount > 0) {
            countText.setText("" + uploadCount);
            countText.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            if (files != null) {
                for (File f : files) {
                    previewImage.setImageURI(Uri.fromFile(f));
                    uriList.add(Uri.fromFile(f));
                }
            }
        } else {
            countText.setVisibility(View.GONE);
            previewImage.setVisibility(View.GONE);
        }
    }

    private void zoomIn(View v) {
        cameraView.changeZoom(1);
    }

    /**
     * Steps back while past the first page; on page 0 it selects page 0 again.
     */
    private static void previousPage(ViewPager viewPager, View v) {
        int curr = viewPager.getCurrentItem();
        if (curr > 0) {
            curr--;
        } else if (curr != 0) {
            return;
        }
        viewPager.setCurrentItem(curr);
    }

    /**
     * A full-screen pager over uriList with arrows, an i/n label and a delete button. The label
     * and arrows are updated from onPageScrolled as well as onPageSelected, so they follow a drag
     * as it happens. The left arrow is hidden on the first page and the right arrow on the last.
     */
    private void showPreviewDialog(int positionDialog) {
        final Dialog d = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        getWindow().setLayout(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.voicedialog);
        d.setCanceledOnTouchOutside(false);

        final TextView countView = (TextView) d.findViewById(R.id.count);
        final CameraImageAdapter adapter = new CameraImageAdapter(this, uriList);

        final ViewPager viewPager = (ViewPager) d.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        ((Button) d.findViewById(R.id.okBtn)).setOnClickListener(v -> onPreviewOkClicked(d, v));
        ImageView left = (ImageView) d.findViewById(R.id.left_nav);
        final ImageView _rightNext = (ImageView) d.findViewById(R.id.right_nav);
        ImageView deleteImage = (ImageView) d.findViewById(R.id.ivDeleteCapturedImage);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int offsetPixels) {
                    countView.setText((i+1) + "/"+ uriList.size());
                    if ((i+1)== uriList.size())
                        _rightNext.setVisibility(View.GONE);
                    else
                        _rightNext.setVisibility(View.VISIBLE);

                    if (i == 0)
                        left.setVisibility(View.GONE);
                    else
                        left.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageSelected(int i) {
                countView.setText((i+1) + "/"+ uriList.size());
                if ((i+1)== uriList.size())
                    _rightNext.setVisibility(View.GONE);
                else
                    _rightNext.setVisibility(View.VISIBLE);

                if (i == 0)
                    left.setVisibility(View.GONE);
                else
                    left.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        left.setOnClickListener(v -> previousPage(viewPager, v));
        _rightNext.setOnClickListener(v -> nextPage(viewPager, v));
        deleteImage.setOnClickListener(v -> deleteCurrentImage(viewPager, adapter, d, v));

        d.show();

    }


    /**
     * Static so other classes can hide the bar without holding this activity.
     */
    public static void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns the whole uriList, old and new images, under totalImageCount, together with
     * type_name and the two positions from the intent.
     */
    private void finishWithResult() {
        snapButton.setEnabled(true);
        snapButton.setVisibility(View.VISIBLE);
        resultReady = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("totalImageCount", uriList);
        intent.putExtras(bundle);
        intent.putExtra("type_name",typeName);
        intent.putExtra("documentPosition",documentPosition);
        intent.putExtra("userPosition",userPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void toggleFlash() {
        // Flash modes cycle: 3 (auto) -> 1 (on) -> 0 (off) -> 3 (auto)
        if (cameraView.getFlash() == 3) {
            cameraView.setFlash(1);
            flashButton.setImageResource(R.drawable.ic_flash_on);
        } else if (cameraView.getFlash() == 1) {
            cameraView.setFlash(0);
            flashButton.setImageResource(R.drawable.ic_flash_off);
        } else if (cameraView.getFlash() == 0) {
            cameraView.setFlash(3);
            flashButton.setImageResource(R.drawable.ic_flash_auto);
        }
    }

    /**
     * The watermark is added before writing, so the saved file and the later rewrite both contain
     * it. Branches are tested in order and the first match writes the file. Both ids give
     * lead/type/applicant, a document type alone gives lead/type, and otherwise cameraclick 4 or 5
     * gives lead/type. The timestamp name keeps quick repeated shots from overwriting each other.
     * If no branch matches, nothing is written but the buttons are still updated.
     */
    public void saveBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (watermarkEnabled && watermarkData != null) {
                bitmap = addWatermark(bitmap, watermarkData);
            }
            try {
                countText.setText("" + count);
                if (count > 0) {
                    countText.setVisibility(View.VISIBLE);
                    previewImage.setVisibility(View.VISIBLE);
                }
                ContextWrapper cw = new ContextWrapper(this);
                File dir = cw.getDir(directoryName, Context.MODE_PRIVATE);
                if (dir!=null) {
                    File file = null;

                    if (documentType != null && applicantId!=null) {
                        File applicantDir = new File(dir + "/" + leadId + "/" + documentType + "/" + applicantId);
                        applicantDir.mkdirs();
                        // lastImagePath is the path onFileReady later overwrites with the
                        // downscaled image.
                        lastImagePath = applicantDir+"/" + documentType + "_" + System.currentTimeMillis() + ".jpg";
                        file = new File(lastImagePath);

                        uriList.add(Uri.fromFile(file));
                        tempUriList.add(file);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();

                        Context context=this.getBaseContext();
                        // Handed off only after the stream is closed, so processing sees the
                        // complete JPEG.
                        FileUploader.processImage(file, context, this);
                    } else if(documentType != null){
                        File applicantDir = new File(dir + "/" + leadId + "/" + documentType);
                        applicantDir.mkdirs();
                        lastImagePath = applicantDir+"/" + documentType + "_" + System.currentTimeMillis() + ".jpg";
                        file = new File(lastImagePath);
                        uriList.add(Uri.fromFile(file));
                        tempUriList.add(file);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();

                        Context context=this.getBaseContext();
                        FileUploader.processImage(file, context, this);
                    } else if( documentType != null && cameraclick==3){
                        File applicantDir = new File(dir + "/" + leadId + "/" + documentType+ "/" + programType);
                        applicantDir.mkdirs();
                        int count=applicantDir.listFiles().length;
                        lastImagePath = applicantDir + "/" + documentType + "_" + System.currentTimeMillis() + ".jpg";
                        file = new File(lastImagePath);
                        uriList.add(Uri.fromFile(file));
                        tempUriList.add(file);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();

                        Context context=this.getBaseContext();
                        FileUploader.processImage(file, context, this);
                    } else if(cameraclick==4){
                        File applicantDir = new File(dir + "/" + leadId + "/" + documentType);
                        applicantDir.mkdirs();
                        int count=applicantDir.listFiles().length;
                        lastImagePath = applicantDir + "/" + documentType + "_" + System.currentTimeMillis() + ".jpg";
                        file = new File(lastImagePath);
                        uriList.add(Uri.fromFile(file));
                        tempUriList.add(file);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        Context context=this.getBaseContext();
                        FileUploader.processImage(file, context, this);
                    }else if(cameraclick==5){
                        File applicantDir = new File(dir + "/" + leadId + "/" + documentType);
                        applicantDir.mkdirs();
                        int count=applicantDir.listFiles().length;
                        lastImagePath = applicantDir + "/" + documentType + "_" + System.currentTimeMillis() + ".jpg";
                        file = new File(lastImagePath);
                        // This branch adds the file to uriList and tempUriList before writing and
                        // processing it.
                        uriList.add(Uri.fromFile(file));
                        tempUriList.add(file);
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        Context context=this.getBaseContext();
                        FileUploader.processImage(file, context, this);
                    }

                    // Save is shown only in multi-capture mode once something is held;
                    // single-capture mode finishes by itself just below.
                    if (uploadCount >0 && !singleImageCapture){
                        saveButton.setVisibility(View.VISIBLE);
                    }else {
                        saveButton.setVisibility(View.INVISIBLE);
                    }
                    if (singleImageCapture) {
                        saveImages();
                    } else {
                        // Same limit rule as in onCreate: with totalCount 5, the fifth capture
                        // hides the snap button.
                        if (uploadCount > totalCount-1) {
                            snapButton.setVisibility(View.GONE);
                            Toast.makeText(this, "You have reached maximum limit of uploads", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Read by onFileReady to choose which file to overwrite.
     */
    public String getLastImagePath() {
        return lastImagePath;
    }


    /**
     * Saving always goes through the storage permission check before uploadImages.
     */
    public void saveImages(){
        ensureStoragePermission();
    }

    /**
     * Controls are disabled and the camera is hidden before the result is built, so no capture can
     * start while finishing. runOnUiThread runs finishWithResult at once when already on the UI
     * thread.
     */
    public void uploadImages() {
        if (uriList != null && uriList.size() > 0) {
            snapButton.setEnabled(false);
            flashButton.setEnabled(false);

            cameraView.setVisibility(View.INVISIBLE);
            flashButton.setVisibility(View.INVISIBLE);

            progressBar.setVisibility(View.VISIBLE);

            runOnUiThread(this::finishWithResult);
        } else {
            // With no images, the activity stays open.
            Toast.makeText(this, "Please capture Images first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes two passes over the entries. The first pass measures: odd entries set left (widest
     * left-column text) and even entries set rowWidth (widest right-column text). Line height
     * comes from the first entry. The second pass draws the photo centred on white, with the text
     * in two columns below it. Font size is 30, or 35 when the photo is wider than 1300.
     */
    private Bitmap addWatermark(Bitmap bitmap, HashMap<String, String> dataTobeAdded1) {
        Paint paint;
        Rect bounds = new Rect();
        int borderWidth = 80;
        int border = 50;
        paint = new Paint();
        int column = 1;
        int left = 0;
        int height = 0;
        int fontSize = 30;
        int rowWidth = 0;
        int xaxis = borderWidth + border;
        if (bitmap.getWidth()>1300)
            fontSize = 35;


        paint.setColor(Color.BLACK);

        for (String arg : dataTobeAdded1.keySet()) {
            String value = arg + " : " + dataTobeAdded1.get(arg);

            paint.setTextSize(fontSize);

            Rect startBounds = new Rect();
            paint.getTextBounds(value, 0, value.length(), startBounds);
            paint.getTextBounds(value, 0, value.length(), bounds);
            if (height == 0) {
                height = bounds.height();
            }

            if (column % 2 == 0) {
                if (bounds.width() > rowWidth) {
                    rowWidth = bounds.width();
                }
            } else {
                if (bounds.width() > left) {
                    left = bounds.width();
                }
            }


            xaxis = left + borderWidth + border;
            column = column + 1;


        }

        // Extra height is one row per pair of entries: three entries with a 22 px line give (22 +
        // 50) * 1.5 = 108 pixels.
        int rows = (int) (((height) + border) * (dataTobeAdded1.size() / 2f));

        // Needed width is left + 80 + 50 for the left column, then rowWidth + 50 for the right
        // column. The canvas uses this only when it is wider than the photo.
        int extraWidth = xaxis + rowWidth + border;
        Bitmap dest = Bitmap.createBitmap(extraWidth > bitmap.getWidth() ? extraWidth : bitmap.getWidth(), bitmap.getHeight() + rows, Bitmap.Config.ARGB_8888);

        Canvas cs = new Canvas(dest);
        cs.drawColor(Color.WHITE);

        int top = 0;

        cs.drawBitmap(bitmap, (cs.getWidth() - bitmap.getWidth()) / 2, top, null);

        top = border;
        xaxis = border;
        column = 1;
        // Trace for A, B, C on a photo of height H: A at x 50, y 50 + H + h/2; B at x 130 + left
        // on the same y, after which top becomes 100; C at x 50, y 100 + H + h/2.
        for (String arg : dataTobeAdded1.keySet()) {
            String value = arg + " : " + dataTobeAdded1.get(arg);
            paint.setTextSize(fontSize);

            Rect startBounds = new Rect();
            paint.getTextBounds(value, 0, value.length(), startBounds);

            Rect bounds1 = new Rect();
            paint.getTextBounds(value, 0, value.length(), bounds1);

            // Two entries share a row, so the row's baseline is taken before moving down
            int y = top + bitmap.getHeight() + bounds1.height() / 2;
            if (column % 2 == 0) {
                top = top + border;
                xaxis = xaxis + borderWidth + left;
            } else {
                xaxis = border;
            }

            cs.drawText(value, xaxis, y, paint);
            column = column + 1;
        }

        return dest;
    }

    @Override
    public void onFileReady(File original) {
        try{
            Picasso.with(this)
                    .load(Uri.fromFile(original))
                    .fit()
                    .into(previewImage);
        } catch (Exception e){
            Logger.logException(tag, e);
        }

        String path = resolveFilePath(Uri.fromFile(original).getPath());

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        Bitmap out = BitmapFactory.decodeFile(new File(Uri.fromFile(original).getPath()).getAbsolutePath(), bmOptions);
        Bitmap scaledBitmap = null;
        int photoHeight = bmOptions.outHeight;
        int photoWidth = bmOptions.outWidth;

        int targetHeight = photoHeight;
        int targetWidth = photoWidth;

        // Both operands are ints, so this is 0 for any portrait photo and at least 1 for
        // landscape.
        float ratio = photoWidth / photoHeight;

        // Fit the image into at most 1000 x 1500
        if (photoHeight > 1500 || photoWidth > 1000) {
            // Example: 1500x3000 gives ratio 0, so width = 1500/3000 * 1500 = 750 and height 1500.
            // A 3000x2000 photo gives ratio 1, so width 1000 and height 1000/3000 * 2000 = 666.
            if (ratio < (1f / 1.5f)) {
                targetWidth = (int) ((1500 / (float) photoHeight) * photoWidth);
                targetHeight = 1500;
            } else {
                if (ratio > (1f / 1.5f)) {
                    targetHeight = (int) ((1000 / (float) photoWidth) * photoHeight);
                } else {
                    targetHeight = 1500;
                }
                targetWidth = 1000;
            }
        }

        // For 1500x3000 into 750x1500 this gives 2, so the decode below yields 750x1500.
        bmOptions.inSampleSize =
                calculateInSampleSize(bmOptions, targetWidth, targetHeight);


        //Decode a file into a bitmap by setting options
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inPurgeable = true;

        bmOptions.inInputShareable = true;
        bmOptions.inTempStorage = new byte[16 * 1024];


        try {
            out = BitmapFactory.decodeFile(path, bmOptions);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        try {
            scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // After the real decode, outWidth and outHeight hold the sampled size, so these ratios map
        // the sampled bitmap onto the target box. In the 750x1500 example both are 1.
        float ratioX = targetWidth / (float) bmOptions.outWidth;
        float ratioY = targetHeight / (float) bmOptions.outHeight;
        float middleX = targetWidth / 2.0f;
        float middleY = targetHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        //Set a matrix for scaling and translation to avoid distortion
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred on the target's midpoint, and the scale is applied around
        // that same point, so it fills the box from the centre.
        canvas.drawBitmap(out, middleX - out.getWidth() / 2, middleY - out.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));


        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // If image needs to be rotated call this
            Matrix matrix = new Matrix();
            // Same upright rule as onPictureTaken: anything wider than tall is turned 90 degrees.
            if (scaledBitmap.getWidth() > scaledBitmap.getHeight()) {
                matrix.postRotate(90);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
                    scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

            // Writes to the path saveBitmap set most recently, replacing the full-quality file
            // with the downscaled one.
            String fpath = getLastImagePath();
            FileOutputStream fOut = new FileOutputStream(fpath);
            if (scaledBitmap != null) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            }
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (tempUriList != null && tempUriList.size() > 0) {
            for (File f : tempUriList) {
                FileUploader.deleteFile(f);
            }
        }
    }
}
