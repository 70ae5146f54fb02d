/*
 * Builds a dialog entirely in code: a LinearLayout holding a ProgressBar followed by a TextView
 * with the message.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrito.speedtest.smarttest.R;

/** A spinner beside a message: "loading ad" before an interstitial, or what the caller gives. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, context.getString(R.string.loading_ad));
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        // Converts 24 dp to pixels; for example, density 2.0 gives 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        // Only left padding, which separates the text from the spinner.
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setContentView(content);
    }
}
