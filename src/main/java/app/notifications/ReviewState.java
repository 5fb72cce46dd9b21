package app.notifications;

import com.google.android.play.core.review.ReviewInfo;

/**
 * A null reviewInfo makes rating submit skip the in-app review flow.
 */
public final class ReviewState
{
    public v4.e_2 reviewManager;
    public ReviewInfo reviewInfo;
}
