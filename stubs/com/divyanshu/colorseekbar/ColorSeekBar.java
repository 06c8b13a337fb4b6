/*
 * The slider here blends between eight fixed stops by thumb position; that says nothing of how the
 * library picks its colours.
 */
package com.divyanshu.colorseekbar;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Working replacement for the colour slider library: a SeekBar over a colour gradient, whose colour
 * is the one at the thumb's position.
 */
public class ColorSeekBar extends SeekBar {
    private static final int[] COLORS = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF};

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, COLORS));
    }

    public int getColor() {
        float position = (float) getProgress() / getMax() * (COLORS.length - 1);
        int index = Math.min((int) position, COLORS.length - 2);
        return (int) new ArgbEvaluator().evaluate(position - index, COLORS[index], COLORS[index + 1]);
    }

    public void setOnColorChangeListener(final a_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Told when the slider is moved. */
    public interface a_2 {
        void a();
    }
}
