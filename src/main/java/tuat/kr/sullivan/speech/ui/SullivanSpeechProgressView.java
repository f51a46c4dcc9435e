/*
 * Draws five rounded vertical bars for a speech indicator, each in its own color, and moves them
 * with a BarsAnimator that shares the bars list. The constructor converts radius, spacing and step
 * from dp to pixels and starts the animator. onMeasure builds the bars once from the dp heights.
 * onDraw calls the animator, paints the bars and invalidates so frames keep coming while animating
 * is true. Heights set later only affect bars not yet built, while colors are read on every draw.
 */
package tuat.kr.sullivan.speech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.view.ArcBounds;

import animator.Animator;
import animator.BarsAnimator;

public class SullivanSpeechProgressView extends View {
    public int barSpacing;
    public int cornerRadius;
    public int barMinHeight;
    public int[] colors = new int[]{
            Color.parseColor("#d81b60"),
            Color.parseColor("#fb8c00"),
            Color.parseColor("#fdd835"),
            Color.parseColor("#7cb342"),
            Color.parseColor("#00acc1")
    };
    /**
     * Heights in dp, scaled by density in onMeasure; DEFAULT_MAX_HEIGHTS is used only when this is
     * null.
     */
    public int[] barMaxHeights = new int[]{60, 76, 58, 80, 55};
    public static final int[] DEFAULT_MAX_HEIGHTS = new int[]{60, 46, 70, 54, 64};
    public Paint paint;
    public Animator animator;
    public boolean animating;
    public int animationStep;
    /**
     * BarsAnimator receives this same list in the constructor, so bars added later in onMeasure
     * are visible to it; the list stays empty until the first measure.
     */
    public final ArrayList<ArcBounds> bars = new ArrayList<>();
    public int singleColor = Color.WHITE;
    public float density;
    public boolean paused;

    public SullivanSpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);

        density = getResources().getDisplayMetrics().density;
        // At density 2 this gives a 10 px radius, 22 px spacing, 50 px minimum height and a 6 px
        // step.
        cornerRadius = (int) (5 * density);
        barSpacing = (int) (11 * density);
        barMinHeight = (int) (25 * density);
        animationStep = (int) (3 * density);
        // Low-density screens get a doubled step: at density 1.5 the step is (int) 4.5 = 4, then 8
        // px.
        if (density <= 1.5f) {
            animationStep *= 2;
        }

        BarsAnimator barsAnimator = new BarsAnimator(animationStep, bars);
        animator = barsAnimator;
        // marks the animator as running and records its start time
        barsAnimator.start();

        animating = true;
    }

    /**
     * Returns each bar to its origin with height 2 * cornerRadius, equal to its width, so at
     * density 2 every bar becomes a 20 px rounded square; the animator keeps running.
     */
    public void resetBars() {
        for (ArcBounds arc : bars) {
            arc.setY(arc.originY);
            arc.setX(arc.originX);
            arc.setHeight(cornerRadius * 2);
            arc.resetBounds();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) {
            return;
        }

        if (animating) {
            // The animator runs before painting, so whatever it changes shows in this same frame.
            animator.animate();
        }

        for (int i = 0; i < bars.size(); i++) {
            ArcBounds bar = bars.get(i);

            // setColors always stores five entries, matching the five bars; singleColor is used
            // only when colors is null and singleColor is not -1, otherwise the paint keeps its
            // last color.
            if (colors != null) {
                paint.setColor(colors[i]);
            } else if (singleColor != -1) {
                paint.setColor(singleColor);
            }

            canvas.drawRoundRect(bar.getBounds(), cornerRadius, cornerRadius, paint);
        }

        if (animating) {
            // Invalidating from inside onDraw schedules the next frame, so drawing repeats until
            // animating becomes false.
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bars are built only once, so later measures with a new size keep the first positions.
        if (bars.isEmpty()) {
            ArrayList<Integer> heights = new ArrayList<>();
            if (barMaxHeights == null) {
                for (int i = 0; i < 5; i++) {
                    heights.add((int) (DEFAULT_MAX_HEIGHTS[i] * density));
                }
            } else {
                for (int i = 0; i < 5; i++) {
                    heights.add((int) (barMaxHeights[i] * density));
                }
            }

            // Puts the middle bar's left edge on the horizontal center: at density 2 and width
            // 400, startLeft = 200 - 44 - 40 = 116, and the lefts are 116, 158, 200, 242 and 284.
            int startLeft = getMeasuredWidth() / 2 - barSpacing * 2 - cornerRadius * 4;
            for (int i = 0; i < 5; i++) {
                int left = startLeft + i * (barSpacing + cornerRadius * 2);

                ArcBounds bar = new ArcBounds(left, getMeasuredHeight() / 2,
                        2 * cornerRadius,
                        heights.get(i), cornerRadius);

                bars.add(bar);
            }
        }
    }

    /**
     * Keeps exactly five heights: a longer array is cut to its first five, and a shorter one is
     * padded with its first value, so {40, 50} becomes {40, 50, 40, 40, 40}. An empty array throws
     * ArrayIndexOutOfBoundsException while padding. The heights take effect only before the first
     * onMeasure builds the bars.
     */
    public void setBarMaxHeightsInDp(int[] barMaxHeightsInDp) {
        if (barMaxHeightsInDp == null) {
            return;
        }
        this.barMaxHeights = new int[5];
        if (barMaxHeightsInDp.length < 5) {
            System.arraycopy(barMaxHeightsInDp, 0, barMaxHeights, 0, barMaxHeightsInDp.length);
            for (int i = barMaxHeightsInDp.length; i < 5; i++) {
                barMaxHeights[i] = barMaxHeightsInDp[0];
            }
        } else {
            System.arraycopy(barMaxHeightsInDp, 0, barMaxHeights, 0, 5);
        }
    }

    /**
     * Same five-entry rule as the heights, padding with the first color and throwing on an empty
     * array; new colors show on the next draw.
     */
    public void setColors(int[] colors) {
        if (colors == null) {
            return;
        }
        this.colors = new int[5];
        if (colors.length < 5) {
            System.arraycopy(colors, 0, this.colors, 0, colors.length);
            for (int i = colors.length; i < 5; i++) {
                this.colors[i] = colors[0];
            }
        } else {
            System.arraycopy(colors, 0, this.colors, 0, 5);
        }
    }

    public void setSingleColor(int singleColor) {
        this.singleColor = singleColor;
    }
}
