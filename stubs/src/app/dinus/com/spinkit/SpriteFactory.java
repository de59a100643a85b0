// Stand-in for SpinKit (not served here): only the members this app calls.
package app.dinus.com.spinkit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class SpriteFactory {
    private SpriteFactory() {
    }

    public static Sprite create(Style style) {
        switch (style) {
            case CIRCLE:
            default:
                return new CircleSprite();
        }
    }

    private static final class CircleSprite extends Sprite {
        private static final int DOTS = 12;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CircleSprite() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        protected long cycleMillis() {
            return 1200;
        }

        @Override
        protected void drawFrame(Canvas canvas, float progress) {
            Rect b = getBounds();
            float radius = Math.min(b.width(), b.height()) / 2f;
            if (radius <= 0) return;
            float dot = radius / 6;
            for (int i = 0; i < DOTS; i++) {
                // The dot at the current step is the brightest; the ones behind it fade out.
                float age = ((progress * DOTS - i) % DOTS + DOTS) % DOTS / DOTS;
                paint.setAlpha((int) (255 * (1 - age)));
                double angle = 2 * Math.PI * i / DOTS;
                canvas.drawCircle(b.exactCenterX() + (float) ((radius - dot) * Math.sin(angle)),
                        b.exactCenterY() - (float) ((radius - dot) * Math.cos(angle)), dot, paint);
            }
        }
    }
}
