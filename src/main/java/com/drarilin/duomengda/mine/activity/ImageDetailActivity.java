/*
 * A full-screen image viewer: it reads an image address from the launching intent, loads it into a
 * zoomable PhotoView with Picasso, and closes on a tap on the image or on the toolbar's back
 * arrow. It extends AppCompatActivity directly and binds its views itself with ButterKnife.bind.
 */
package com.drarilin.duomengda.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarilin.duomengda.R;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import uk.co.senab.photoview.PhotoView;

public class ImageDetailActivity extends AppCompatActivity {

    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.toolbar_image_detail)
    Toolbar toolbar;

    /**
     * Callers must put the image address under this key.
     */
    public static String IMAGE_URL = "imageUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are set before setContentView so that the window starts full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        // PhotoView handles touches itself for zooming. This tap listener and the bound click both
        // lead to onViewClicked.
        photoView.setOnViewTapListener((view, x, y) -> onViewClicked());

        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        // An empty or missing address skips loading and leaves the view as the layout defines it.
        if(!TextUtils.isEmpty(imageUrl)){
            // The same icon is shown while the image loads and if loading fails.
            Picasso.with(this).load(imageUrl)
                    .placeholder(R.mipmap.bg_img_icon).error(R.mipmap.bg_img_icon)
                    .into(photoView);
        }

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.mipmap.dmd_navi);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.photo_view)
    public void onViewClicked() {
        finish();
    }
}
