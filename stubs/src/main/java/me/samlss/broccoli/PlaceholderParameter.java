// Stand-in for the Broccoli skeleton library (me.samlss:broccoli, not served): one placeholder, its view and the drawable shown over it.
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PlaceholderParameter {

    View view;
    Drawable drawable;
    boolean shown;
    Drawable background;
    Drawable image;
    ColorStateList textColors;

    public static class Builder {
        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            parameter.drawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
