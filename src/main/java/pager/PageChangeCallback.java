package pager;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page-change callback, under the name the pager listeners extend. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
