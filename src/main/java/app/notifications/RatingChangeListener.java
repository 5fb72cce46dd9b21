package app.notifications;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingState state;

    public RatingChangeListener(RatingState state) { this.state = state; }

    /**
     * Keeps the latest rating; 0 means none chosen and blocks submit.
     */
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.state.rating = rating;
    }
}
