/*
 * Previews image URLs in a full-screen black dialog. A ViewPager loads each page with Glide, a
 * text at the bottom centre shows "current/total", and tapping any image dismisses the dialog.
 * Callers call setUrls and then create, which builds the whole view tree and shows it. urls holds
 * its own copy of the elements, so later changes to the caller's list do not change the pager's
 * count.
 */
package com.soltebex.villagedoctor.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of pictures (by URL): swipe between them, tap to close.
 * Use: new ScaleImageView(context); setUrls(urls, startPosition); create().
 */
public class ScaleImageView {

    private final Context context;
    private final List<String> urls = new ArrayList<>();
    private int startPosition;
    private Dialog dialog;

    public ScaleImageView(Context context) {
        this.context = context;
    }

    /**
     * A null list leaves the preview empty. The position is only range-checked in create, where an
     * out-of-range value leaves the pager on the first page.
     */
    public void setUrls(List<String> urls, int position) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.startPosition = position;
    }

    /**
     * Shows the preview.
     */
    public void create() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams ilp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The 24dp bottom margin is converted to pixels with ScreenUtils.dp2px.
        ilp.bottomMargin = ScreenUtils.dp2px(context, 24);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indicator, ilp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key is the ImageView itself, since instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog field is read at click time, so the click dismisses whichever
                        // dialog the latest create made.
                        dialog.dismiss();
                    }
                });
                // FIT_CENTER shows the whole picture scaled inside the screen. Glide loads the URL
                // into the view, and a page rebuilt after being destroyed loads again.
                Glide.with(context).load(urls.get(position)).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // ViewPager keeps only pages near the current one. Pages it drops are removed here
                // and re-created through instantiateItem when swiped back to.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the first of 3 pages shows "1/3".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        if (startPosition >= 0 && startPosition < urls.size()) {
            pager.setCurrentItem(startPosition);
        }
        // The text is set directly for the starting page, because onPageSelected does not fire
        // when the pager stays at position 0. A start of 2 with 5 URLs shows "3/5", and an empty
        // list shows nothing.
        indicator.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
