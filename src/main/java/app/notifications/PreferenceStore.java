package app.notifications;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the same "prefs" file DateFormatDialogListener writes; puts use commit, so they
 * write synchronously.
 */
public final class PreferenceStore {

    public final Context context;
    public final Lazy prefsLazy;
     public final Lazy editorLazy;

   public PreferenceStore(Context context) {
        this.context = context;

     PreferencesProvider provider = new PreferencesProvider();
        prefsLazy = LazyKt.lazy(provider);

       EditorProvider editorProvider = new EditorProvider();
        editorLazy = LazyKt.lazy(editorProvider);

   }

    private final class PreferencesProvider extends Lambda implements Function0 {
        public final Object invoke() { return context.getSharedPreferences("prefs", 0); }
        PreferencesProvider() {
            super(0);
        }
    }
    private final class EditorProvider extends Lambda implements Function0 {
        public final Object invoke() {
                return ((SharedPreferences) prefsLazy.getValue()).edit();
        }
        EditorProvider() {
            super(0);
        }
    }

    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editorLazy.getValue();
        return editor;
    }

    /**
     * Argument order is (default, key), the reverse of getBoolean2's (key, default).
     */
    public final int getInt2(int defValue, String key) {
        return ((SharedPreferences) this.prefsLazy.getValue()).getInt(key, defValue);
    }
    /**
     * Value comes before key here, while putBoolean2 takes the key first.
     */
    public final void putInt2(int value, String key) {
        this.getEditor().putInt(key, value);
        this.getEditor().commit();
    }

    public final boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences sp = (SharedPreferences) prefsLazy.getValue();
        boolean  sprefs = sp.getBoolean(key, defValue);
        return sprefs;
   }
   public final void putBoolean2(String key, boolean value) {
       this.getEditor().putBoolean(key, value);
        this.getEditor().commit();
   }


}
