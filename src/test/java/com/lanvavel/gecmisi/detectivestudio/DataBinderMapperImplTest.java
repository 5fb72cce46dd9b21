/*
 * Inflates every layout registered in DataBinderMapperImpl.layoutIds and checks the binding the
 * mapper returns for it. The binding's root must be the inflated view, that view must be tagged
 * with the binding under R.id.dataBinding, its plain tag must be cleared, and every public View
 * field must be set. Two layouts are then checked slot by id.
 */
package com.lanvavel.gecmisi.detectivestudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.MainActivityBinding;
import app.databinding.SettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Themed with AppTheme so views that read theme attributes can inflate outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyRegisteredLayoutGetsItsBindingWithAllViewsBound() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The layout's resource name labels each failed assertion.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            View root = inflater.inflate(layout, null, false);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
            assertNotNull(name, binding);
            assertSame(name, root, binding.getRoot());
            assertSame(name, binding, root.getTag(R.id.dataBinding));
            // Binding constructors clear the root's plain tag with setTag(null).
            assertNull(name, root.getTag());
            // Walks from the concrete binding class up to, but not including, ViewDataBinding, so
            // view fields declared in each generated superclass are checked. An id missing from a
            // layout leaves its slot null and fails here.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
        // Slots come from the ids: the settings row and its switch, the drawer and its panel.
        SettingsBinding settings = (SettingsBinding) mapper.getDataBinder(null,
                inflater.inflate(R.layout.activity_setting, null, false), R.layout.activity_setting);
        assertEquals(R.id.switchExcludeSystemNotifications, settings.switchThree.getId());
        MainActivityBinding main = (MainActivityBinding) mapper.getDataBinder(null,
                inflater.inflate(R.layout.activity_main, null, false), R.layout.activity_main);
        assertEquals(R.id.sideMenu, main.sideMenuLayout.getId());
        // The panel must sit directly inside the drawer.
        assertSame(main.drawerLayout, main.sideMenuLayout.getParent());
    }

}
