/*
 * A settings row built in code: a vertical LinearLayout with doubled padding, the platform's
 * selectable background, and two HVTextViews. The title and the summary are read from
 * android:title and android:summary through the PreferenceView styleable. titleView and
 * summaryView are public, so screens can also reach them directly.
 */
package com.belmerel.emoji.sms.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.belmerel.emoji.sms.R;

/**
 * One row of a settings screen: a title and, when it has one, a summary below it. The row is
 * clickable; screens tell the rows apart by their ids.
 */
public class PreferenceView extends LinearLayout {
    public final HVTextView titleView;
    public final HVTextView summaryView;

    public PreferenceView(Context context) {
        this(context, null);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The pad is doubled; for example, an 8 px pad gives 16 px on each side.
        int padding = getResources().getDimensionPixelSize(R.dimen.pad) * 2;
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        TypedValue background = new TypedValue();
        // Passing true resolves references down to a resource id. If the theme lacks the
        // attribute, the row is left without a background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            setBackgroundResource(background.resourceId);
        }
        titleView = new HVTextView(context);
        summaryView = new HVTextView(context);
        // The title in the primary text colour and the summary in the secondary one (a bare text
        // view gets the theme's pale tertiary colour).
        titleView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.textPrimary));
        summaryView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.textSecondary));
        addView(titleView);
        addView(summaryView);
        // With the one-argument constructor attrs is null, so both getText calls yield null,
        // leaving the title empty and the summary hidden.
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView);
        setTitle(values.getText(R.styleable.PreferenceView_android_title));
        setSummary(values.getText(R.styleable.PreferenceView_android_summary));
        // TypedArray is pooled, so recycle must come after all the reads.
        values.recycle();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** An empty summary hides the summary line. */
    public void setSummary(CharSequence summary) {
        summaryView.setText(summary);
        // A null or empty summary is set GONE and takes no space. Any non-empty summary shows the
        // line again.
        summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
