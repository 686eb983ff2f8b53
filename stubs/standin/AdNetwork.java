package standin;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.*;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for the ad network SDK, not an ad service: ads are plain views. */
public class AdNetwork {
    public static boolean fill = true;

    public static Ad load(Activity activity, String kind) {
        Log.i("AdNetwork", "load " + kind);
        return fill ? new Ad(activity, kind) : null;
    }

    public static void report(String event, Map<String, String> values) {
        Log.i("AdNetwork", "report " + event + " " + values);
    }

    public static class Ad extends LinearLayout {
        private Consumer<Boolean> onClose;

        Ad(Activity activity, String kind) {
            super(activity);
            setBackgroundColor(Color.HSVToColor(new float[]{Math.floorMod(kind.hashCode(), 360), 0.7f, 0.5f}));
            TextView name = new TextView(activity);
            name.setText(kind);
            name.setTextColor(Color.WHITE);
            addView(name);
            addButton("Close", false);
            if (kind.equals("Reward")) {
                addButton("Watch to end", true);
            }
        }

        private void addButton(String text, boolean rewarded) {
            Button button = new Button(getContext());
            button.setText(text);
            button.setOnClickListener(v -> {
                ((ViewGroup) getParent()).removeView(this);
                onClose.accept(rewarded);
            });
            addView(button);
        }

        public void show(ViewGroup root, ViewGroup.LayoutParams lp, Runnable onClick, Consumer<Boolean> onClose) {
            this.onClose = onClose;
            setOnClickListener(v -> onClick.run());
            if (root == null) {
                root = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
                lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            root.addView(this, lp);
        }
    }
}
