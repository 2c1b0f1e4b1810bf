/*
 * Stand-in for the unserved Banner library (com.youth.banner): hears taps on a banner's pages.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this position, counted in the order of Banner.setImages, was tapped. */
    void OnBannerClick(int position);
}
