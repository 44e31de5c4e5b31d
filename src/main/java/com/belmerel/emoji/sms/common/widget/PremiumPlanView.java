/*
 * A plan card: a centred vertical LinearLayout with pad padding, holding two plain TextViews with
 * the title above the price. Nothing is read from XML attributes, so a screen fills in the texts
 * and the colour in code.
 */
package com.belmerel.emoji.sms.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmerel.emoji.sms.R;

/** One subscription plan's card on the premium screen: its period and its price. */
public final class PremiumPlanView extends LinearLayout {
    private final TextView title;
    private final TextView price;

    public PremiumPlanView(Context context) {
        this(context, null);
    }

    public PremiumPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.pad);
        setPadding(padding, padding, padding, padding);
        // Being clickable, the card takes the touches itself, so taps don't fall through to views
        // behind it.
        setClickable(true);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        price = new TextView(context);
        price.setGravity(Gravity.CENTER);
        addView(title);
        addView(price);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPrice(String text) {
        price.setText(text);
    }

    /** The colour of the card's texts. */
    public void setColorView(int color) {
        // Both texts share one colour; the price can't be coloured on its own.
        title.setTextColor(color);
        price.setTextColor(color);
    }
}
