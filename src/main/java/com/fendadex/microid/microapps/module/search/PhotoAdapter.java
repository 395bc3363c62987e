/*
 * ViewPager adapter with one ImageView page per gallery image, loaded by Picasso; pages are added
 * in instantiateItem and removed in destroyItem.
 */
package com.fendadex.microid.microapps.module.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fendadex.microid.coreapi.model.GalleryImage;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The type Photo adapter.
 */
public class PhotoAdapter extends PagerAdapter {
    /**
     * Fixed at construction, so getCount never changes; a null list throws on first use.
     */
    private final List<GalleryImage> images;
    /**
     * Static: built once from the first page's context and shared by every PhotoAdapter
     * afterwards.
     */
    private static Picasso picasso;

    public PhotoAdapter(List<GalleryImage> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own ImageView, so identity decides.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (picasso == null) {
            picasso = new Picasso.Builder(container.getContext()).build();
        }
        ImageView image = new ImageView(container.getContext());
        // Picasso loads asynchronously; the ImageView is empty until the image arrives.
        picasso.load(images.get(position).url).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
