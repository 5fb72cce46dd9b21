package app.notifications;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the same "prefs" file DateFormatDialogListener writes; puts use commit, so they
 * write synchronously.
 */
public final class PreferenceStore {

    public final Context context;
    public final p6.e_2 prefsLazy;
     public final p6.e_2 editorLazy;

   public PreferenceStore(Context context) {
        this.context = context;

     PreferencesProvider provider = new PreferencesProvider();
        prefsLazy = new p6.e_2<>(provider);

       EditorProvider editorProvider = new EditorProvider();
        editorLazy = new p6.e_2<>(editorProvider);

   }

    private final class PreferencesProvider extends z6.i_2 implements y6.a_2 {
        public final Object j() { return context.getSharedPreferences("prefs", 0); }
        PreferencesProvider() {
            super(0);
        }
    }
    private final class EditorProvider extends z6.i_2 implements y6.a_2 {
        public final Object j() {
                return ((SharedPreferences) prefsLazy.a()).edit();
        }
        EditorProvider() {
            super(0);
        }
    }

    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editorLazy.a();
        return editor;
    }

    /**
     * Argument order is (default, key), the reverse of getBoolean2's (key, default).
     */
    public final int getInt2(int defValue, String key) {
        return ((SharedPreferences) this.prefsLazy.a()).getInt(key, defValue);
    }
    /**
     * Value comes before key here, while putBoolean2 takes the key first.
     */
    public final void putInt2(int value, String key) {
        this.getEditor().putInt(key, value);
        this.getEditor().commit();
    }

    public final boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences sp = (SharedPreferences) prefsLazy.a();
        boolean  sprefs = sp.getBoolean(key, defValue);
        return sprefs;
   }
   public final void putBoolean2(String key, boolean value) {
       this.getEditor().putBoolean(key, value);
        this.getEditor().commit();
   }


}
