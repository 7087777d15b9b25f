/*
 * Shows images one at a time in a single full-screen ImageView built in code, with no layout file.
 * onCreate reads the list and start index from the Intent and installs a tap listener that
 * advances position, while show loads each ImageBean from its local path when set and from its url
 * otherwise. The activity finishes when the list is null or empty, or after a tap past the last
 * image.
 */
package com.ixtatro.mvpbase.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.ArrayList;

/**
 * Full-screen view of one of the images passed as "image_beans", starting at "position"; a tap
 * shows the next image, closing after the last.
 */
public class PhotoViewActivity extends Activity {
    private ArrayList<ImageBean> images;
    private int position;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; a missing extra yields null, which the empty check below handles.
        images = (ArrayList<ImageBean>) getIntent().getSerializableExtra("image_beans");
        position = getIntent().getIntExtra("position", 0);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(0xff000000);
        setContentView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position++;
                // position was already incremented, so with 3 images a tap at position 2 makes it
                // 3 and closes the screen.
                if (images == null || position >= images.size()) {
                    finish();
                } else {
                    show();
                }
            }
        });
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        show();
    }

    private void show() {
        // Clamps the index so a start position past the end, e.g. 5 with 3 images, shows the last
        // image instead of throwing.
        ImageBean bean = images.get(Math.min(position, images.size() - 1));
        if (!StringUtils.isEmpty(bean.getPath())) {
            GlideImageLoader.loadLocalImage(this, bean.getPath(), imageView, R.mipmap.default_img_error);
        } else {
            GlideImageLoader.loadBaseUrlImage(this, bean.getUrl(), imageView, R.mipmap.default_img_error);
        }
    }
}
