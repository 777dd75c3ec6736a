// Stand-in for the big-image viewer library, which no registry serves: an ImageView that loads the
// image of a Uri with Glide and fits it to the view.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class BigImageView extends AppCompatImageView {

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void showImage(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }
}
