// Stand-in for the ad network's SDK (cn.sirius.nga): an ad shown as a view, here a plain solid
// placeholder with the word "Ad". It reports its show when the view gets on a screen, a click on the
// view, and its close when it is destroyed after its show or when a splash's countdown runs out.
package cn.sirius.nga.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class NGViewAd extends NGAd {

    private final int color;
    private final long countdownMillis;
    private InteractionListener listener;
    private boolean shown;
    private boolean closed;

    NGViewAd(int color, long countdownMillis) {
        this.color = color;
        this.countdownMillis = countdownMillis;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** Makes the ad's view and hands it over through onRenderSuccess; a destroyed ad fails to render. */
    public void render(Context context) {
        if (!getMediationManager().isReady()) {
            listener.onRenderFail(ERROR_DESTROYED, "ad is destroyed");
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        view.setOnClickListener(v -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                show(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onRenderSuccess(view);
    }

    private void show(View view) {
        if (!shown) {
            shown = true;
            listener.onAdShow();
            if (countdownMillis > 0) {
                view.postDelayed(this::close, countdownMillis);
            }
        }
    }

    private void close() {
        if (shown && !closed) {
            closed = true;
            listener.onAdClose();
        }
    }

    @Override
    protected void onDestroy() {
        close();
    }

    public interface InteractionListener {
        void onRenderSuccess(View view);

        void onRenderFail(int errCode, String errMsg);

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }
}
