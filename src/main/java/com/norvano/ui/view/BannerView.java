/*
 * A FrameLayout that adds nothing of its own and is built in code from a context only.
 */
package com.norvano.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container that a banner ad is shown in.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }
}
