package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

 public final class RatingState  {
     public ReviewState reviewState;

     /**
      * Static: each new RatingState repoints it at the RatDialog file.
      */
     public static SharedPreferences prefs;
    public float rating = 0.0f;

    public RatingState(Context context) {
        prefs = context.getSharedPreferences("RatDialog", 0);
    }

 }
