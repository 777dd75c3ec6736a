// Stand-in for the auto image slider library, which no registry serves: a ViewPager that can
// cycle its pages on a timer.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private final ViewPager sliderPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private boolean autoCycle;
    private int scrollTimeInMillis = 2000;
    private int sliderAnimationDuration = 250;
    private long indicatorAnimationDuration = 250;
    private OnSliderPageListener pageListener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                sliderPager.setCurrentItem((sliderPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, scrollTimeInMillis);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderPager = new ViewPager(context);
        sliderPager.setId(generateViewId());
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sliderPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) pageListener.onSliderPageChanged(position);
            }
        });
    }

    public ViewPager getSliderPager() {
        return sliderPager;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        sliderPager.setAdapter(adapter);
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return sliderPager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        sliderPager.setCurrentItem(position, false);
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) stopAutoCycle();
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) handler.postDelayed(cycle, scrollTimeInMillis);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    public int getSliderAnimationDuration() {
        return sliderAnimationDuration;
    }

    /**
     * The value is only stored: page changes keep the ViewPager's own scroll speed, while the
     * library sets its pager's scroll duration from it.
     */
    public void setSliderAnimationDuration(int duration) {
        sliderAnimationDuration = duration;
    }

    public long getIndicatorAnimationDuration() {
        return indicatorAnimationDuration;
    }

    /**
     * Only stored, as this stub draws no page indicator for it to animate.
     */
    public void setIndicatorAnimationDuration(long duration) {
        indicatorAnimationDuration = duration;
    }

    public int getScrollTimeInMillis() {
        return scrollTimeInMillis;
    }

    public void setScrollTimeInMillis(int millis) {
        scrollTimeInMillis = millis;
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
