/*
 * Builds its icon and label in code from the src and text attributes. Its checked state is the
 * view's selected state. setChecked also recolours the label and reloads the url icon for the new
 * state.
 */
package com.privitor.thllibrary.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A tab: an icon over a text (android:src, android:text). When checked it is selected, so a
 * selector icon shows its checked state; icons set by url replace it.
 */
public class MultiCheckBox extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    private String image;
    private String checkedImage;

    public MultiCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The attributes are read by position in this array: index 0 is src and index 1 is text.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        imageView = new ImageView(context);
        imageView.setImageDrawable(array.getDrawable(0));
        addView(imageView);
        textView = new TextView(context);
        textView.setText(array.getText(1));
        addView(textView);
        // The TypedArray is recycled after both values are read, as the framework requires.
        array.recycle();
        // Starts unchecked, so the label has its unchecked colour from the beginning.
        setChecked(false);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setImage(String url) {
        image = url;
        showImage();
    }

    public void setCheckedImage(String url) {
        checkedImage = url;
        showImage();
    }

    private void showImage() {
        // With no url for the current state the icon stays as it is. For example, after only
        // setImage, checking the tab keeps showing that image.
        String url = isSelected() ? checkedImage : image;
        if (url != null) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        // Opaque ARGB colours: the first when checked, the second when unchecked.
        textView.setTextColor(checked ? 0xFFD81B60 : 0xFF757575);
        showImage();
    }
}
