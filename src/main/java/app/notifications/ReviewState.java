package app.notifications;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * A null reviewInfo makes rating submit skip the in-app review flow.
 */
public final class ReviewState
{
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
}
