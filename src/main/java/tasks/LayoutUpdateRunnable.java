/*
 * Captures the results screen as a bitmap and offers it for sharing. The root view is measured and
 * laid out at exactly the display's width and height, then drawn onto an ARGB canvas of the same
 * size. The activity saves the bitmap to the gallery, and the returned uri is sent through a share
 * chooser.
 */
package tasks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import com.ralrito.speedtest.smarttest.R;
import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;

/**
 * The results screen's screenshot (kind 2): lays the screen out again at the display's size (the ad
 * frame was just hidden), draws it into a bitmap, saves that to the gallery and shares it.
 */
public final class LayoutUpdateRunnable implements Runnable {
    public final int kind;
    public final DetailsTestingActivity activity;
    public final DisplayMetrics displayMetrics;

    public LayoutUpdateRunnable(int kind, DetailsTestingActivity activity, DisplayMetrics displayMetrics) {
        this.kind = kind;
        this.activity = activity;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public void run() {
        View view = activity.getBinding().getRoot();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // EXACTLY specs force the full display size, so the capture's size doesn't depend on the
        // view's previous layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Uri uri = activity.saveBitmapToGallery(bitmap);
        // Without a uri there is nothing to share, so it stops before building the intent.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the image behind the uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
