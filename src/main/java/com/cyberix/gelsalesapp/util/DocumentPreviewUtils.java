/*
 * Helpers for scanned documents. One picks the storage folder for the running Android version; the
 * other opens a dialog that pages through the documents' image URIs with a ViewPager fed by
 * CameraImageAdapter. A page listener keeps an n/total counter and the left and right arrows in
 * step with the page shown. The arrow and OK buttons call the private helpers below.
 */
package com.cyberix.gelsalesapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyberix.corelibrarypl.source.document_upload.camera.CameraImageAdapter;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.model.document.UploadedDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class DocumentPreviewUtils {
   /**
    * Above API 29 this returns the shared public Documents directory and ignores context.
    * Otherwise it returns the app's external files directory plus SCANNED_IMAGES_PATH, or null
    * when context is null.
    */
   public static String getStoragePath(Context context) {
      return Build.VERSION.SDK_INT > 29?Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath():(context != null?(new File(context.getExternalFilesDir(null), StorageConfig.SCANNED_IMAGES_PATH)).getAbsolutePath():null);
   }

   public static void showDocumentPreview(final Activity activity, ArrayList<UploadedDocument> mDocumentArray) {
      if(mDocumentArray != null) {
         // Collects each document's URI in list order, so page i of the pager shows the URI at
         // index i.
         final ArrayList imagesList = new ArrayList();
         Iterator rootView = mDocumentArray.iterator();

         while(rootView.hasNext()) {
            UploadedDocument document = (UploadedDocument)rootView.next();
            imagesList.add(document.getUri());
         }

         Dialog previewDialog = new Dialog(activity, 16973834);
         activity.getWindow().setLayout(-1, -1);
         previewDialog.requestWindowFeature(1);
         previewDialog.setContentView(R.layout.voicedialog);
         previewDialog.setCanceledOnTouchOutside(false);
         final TextView count = (TextView)previewDialog.findViewById(R.id.count);
         CameraImageAdapter mAdapter = new CameraImageAdapter(activity, imagesList);
         final ViewPager viewPager = (ViewPager)previewDialog.findViewById(R.id.viewpager);
         viewPager.setAdapter(mAdapter);
         Button okBtn = (Button)previewDialog.findViewById(R.id.okBtn);
         // OK only closes the dialog, because cancelling by touching outside is turned off above.
         okBtn.setOnClickListener(v -> dismissDialog(previewDialog, v));
         final ImageView leftNav = (ImageView)previewDialog.findViewById(R.id.left_nav);
         final ImageView rightNav = (ImageView)previewDialog.findViewById(R.id.right_nav);
         viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Updates the counter to a 1-based position and hides the arrow at either end. With
            // three images, position 0 shows 1/3 with the left arrow hidden, and position 2 shows
            // 3/3 with the right arrow hidden.
            @Override
            public void onPageSelected(int position) {
               int pos = position + 1;
               TextView countView = count;
               StringBuilder builder = new StringBuilder();
               builder.append(pos);
               builder.append("/");
               builder.append(imagesList.size());
               countView.setText(builder.toString());
               if(pos == imagesList.size()) {
                  rightNav.setVisibility(View.GONE);
               } else {
                  rightNav.setVisibility(View.VISIBLE);
               }

               if(position == 0) {
                  leftNav.setVisibility(View.GONE);
               } else {
                  leftNav.setVisibility(View.VISIBLE);
               }

            }

            // Repeats the onPageSelected update during a drag, so the counter and arrows change
            // while scrolling, using the position of the leftmost page in view.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               int pos = position + 1;
               TextView countView = count;
               StringBuilder builder = new StringBuilder();
               builder.append(pos);
               builder.append("/");
               builder.append(imagesList.size());
               countView.setText(builder.toString());
               if(pos == imagesList.size()) {
                  rightNav.setVisibility(View.GONE);
               } else {
                  rightNav.setVisibility(View.VISIBLE);
               }

               if(position == 0) {
                  leftNav.setVisibility(View.GONE);
               } else {
                  leftNav.setVisibility(View.VISIBLE);
               }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
         });
         leftNav.setOnClickListener(v -> showPreviousPage(viewPager, v));
         rightNav.setOnClickListener(v -> showNextPage(viewPager, v));
         previewDialog.show();
      }

   }

   private static void dismissDialog(Dialog previewDialog, View v) {
      previewDialog.dismiss();
   }

   /**
    * Advances one page from the current item.
    */
   private static void showNextPage(ViewPager viewPager, View v) {
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
   }

   /**
    * Moves back one page. At page 0 it re-selects page 0, so the pager stays put; the early return
    * applies only to a negative current item.
    */
   private static void showPreviousPage(ViewPager viewPager, View v) {
      int pos = viewPager.getCurrentItem();
      if(pos > 0) {
         --pos;
      } else if(pos != 0) {
         return;
      }

      viewPager.setCurrentItem(pos);
   }
}
