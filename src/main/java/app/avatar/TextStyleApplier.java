/*
 * Styles text views from user preferences and the view's XML attributes. It first sets a typeface.
 * Then, for HVTextView and HVEditText only, it sets a text color from the palette and a text size
 * from a table keyed by the widget's size type and the user's text size setting. Those widgets
 * also get a cursor tinted with the theme color if they are EditTexts on newer platforms. Custom
 * font files are cached by path in the shared FontCache.fonts map.
 */
package app.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import ads.client.SharedHelper;
import app.callbacks.DispatchingAction;
import fonts.FontCache;
import app.prefs.Preferences;

import com.google.gson.internal.p_2;
import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVEditText;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import java.io.File;
import java.util.HashMap;

public final class TextStyleApplier {
    public final AvatarColorPalette colors;
    public final Preferences prefs;

    public TextStyleApplier(Preferences prefs, AvatarColorPalette colors, FontHolder adLoader) {
        p_2.i(prefs, "prefs");
        p_2.i(colors, "colors");
        p_2.i(adLoader, "fontProvider");
        this.prefs = prefs;
        this.colors = colors;
    }

    public final void applyStyle(TextView textView, AttributeSet attributeSet) {
        p_2.i(textView, "textView");
        Preferences prefs = this.prefs;
        // Font mode 1 loads a font file named by the palette, and mode 2 loads the preferred font
        // family by name. Any other value uses the bundled Google Sans faces.
        int intValue = (Integer) Preferences.fontEnabled(prefs, 0L, 3).getValue();
        AvatarColorPalette colors = this.colors;
        if (intValue != 1) {
            if (intValue != 2) {
                Integer num;
                // Without an attribute set there is no textStyle to read, so the Regular face is
                // used with no style.
                if (attributeSet != null) {
                    num = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
                } else {
                    num = null;
                }
                if (num != null) {
                    int intValue2 = num;
                    Typeface typeface;
                    // Only textStyle 1, bold, picks the Medium face. Normal, italic and
                    // bold-italic use Regular, and passing the style on lets the platform add
                    // slant or weight.
                    if (intValue2 != 0 && intValue2 == 1) {
                        HashMap hashMap = FontCache.fonts;
                        Context context = textView.getContext();
                        p_2.h(context, "getContext(...)");
                        typeface = SharedHelper.loadCachedFont(context, "GoogleSans-Medium.ttf");
                    } else {
                        HashMap hashMap = FontCache.fonts;
                        Context context = textView.getContext();
                        p_2.h(context, "getContext(...)");
                        typeface = SharedHelper.loadCachedFont(context, "GoogleSans-Regular.ttf");
                    }
                    textView.setTypeface(typeface, num.intValue());
                } else {
                    HashMap hashMap = FontCache.fonts;
                    Context context = textView.getContext();
                    p_2.h(context, "getContext(...)");
                    textView.setTypeface(SharedHelper.loadCachedFont(context, "GoogleSans-Regular.ttf"));
                }
            } else {
                // Mode 2 sets no typeface here; it passes the family name and a callback wrapping
                // the view to loadFontAsync.
                HashMap hashMap = FontCache.fonts;
                Object value = prefs.fontFamily.getValue();
                p_2.h(value, "get(...)");
                String fontFamily = (String) value;
                Context context = textView.getContext();
                p_2.h(context, "getContext(...)");
                SharedHelper.loadFontAsync(context, fontFamily, (kotlin.jvm.functions.Function1) new DispatchingAction(4, textView));
            }
        } else {
            HashMap hashMap = FontCache.fonts;
            Context context = textView.getContext();
            p_2.h(context, "getContext(...)");
            // Mode 1 takes the path from the palette. A cached typeface is reused; otherwise the
            // file is loaded and cached under its path.
            String fontPath = colors.getName(null);
            Typeface typeface;
            try {
                HashMap hashMap2 = FontCache.fonts;
                typeface = (Typeface) hashMap2.get(fontPath);
                if (typeface == null) {
                    typeface = Typeface.createFromFile(new File(fontPath));
                    hashMap2.put(fontPath, typeface);
                }
            } catch (Exception e) {
                // A missing or unreadable file falls back to Regular. Nothing is cached, so the
                // file is tried again on the next call.
                e.printStackTrace();
                typeface = SharedHelper.loadCachedFont(context, "GoogleSans-Regular.ttf");
            }
            textView.setTypeface(typeface);
        }
        TypedArray obtainStyledAttributes;
        // Plain TextView and EditText views stop here with only the typeface changed, and their
        // color and size are left as they were.
        if (textView instanceof HVTextView) {
            obtainStyledAttributes = ((HVTextView) textView).getContext().obtainStyledAttributes(attributeSet, R.styleable.HVTextView);
        } else {
            if (!(textView instanceof HVEditText)) {
                return;
            }
            obtainStyledAttributes = ((HVEditText) textView).getContext().obtainStyledAttributes(attributeSet, R.styleable.HVEditText);
        }
        // Attribute index 0 is the color type and index 1 is the size type, and -1 means the
        // attribute is absent and leaves that property alone. Recycling right after is fine
        // because both values are already copied into ints.
        int colorType = obtainStyledAttributes.getInt(0, -1);
        int sizeType = obtainStyledAttributes.getInt(1, -1);
        obtainStyledAttributes.recycle();
        int textColor;
        // Color type 0 is the theme color, 1 the accent, 2 the background value and 3 the link
        // value, each from the palette's avatar color with no recipient. Any other type sets no
        // color.
        if (colorType != 0) {
            if (colorType != 1) {
                if (colorType != 2) {
                    if (colorType == 3) {
                        textColor = ((Number) colors.getAvatarColor(null).linkColorLazy.getValue()).intValue();
                        textView.setTextColor(textColor);
                    }
                } else {
                    textColor = ((Number) colors.getAvatarColor(null).backgroundLazy.getValue()).intValue();
                    textView.setTextColor(textColor);
                }
            } else {
                textColor = colors.getAvatarColor(null).getAccentColor();
                textView.setTextColor(textColor);
            }
        } else {
            textColor = colors.getAvatarColor(null).color;
            textView.setTextColor(textColor);
        }
        // The user's text size setting runs from 0 to 3, and values outside that range take each
        // table's fallback. Sizes go to setTextSize, which reads them as scaled pixels.
        Object textSizeValue = prefs.textSize.getValue();
        p_2.h(textSizeValue, "get(...)");
        int textSizeSetting = ((Number) textSizeValue).intValue();
        // Several cases keep these defaults unchanged: 14 for size types 0 to 2, 20 for types 3
        // and 4, and 18 for type 5.
        float baseSize = 14.0F;
        float largeSize = 20.0F;
        float titleSize = 18.0F;
        // Any size type outside 0 to 5, including -1, falls through every test and sets no size.
        if (sizeType != 0) {
            if (sizeType != 1) {
                if (sizeType != 2) {
                    if (sizeType != 3) {
                        if (sizeType != 4) {
                            // Size type 5: setting 0 keeps 18, settings 1 to 3 give 22, 24 and 28,
                            // and other values give 22.
                            if (sizeType == 5) {
                                if (textSizeSetting != 0) {
                                    if (textSizeSetting != 1) {
                                        if (textSizeSetting == 2) {
                                            titleSize = 24.0F;
                                        } else if (textSizeSetting == 3) {
                                            titleSize = 28.0F;
                                        } else {
                                            titleSize = 22.0F;
                                        }
                                    } else {
                                        titleSize = 22.0F;
                                    }
                                }
                                textView.setTextSize(titleSize);
                            }
                        } else {
                            // Size type 4: 16, 18, 20 and 24 for settings 0 to 3, and 18
                            // otherwise.
                            if (textSizeSetting == 0) {
                                largeSize = 16.0F;
                            } else if (textSizeSetting != 1) {
                                if (textSizeSetting != 2) {
                                    if (textSizeSetting == 3) {
                                        largeSize = 24.0F;
                                    } else {
                                        largeSize = 18.0F;
                                    }
                                }
                            } else {
                                largeSize = 18.0F;
                            }
                            textView.setTextSize(largeSize);
                        }
                    } else {
                        // Size type 3: 18, 20, 22 and 26 for settings 0 to 3, and other values
                        // keep 20.
                        if (textSizeSetting != 0) {
                            if (textSizeSetting != 1) {
                                if (textSizeSetting != 2) {
                                    if (textSizeSetting == 3) {
                                        largeSize = 26.0F;
                                    }
                                } else {
                                    largeSize = 22.0F;
                                }
                            }
                        } else {
                            largeSize = 18.0F;
                        }
                        textView.setTextSize(largeSize);
                    }
                } else {
                    // Size type 2: 10, 12, 14 and 16 for settings 0 to 3, and 12 otherwise.
                    if (textSizeSetting == 0) {
                        baseSize = 10.0F;
                    } else if (textSizeSetting != 1) {
                        if (textSizeSetting != 2) {
                            if (textSizeSetting == 3) {
                                baseSize = 16.0F;
                            } else {
                                baseSize = 12.0F;
                            }
                        }
                    } else {
                        baseSize = 12.0F;
                    }
                    textView.setTextSize(baseSize);
                }
            } else {
                // Size type 1: 12, 14, 16 and 18 for settings 0 to 3, and other values keep 14.
                if (textSizeSetting != 0) {
                    if (textSizeSetting != 1) {
                        if (textSizeSetting != 2) {
                            if (textSizeSetting == 3) {
                                baseSize = 18.0F;
                            }
                        } else {
                            baseSize = 16.0F;
                        }
                    }
                } else {
                    baseSize = 12.0F;
                }
                textView.setTextSize(baseSize);
            }
        } else {
            // Size type 0: 14, 16, 18 and 20 for settings 0 to 3, and 16 otherwise. For example,
            // setting 2 fails the first two tests and lands on 18.
            if (textSizeSetting != 0) {
                if (textSizeSetting == 1) {
                    baseSize = 16.0F;
                } else if (textSizeSetting != 2) {
                    if (textSizeSetting != 3) {
                        baseSize = 16.0F;
                    } else {
                        baseSize = 20.0F;
                    }
                } else {
                    baseSize = 18.0F;
                }
            }
            textView.setTextSize(baseSize);
        }
        // Only views that passed the widget check reach this point; the cursor is tinted with the
        // theme color.
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            Drawable drawable = editText.getResources().getDrawable(R.drawable.cursor_drawable);
            drawable.setTint(colors.getAvatarColor(null).color);
            // setTextCursorDrawable exists only from API 29, so older platforms keep their default
            // cursor and the tinted drawable goes unused.
            if (Build.VERSION.SDK_INT >= 29) {
                editText.setTextCursorDrawable(drawable);
            }
        }
    }
}
