/*
 * Maps a layout resource id and its inflated root view to the data-binding object for that layout.
 * The static initializer fills layoutIds, turning each of 22 layout resource ids into an index
 * from 1 to 22. The single-view getDataBinder looks up that index, checks the root view's tag
 * against the one string expected for that layout, and only then constructs the matching binding
 * class. Layout ids missing from the table yield null instead of a binding. collectDependencies
 * supplies the library's base adapters mapper as the only other mapper.
 */
package com.lanvavel.gecmisi.detectivestudio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppItemIconBinding;
import app.databinding.AppListItemBinding;
import databinding.BlockNotificationBindingImpl;
import app.databinding.ConfirmDialogBinding;
import databinding.FavouritesBindingImpl;
import databinding.FragmentNotificationsBindingImpl;
import databinding.FragmentThemeBindingImpl;
import app.databinding.GroupCardBinding;
import app.databinding.ImageBinding;
import app.databinding.InputDialogBinding;
import app.databinding.IconCardBinding;
import app.databinding.ItemActionsBinding;
import app.databinding.MainActivityBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding;
import app.databinding.OnboardingBinding;
import databinding.PreviewNotificationBindingImpl;
import app.databinding.SearchActivityBinding;
import databinding.SelectAppsBindingImpl;
import app.databinding.SelectableAppItemAltBinding;
import app.databinding.SelectableAppItemBinding;
import app.databinding.SettingsBinding;

/**
 * Static initialization runs when the class loads, before any instance exists, so layoutIds is
 * always filled by the time either getDataBinder runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds layout resource id to binding index. The indices must match the case labels in the
     * single-view getDataBinder, so adding a layout means adding both a put in the static block
     * and a case there.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Resolves a binding for a single root view; ix is a layout resource id, not a table index. It
     * returns null when the layout is unmapped, throws RuntimeException when the view has no tag,
     * and throws IllegalArgumentException when the tag differs from the one accepted string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int ix) {
        // SparseIntArray.get returns 0 for a missing key, and no layout is stored under 0, so 0
        // means the layout is not in the table. Example: R.layout.activity_main gives 5.
        int ix2 = layoutIds.get(ix);
        // Only positive indices go on; an unmapped layout skips the tag check entirely and reaches
        // the final return null.
        if (ix2 > 0) {
            // The tag is compared with equals against string literals, so a tag of any other type
            // or text never matches and ends in the IllegalArgumentException for that case.
            Object obj = view.getTag();
            if (obj != null) {
                // Each case accepts exactly one tag. Example: index 5 with tag
                // "layout/activity_main_0" builds MainActivityBinding, while tag
                // "layout/activity_main_1" throws with that tag in the message. The binding class
                // is chosen by the index alone.
                switch (ix2) {
                    case 1:
                        if ("layout/activity_block_notification_0".equals(obj)) {
                            return new BlockNotificationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_block_notification is invalid. Received: " + obj);
                    case 2:
                        if ("layout/activity_favourites_0".equals(obj)) {
                            return new FavouritesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + obj);
                    case 3:
                        if ("layout/activity_group_notifications_0".equals(obj)) {
                            return new NotificationListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_group_notifications is invalid. Received: " + obj);
                    case 4:
                        if ("layout/activity_introduction_0".equals(obj)) {
                            return new OnboardingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + obj);
                    case 5:
                        if ("layout/activity_main_0".equals(obj)) {
                            return new MainActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
                    case 6:
                        if ("layout/activity_search_0".equals(obj)) {
                            return new SearchActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + obj);
                    case 7:
                        if ("layout/activity_setting_0".equals(obj)) {
                            return new SettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + obj);
                    case 8:
                        if ("layout/dialog_app_icon_0".equals(obj)) {
                            return new AppListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_app_icon is invalid. Received: " + obj);
                    case 9:
                        if ("layout/dialog_confirmation_0".equals(obj)) {
                            return new ConfirmDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + obj);
                    case 10:
                        if ("layout/dialog_input_0".equals(obj)) {
                            return new InputDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + obj);
                    case 11:
                        if ("layout/dialog_notification_options_0".equals(obj)) {
                            return new ItemActionsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_notification_options is invalid. Received: " + obj);
                    case 12:
                        if ("layout/dialog_preview_notification_0".equals(obj)) {
                            return new PreviewNotificationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_preview_notification is invalid. Received: " + obj);
                    case 13:
                        if ("layout/dialog_select_apps_0".equals(obj)) {
                            return new SelectAppsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_select_apps is invalid. Received: " + obj);
                    case 14:
                        if ("layout/fragment_notifications_0".equals(obj)) {
                            return new FragmentNotificationsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + obj);
                    case 15:
                        if ("layout/fragment_theme_0".equals(obj)) {
                            return new FragmentThemeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + obj);
                    case 16:
                        if ("layout/rv_item_app_icon_0".equals(obj)) {
                            return new AppItemIconBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_app_icon is invalid. Received: " + obj);
                    case 17:
                        if ("layout/rv_item_application_0".equals(obj)) {
                            return new SelectableAppItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_application is invalid. Received: " + obj);
                    case 18:
                        if ("layout/rv_item_application_dialog_0".equals(obj)) {
                            return new SelectableAppItemAltBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_application_dialog is invalid. Received: " + obj);
                    case 19:
                        if ("layout/rv_item_group_0".equals(obj)) {
                            return new GroupCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_group is invalid. Received: " + obj);
                    case 20:
                        if ("layout/rv_item_notification_0".equals(obj)) {
                            return new NotificationItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_notification is invalid. Received: " + obj);
                    case 21:
                        if ("layout/rv_item_selected_application_0".equals(obj)) {
                            return new IconCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for rv_item_selected_application is invalid. Received: " + obj);
                    case 22:
                        if ("layout/vp_item_introduction_0".equals(obj)) {
                            return new ImageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for vp_item_introduction is invalid. Received: " + obj);
                }
                // Reached only for an index without a case; the table holds just 1 to 22 and each
                // has a case, so the current table never reaches this return.
                return null;
            }
            // A mapped layout whose root view carries no tag is treated as an error rather than a
            // null result.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Multi-root variant, which never returns a binding. It returns null for an empty array, an
     * unmapped layout, or a tagged first view, and throws only when the layout is mapped and
     * viewArr[0] has no tag. The length test comes first, so viewArr[0] is never read from an
     * empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int ix) {
        if (viewArr.length == 0 || layoutIds.get(ix) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized 1 because exactly one mapper is added; the base adapters mapper is the only
        // dependency this mapper reports.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Maps each layout resource to its binding index.
        SparseIntArray sparseIntArray = new SparseIntArray(22);
        // layoutIds is assigned before any put, and the capacity 22 equals the number of entries
        // added below.
        layoutIds = sparseIntArray;
        // Indices run consecutively from 1. Index 0 is left unused because it is what
        // SparseIntArray.get returns for a missing key, and getDataBinder treats that as unmapped.
        sparseIntArray.put(R.layout.activity_block_notification, 1);
        layoutIds.put(R.layout.activity_favourites, 2);
        layoutIds.put(R.layout.activity_group_notifications, 3);
        layoutIds.put(R.layout.activity_introduction, 4);
        layoutIds.put(R.layout.activity_main, 5);
        layoutIds.put(R.layout.activity_search, 6);
        layoutIds.put(R.layout.activity_setting, 7);
        layoutIds.put(R.layout.dialog_app_icon, 8);
        layoutIds.put(R.layout.dialog_confirmation, 9);
        layoutIds.put(R.layout.dialog_input, 10);
        layoutIds.put(R.layout.dialog_notification_options, 11);
        layoutIds.put(R.layout.dialog_preview_notification, 12);
        layoutIds.put(R.layout.dialog_select_apps, 13);
        layoutIds.put(R.layout.fragment_notifications, 14);
        layoutIds.put(R.layout.fragment_theme, 15);
        layoutIds.put(R.layout.rv_item_app_icon, 16);
        layoutIds.put(R.layout.rv_item_application, 17);
        layoutIds.put(R.layout.rv_item_application_dialog, 18);
        layoutIds.put(R.layout.rv_item_group, 19);
        layoutIds.put(R.layout.rv_item_notification, 20);
        layoutIds.put(R.layout.rv_item_selected_application, 21);
        layoutIds.put(R.layout.vp_item_introduction, 22);
    }
}
