/*
 * Lists stored notifications from a database cursor. Each bind moves the cursor to the row and
 * copies its columns into a fresh NotificationGroup, decoding the image blobs into bitmaps. It
 * then fills the card, highlighting searchQuery in accentColor when the query is set and applying
 * the preference-driven visibility rules. A date header is shown only where a row's day differs
 * from the previous row's. swapCursor replaces the data and refresh redraws with the current query
 * and preferences. A tap passes the built item to itemClickListener through
 * ItemActionClickListener type 0.
 */
package app.notifications.ui;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.databinding.AppInfoBaseBinding;

import app.notifications.AppInfoRegistry;
import app.notifications.DateFormats;
import app.notifications.PreferenceStore;

import app.notifications.model.AppInfo;
import app.notifications.model.NotificationGroup;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * An empty string means plain text; any other value is highlighted in the title and message.
     */
    public String searchQuery;
    /**
     * Resolved from the theme's colorPrimary each time a holder is created; used as the highlight
     * color.
     */
    public int accentColor;
    /**
     * When null, the list is empty, because getItemCount then returns 0.
     */
    public Cursor cursor;
    public AppInfoBaseBinding binding;
    /**
     * Formats a post time as day, short month and year; used both for the header text and for the
     * same-day test.
     */
    public final SimpleDateFormat fullDateFormat;
    public final SimpleDateFormat dayFormat;
    /**
     * Maps a position to the header date to show there, or to null when that row shares its day
     * with the row above.
     */
    public final HashMap<Integer, Date> dateShownMap = new HashMap();
    /**
     * Called with the tapped row's NotificationGroup; when null, taps do nothing.
     */
    public Function1<? super NotificationGroup, Unit> itemClickListener;

    public final static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final AppInfoBaseBinding binding;

        public NotificationViewHolder(AppInfoBaseBinding appInfoBaseBinding) {
            super(appInfoBaseBinding.getRoot());
            this.binding = appInfoBaseBinding;
        }
    }

    public NotificationAdapter() {
        this.fullDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        this.dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        this.searchQuery = "";
    }

    @Override
    public int getItemCount() {
        int i = 0;
        if (cursor != null)
            i = cursor.getCount();
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Bitmap bitmap1;
        Bitmap bitmap;
        byte[] byteArray1;
        Bitmap bitmap2;
        byte[] byteArray2;
        byte[] byteArray3;

        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        // Binding runs only when a cursor is set and can move to row i.
        if (cursor != null && cursor.moveToPosition(i)) {
            Cursor cursor2 = cursor;
            NotificationGroup notification = new NotificationGroup();
            // Column order read here: 0 id, 1 title, 2 package name, 3 message, 4 post time, 5 to
            // 7 image blobs, 8 to 13 extra texts.
            notification.id = cursor2.getLong(0);
            String string = cursor2.getString(1);
            notification.title = string;
            String string2 = cursor2.getString(3);
            notification.message = string2;
            String string3 = cursor2.getString(2);
            notification.packageName = string3;
            notification.postTime = cursor2.getLong(4);
            // A null blob column gives a null bitmap without decoding, and the matching view is
            // then hidden below.
            if (cursor2.isNull(5)) {
                byteArray2 = null;
            } else {
                byteArray2 = cursor2.getBlob(5);
            }
            if (byteArray2 == null) {
                bitmap1 = null;
            } else {
                bitmap1 = BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length);
            }
            notification.bigPicture = bitmap1;
            if (cursor2.isNull(6)) {
                byteArray3 = null;
            } else {
                byteArray3 = cursor2.getBlob(6);
            }
            if (byteArray3 == null) {
                bitmap = null;
            } else {
                bitmap = BitmapFactory.decodeByteArray(byteArray3, 0, byteArray3.length);
            }
            notification.smallIcon = bitmap;
            if (cursor2.isNull(7)) {
                byteArray1 = null;
            } else {
                byteArray1 = cursor2.getBlob(7);
            }
            if (byteArray1 == null) {
                bitmap2 = null;
            } else {
                bitmap2 = BitmapFactory.decodeByteArray(byteArray1, 0, byteArray1.length);
            }
            notification.largeIcon = bitmap2;
            String string4 = cursor2.getString(8);
            notification.bigText = string4;
            String string5 = cursor2.getString(9);
            notification.bigTitle = string5;
            String string6 = cursor2.getString(10);
            notification.extraText = string6;
            String string7 = cursor2.getString(11);
            notification.infoText = string7;
            String string8 = cursor2.getString(12);
            notification.subText = string8;
            String string9 = cursor2.getString(13);
            notification.summaryText = string9;

            String query = this.searchQuery;
            int color = this.accentColor;
            AppInfo appInfo = (AppInfo) AppInfoRegistry.appInfoMap.get(notification.packageName);
            Context context = holder.binding.getRoot().getContext();
            // Preferences are read fresh on each bind, so refresh picks up changed settings.
            PreferenceStore preferences = new PreferenceStore(context);
            if (query.length() == 0) {
                holder.binding.titleText.setText(notification.title);
                holder.binding.summaryText.setText(notification.message);
            } else {
                // The same query and color are applied to both title and message.
                TextHighlighter.setHighlightedText(holder.binding.titleText, notification.title, query, color);
                TextHighlighter.setHighlightedText(holder.binding.summaryText, notification.message, query, color);
            }
            // With the smart filter on, a title that only repeats the app name is hidden.
            holder.binding.titleText.setVisibility(preferences.getBoolean2("pref_smart_filter", false)
                    && Intrinsics.areEqual(notification.title, appInfo != null ? appInfo.label : null) ? View.GONE : View.VISIBLE);
            // An empty title is hidden even when the smart-filter check left it visible.
            if (notification.title.length() == 0) {
                holder.binding.titleText.setVisibility(View.GONE);
            }
            // The message line is hidden when empty, like the title.
            holder.binding.summaryText.setVisibility(notification.message.length() == 0 ? View.GONE : View.VISIBLE);
            if (notification.largeIcon != null) {
                holder.binding.icon.setImageBitmap(notification.largeIcon);
                holder.binding.icon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.icon.setVisibility(View.GONE);
            }
            // Pictures are shown by default; with the setting off, the picture is hidden even when
            // one exists.
            if (preferences.getBoolean2("PREF_SHOW_IMAGE", true)) {
                if (notification.bigPicture != null) {
                    holder.binding.primaryImage.setImageBitmap(notification.bigPicture);
                    holder.binding.primaryImage.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.primaryImage.setVisibility(View.GONE);
                }
            } else {
                holder.binding.primaryImage.setVisibility(View.GONE);
            }
            // The app label comes from the registry; an unknown package leaves this text null.
            holder.binding.actionText.setText(appInfo != null ? appInfo.label : null);
            String format = DateFormats.currentFormat.format(Long.valueOf(notification.postTime));
            holder.binding.detailText.setText(format);
            Drawable appIcon = appInfo != null ? appInfo.icon : null;
            // Packages not in the registry, or with no icon, fall back to the generic drawable.
            if (appIcon == null) {
                appIcon = ContextCompat.getDrawable(holder.binding.actionText.getContext(), R.drawable.ic_android);
            }
            holder.binding.secondaryImage.setImageDrawable(appIcon);
            holder.itemView.setOnClickListener(new ItemActionClickListener(this, notification, 0));

            // A date header is shown only when the previous item was posted on another day.
            Date date = new Date(notification.postTime);
            if (i != 0) {
                // Steps the cursor back to row i - 1 to read its post time in column 4. The cursor
                // is left there; the next bind repositions it with moveToPosition.
                this.cursor.move(-1);
                long previousTime = this.cursor.getLong(4);
                // Two times count as the same day when both format to the same day, month and year
                // string, whatever the time of day.
                if (Intrinsics.areEqual(this.fullDateFormat.format(date), this.fullDateFormat.format(new Date(previousTime)))) {
                    this.dateShownMap.put(i, null);
                } else {
                    this.dateShownMap.put(i, date);
                }
            } else {
                // The first row always gets a header, since nothing precedes it.
                this.dateShownMap.put(i, date);
            }
            Date headerDate = this.dateShownMap.get(i);
            if (headerDate != null) {
                holder.binding.subtitle.setText((CharSequence) this.fullDateFormat.format(headerDate));
                holder.binding.subtitle.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.VISIBLE);
            } else {
                holder.binding.subtitle.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppInfoBaseBinding inflate = AppInfoBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        this.binding = inflate;
        Context context = inflate.getRoot().getContext();
        TypedValue typedValue = new TypedValue();
        // The theme lookup resolves references (the true flag), so data holds the final color
        // value.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        this.accentColor = typedValue.data;
        AppInfoBaseBinding appInfoBaseBinding = this.binding;
        return new NotificationViewHolder(appInfoBaseBinding);
    }

    /**
     * Replaces the data source and redraws every row; passing null empties the list.
     */
    public final void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row from the current cursor, so a changed searchQuery or changed preferences
     * take effect.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
