/*
 * Runs DocumentUploadActivity against GatewayStandIn, whose store keeps uploaded documents under
 * "documents/" plus the lead id. Setup clears that entry, syncs masters and grants camera and
 * storage permissions. It then searches for LEAD and waits for the check-list and its header row.
 * photograph() picks a document in the header and follows the take-photo intent into a real
 * LongImageCameraActivity. It feeds that activity generated JPEGs through its picture callback,
 * saves, and hands the result back to the document screen. The upload tests then wait for the
 * store entry and check how many PDFs were made and how many pages each has.
 */
package com.cyberix.gelsalesapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyberix.corelibrarypl.source.document_upload.camera.CameraView;
import com.cyberix.corelibrarypl.source.document_upload.camera.LongImageCameraActivity;
import com.cyberix.gelsalesapp.R;
import com.cyberix.stubs.gateway.DocumentActions;
import com.cyberix.stubs.gateway.GatewayStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Document check-list: a lead found through the search box, photos taken with
 * the long-image camera, previewed, turned into one PDF and uploaded to the gateway stand-in; and
 * the two refusals. The camera is a device: the test hands the camera view the pictures it takes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentUploadActivityTest {

    private static final String LEAD = "LD100001";
    private static GatewayStandIn standIn;
    private DocumentUploadActivity activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = GatewayStandIn.startForApp();
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        StandInSession.open(standIn);
        standIn.store.remove("documents/" + LEAD);
        StandInSession.syncMasters(RuntimeEnvironment.getApplication());
        // Both permissions are granted before the activity is built, so it already holds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(DocumentUploadActivity.class).setup().get();
        // The search box's EditText sits somewhere inside fragmentSearchView, so firstOf finds it
        // by type.
        EditText search = firstOf((ViewGroup) activity.findViewById(R.id.fragmentSearchView), EditText.class);
        search.setText(LEAD);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // header() stays null until the list has bound position 0, so the wait covers both the
        // main view and the header.
        StandInSession.await(() -> activity.findViewById(R.id.svMain).getVisibility() == View.VISIBLE && header() != null);
    }

    /**
     * Two photos of one document are stored as one PDF of two pages. Along the way, the preview
     * opened from the first thumbnail pages through both photos.
     */
    @Test
    public void twoPhotosOfAPreApprovalDocumentAreUploadedAsOnePdf() throws Exception {
        photograph(1, 2);

        // preview of the captured photos
        RecyclerView list = activity.findViewById(R.id.rvUploadedDocumentList);
        // Position 0 is the header row. Position 1 is the captured document's row, which holds its
        // own thumbnail list.
        StandInSession.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView thumbnails = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.documentList);
        StandInSession.await(() -> thumbnails.findViewHolderForAdapterPosition(0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        thumbnails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.uploadedImage).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.viewpager)).getAdapter().getCount());
        preview.findViewById(R.id.okBtn).performClick();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnUpload).performClick();
        StandInSession.await(() -> standIn.store.containsKey("documents/" + LEAD));
        @SuppressWarnings("unchecked")
        List<DocumentActions.Document> held = (List<DocumentActions.Document>) standIn.store.get("documents/" + LEAD);
        assertEquals(1, held.size());
        assertEquals(2, held.get(0).pageCount());
        // After the upload, the test expects a new dialog, not the closed preview, to be showing.
        StandInSession.await(() -> ShadowDialog.getLatestDialog() != preview && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Each document type becomes its own PDF, stored in the order it was photographed, with one
     * page per photo. Each PDF is written into its photos' folder under the type's name.
     */
    @Test
    public void twoDocumentTypesAreUploadedAsTwoPdfsNamedFromTheirTypes() throws Exception {
        File pan = photograph(1, 2);
        File aadhaar = photograph(2, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnUpload).performClick();
        StandInSession.await(() -> standIn.store.containsKey("documents/" + LEAD));
        @SuppressWarnings("unchecked")
        List<DocumentActions.Document> held = (List<DocumentActions.Document>) standIn.store.get("documents/" + LEAD);
        assertEquals(2, held.size());
        assertEquals(2, held.get(0).pageCount());
        assertEquals(1, held.get(1).pageCount());
        assertTrue(new File(pan, "PAN.pdf").exists());
        assertTrue(new File(aadhaar, "AADHAAR.pdf").exists());
    }

    /**
     * Pressing take-photo with no document type picked shows a toast and starts nothing. Pressing
     * upload with nothing captured shows a different toast.
     */
    @Test
    public void photoWithoutDocumentTypeAndUploadWithoutPhotosAreRefused() {
        header().findViewById(R.id.takePhotoButton).performClick();
        assertEquals(activity.getString(R.string.select_document_type_validation_message), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnUpload).performClick();
        assertEquals(activity.getString(R.string.capture_image_warning_message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes photos of the pre-approval document at position with the long-image camera, saved
     * through its Save button once it shows; returns the folder the photos went to.
     */
    private File photograph(int position, int photos) throws Exception {
        StandInSession.await(() -> header() != null);
        ((Spinner) header().findViewById(R.id.documentTypeSpinner)).setSelection(1);
        // Choosing document type 1 refills this spinner. Waiting for five entries makes sure the
        // new list is in place before the position is selected.
        Spinner documents = header().findViewById(R.id.prePostDocumentTypeSpinner);
        StandInSession.await(() -> documents.getAdapter() != null && documents.getAdapter().getCount() == 5);
        documents.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        header().findViewById(R.id.takePhotoButton).performClick();
        // The take-photo click starts the camera for a result. Its intent is kept both to build
        // the camera activity and to return the result against.
        Intent cameraIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LEAD, cameraIntent.getStringExtra("lead_id"));

        // Registers a back-facing camera at id 0 with ShadowCamera, so the camera activity has a
        // device to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        LongImageCameraActivity camera = Robolectric.buildActivity(LongImageCameraActivity.class, cameraIntent).setup().get();
        CameraView cameraView = camera.findViewById(R.id.cameraView);
        assertTrue(cameraView.isCameraOpened());
        for (int photo = 0; photo < photos; photo++) {
            // Passes the callback JPEG bytes once per photo, as a capture would.
            camera.cameraCallback.onPictureTaken(cameraView, jpeg());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View save = camera.findViewById(R.id.buttonSave);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The result lists the saved images' URIs under "totalImageCount", one per photo.
        Intent taken = shadowOf(camera).getResultIntent();
        List<Uri> uris = taken.getParcelableArrayListExtra("totalImageCount");
        assertEquals(photos, uris.size());
        // Delivers the camera's result to the document screen as if the camera activity had
        // returned it.
        shadowOf(activity).receiveResult(cameraIntent, Activity.RESULT_OK, taken);
        // Returns the first photo's folder; the second test looks for the type-named PDF there.
        return new File(uris.get(0).getPath()).getParentFile();
    }

    private View header() {
        RecyclerView list = activity.findViewById(R.id.rvUploadedDocumentList);
        // Returns null while position 0 is not laid out, and callers wait on that.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    /** A photo as the camera hands it over: a landscape JPEG. */
    private static byte[] jpeg() throws Exception {
        // Take the pixel at x 320, y 240: red is 320*255/640 = 127, green is 240*255/480 = 127 and
        // blue is 0x80. Red rises across the width and green down the height, so each photo is a
        // gradient rather than a flat colour.
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 640; x++) {
            for (int y = 0; y < 480; y++) {
                image.setRGB(x, y, (x * 255 / 640) << 16 | (y * 255 / 480) << 8 | 0x80);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static <T extends View> T firstOf(ViewGroup group, Class<T> type) {
        // Walks the nested groups breadth-first, using the list as a queue, so the shallowest
        // match wins and the starting group itself is never tested.
        List<ViewGroup> pending = new ArrayList<>();
        pending.add(group);
        while (!pending.isEmpty()) {
            ViewGroup next = pending.remove(0);
            for (int i = 0; i < next.getChildCount(); i++) {
                View child = next.getChildAt(i);
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
                if (child instanceof ViewGroup) {
                    pending.add((ViewGroup) child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
