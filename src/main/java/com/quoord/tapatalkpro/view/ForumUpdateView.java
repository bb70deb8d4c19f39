package com.quoord.tapatalkpro.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapatalk.forumimmigrercom.R;

/**
 * One step of the forum update card: its title (android:text in the layout) and a check icon,
 * hidden until the step is checked.
 */
public class ForumUpdateView extends LinearLayout {
    public TextView titleText;
    public ImageView checkIcon;
    public boolean checked;

    public ForumUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        this.titleText = new TextView(context);
        this.titleText.setText(a.getText(0));
        a.recycle();
        addView(this.titleText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        this.checkIcon = new ImageView(context);
        this.checkIcon.setImageResource(R.drawable.color_select_black);
        this.checkIcon.setVisibility(View.GONE);
        addView(this.checkIcon);
    }

    /** Colours the check icon with the theme's accent colour. */
    public void applyTheme(Resources.Theme theme) {
        TypedArray a = theme.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        this.checkIcon.setColorFilter(a.getColor(0, 0));
        a.recycle();
    }
}
