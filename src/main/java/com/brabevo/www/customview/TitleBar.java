/*
 * Builds its contents by inflating its own layout into itself and keeps the title and right-hand
 * text views for the setters to change. It also listens for clicks on the back view; a back click
 * walks the context chain to the hosting Activity and finishes it.
 */
package com.brabevo.www.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevo.www.R;

/**
 * The title bar every screen draws itself: a back arrow that finishes the screen, a title and an
 * optional text on the right.
 */
public class TitleBar extends LinearLayout implements View.OnClickListener {
    public TextView titleText;
    public TextView rightText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view puts the layout's children inside the bar, so the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        titleText = findViewById(R.id.title_text);
        rightText = findViewById(R.id.title_right);
        findViewById(R.id.title_back).setOnClickListener(this);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setTitleTextAndColor(String text, String color) {
        titleText.setText(text);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the colour
        // must be a valid form such as #ffffff.
        titleText.setTextColor(Color.parseColor(color));
    }

    public void setBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // A view's context can be a wrapper around the Activity; if no Activity is at the bottom
        // of the chain, the click does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
