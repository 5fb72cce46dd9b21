package com.solratec.notification4u.EditTextUtil;

import android.content.Context;
import android.support.v7.widget.m;
import android.util.AttributeSet;

import com.solratec.notification4u.font.AppTypefaceProvider;

public class UbuntuRegularEditText extends m {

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

    private void setFont(Context c) {
        setTypeface(AppTypefaceProvider.getUbuntuRegular(c));
    }

}
