/*
 * Opens the keyword sheet from ListOfKeywords and checks three cases: adding with an empty field
 * keeps the sheet open and stores nothing, adding "invoice" stores it and shows it under a header
 * row, and a long press deletes it and brings back the empty placeholder.
 */
package com.solratec.notification4u.ActivityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvavel.gecmisi.detectivestudio.R;
import com.solratec.notification4u.ConstantUtil.Constants;
import com.solratec.notification4u.Fixtures;
import com.solratec.notification4u.FontUtil.AppTypefaceProvider;
import com.solratec.notification4u.ModelUtil.KeywordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListOfKeywordsTest {

    @Test
    public void keywordIsAddedEmptyRefusedAndDeleted() {
        ListOfKeywords screen = Robolectric.buildActivity(ListOfKeywords.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_keyword);
        screen.findViewById(R.id.image_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText keyword = sheet.findViewById(R.id.edit_keyword);
        // assertSame requires the provider to return the very instance the field uses, not an
        // equal copy.
        assertSame(AppTypefaceProvider.getRalewayRegular(screen), keyword.getTypeface());

        // The field is still empty here, so this click must be refused.
        sheet.findViewById(R.id.txt_added).performClick();
        assertTrue(sheet.isShowing());
        assertEquals(0, Fixtures.query(screen, Constants.ItemType.KEYWORD, Constants.Action.RETRIEVE, null).size());

        keyword.setText("invoice");
        sheet.findViewById(R.id.txt_added).performClick();
        List<Object> stored = Fixtures.query(screen, Constants.ItemType.KEYWORD, Constants.Action.RETRIEVE, null);
        assertEquals("invoice", ((KeywordItem) stored.get(0)).getKeyword());
        // Row 0 is a header titled "Keyword", so the stored keyword sits at row 1.
        assertEquals("Keyword", Fixtures.text(Fixtures.row(list, 0), R.id.txt_title));
        assertEquals("invoice", Fixtures.text(Fixtures.row(list, 1), R.id.txt_title));

        // After the delete, the header and row are replaced by a single "No keywords" placeholder
        // at row 0.
        Fixtures.row(list, 1).performLongClick();
        assertEquals(0, Fixtures.query(screen, Constants.ItemType.KEYWORD, Constants.Action.RETRIEVE, null).size());
        assertEquals("No keywords", Fixtures.text(Fixtures.row(list, 0), R.id.txt_title));
    }
}
