package com.solratec.notification4u.EditTextUtil;

import android.content.Context;
import android.support.v7.widget.m;
import android.util.AttributeSet;

import com.solratec.notification4u.font.AppTypefaceProvider;

public class RalewayRegularEditText extends m {

    public RalewayRegularEditText(Context c) {
        super(c);
        setFont(c);
    }

    public RalewayRegularEditText(Context c, AttributeSet attrs) {
        super(c, attrs);
        setFont(c);
    }

    public RalewayRegularEditText(Context c, AttributeSet attrs, int defStyle) {
        super(c, attrs, defStyle);
        setFont(c);
    }

    private void setFont(Context c) {
        setTypeface(AppTypefaceProvider.getRalewayRegular(c));
    }

}
