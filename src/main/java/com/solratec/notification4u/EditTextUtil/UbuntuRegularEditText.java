/*
 * An EditText that applies the Ubuntu regular typeface from AppTypefaceProvider in every
 * constructor, so it looks the same whether it is built in code or inflated from XML.
 */
package com.solratec.notification4u.EditTextUtil;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.solratec.notification4u.FontUtil.AppTypefaceProvider;

public class UbuntuRegularEditText extends AppCompatEditText {

    public UbuntuRegularEditText(Context c) {
        super(c);
        setFont(c);
    }

    public UbuntuRegularEditText(Context c, AttributeSet attrs) {
        super(c, attrs);
        setFont(c);
    }

    public UbuntuRegularEditText(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        setFont(c);
    }

    /**
     * Called last in each constructor so the font replaces any typeface set by the superclass.
     */
    private void setFont(Context c) {
        setTypeface(AppTypefaceProvider.getUbuntuRegular(c));
    }

}
