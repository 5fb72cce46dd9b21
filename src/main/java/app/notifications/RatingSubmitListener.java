package app.notifications;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import androidx.appcompat.app.AlertDialog;

public final class RatingSubmitListener implements android.view.View.OnClickListener {
    public final RatingState state;
    public final Activity activity;
    public final AlertDialog dialog;

    public RatingSubmitListener(RatingState state, Activity activity, AlertDialog dialog) {
         this.state = state;
         this.activity = activity;
         this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        RatingState ratingState = state;
        // A zero rating keeps the dialog open, since dismiss runs only in the else branch.
        if (ratingState.rating == 0.0f)
            Toast.makeText(activity, (CharSequence)"Fill All-Stars", Toast.LENGTH_SHORT).show();
        else
        {
            // Below 4 stars, e.g. 3.5, leads to email feedback instead of the in-app review.
            if (ratingState.rating < 4.0f)
            {
                Toast.makeText(activity, (CharSequence)"Thank You", Toast.LENGTH_SHORT).show();

                SharedPreferences.Editor editor = ratingState.prefs.edit();
                // commit writes synchronously, so SaveState is stored before the chooser opens.
                editor.putInt("SaveState", 1);
                editor.commit();
                String[] recipients = {"info@support.example"};

                Intent intent = new Intent("android.intent.action.SENDTO");
                // An empty mailto: URI limits SENDTO to email apps; the address travels in
                // EXTRA_EMAIL.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", recipients);

                try
                {
                    activity.startActivity(Intent.createChooser(intent, (CharSequence)"Choose"));
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(activity, (CharSequence)"No Email Client Found!", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // High rating: start the in-app review flow when review info is available.
                ReviewState reviewState = ratingState.reviewState;
                Activity currentActivity = this.activity;
                ReviewInfo reviewInfo = reviewState.reviewInfo;
                // Without review info nothing is launched, but the dialog is still dismissed.
                if (reviewInfo != null) {
                    ReviewManager reviewManager = reviewState.reviewManager;
                    // The review flow reports completion whatever the user did; nothing follows it.
                    reviewManager.launchReviewFlow(currentActivity, reviewInfo).addOnCompleteListener(task -> { });
                }
            }

            dialog.dismiss();
        }
    }
}
