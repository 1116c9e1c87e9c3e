// Stand-in for the Broccoli skeleton library (me.samlss:broccoli, not served), show() shows the placeholders, removeAllPlaceholders() removes them.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Broccoli {

    private final List<PlaceholderParameter> placeholders = new ArrayList<>();

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        Collections.addAll(placeholders, parameters);
        return this;
    }

    public void show() {
        for (PlaceholderParameter p : placeholders) {
            if (p.view == null || p.shown) continue;
            p.shown = true;
            p.background = p.view.getBackground();
            p.view.setBackground(p.drawable);
            if (p.view instanceof TextView) {
                p.textColors = ((TextView) p.view).getTextColors();
                ((TextView) p.view).setTextColor(Color.TRANSPARENT);
            }
            if (p.view instanceof ImageView) {
                p.image = ((ImageView) p.view).getDrawable();
                ((ImageView) p.view).setImageDrawable(null);
            }
            if (p.drawable instanceof Animatable) ((Animatable) p.drawable).start();
        }
    }

    public void removeAllPlaceholders() {
        for (PlaceholderParameter p : placeholders) {
            if (!p.shown) continue;
            if (p.drawable instanceof Animatable) ((Animatable) p.drawable).stop();
            p.view.setBackground(p.background);
            if (p.view instanceof TextView) ((TextView) p.view).setTextColor(p.textColors);
            if (p.view instanceof ImageView) ((ImageView) p.view).setImageDrawable(p.image);
        }
        placeholders.clear();
    }
}
